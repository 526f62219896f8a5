/*
 * Composable-lambda wrapper that replays MultipartFactory.StyledTextField with all fifteen
 * captured values in constructor order, plus the composer. The Integer argument is only
 * type-checked. The three trailing ints carry the two stored masks and maxLines.
 */
package app.ui3;

import app.fields.MultipartFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextField implements Function2 {
    public final String text;
    public final Function1 content;
    public final Modifier modifier;
    public final String title;
    public final float fieldHeight;
    public final float cornerRadius;
    public final long tintColor;
    public final long progressColor;
    public final long accentColor;
    public final long extraColor;
    public final long borderColor;
    public final boolean singleLine;
    public final float textSize;
    public final Function0 dismissAction;
    public final Function2 trailingContent;
    public final int changed;
    public final int changed1;
    public final int maxLines;

    /**
     * Argument order matters: five colour longs follow the two floats, and the three ints at the
     * end fill changed, changed1 and maxLines in that order.
     */
    public StyledTextField(String str, Function1 function1, Modifier modifier, String str2, float f, float f4, long j4, long j5, long j6, long j7, long j8, boolean z, float f5, Function0 function0, Function2 function2, int i, int i4, int i5) {
        this.text = str;
        this.content = function1;
        this.modifier = modifier;
        this.title = str2;
        this.fieldHeight = f;
        this.cornerRadius = f4;
        this.tintColor = j4;
        this.progressColor = j5;
        this.accentColor = j6;
        this.extraColor = j7;
        this.borderColor = j8;
        this.singleLine = z;
        this.textSize = f5;
        this.dismissAction = function0;
        this.trailingContent = function2;
        this.changed = i;
        this.changed1 = i4;
        this.maxLines = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 before changedFlags. changed1 goes through changedFlags
        // as stored, and maxLines is passed raw; for example, changed 8 becomes 9 while changed1 8
        // stays 8 going in.
        MultipartFactory.StyledTextField(this.text, this.content, this.modifier, this.title, this.fieldHeight, this.cornerRadius, this.tintColor, this.progressColor, this.accentColor, this.extraColor, this.borderColor, this.singleLine, this.textSize, this.dismissAction, this.trailingContent, composer, ComposerKt.changedFlags(this.changed | 1), ComposerKt.changedFlags(this.changed1), this.maxLines);
        return Unit.INSTANCE;
    }
}
