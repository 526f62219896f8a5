/*
 * Click callback that records name in the draft state and then calls
 * HotelScreensKt.launchLocationFetch with the same scope, context and form states. All ten values
 * are captured at construction, and only the MutableState contents change between clicks.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DraftSaver implements Function0 {
    public final Context context;
    public final MutableState draft;
    public final String name;
    public final MutableState titleState;
    public final MutableState modelState;
    public final MutableState brandState;
    public final MutableState yearState;
    public final MutableState mileageState;
    public final MutableState priceState;
    public final CoroutineScope scope;

    public DraftSaver(String name, MutableState draft, CoroutineScope coroutineScope, Context context, MutableState titleState, MutableState modelState, MutableState brandState, MutableState yearState, MutableState mileageState, MutableState priceState) {
        this.name = name;
        this.draft = draft;
        this.scope = coroutineScope;
        this.context = context;
        this.titleState = titleState;
        this.modelState = modelState;
        this.brandState = brandState;
        this.yearState = yearState;
        this.mileageState = mileageState;
        this.priceState = priceState;
    }

    @Override
    public final Object invoke() {
        // Written before the call, so the draft state handed to launchLocationFetch already holds
        // this name. Note that draft is the fifth argument there, between modelState and
        // brandState, not next to context.
        this.draft.setValue(this.name);
        HotelScreensKt.launchLocationFetch(this.scope, this.context, this.titleState, this.modelState, this.draft, this.brandState, this.yearState, this.mileageState, this.priceState);
        return Unit.INSTANCE;
    }
}
