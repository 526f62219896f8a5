// androidx.lifecycle.o0_2 stands for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias o0_2 = ViewModelStoreOwner
