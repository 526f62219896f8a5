package app.ui4;

import android.content.Context;

import java.util.List;

/**
 * Two modes, both storing a value into resetState and then calling launchLocationFetch with the
 * same states, but resetState goes into a different argument slot in each mode.
 */
public final class RegionResetAction implements Z4.a_2 {
    public final int mode;
    public final S0.d0_2 resetState;
    public final j5.t_2 scope;
    public final Context context;
    public final S0.d0_2 firstState;
    public final S0.d0_2 secondState;
    public final S0.d0_2 thirdState;
    public final S0.d0_2 fourthState;
    public final S0.d0_2 fifthState;
    public final S0.d0_2 sixthState;

    public RegionResetAction(j5.t_2 scope, int mode, Context context, S0.d0_2 resetState, S0.d0_2 firstState, S0.d0_2 secondState, S0.d0_2 thirdState, S0.d0_2 fourthState, S0.d0_2 fifthState, S0.d0_2 sixthState) {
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
        M4.B_2 unit = M4.B_2.a;
        switch (this.mode) {
            case 0:
                {
                    List list = HotelScreensKt.cities;
                    S0.d0_2 state = this.resetState;
                    // Mode 0 clears the value to the empty string before the launch call, then
                    // passes it as the fourth state, right after thirdState.
                    state.setValue("");
                    HotelScreensKt.launchLocationFetch(this.scope, this.context, this.firstState, this.secondState, this.thirdState, state, this.fourthState, this.fifthState, this.sixthState);
                    return unit;
                }
            default:
                {
                    List list2 = HotelScreensKt.cities;
                    S0.d0_2 state = this.resetState;
                    // Any other mode writes a fixed label, then passes the state fifth, right
                    // after fourthState; keep the two slot positions apart when editing either
                    // call.
                    state.setValue("全国");
                    HotelScreensKt.launchLocationFetch(this.scope, this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, state, this.fifthState, this.sixthState);
                    return unit;
                }
        }
    }
}
