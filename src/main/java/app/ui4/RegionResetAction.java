/*
 * A click action that writes a value into resetState and then calls
 * HotelScreensKt.launchLocationFetch with the scope, context and the six other states. Mode 0
 * writes an empty string and passes resetState right after thirdState. Any other mode writes a
 * fixed non-empty text and passes resetState one position later, after fourthState.
 */
package app.ui4;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class RegionResetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MutableState resetState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public RegionResetAction(kotlinx.coroutines.CoroutineScope scope, int mode, Context context, MutableState resetState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        this.mode = mode;
        this.resetState = resetState;
        this.scope = scope;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only 0 takes the first branch; every other mode value, not just 1, takes the default.
        switch (this.mode) {
            case 0:
                {
                    List list = HotelScreensKt.cities;
                    MutableState state = this.resetState;
                    // The write comes before launchLocationFetch is called, so the call starts
                    // with the new value already set.
                    state.setValue("");
                    HotelScreensKt.launchLocationFetch(this.scope, this.context, this.firstState, this.secondState, this.thirdState, state, this.fourthState, this.fifthState, this.sixthState);
                    return unit;
                }
            default:
                {
                    List list2 = HotelScreensKt.cities;
                    MutableState state = this.resetState;
                    state.setValue("全国");
                    // Here fourthState fills the position resetState had in mode 0, and resetState
                    // follows it.
                    HotelScreensKt.launchLocationFetch(this.scope, this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, state, this.fifthState, this.sixthState);
                    return unit;
                }
        }
    }
}
