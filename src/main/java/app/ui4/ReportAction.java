/*
 * Small UI actions over five MutableState holders, chosen by kind. Kinds 0, 1, 3 and 4 reset a
 * report form unless a boolean check says not to; kind 2 copies two values into other states and
 * raises a flag; the default kind checks a phone number and a recharge quote before raising a
 * confirm flag. One field can hold a Boolean, a String or a quote depending on kind, so each
 * caller must pass the states in the order its kind expects.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.ChatSettingsScreenKt;
import app.ui.FriendGroupDialogs2Kt;
import com.belleno.app.data.model.PhoneRechargeQuote;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAction implements Function0 {
    public final int kind;
    public final MutableState checkState;
    public final MutableState visibleState;
    public final MutableState textState;
    public final MutableState itemsState;
    public final MutableState reasonState;

    /**
     * Field names fit the report kinds; for kind 2 and the default kind the same fields carry
     * strings, quotes or flags, and the casts in invoke throw ClassCastException if a state holds
     * another type.
     */
    public ReportAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.kind = i;
        this.checkState = mutableState;
        this.visibleState = mutableState2;
        this.textState = mutableState3;
        this.itemsState = mutableState4;
        this.reasonState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The reset runs only when isFlagChecked returns false; it hides the form, empties
                // the text, sets itemsState to N4.u_2.A and sets the reason back to harassment.
                if (!ChatSettingsScreenKt.isFlagChecked(this.checkState)) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.textState.setValue("");
                    this.itemsState.setValue(N4.u_2.A);
                    this.reasonState.setValue("harassment");
                }
                return Unit.INSTANCE;
            case 1:
                if (!ChatSettingsScreenKt.isFlagChecked(this.checkState)) {
                    this.visibleState.setValue(Boolean.FALSE);
                    // Kind 1 differs from kind 0 only by also setting checkState to false.
                    this.checkState.setValue(Boolean.FALSE);
                    this.textState.setValue("");
                    this.itemsState.setValue(N4.u_2.A);
                    this.reasonState.setValue("harassment");
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.checkState.getValue();
                this.visibleState.setValue(str);
                String str2 = (String) this.textState.getValue();
                // A null text is stored as an empty string, so this branch never writes null into
                // itemsState.
                if (str2 == null) {
                    str2 = "";
                }
                this.itemsState.setValue(str2);
                this.reasonState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 perform the same reset, using readBoolean for the check and fraud
                // as the default reason.
                if (!FriendGroupDialogs2Kt.readBoolean(this.checkState)) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.textState.setValue("");
                    this.itemsState.setValue(N4.u_2.A);
                    this.reasonState.setValue("fraud");
                }
                return Unit.INSTANCE;
            case 4:
                if (!FriendGroupDialogs2Kt.readBoolean(this.checkState)) {
                    this.visibleState.setValue(Boolean.FALSE);
                    this.textState.setValue("");
                    this.itemsState.setValue(N4.u_2.A);
                    this.reasonState.setValue("fraud");
                }
                return Unit.INSTANCE;
            default:
                // The error is cleared first so an earlier message does not survive a check that
                // now passes.
                this.checkState.setValue(null);
                // Any length other than exactly 11 sets the fixed length error; for example, a
                // 10-character number stops here and the quote is never consulted.
                if (((String) this.visibleState.getValue()).length() != 11) {
                    this.checkState.setValue("请输入正确的 11 位手机号");
                } else if (((PhoneRechargeQuote) this.textState.getValue()) == null) {
                    String str3 = (String) this.itemsState.getValue();
                    if (str3 == null) {
                        str3 = "暂时无法获取价格，请检查号码";
                    }
                    this.checkState.setValue(str3);
                } else {
                    // Only an 11-character number with a non-null quote reaches here and sets
                    // reasonState to true, with checkState left null.
                    this.reasonState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
