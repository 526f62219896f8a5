// androidx.lifecycle.c0_2 stands for lifecycle's static helpers: h is ViewModelKt.getViewModelScope, i is
// ViewTreeLifecycleOwner.set, g is SavedStateHandleSupport.getSavedStateHandlesVM.
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void i(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static Object g(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
