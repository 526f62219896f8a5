/*
 * Stores the arguments of one of five composable calls and replays that call on invoke, switching
 * on kind. The slots primary, secondary and tertiary are untyped and mean different things per
 * kind: a Brush and a Modifier for kind 0, callbacks for kinds 1 and 3, a List and a callback for
 * kind 2, and a String and a Function3 for kind 4. The caller must pass a kind that matches the
 * argument types, since each branch casts without checking.
 */
package app.ui4;

import app.ui.FriendListComponents;
import app.ui.ProfileUiKt;
import app.ui.TransferScreen;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

// Restart lambda; kind selects which composable is invoked again.
public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final int number;
    public final String text;
    public final Object primary;
    public final kotlin.jvm.functions.Function0 onAction;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;

    /**
     * Fits kinds 1 and 3, where secondary and tertiary are cast to Function3 and Function1;
     * nothing checks that the given kind matches the values.
     */
    public ScreenActionLambda(int number, String text, String primary, kotlin.jvm.functions.Function0 onAction, kotlin.Function secondary, kotlin.jvm.functions.Function1 tertiary, int changed, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
        this.primary = primary;
        this.onAction = onAction;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The captured change bits get their low bit set before S0.i_2.K; the same step
                // comes first in every branch.
                int i = S0.i_2.K(changed | 1);
                FriendListComponents.GroupHeader((ImageVector) primary, text, (androidx.compose.ui.graphics.Brush) secondary,
                        number, (Modifier) tertiary, onAction, composer, i);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(changed | 1);
                RedPacketScreensKt.sendScreen(number, text, (String) primary,
                        onAction, (kotlin.jvm.functions.Function3) secondary,
                        (kotlin.jvm.functions.Function1) tertiary, composer, i);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(changed | 1);
                // Kind 2 reads secondary as a List and tertiary as a Function0, so it needs the
                // constructor taking an Object secondary; a Function3 there would fail the cast.
                RemarkTagEditor.INSTANCE.RemarkTagContent(number, text, (String) primary,
                        (List) secondary, onAction, (kotlin.jvm.functions.Function0) tertiary,
                        composer, i);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(changed | 1);
                TransferScreen.TransferPage(number, text, (String) primary,
                        onAction, (kotlin.jvm.functions.Function3) secondary,
                        (kotlin.jvm.functions.Function1) tertiary, composer, i);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = S0.i_2.K(changed | 1);
                // Kind 4 takes secondary as a String placed before onAction in the call, matching
                // the argument order of the constructor with an Object secondary.
                ProfileUiKt.ProfileScreen(number, text, (String) primary,
                        (String) secondary, onAction,
                        (kotlin.jvm.functions.Function3) tertiary, composer, i);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ScreenActionLambda(int number, String text, String primary, Object secondary, kotlin.jvm.functions.Function0 onAction, kotlin.Function tertiary, int changed, int kind) {
        this.kind = kind;
        this.number = number;
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
        this.onAction = onAction;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Always yields kind 0; iconSize lands in number and modifier in tertiary, which is where the
     * GroupHeader branch reads them.
     */
    public ScreenActionLambda(ImageVector icon, String text, androidx.compose.ui.graphics.Brush gradient, int iconSize, Modifier modifier, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.kind = 0;
        this.primary = icon;
        this.text = text;
        this.secondary = gradient;
        this.number = iconSize;
        this.tertiary = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }
}
