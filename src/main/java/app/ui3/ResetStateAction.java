/*
 * Action over two shared MutableStates whose variant decides what to reset, toggle or compute. The
 * field names fit few variants, and the value types held differ from variant to variant. Every
 * branch except variant 4 returns Unit; variant 4 only reads and returns a Boolean, so its caller
 * must use the result.
 */
package app.ui3;

import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import app.collections.CollectionsKt3;
import app.rtc.PeerConnectionHolder;
import app.rtc.PeerConnectionRunnable;
import androidx.compose.runtime.MutableState;
import app.ui4.ChatScreenUtils;
import app.ui4.MiniappScreen;
import app.ui4.RemarkTagEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState avatar;
    public final MutableState displayName;
    public final int variant;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.displayName = mutableState;
        this.avatar = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The locals swap the names: mutableState2 is the first constructor argument and
        // mutableState the second.
        MutableState mutableState = this.avatar;
        MutableState mutableState2 = this.displayName;
        switch (this.variant) {
            case 0:
                mutableState2.setValue("");
                mutableState.setValue(CollectionsKt3.EMPTY_LIST);
                return unit;
            case 1:
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                mutableState.setValue(bool);
                return unit;
            case 2:
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                mutableState.setValue(bool2);
                return unit;
            case 3:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                return unit;
            case 4:
                // True only when the first state holds true and ChatScreenUtils.isValid accepts
                // the second; && skips that check when the flag is false.
                boolean z = ((Boolean) mutableState2.getValue()).booleanValue() && ChatScreenUtils.isValid(mutableState);
                return Boolean.valueOf(z);
            case 5:
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                mutableState2.setValue(Boolean.TRUE);
                mutableState.setValue(null);
                return unit;
            case 7:
                MiniappScreen.updateFlag(mutableState2, false);
                mutableState.setValue(null);
                return unit;
            case 8:
                MiniappScreen.updateFlag(mutableState2, false);
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState2.setValue(Boolean.FALSE);
                // Reloads the WebView held in the second state if one is set; the flag is cleared
                // first either way.
                WebView webView = (WebView) mutableState.getValue();
                if (webView != null) {
                    webView.reload();
                }
                return unit;
            case 10:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                return unit;
            case 11:
                List list = RemarkTagEditor.presetTags;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue("");
                return unit;
            case 12:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue("");
                return unit;
            case 13:
                // Stores boxed Integers 1 and 0, so readers must cast to Integer or Number.
                mutableState2.setValue(1);
                mutableState.setValue(0);
                return unit;
            case 14:
                // Flips the Boolean in the second state, then hands a PeerConnectionRunnable built
                // with 4 to the holder's executor, if the first state holds a
                // PeerConnectionHolder; with no holder, only the flip happens.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) mutableState2.getValue();
                if (peerConnectionHolder != null) {
                    PeerConnectionRunnable peerConnectionRunnable = new PeerConnectionRunnable(peerConnectionHolder, 4);
                    peerConnectionHolder.executor.execute(peerConnectionRunnable);
                }
                return unit;
            default:
                // Writes the first state's number to the second with two decimals, so 3.14159
                // becomes "3.14". String.format without a Locale uses the default locale, so the
                // decimal separator follows device settings.
                mutableState.setValue(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) mutableState2.getValue()).doubleValue())}, 1)));
                return unit;
        }
    }
}
