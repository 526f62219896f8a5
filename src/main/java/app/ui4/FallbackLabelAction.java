/*
 * Click handler that runs $onClick when $showFallback is true. Otherwise it writes the
 * cannot_play_audio string into the label state so the UI shows that text, and $onClick is not
 * called.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FallbackLabelAction implements Function0 {
    public final Context $context;
    public final MutableState $label$delegate;
    public final Function0 $onClick;
    public final boolean $showFallback;

    public FallbackLabelAction(boolean z, Function0 function0, Context context, MutableState mutableState) {
        this.$showFallback = z;
        this.$onClick = function0;
        this.$context = context;
        this.$label$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.$showFallback) {
            this.$onClick.invoke();
        } else {
            // getString resolves the resource against the context's current configuration, so the
            // text follows the device language.
            String string = this.$context.getString(R.string.cannot_play_audio);
            this.$label$delegate.setValue(string);
        }
        return Unit.INSTANCE;
    }
}
