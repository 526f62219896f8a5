/*
 * Bundles the arguments of one of two composable calls into a Function2 that can be invoked later
 * with a Composer: kind 0 targets FriendProfileKt.ProfileContent and kind 1 targets
 * GroupDetailKt.GroupDetailScreen. The two constructors fix kind and store their arguments in
 * shared, loosely typed fields (Object, Function), so what a field such as payload or action holds
 * depends on kind. invoke casts each field back to the type the chosen target needs and forwards
 * the stored changed and default flags.
 */
package app.ui4;

import app.chat.ChatViewModel;
import app.ui.FriendProfileKt;
import app.ui.GroupDetailKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualContentLambda implements Function2 {
    public final int kind;
    public final int id;
    /**
     * payload holds the trailing Function1 for kind 0 and the ChatViewModel for kind 1.
     */
    public final Object payload;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * leadingIcon, trailingIcon, content and fallback hold Function3 values for kind 0 and
     * Function0 values for kind 1; action holds a Function2 or a Function0 respectively.
     */
    public final Function leadingIcon;
    public final Function trailingIcon;
    public final Function content;
    public final Function action;
    public final Function fallback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 0 constructor: arguments are stored in ProfileContent's order, and the last Function1
     * goes into payload.
     */
    public DualContentLambda(int n, String string, String string2, Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function3 function32, kotlin.jvm.functions.Function3 function33, Function2 function2, kotlin.jvm.functions.Function3 function34, kotlin.jvm.functions.Function1 function12, int n2, int n3) {
        kind = 0;
        id = n;
        title = string;
        subtitle = string2;
        onClick = function0;
        onValueChange = function1;
        leadingIcon = function3;
        trailingIcon = function32;
        content = function33;
        action = function2;
        fallback = function34;
        payload = function12;
        changedFlags = n2;
        defaultFlags = n3;
    }

    /**
     * Kind 1 constructor: the Function0 arguments are not stored in field order (the fifth goes to
     * fallback and the last to action), and invoke reads each back into the matching
     * GroupDetailScreen slot.
     */
    public DualContentLambda(int n, String string, String string2, ChatViewModel chatViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, kotlin.jvm.functions.Function1 function1, Function0 function06, int n2, int n3) {
        kind = 1;
        id = n;
        title = string;
        subtitle = string2;
        payload = chatViewModel;
        onClick = function0;
        leadingIcon = function02;
        trailingIcon = function03;
        content = function04;
        fallback = function05;
        onValueChange = function1;
        action = function06;
        changedFlags = n2;
        defaultFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only the constructors set kind, to 0 or 1; any value other than 0 takes the
        // GroupDetailScreen branch.
        switch (kind) {
            case 0: {
                ((Integer)object2).getClass();
                // Only the changed flags get bit 0 forced on; for example changedFlags 4 becomes
                // 5, while defaultFlags 4 goes into K as 4.
                int n = S0.i_2.K(changedFlags | 1);
                int n3 = S0.i_2.K(defaultFlags);
                // The casts rely on kind matching the constructor that filled the fields; a
                // mismatch would throw ClassCastException here.
                kotlin.jvm.functions.Function3 fallbackContent = (kotlin.jvm.functions.Function3)fallback;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)payload;
                FriendProfileKt.ProfileContent(id, title, subtitle, onClick, onValueChange, (kotlin.jvm.functions.Function3)leadingIcon, (kotlin.jvm.functions.Function3)trailingIcon, (kotlin.jvm.functions.Function3)content, (Function2)action, fallbackContent, callback, composer, n, n3);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)object2).getClass();
                int n = S0.i_2.K(changedFlags | 1);
                int n2 = S0.i_2.K(defaultFlags);
                // In this branch action, leadingIcon, trailingIcon, content and fallback were all
                // stored as Function0, so these casts match what the kind 1 constructor stored.
                Function0 actionCallback = (Function0)action;
                GroupDetailKt.GroupDetailScreen(id, title, subtitle, (ChatViewModel)payload, onClick, (Function0)leadingIcon, (Function0)trailingIcon, (Function0)content, (Function0)fallback, onValueChange, actionCallback, composer, n, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
