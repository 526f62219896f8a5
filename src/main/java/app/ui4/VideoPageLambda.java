/*
 * Zero-argument action that keeps its inputs in three untyped slots and reads them according to
 * kind. The first constructor sets kind 1 with three toggle states, and the third sets kind 3 with
 * a scope, a VideoItem and a state. The second constructor lets the caller choose both the kind
 * and the slot contents. invoke casts the slots to the types its branch needs, so a kind that does
 * not match the slot contents fails with ClassCastException.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import com.belleno.app.data.model.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPageLambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object state;
    public final Object receiver;
    public final Object payload;

    public VideoPageLambda(int index, MutableState firstToggle, MutableState secondToggle, MutableState thirdToggle) {
        this.kind = 1;
        this.index = index;
        this.state = firstToggle;
        this.receiver = secondToggle;
        this.payload = thirdToggle;
    }

    public VideoPageLambda(Object receiver, Object payload, int index, Object state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.payload = payload;
        this.state = state;
    }

    public VideoPageLambda(CoroutineScope coroutineScope, VideoItem videoItem, MutableState mutableState, int index) {
        this.kind = 3;
        this.receiver = coroutineScope;
        this.payload = videoItem;
        this.state = mutableState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.payload;
                MutableState mutableState = (MutableState) this.state;
                // Kind 0 expects payload to be a Function0, state a MutableState and receiver a
                // CoroutineScope. The FriendPermissionSync it builds is passed with that scope to
                // j5.v_2.t.
                FriendPermissionSync sync = new FriendPermissionSync(this.index, function0, mutableState, null);
                j5.v_2.t((CoroutineScope) this.receiver, null, null, sync, 3);
                break;
            }
            case 1: {
                // The index selects which of the three flags is flipped
                int i = this.index;
                // Any index outside 0..2 leaves all three toggles unchanged.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            MutableState toggle = (MutableState) this.payload;
                            toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                        }
                    } else {
                        MutableState toggle = (MutableState) this.receiver;
                        toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                    }
                } else {
                    MutableState toggle = (MutableState) this.state;
                    toggle.setValue(Boolean.valueOf(!((Boolean) toggle.getValue()).booleanValue()));
                }
                break;
            }
            // Kind 2 calls the Function3 in receiver with the index, then payload and state as the
            // two strings.
            case 2:
                ((Function3) this.receiver).invoke(Integer.valueOf(this.index), (String) this.payload, (String) this.state);
                break;
            default: {
                // Kind 3 and any unlisted kind land here. They build a ToggleLikeAction from the
                // VideoItem, the state and the index, and pass it with the scope to j5.v_2.t.
                MutableState mutableState = (MutableState) this.state;
                VideoItem videoItem = (VideoItem) this.payload;
                ToggleLikeAction action = new ToggleLikeAction(videoItem, mutableState, this.index, null);
                j5.v_2.t((CoroutineScope) this.receiver, null, null, action, 3);
                break;
            }
        }
        return unit;
    }
}
