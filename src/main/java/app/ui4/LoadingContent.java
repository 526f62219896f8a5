/*
 * Draws an icon whose tint depends on whether a shared SnapshotStateList is empty, as a
 * two-argument function taking the composer and a changed mask. $id picks the icon: 0 uses
 * MiniappHolder's, and any other value uses IconVectors'. Because the list is snapshot state,
 * reading isEmpty during composition records the read, so later changes to the list can trigger
 * recomposition with a new tint.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.ChatTexts;
import app.ui.IconVectors;
import app.ui.MiniappHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingContent implements Function2 {
    public final int $id;
    public final SnapshotStateList $items;

    public LoadingContent(SnapshotStateList items, int id) {
        this.$id = id;
        this.$items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        SnapshotStateList items = this.$items;
        int id = this.$id;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        switch (id) {
            case 0: {
                // Work is skipped only when the low two bits of the mask equal 2 and the composer
                // reports skipping. With changed 2 and skipping on, it jumps to the group end;
                // with changed 3, or 2 with skipping off, it draws the icon.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageVector icon = MiniappHolder.getIcon();
                    ((ComposerImpl) composer).startReplaceGroup(1948720634);
                    // An empty list takes the theme's ChatTexts.iconTint, which is a composable
                    // read and so sits inside the replace group. A non-empty list takes the fixed
                    // color literal instead.
                    long tint = items.isEmpty() ? ChatTexts.iconTint((ComposerImpl) composer) : ColorKt.Color(4286331629L);
                    ((ComposerImpl) composer).endReplaceGroup();
                    O0.L2_2.a(icon, null, o0.H0_2.o(Modifier.Companion, 16), tint, (Composer) composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageVector icon = IconVectors.getIcon();
                    ((ComposerImpl) composer).startReplaceGroup(1948741018);
                    // Same choice as the 0 branch, but under a different group key and with a
                    // different fixed color for the non-empty case.
                    long tint = items.isEmpty() ? ChatTexts.iconTint((ComposerImpl) composer) : ColorKt.Color(4293870660L);
                    ((ComposerImpl) composer).endReplaceGroup();
                    O0.L2_2.a(icon, null, o0.H0_2.o(Modifier.Companion, 16), tint, (Composer) composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
