// androidx.lifecycle.J_2 stands for LiveData: h removeObserver, e observeForever.
package androidx.lifecycle

open class J_2<T> : MutableLiveData<T>() {
    fun h(observer: Observer<in T>) = removeObserver(observer)

    fun e(observer: Observer<in T>?) = observeForever(observer!!)
}
