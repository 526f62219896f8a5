// app.ui.state: a state with the reducer that updates it (StateHolder), and a payload whose converter writes it to a
// Bundle (Payload).
package app.ui.state

import android.os.Bundle

fun interface Reducer {
    fun update(holder: StateHolder<*>, state: Any): Any?
}

class StateHolder<T>(@JvmField var current: T?, @JvmField val reducer: Reducer)

fun interface PayloadConverter {
    fun writeTo(bundle: Bundle)
}

class Payload(@JvmField val converter: PayloadConverter?)
