/*
 * Stores the full argument list of AuthScreenKt.registerForm, so that call can be replayed later
 * as a Function2 that takes a Composer: five String values each with a change callback, two
 * boolean-and-callback pairs, a count, a selection flag, a tag, a CountryCode, five more callbacks
 * and three flag words. invoke forwards every stored value in constructor order, and only the flag
 * words are adjusted on the way.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SectionContentLambda implements Function2 {
    public final String header;
    public final kotlin.jvm.functions.Function1 onHeaderChange;
    public final String subheader;
    public final kotlin.jvm.functions.Function1 onSubheaderChange;
    public final String caption;
    public final kotlin.jvm.functions.Function1 onCaptionChange;
    public final String label;
    public final kotlin.jvm.functions.Function1 onLabelChange;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onHintChange;
    public final boolean enabled;
    public final Function0 onLeadingClick;
    public final boolean visible;
    public final Function0 onTrailingClick;
    public final int count;
    public final boolean selected;
    public final String tag;
    public final CountryCode config;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onNegative;
    public final Function0 onPositive;
    /**
     * The three flag words go, in order, to registerForm's last three parameters; only
     * changedFlags has bit 0 set before K.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Arguments are stored one-to-one in declaration order; for example the eleventh, bl, becomes
     * enabled and the sixteenth, bl3, becomes selected.
     */
    public SectionContentLambda(String string, kotlin.jvm.functions.Function1 function1, String string2, kotlin.jvm.functions.Function1 function12, String string3, kotlin.jvm.functions.Function1 function13, String string4, kotlin.jvm.functions.Function1 function14, String string5, kotlin.jvm.functions.Function1 function15, boolean bl, Function0 function0, boolean bl2, Function0 function02, int n, boolean bl3, String string6, CountryCode countryCode, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int n2, int n3, int n4) {
        header = string;
        onHeaderChange = function1;
        subheader = string2;
        onSubheaderChange = function12;
        caption = string3;
        onCaptionChange = function13;
        label = string4;
        onLabelChange = function14;
        hint = string5;
        onHintChange = function15;
        enabled = bl;
        onLeadingClick = function0;
        visible = bl2;
        onTrailingClick = function02;
        count = n;
        selected = bl3;
        tag = string6;
        config = countryCode;
        onPrimary = function03;
        onSecondary = function04;
        onTertiary = function05;
        onNegative = function06;
        onPositive = function07;
        changedFlags = n2;
        changedFlags2 = n3;
        defaultFlags = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The parameter is reassigned to the cast Composer and cast again at the call; the second
        // argument is only null-checked, and its value is not used.
        object = (Composer)object;
        ((Integer)object2).getClass();
        int n = changedFlags;
        // For example changedFlags 0 becomes 1 before K, while changedFlags2 and defaultFlags go
        // through K unchanged.
        n = S0.i_2.K(n | 1);
        int n2 = changedFlags2;
        n2 = S0.i_2.K(n2);
        int n3 = defaultFlags;
        n3 = S0.i_2.K(n3);
        // The fields are copied to locals in registerForm's parameter order; the five trailing
        // callbacks are passed straight from their fields.
        String string = header;
        kotlin.jvm.functions.Function1 function1 = onHeaderChange;
        String string2 = subheader;
        kotlin.jvm.functions.Function1 function12 = onSubheaderChange;
        String string3 = caption;
        kotlin.jvm.functions.Function1 function13 = onCaptionChange;
        String string4 = label;
        kotlin.jvm.functions.Function1 function14 = onLabelChange;
        String string5 = hint;
        kotlin.jvm.functions.Function1 function15 = onHintChange;
        boolean bl = enabled;
        Function0 function0 = onLeadingClick;
        boolean bl2 = visible;
        Function0 function02 = onTrailingClick;
        int n4 = count;
        boolean bl3 = selected;
        String string6 = tag;
        CountryCode countryCode = config;
        // The order must match registerForm's signature exactly; the paired String and Function1
        // fields share types, so swapping two of them would still compile.
        AuthScreenKt.registerForm(string, function1, string2, function12, string3, function13, string4, function14, string5, function15, bl, function0, bl2, function02, n4, bl3, string6, countryCode, onPrimary, onSecondary, onTertiary, onNegative, onPositive, (Composer)object, n, n2, n3);
        return Unit.INSTANCE;
    }
}
