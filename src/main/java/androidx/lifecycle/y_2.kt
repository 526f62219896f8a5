// androidx.lifecycle.y_2 stands for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias y_2 = LifecycleOwner
