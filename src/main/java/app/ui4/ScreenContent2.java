/*
 * Composable wrapper that calls MusicShareUi.renderUserHeader with three stored ints and the
 * Composer, passing count OR 1 through S0.i_2.K as the last argument. The second invoke argument
 * is unboxed but otherwise unused.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui.MusicShareUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    public final int connectionKey;
    public final int chatViewModel;
    public final int name;
    public final int count;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int local = S0.i_2.K(this.count | 1);
        MusicShareUi.renderUserHeader(this.connectionKey, this.chatViewModel, this.name, composer, local);
        return Unit.INSTANCE;
    }

    public ScreenContent2(int i, int i2, int i3, int i4) {
        this.connectionKey = i;
        this.chatViewModel = i2;
        this.name = i3;
        this.count = i4;
    }
}
