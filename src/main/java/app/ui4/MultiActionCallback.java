/*
 * Click callback whose invoke branches on actionType and reads value and target differently in
 * each branch. Type 0 expects a Context and a Function0, type 1 a Function1 and a Moment, and any
 * other value a String tag and a MutableState.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

import com.belleno.app.data.model.Moment;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function0 {
    public final int actionType;
    public final boolean valid;
    public final Object value;
    public final Object target;

    public MultiActionCallback(int actionType, Object obj, Object obj2, boolean z) {
        this.actionType = actionType;
        this.valid = z;
        this.value = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // When valid is false, a short toast asks for the missing company details and
                // target is not called. Otherwise only target runs.
                if (!valid) {
                    Toast.makeText((Context) value, "请填写企业名称、统一社会信用代码和联系人", 0).show();
                } else {
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (valid) {
                    ((Function1) value).invoke((Moment) target);
                }
                return Unit.INSTANCE;
            default:
                String s = (String) value;
                MutableState state = (MutableState) target;
                // valid true removes the tag from the state and false adds it, so which way the
                // tag changes is fixed when the callback is built.
                if (valid) {
                    RemarkTagEditor.removeTag(state, s);
                } else {
                    RemarkTagEditor.addTag(state, s);
                }
                return Unit.INSTANCE;
        }
    }
}
