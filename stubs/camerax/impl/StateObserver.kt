// impl.StateObserver stands for lifecycle's Observer.
package impl

typealias StateObserver = androidx.lifecycle.Observer<Any?>
