package app

// app.AppViewModel stands for androidx.activity.result.ActivityResultLauncher: the launcher a rationale card or an upload
// tile starts (a permission request, a content pick), each taking a String input.
typealias AppViewModel = androidx.activity.result.ActivityResultLauncher<String>
