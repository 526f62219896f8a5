/*
 * Routes a Composer and change mask to one of several composable calls, chosen by the kind field
 * fixed at construction. Each branch casts label and callback to the types its target expects, so
 * kind must be paired with matching objects: kind 0 takes a String and a Function0, kind 1 a Job
 * and a Function0, kind 2 a String and a Function1, and every other kind a LazyLayoutItemProvider
 * in label. In every branch the stored flags get bit 0 set, pass through S0.i_2.K and go on to the
 * call.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import com.belleno.app.data.model.Job;
import app.ui.JobScreensKt;
import app.ui.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final int requestCode;
    public final Object label;
    public final Object callback;
    public final int flags;

    /**
     * General constructor where the caller picks kind, so label and callback must suit the branch
     * that kind selects in invoke, or the cast there throws ClassCastException.
     */
    public ActionLambda2(int requestCode, Object label, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.requestCode = requestCode;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = kind;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (selector) {
            case 0:
                {
                    // Dereferencing the boxed change mask throws NullPointerException on a null p2
                    // before anything is composed.
                    changed.getClass();
                    // Sets bit 0 of the stored flags before S0.i_2.K, so flags 6 becomes 7 while 7
                    // stays 7.
                    int updatedFlags = S0.i_2.K(flags | 1);
                    String text = (String) label;
                    Function0 onClick = (Function0) callback;
                    SettingRows.ResourceRow(requestCode, text, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    JobScreensKt.JobListItem(requestCode, (Job) label, (Function0) callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.getClass();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    Function1 onChange = (Function1) callback;
                    // requestCode doubles as the option index and is passed third, after the
                    // String label and the Function1 handler, to match OptionRow's parameter
                    // order.
                    int index = requestCode;
                    CountdownHelper.OptionRow((String) label, onChange, index, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.intValue();
                    // Kinds 3, 4, 5 and any other value all make this same call on the provider
                    // held in label, passing requestCode and callback through unchanged.
                    int updatedFlags = S0.i_2.K(flags | 1);
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) label).Item(requestCode, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.intValue();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) label).Item(requestCode, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changed.intValue();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) label).Item(requestCode, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.intValue();
                    int updatedFlags = S0.i_2.K(flags | 1);
                    ((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) label).Item(requestCode, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 2, the OptionRow branch, so label must be a String and callback a Function1.
     */
    public ActionLambda2(String label, Function1 callback, int requestCode, int flags) {
        kind = 2;
        this.label = label;
        this.callback = callback;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    /**
     * Stores the provider in label. kind must be 3 or higher here, because kinds 0 to 2 would cast
     * the provider to String or Job.
     */
    public ActionLambda2(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider, int requestCode, Object callback, int flags, int kind) {
        this.kind = kind;
        label = provider;
        this.requestCode = requestCode;
        this.callback = callback;
        this.flags = flags;
    }
}
