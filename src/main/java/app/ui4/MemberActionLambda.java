/*
 * Dispatches a Composer to one of two row composables, selected by the kind that each constructor
 * fixes. Kind 0 draws SettingRows.IconRow from an icon, title and subtitle; kind 1 draws
 * GroupSettingsComposables.memberItem for a GroupMember. Both uses share the same fields, so
 * member, content, onFirst and onSecond hold different types depending on kind.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.belleno.app.data.model.GroupMember;
import app.ui.SettingRows;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemberActionLambda implements Function2 {
    public final int kind;
    public final Object member;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int index;
    public final Object content;
    public final Object onFirst;
    public final Function onSecond;
    public final int flags;

    /**
     * Sets kind 1. member must be a GroupMember, and onFirst and onSecond must be Function1
     * values, because the default branch casts them.
     */
    public MemberActionLambda(GroupMember member, boolean flagOne, boolean flagTwo, int index, Function2 content, Function1 onFirst, Function1 onSecond, int flags) {
        kind = 1;
        this.member = member;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.index = index;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // In the IconRow branch the value with bit 0 set comes from index rather than
                    // flags, and flags is passed separately as the final argument. For example,
                    // index 8 yields 9.
                    int updatedFlags = S0.i_2.K(index | 1);
                    ImageVector icon = (ImageVector) member;
                    String title = (String) content;
                    String subtitle = (String) onFirst;
                    boolean secondFlag = flagTwo;
                    int defaults = flags;
                    SettingRows.IconRow(icon, title, subtitle, flagOne, (Function0) onSecond, secondFlag, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The member branch sets bit 0 on flags and passes index as a plain argument
                    // between the two booleans and the content lambda.
                    int updatedFlags = S0.i_2.K(flags | 1);
                    Function1 firstAction = (Function1) onFirst;
                    Function1 secondAction = (Function1) onSecond;
                    GroupSettingsComposables.memberItem((GroupMember) member, flagOne, flagTwo, index, (Function2) content, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0 and stores icon in member, title in content, subtitle in onFirst and onClick in
     * onSecond. The kind 0 branch casts each of these back.
     */
    public MemberActionLambda(ImageVector icon, String title, String subtitle, boolean flagOne, Function0 onClick, boolean flagTwo, int index, int flags) {
        kind = 0;
        member = icon;
        content = title;
        onFirst = subtitle;
        this.flagOne = flagOne;
        onSecond = onClick;
        this.flagTwo = flagTwo;
        this.index = index;
        this.flags = flags;
    }
}
