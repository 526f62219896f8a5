// parcels.BaseParcelable stands for Play services' AbstractSafeParcelable (as O3.a_2 does).
package parcels;

public abstract class BaseParcelable extends O3.a_2 {
}
