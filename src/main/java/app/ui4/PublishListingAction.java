/*
 * Click handler for publishing a vehicle listing. When the captured valid flag is true, it marks
 * saving, copies the form's MutableState strings into an ordered map of fields, and hands a new
 * PublishPost job to j5.v_2.t on the given scope. PublishPost receives onDone and the loading and
 * saving states along with the map. Otherwise it shows a short toast. valid is fixed when the
 * object is built, so a changed form needs a new instance to be judged again.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import app.text.TextChecks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class PublishListingAction implements Function0 {
    public final MutableState brandState;
    public final boolean valid;
    public final Context context;
    public final MutableState descriptionState;
    public final MutableState fuelTypeState;
    public final MutableState locationState;
    public final MutableState loading;
    public final MutableState mileageState;
    public final MutableState modelState;
    public final Function0 onDone;
    public final MutableState phoneState;
    public final MutableState priceState;
    public final MutableState saving;
    public final CoroutineScope scope;
    public final MutableState titleState;
    public final MutableState yearState;

    public PublishListingAction(boolean valid, Context context, CoroutineScope coroutineScope, MutableState saving, MutableState titleState, MutableState brandState, MutableState modelState, MutableState yearState, MutableState mileageState, MutableState priceState, MutableState locationState, MutableState fuelTypeState, MutableState phoneState, MutableState descriptionState, Function0 onDone, MutableState loading) {
        this.valid = valid;
        this.context = context;
        this.scope = coroutineScope;
        this.saving = saving;
        this.titleState = titleState;
        this.brandState = brandState;
        this.modelState = modelState;
        this.yearState = yearState;
        this.mileageState = mileageState;
        this.priceState = priceState;
        this.locationState = locationState;
        this.fuelTypeState = fuelTypeState;
        this.phoneState = phoneState;
        this.descriptionState = descriptionState;
        this.onDone = onDone;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        if (this.valid) {
            // saving is set true before the map is built and the job handed off. PublishPost also
            // receives saving, alongside loading.
            this.saving.setValue(Boolean.TRUE);
            // The map starts with title alone, which is always present even when blank.
            // LinkedHashMap keeps insertion order: title, brand, model, year, mileage, price,
            // location, fuelType, transmission, contactPhone, description.
            LinkedHashMap map = N4.B_2.f(new Pair[]{new Pair("title", g5.m_2.Z((String) this.titleState.getValue()).toString())});
            // Optional text fields are added only when TextChecks.isBlankString returns false, so
            // a brand made only of spaces leaves no brand key at all.
            if (!TextChecks.isBlankString((String) this.brandState.getValue())) {
                map.put("brand", g5.m_2.Z((String) this.brandState.getValue()).toString());
            }
            if (!TextChecks.isBlankString((String) this.modelState.getValue())) {
                map.put("model", g5.m_2.Z((String) this.modelState.getValue()).toString());
            }
            // Numeric fields are kept only when parsing returns a value; a null from the parser
            // omits the key. year comes from g5.t_2.n and is stored as an Integer, while mileage
            // and price come from g5.s_2.d and are stored as Doubles.
            Number year = g5.t_2.n(g5.m_2.Z((String) this.yearState.getValue()).toString());
            if (year != null) {
                map.put("year", Integer.valueOf(year.intValue()));
            }
            Number mileage = g5.s_2.d(g5.m_2.Z((String) this.mileageState.getValue()).toString());
            if (mileage != null) {
                map.put("mileage", Double.valueOf(mileage.doubleValue()));
            }
            Number price = g5.s_2.d(g5.m_2.Z((String) this.priceState.getValue()).toString());
            if (price != null) {
                map.put("price", Double.valueOf(price.doubleValue()));
            }
            if (!TextChecks.isBlankString((String) this.locationState.getValue())) {
                map.put("location", g5.m_2.Z((String) this.locationState.getValue()).toString());
            }
            // fuelType is stored as the raw state value without the g5.m_2.Z pass, and
            // transmission is always the constant auto.
            map.put("fuelType", (String) this.fuelTypeState.getValue());
            map.put("transmission", "auto");
            if (!TextChecks.isBlankString((String) this.phoneState.getValue())) {
                map.put("contactPhone", g5.m_2.Z((String) this.phoneState.getValue()).toString());
            }
            if (!TextChecks.isBlankString((String) this.descriptionState.getValue())) {
                map.put("description", g5.m_2.Z((String) this.descriptionState.getValue()).toString());
            }
            j5.v_2.t(this.scope, null, null, new PublishPost(this.context, map, this.onDone, this.loading, this.saving, null), 3);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. The message asks the user to fill in the title and
            // price.
            Toast.makeText(this.context, "请填写标题和价格", 0).show();
        }
        return Unit.INSTANCE;
    }
}
