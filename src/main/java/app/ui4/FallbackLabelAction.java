package app.ui4;

import android.content.Context;

import com.belleno.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackLabelAction implements Function0 {
    public final Context $context;
    public final S0.d0_2 $label$delegate;
    public final Function0 $onClick;
    public final boolean $showFallback;

    public FallbackLabelAction(boolean z, Function0 function0, Context context, S0.d0_2 mutableState) {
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
            String string = this.$context.getString(R.string.cannot_play_audio);
            this.$label$delegate.setValue(string);
        }
        return Unit.INSTANCE;
    }
}
