/*
 * Function2 body that calls PasswordScreens.supportSheet with the composer it receives. It passes
 * the ten captured values (strings, enabled flag and callbacks) plus a flags value derived from
 * the captured one. It keeps no state, so each call reissues the same arguments.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class ToggleItemContent2 implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String title;
    public final String hint;
    public final String summary;
    public final boolean enabled;
    public final String tag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int flags;

    public ToggleItemContent2(
            String label,
            String title,
            String hint,
            String summary,
            boolean enabled,
            String tag,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function1 onValueChange,
            int flags
    ) {
        this.label = label;
        this.title = title;
        this.hint = hint;
        this.summary = summary;
        this.enabled = enabled;
        this.tag = tag;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer androidPdfHandler = (Composer) obj;
        Number downY = (Number) obj2;
        // The incoming change mask is read and ignored, so every call uses only the captured
        // flags.
        downY.intValue();
        int unavailableTitle = 1;
        // Bit 0 is set before calling S0.i_2.K, so flags 4 becomes K(5). No separate defaults
        // value is passed to supportSheet.
        int i = S0.i_2.K(flags | unavailableTitle);
        String label = this.label;
        // These locals only rename onCancel and onValueChange, which go ninth and tenth in the
        // supportSheet call, after onChange.
        kotlin.jvm.functions.Function0 unavailableTitle2 = this.onCancel;
        kotlin.jvm.functions.Function1 composerImpl = this.onValueChange;
        PasswordScreens.supportSheet(label, title, hint, summary, enabled, tag, onClick, onChange, unavailableTitle2, composerImpl, androidPdfHandler, i);
        return kotlin.Unit.INSTANCE;
    }
}
