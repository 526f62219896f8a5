// updates.KeyHashUpdates stands for the inner step of androidx.compose.runtime.Updater.set for the composite key hash:
// it stores the value in the slot and applies block to the node.
package updates;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void update(Object value, Composer composer, Object applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }
}
