// k0.D0_2 stands for foundation's PressGestureScopeImpl: the press scope of a pointer input scope's density.
package k0;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.unit.Density;

public final class D0_2 {
    public final PressGestureScopeImpl scope;

    public D0_2(Density density) {
        this.scope = new PressGestureScopeImpl(density);
    }
}
