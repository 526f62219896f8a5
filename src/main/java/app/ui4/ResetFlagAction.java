/*
 * Writes one value, picked by $id, into a single shared MutableState and returns Unit. Ids 1, 7,
 * 8, 16, 17, 22, 24 and 27 write true, id 6 flips the current Boolean, and ids 18 and 19 step a
 * night count down or up. Every other id, including any outside 0 to 28, writes false.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int $id;
    /**
     * The value type depends on the id: a Boolean for the flag cases and an Integer for 18 and 19.
     * The caller must pass a state that matches the id it chooses.
     */
    public final MutableState $state;

    public ResetFlagAction(MutableState state, int id) {
        this.$id = id;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.$state;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // The cast requires the state to hold a Boolean; a null or any other value throws
                // here before anything is written.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                List list = GroupSettingsComposables.memberSettingTabs;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                List list2 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                List list3 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                List list4 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                // Decrements only while the count is above 1, so 1 is the floor. For example, 3
                // becomes 2, while 1 stays 1 and nothing is written.
                if (HotelScreensKt.nightCount(mutableState) > 1) {
                    // The new count is boxed as an Integer, so for ids 18 and 19 the state must
                    // accept an Integer rather than a Boolean.
                    mutableState.setValue(Integer.valueOf(HotelScreensKt.nightCount(mutableState) - 1));
                }
                return unit;
            case 19:
                // Increments only while the count is below 5, so 5 is the ceiling. For example, 4
                // becomes 5, while 5 stays 5 and nothing is written.
                if (HotelScreensKt.nightCount(mutableState) < 5) {
                    mutableState.setValue(Integer.valueOf(HotelScreensKt.nightCount(mutableState) + 1));
                }
                return unit;
            case 20:
                List list5 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                List list6 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                List list7 = HotelScreensKt.cities;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any id not listed, such as 29 or -1, falls through to here and writes false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
