/*
 * Callback that does one of two jobs, chosen by the constructor that built it. Kind 0 calls two
 * HotelScreensKt functions with the captured values. Kind 1 validates a real-name form and, when
 * every check passes, hands a RealNameSubmitTask to v_2.t with the captured scope. Failures are
 * reported by writing a message string into messageState, not by throwing.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import g5.m_2;
import j5.v_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitValidationCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState messageState;
    public final MutableState nameState;
    public final MutableState idNumberState;
    public final MutableState frontPhotoState;
    public final CoroutineScope scope;
    public final MutableState backPhotoState;
    public final MutableState handheldPhotoState;
    public final MutableState agreedState;
    public final MutableState resultState;
    public final MutableState progressState;

    public SubmitValidationCallback(Context context, MutableState messageState, MutableState nameState,
            MutableState idNumberState, MutableState frontPhotoState, CoroutineScope scope,
            MutableState backPhotoState, MutableState handheldPhotoState, MutableState agreedState,
            MutableState resultState, MutableState progressState) {
        // The first constructor always yields kind 0 and the second kind 1. They take the same
        // eleven values in different orders, so callers must follow the order of the one they use.
        kind = 0;
        this.context = context;
        this.messageState = messageState;
        this.nameState = nameState;
        this.idNumberState = idNumberState;
        this.frontPhotoState = frontPhotoState;
        this.scope = scope;
        this.backPhotoState = backPhotoState;
        this.handheldPhotoState = handheldPhotoState;
        this.agreedState = agreedState;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    public SubmitValidationCallback(CoroutineScope scope, MutableState messageState,
            MutableState nameState, MutableState idNumberState, MutableState frontPhotoState,
            MutableState backPhotoState, MutableState handheldPhotoState,
            MutableState agreedState, Context context,
            MutableState resultState, MutableState progressState) {
        kind = 1;
        this.scope = scope;
        this.messageState = messageState;
        this.nameState = nameState;
        this.idNumberState = idNumberState;
        this.frontPhotoState = frontPhotoState;
        this.backPhotoState = backPhotoState;
        this.handheldPhotoState = handheldPhotoState;
        this.agreedState = agreedState;
        this.context = context;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // For kind 0 the fields go to fetchCurrentLocation and launchLocationFetch purely
                // by position, regardless of their names.
                HotelScreensKt.fetchCurrentLocation(context, messageState, nameState, idNumberState,
                        frontPhotoState);
                HotelScreensKt.launchLocationFetch(scope, context, backPhotoState,
                        handheldPhotoState, agreedState, resultState,
                        progressState, nameState, idNumberState);
                return Unit.INSTANCE;
            default:
                // The previous message is cleared first, so a form that now passes shows no stale
                // text. At most one new message is then set, for the first failed check in the
                // order name, ID number, front photo, back photo, handheld photo, agreement. For
                // example, a filled name, a blank ID number and no photos yields only the
                // ID-number message.
                messageState.setValue(null);
                if (m_2.C((String) nameState.getValue())) {
                    messageState.setValue("请填写真实姓名");
                } else if (m_2.C((String) idNumberState.getValue())) {
                    messageState.setValue("请填写身份证号码");
                } else if ((Uri) frontPhotoState.getValue() == null) {
                    messageState.setValue("请上传身份证正面照片");
                } else if ((Uri) backPhotoState.getValue() == null) {
                    messageState.setValue("请上传身份证背面照片");
                } else if ((Uri) handheldPhotoState.getValue() == null) {
                    messageState.setValue("请上传手持身份证照片");
                } else if ((Boolean) agreedState.getValue()) {
                    RealNameSubmitTask submit = new RealNameSubmitTask(
                            context,
                            resultState, frontPhotoState, backPhotoState,
                            handheldPhotoState, nameState, idNumberState,
                            progressState, messageState, null);
                    v_2.t(scope, null, null, submit, 3);
                } else {
                    messageState.setValue("请阅读并同意服务协议");
                }
                return Unit.INSTANCE;
        }
    }
}
