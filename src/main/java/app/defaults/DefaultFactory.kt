// app.defaults.DefaultFactory stands for the initial value of rememberSaveableStateHolder: create makes a fresh
// androidx.compose.runtime.saveable.SaveableStateHolder (SaveableStateHolderImpl, internal to runtime-saveable).
package app.defaults

object DefaultFactory {
    val create: () -> Any = {
        Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl").getDeclaredConstructor().newInstance()
    }
}
