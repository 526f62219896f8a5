/*
 * One zero-argument callback class that carries six actions, chosen by mode: opening chat search,
 * removing a friend, saving a chat background, reporting a display name, submitting a reply once,
 * and handing chatId and two callbacks to a DelayedRunner. The generic fields host, state, value
 * and callback hold different types in each mode, and each branch of invoke casts them. A
 * ChatActions built with a mode that does not match its arguments therefore fails with a
 * ClassCastException. The String/SharedPreferences constructor always sets mode 2 and the
 * Friend/User constructor always sets mode 3; the other two constructors take the mode as an
 * argument.
 */
package app.navigation2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.chat.ChatViewModel;
import app.chat.RemoveFriendJob;
import app.ui.compose.LambdaWrapper;
import app.ui4.DelayedRunner;
import app.ui4.SubmitReplyJob;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.User;

import java.net.URLEncoder;

import kotlinx.coroutines.CoroutineScope;

public final class ChatActions implements kotlin.jvm.functions.Function0 {
    public final Object state;
    public final Object value;
    public final Object callback;
    /**
     * Used as the chat or friend id in routes, preference keys and jobs. Mode 3 passes it back to
     * the callback unchanged.
     */
    public final int chatId;
    public final Object host;
    public final int mode;

    /**
     * Suits the modes whose host is a scope: mode 4 expects value and callback to be
     * MutableStates, and the default mode expects them to be Function0s.
     */
    public ChatActions(CoroutineScope coroutineScope, MutableState mutableState, int i, Object obj, Object obj2, int i2) {
        this.mode = i2;
        this.host = coroutineScope;
        this.state = mutableState;
        this.chatId = i;
        this.value = obj;
        this.callback = obj2;
    }

    /**
     * obj through obj4 go to host, state, value and callback in that order. Mode 0 needs a
     * NavController, query, filter and chat type string. Mode 1 needs a ChatViewModel or null, a
     * Function0, a boolean MutableState and a Function0.
     */
    public ChatActions(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.mode = i2;
        this.host = obj;
        this.chatId = i;
        this.state = obj2;
        this.value = obj3;
        this.callback = obj4;
    }

    public ChatActions(String str, SharedPreferences sharedPreferences, int i, MutableState mutableState, MutableState mutableState2) {
        this.mode = 2;
        this.state = str;
        this.host = sharedPreferences;
        this.chatId = i;
        this.value = mutableState;
        this.callback = mutableState2;
    }

    public ChatActions(Friend friend, User user, String str, kotlin.jvm.functions.Function2 function2, int i) {
        this.mode = 3;
        this.host = friend;
        this.value = user;
        this.state = str;
        this.callback = function2;
        this.chatId = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    // When g5.m_2.C accepts the filter, the literal "none" is sent in its place.
                    // Both strings are then URL-encoded as UTF-8, so a query "a b" becomes "a+b".
                    String target = g5.m_2.C((String) this.value) ? "none" : (String) this.value;
                    String encodedQuery = URLEncoder.encode((String) this.state, "UTF-8");
                    // The chat type in callback is appended without encoding. With chatId 7, query
                    // "a b", an accepted filter and type "group", the route is
                    // chatSearch/7/a+b/none/group.
                    String encodedFilter = URLEncoder.encode(target, "UTF-8");
                    ((NavController) this.host).navigate("chatSearch/" + this.chatId + "/" + encodedQuery + "/" + encodedFilter + "/" + ((String) this.callback));
                    return kotlin.Unit.INSTANCE;
                case 1:
                    ((MutableState) this.value).setValue(Boolean.FALSE);
                    ChatViewModel chatViewModel = (ChatViewModel) this.host;
                    // value has already been set to false above, so the flag closes even when host
                    // is null. A null view model skips only the removal job; the Function0 in
                    // state still runs afterwards in every case.
                    if (chatViewModel != null) {
                        kotlin.jvm.functions.Function0 onRemoved = (kotlin.jvm.functions.Function0) this.callback;
                        // onRemoved reaches RemoveFriendJob only through this LambdaWrapper.
                        LambdaWrapper lambdaWrapper = new LambdaWrapper(onRemoved, 25);
                        j5.v_2.t(ViewModelKt.getViewModelScope(chatViewModel), null, null, new RemoveFriendJob(this.chatId, (ChatViewModel) this.host, lambdaWrapper, null), 3);
                    }
                    ((kotlin.jvm.functions.Function0) this.state).invoke();
                    return kotlin.Unit.INSTANCE;
                // Shows the chosen background at once and persists it under "chat_bg_" plus chatId
                // (for example "chat_bg_42") with an asynchronous apply. It then sets the flag in
                // callback to false.
                case 2:
                    ((MutableState) this.value).setValue((String) this.state);
                    ((SharedPreferences) this.host).edit().putString("chat_bg_" + this.chatId, (String) this.state).apply();
                    ((MutableState) this.callback).setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                case 3:
                    // Shows the friend's non-blank remark, else the friend's or user's nickname, else the fallback name.
                    String displayName;
                    Friend friend = (Friend) this.host;
                    String remark = friend != null ? friend.getRemark() : null;
                    if (remark != null && !g5.m_2.C(remark)) {
                        ((kotlin.jvm.functions.Function2) this.callback).invoke(Integer.valueOf(this.chatId), remark);
                        return kotlin.Unit.INSTANCE;
                    }
                    if (friend != null) {
                        displayName = friend.getNickname();
                    } else {
                        displayName = null;
                    }
                    // A friend whose nickname is null falls through to the user's nickname. The
                    // fallback string in state is used only when that nickname is also null or
                    // user is null. For example, a null friend and a user nickname "Ann" give
                    // "Ann".
                    if (displayName == null) {
                        User user = (User) this.value;
                        String nickname = user != null ? user.getNickname() : null;
                        displayName = nickname == null ? (String) this.state : nickname;
                    }
                    ((kotlin.jvm.functions.Function2) this.callback).invoke(Integer.valueOf(this.chatId), displayName);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    MutableState mutableState = (MutableState) this.state;
                    // The boolean in state works as a busy flag. It is set before the job is
                    // handed off, so a second call while it is true does nothing. This branch
                    // never clears it; SubmitReplyJob receives the same state.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        j5.v_2.t((CoroutineScope) this.host, null, null, new SubmitReplyJob(this.chatId, (MutableState) this.value, (MutableState) this.callback, mutableState, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                // Any mode outside 0 to 4 ends here. state is set to false, and chatId goes with
                // the two Function0s from value and callback to a DelayedRunner.
                default:
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                    j5.v_2.t((CoroutineScope) this.host, null, null, new DelayedRunner(this.chatId, (kotlin.jvm.functions.Function0) this.value, (kotlin.jvm.functions.Function0) this.callback, null), 3);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
