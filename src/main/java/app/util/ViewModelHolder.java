// app.util.ViewModelHolder stands for androidx.activity.compose.ActivityResultRegistryKt: viewModel is
// rememberLauncherForActivityResult(contract, onResult).
package app.util;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * A holder of static methods only; the private constructor keeps it from being instantiated.
 */
public final class ViewModelHolder {
    private ViewModelHolder() {
    }

    /**
     * It must run during composition, because the caller's composer and change flags are passed
     * through untouched. The returned launcher is remembered, so recompositions get the same
     * instance back.
     */
    public static ManagedActivityResultLauncher viewModel(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
