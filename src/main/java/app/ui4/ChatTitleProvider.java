/*
 * Function0 that applies one of eleven numbered updates, or a default, to three Compose states,
 * chosen by the int given at construction. The three states are untyped slots whose contents
 * depend on the mode: booleans, strings, a List or a User. Each case casts the slots to what it
 * expects. Modes reset a flag and clear text, fill a field key and value from a User, toggle a
 * flag, add a tag, or build a group title from a list.
 */
package app.ui4;

import app.navigation2.NavigationActions;
import app.util.HashCombiner;
import com.belleno.app.data.model.User;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ChatTitleProvider implements Function0 {
    public final int $type;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;

    public ChatTitleProvider(int n, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$type = n;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.tertiaryState = mutableState3;
    }

    @Override
    public final Object invoke() {
        String empty = "";
        Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            // Any mode not listed, and mode 9 as well, sets primary to TRUE, empties secondary and
            // clears tertiary.
            default: {
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(empty);
                this.tertiaryState.setValue(null);
                return unit;
            }
            case 10: {
                List tags = RedPacketCache.tags;
                // The text is read from primaryState before the next line empties it, so these two
                // steps must stay in this order.
                RedPacketCache.addTag(this.secondaryState, g5.m_2.Z((String) this.primaryState.getValue()).toString());
                this.primaryState.setValue(empty);
                this.tertiaryState.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(empty);
                this.tertiaryState.setValue(null);
                return unit;
            }
            case 0: {
                this.primaryState.setValue(null);
                this.secondaryState.setValue(empty);
                this.tertiaryState.setValue(null);
                return unit;
            }
            case 1: {
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(empty);
                this.tertiaryState.setValue(null);
                return unit;
            }
            case 2: {
                // Toggles the flag. Only when it ends up on are the other two states switched off.
                // For example, off becomes on and clears both, while on becomes off and leaves
                // them as they are.
                this.primaryState.setValue(ChatScreenUtils.isEnabled(this.primaryState) ^ true);
                if (ChatScreenUtils.isEnabled(this.primaryState)) {
                    ChatScreenUtils.setEnabled(this.secondaryState, false);
                    ChatScreenUtils.setVisible(this.tertiaryState, false);
                }
                return unit;
            }
            case 3: {
                this.primaryState.setValue(empty);
                this.secondaryState.setValue("harassment");
                this.tertiaryState.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                // Needs at least two entries; with fewer, nothing changes. The title is built from
                // the list with the limit 3 through N4.m_2.S and N4.m_2.J. An extra suffix follows
                // only for more than three entries, so 3 entries get none and 5 get it. A null
                // value throws NullPointerException here.
                if (((List) this.primaryState.getValue()).size() >= 2) {
                    this.secondaryState.setValue(HashCombiner.concat(N4.m_2.J((Iterable) N4.m_2.S((Iterable) (List) this.primaryState.getValue(), 3), "\u3001", null, null, new NavigationActions(26), 30), ((List) this.primaryState.getValue()).size() > 3 ? "\u7b49" : empty, "\u7684\u7fa4\u804a"));
                    this.tertiaryState.setValue("edit");
                }
                return unit;
            }
            case 5: {
                int value = AppConstants2.value;
                this.primaryState.setValue("nickname");
                String text = empty;
                // Falls back to the empty string when no user is loaded or the nickname is null.
                // Modes 6 and 7 do the same for gender and region.
                User user = (User) this.secondaryState.getValue();
                if (user != null) {
                    String nickname = user.getNickname();
                    if (nickname != null) {
                        text = nickname;
                    }
                }
                this.tertiaryState.setValue(text);
                return unit;
            }
            case 6: {
                int value = AppConstants2.value;
                this.primaryState.setValue("gender");
                String text = empty;
                User user = (User) this.secondaryState.getValue();
                if (user != null) {
                    String gender = user.getGender();
                    if (gender != null) {
                        text = gender;
                    }
                }
                this.tertiaryState.setValue(text);
                return unit;
            }
            case 7: {
                int value = AppConstants2.value;
                this.primaryState.setValue("region");
                String text = empty;
                User user = (User) this.secondaryState.getValue();
                if (user != null) {
                    String region = user.getRegion();
                    if (region != null) {
                        text = region;
                    }
                }
                this.tertiaryState.setValue(text);
                return unit;
            }
            case 8: {
                List emptyList = ChatCache.EmptyList;
                // Needs primaryState to hold a String or null; any other type throws
                // ClassCastException.
                this.secondaryState.setValue((String) this.primaryState.getValue());
                this.tertiaryState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
