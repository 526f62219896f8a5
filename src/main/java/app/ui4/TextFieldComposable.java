/*
 * Re-invokes one of two icon-and-label composables with the captured title, ImageVector and click
 * callback, each time Compose calls it with a Composer and an Integer. $id 0 goes to
 * ProfileUiKt.IconActionItem and any other value goes to
 * app.ui.ContactActionButtonKt.ActionButton, both with the same three arguments.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.FriendSearchKt;
import app.ui.ProfileUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Restart lambda for the icon action item composables; {@code $id} selects which one.
 */
public final class TextFieldComposable implements Function2 {
    public final int $id;
    public final String $title;
    public final ImageVector $icon;
    public final Function0 $onAction;
    public final int $flags;

    /**
     * The first int becomes $flags and the second becomes $id.
     */
    public TextFieldComposable(String str, ImageVector imageVector, Function0 function0, int i, int i2) {
        this.$id = i2;
        this.$title = str;
        this.$icon = imageVector;
        this.$onAction = function0;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set, so 8 is passed as 9, before
                // updateChangedFlags. The Integer argument's own value is not passed on.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ProfileUiKt.IconActionItem(this.$title, this.$icon, this.$onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                app.ui.ContactActionButtonKt.ActionButton(this.$title, this.$icon, this.$onAction, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
