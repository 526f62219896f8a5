// O3.a_2 stands for Play services' AbstractSafeParcelable.
package O3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
