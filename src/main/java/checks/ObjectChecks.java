// checks.ObjectChecks stands for Play services' com.google.android.gms.common.internal.Objects: isEqual is equal.
package checks;

import com.google.android.gms.common.internal.Objects;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
