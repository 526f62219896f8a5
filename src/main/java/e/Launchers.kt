package e

// e.i_2 stands for androidx.activity.result.ActivityResultLauncher (the launcher rememberLauncherForActivityResult returns).
typealias i_2 = androidx.activity.result.ActivityResultLauncher<Any?>
