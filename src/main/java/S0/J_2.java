// S0.J_2 stands for androidx.compose.runtime.DisposableEffectResult: project classes implement it with dispose().
package S0;

import androidx.compose.runtime.DisposableEffectResult;

public interface J_2 extends DisposableEffectResult {
}
