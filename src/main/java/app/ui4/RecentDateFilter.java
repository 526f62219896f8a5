/*
 * Limits which dates a date picker accepts by comparing each candidate time in milliseconds with a
 * reference date parsed from a string. Kind 0 reads that string directly from source. Any other
 * kind reads it from a MutableState, so each check sees the state's current value.
 */
package app.ui4;

import java.util.Date;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SelectableDates;

public final class RecentDateFilter implements SelectableDates {
    public final int kind;
    public final Object source;

    public RecentDateFilter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean isSelectableDate(long j) {
        switch (this.kind) {
            case 0:
                {
                    // Allows dates from one day before the given date onwards.
                    Date date = HotelScreensKt.parseDate((String) this.source);
                    // When the date cannot be parsed, the current time is used as the reference;
                    // with reference t, any time from t minus 86,400,000 ms onward passes.
                    return j >= (date == null ? new Date() : date).getTime() - 86400000L;
                }
            default:
                {
                    // Allows dates from one day after the selected date onwards.
                    Date date = HotelScreensKt.parseDate((String) ((MutableState) this.source).getValue());
                    // With reference time t, only times from t plus 86,400,000 ms onward pass, so
                    // t itself is rejected; a null parse falls back to the current time.
                    return j >= (date == null ? new Date() : date).getTime() + 86400000L;
                }
        }
    }
}
