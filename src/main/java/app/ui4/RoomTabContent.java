/*
 * Composable body that draws a surface from O0.E4.d, shaped by x0.e_2.b(16), around a
 * PermissionCard; variant picks the card's mode and its composable key. Both branches pass the
 * same expanded and visible states and the activity result launcher. Both skip composition when
 * the changed bits equal 2 and the composer is skipping.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

public final class RoomTabContent implements kotlin.jvm.functions.Function2 {
    // selects which of the two surfaces invoke() composes
    public final int variant;
    public final androidx.activity.result.ActivityResultLauncher $content;
    public final MutableState $isExpanded$delegate;
    public final MutableState $isVisible$delegate;

    /**
     * The launcher comes last among the arguments but is stored in $content; the two states come
     * before it, expanded first and visible second.
     */
    public RoomTabContent(int i, MutableState mutableState, MutableState mutableState2, androidx.activity.result.ActivityResultLauncher launcher) {
        this.variant = i;
        this.$content = launcher;
        this.$isExpanded$delegate = mutableState;
        this.$isVisible$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                    return unit;
                }
                Shape alignmentSpecDp = x0.e_2.b(16);
                O0.E4.d(null, alignmentSpecDp, null, null, null, a1.f_2.d(1955635987, new PermissionCard(0, this.$isExpanded$delegate, this.$isVisible$delegate, this.$content), composer), composer, 196608, 29);
                return unit;
            // Any variant other than 0 lands here and passes 1 to PermissionCard, so a variant of
            // 5 composes the same card as 1.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Shape alignmentSpecDp2 = x0.e_2.b(16);
                O0.E4.d(null, alignmentSpecDp2, null, null, null, a1.f_2.d(-476828301, new PermissionCard(1, this.$isExpanded$delegate, this.$isVisible$delegate, this.$content), composer2), composer2, 196608, 29);
                return unit;
        }
    }
}
