// app.ui2.AppViewModel stands for androidx.activity.result.ActivityResultLauncher (of a String input), as
// app.ui3.LauncherAction's constructor takes it.
package app.ui2

typealias AppViewModel = androidx.activity.result.ActivityResultLauncher<String>
