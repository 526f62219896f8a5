package e

// e.i_2 stands for androidx.activity.result.ActivityResultLauncher (the launcher rememberLauncherForActivityResult returns).
typealias i_2 = androidx.activity.result.ActivityResultLauncher<Any?>

/** launch(input): the name the code calls on the launcher. */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)
