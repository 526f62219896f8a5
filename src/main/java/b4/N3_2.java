// b4.N3_2 stands for androidx.activity.compose.ActivityResultRegistryKt: a is rememberLauncherForActivityResult.
package b4;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Makes the same call as ViewModelHolder.viewModel under another name, so both return the launcher
 * remembered for this composition.
 */
public final class N3_2 {
    private N3_2() {
    }

    /**
     * Must be called while composing, with composer and changed taken from the calling composable.
     */
    public static ManagedActivityResultLauncher a(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
