/*
 * Composable content lambda that either skips recomposition or emits a call on O0.E4. That call
 * gets a Shape from x0.e_2.b(16), colors derived from ChatTexts.tint and a nested
 * PaymentAmountCard wrapped by a1.f_2.d. The amount, coroutine scope, context, dismiss callback
 * and five state holders captured here are passed to PaymentAmountCard unchanged, so the inner
 * card reads and writes the same state objects as whoever built this lambda.
 */
package app.ui4;

import android.content.Context;
import app.ui.compose.ChatTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableIntState;

public final class AmountPickerContent implements Function2 {
    public final /* synthetic */ double amount;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ MutableState amountState;
    public final /* synthetic */ MutableState inputState;
    public final /* synthetic */ MutableIntState indexState;
    public final /* synthetic */ MutableState messageState;
    public final /* synthetic */ MutableState pendingState;

    /**
     * Takes the states as amount, input, index, message, pending; PaymentAmountCard is built with
     * them in that same order, so keep the two lists aligned when adding a state.
     */
    public AmountPickerContent(double d, CoroutineScope coroutineScope, Context context, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4) {
        this.amount = d;
        this.scope = coroutineScope;
        this.context = context;
        this.onDismiss = function0;
        this.amountState = mutableState;
        this.inputState = mutableState2;
        this.indexState = mutableIntState;
        this.messageState = mutableState3;
        this.pendingState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the change mask equal to 2 while the composer is skipping mean
        // nothing changed, so the group is skipped. Any other combination, such as mask 0 on first
        // composition, runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            Shape dp = x0.e_2.b(16);
            androidx.compose.material3.CardColors cardColors = O0.E4.r(ChatTexts.tint(composer), composer, 0);
            MutableState mutableState = this.inputState;
            MutableState mutableState2 = this.pendingState;
            double d = this.amount;
            CoroutineScope coroutineScope = this.scope;
            Context context = this.context;
            Function0 function0 = this.onDismiss;
            MutableState mutableState3 = this.amountState;
            MutableIntState mutableIntState = this.indexState;
            MutableState mutableState4 = this.messageState;
            // The fixed arguments 196608 and 25 are masks for the O0.E4 call; changing which
            // parameters are passed as null needs them changed too.
            O0.E4.d(null, dp, cardColors, null, null, a1.f_2.d(-505793627, new PaymentAmountCard(d, coroutineScope, context, function0, mutableState3, mutableState, mutableIntState, mutableState4, mutableState2), composer), composer, 196608, 25);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
