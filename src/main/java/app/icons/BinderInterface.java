/*
 * Marker type that adds nothing to IInterface; BinderProxy and BinderStubBase both implement it.
 */
package app.icons;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
