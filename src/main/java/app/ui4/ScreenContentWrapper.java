/*
 * Composable content lambda that stores twenty-five values plus three change masks and forwards
 * them all to AuthScreenKt.loginForm when invoked. Most of the arguments share a type: six String,
 * five Function1, eight Function0 and three boolean. Positions must match the constructor exactly,
 * because a swap between two values of the same type still compiles.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentWrapper implements Function2 {
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ Function0 slot1;
    public final /* synthetic */ Function0 slot2;
    public final /* synthetic */ Function0 slot3;
    public final /* synthetic */ Function0 slot4;
    public final /* synthetic */ Function0 slot5;
    public final /* synthetic */ Function0 slot6;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flagsA;
    public final /* synthetic */ int flagsB;
    public final /* synthetic */ int flagsC;
    public final /* synthetic */ LoginSource source;
    public final /* synthetic */ int size;
    public final /* synthetic */ String tag;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function1 titleContent;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ Function1 subtitleContent;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 labelContent;
    public final /* synthetic */ String description;
    public final /* synthetic */ Function1 slotContent;
    public final /* synthetic */ String hint;
    public final /* synthetic */ Function1 hintContent;
    public final /* synthetic */ Function0 leadingIcon;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Function0 trailingIcon;
    public final /* synthetic */ CountryCode style;

    /**
     * Fields are assigned by position; for example, the fourth String goes to hint and the sixth
     * to description, whatever the names suggest.
     */
    public /* synthetic */ ScreenContentWrapper(LoginSource loginSource, String str, Function1 function1, String str2, Function1 function12, String str3, Function1 function13, String str4, Function1 function14, boolean z, Function0 function0, boolean z2, Function0 function02, int i, boolean z3, String str5, String str6, CountryCode countryCode, Function0 function03, Function0 function04, Function0 function05, Function1 function15, Function0 function06, Function0 function07, Function0 function08, int i2, int i3, int i4) {
        this.source = loginSource;
        this.title = str;
        this.titleContent = function1;
        this.subtitle = str2;
        this.subtitleContent = function12;
        this.label = str3;
        this.labelContent = function13;
        this.hint = str4;
        this.hintContent = function14;
        this.enabled = z;
        this.leadingIcon = function0;
        this.checked = z2;
        this.trailingIcon = function02;
        this.size = i;
        this.visible = z3;
        this.tag = str5;
        this.description = str6;
        this.style = countryCode;
        this.slot1 = function03;
        this.slot2 = function04;
        this.slot3 = function05;
        this.slotContent = function15;
        this.slot4 = function06;
        this.slot5 = function07;
        this.slot6 = function08;
        this.flagsA = i2;
        this.flagsB = i3;
        this.flagsC = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set before S0.i_2.K; for example, flagsA 4 goes in as 5,
        // while flagsB and flagsC go in as they are.
        int iK = S0.i_2.K(this.flagsA | 1);
        int iK2 = S0.i_2.K(this.flagsB);
        int iK3 = S0.i_2.K(this.flagsC);
        int i = iK2;
        int i2 = iK3;
        // The argument order matches the constructor's parameter order; change both together, or
        // values of the same type will cross silently.
        AuthScreenKt.loginForm(this.source, this.title, this.titleContent, this.subtitle, this.subtitleContent, this.label, this.labelContent, this.hint, this.hintContent, this.enabled, this.leadingIcon, this.checked, this.trailingIcon, this.size, this.visible, this.tag, this.description, this.style, this.slot1, this.slot2, this.slot3, this.slotContent, this.slot4, this.slot5, this.slot6, composer, iK, i, i2);
        return Unit.INSTANCE;
    }
}
