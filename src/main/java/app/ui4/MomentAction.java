/*
 * Click action bound to a Moment and a one-argument callback. Kind 1 passes the whole moment to
 * the callback; kind 0 and every other kind look up the moment's user and pass its id as an
 * Integer, but only when the user exists and the id is positive.
 */
package app.ui4;

import com.belleno.app.data.model.Moment;
import com.belleno.app.data.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MomentAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Moment moment;

    /**
     * This two-argument form fixes kind at 1, so the callback receives the Moment itself.
     */
    public MomentAction(Function1 function1, Moment moment) {
        this.kind = 1;
        this.callback = function1;
        this.moment = moment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object avatarUserIdfromMoment;
        switch (this.kind) {
            case 0:
                User user = this.moment.getUser();
                if (user != null) {
                    int id = user.getId();
                    // Ids of zero or below count as absent: for id 0 or -3 the callback is not
                    // called, while for id 42 it receives Integer 42.
                    if (id > 0) {
                        avatarUserIdfromMoment = Integer.valueOf(id);
                    } else {
                        avatarUserIdfromMoment = null;
                    }
                    if (avatarUserIdfromMoment != null) {
                        this.callback.invoke(avatarUserIdfromMoment);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.moment);
                return Unit.INSTANCE;
            default:
                // Same user-id path as kind 0, so kind 0, kind 2 and any other unlisted kind
                // behave alike.
                User user2 = this.moment.getUser();
                if (user2 != null) {
                    int id2 = user2.getId();
                    if (id2 > 0) {
                        avatarUserIdfromMoment = Integer.valueOf(id2);
                    } else {
                        avatarUserIdfromMoment = null;
                    }
                    if (avatarUserIdfromMoment != null) {
                        this.callback.invoke(avatarUserIdfromMoment);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General form with an explicit kind; its argument order differs from the two-argument
     * constructor, which takes the callback first.
     */
    public MomentAction(Moment moment, Function1 function1, int i) {
        this.kind = i;
        this.moment = moment;
        this.callback = function1;
    }
}
