/*
 * Runnable that shows a long toast with the list-load failure message, joined through u.o_2.d with
 * a suffix. If g5.m_2.C returns false for the detail, the suffix is the detail wrapped in " (" and
 * ")" through y1.a_2.a; otherwise it is empty. All three branches run the same code, so every
 * variant gives the same toast.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

public final class ShowLoadErrorToast implements Runnable {
    // selects the branch run() takes
    public final int variant;
    public final Context $context;
    public final String $errorDetail;

    /**
     * Arguments arrive as context, variant and detail, an order that differs from the order in
     * which the fields are assigned.
     */
    public ShowLoadErrorToast(Context context, int i, String str) {
        this.variant = i;
        this.$errorDetail = str;
        this.$context = context;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                String str = this.$errorDetail;
                String strFormatMessage = u.o_2.d("列表加载失败，请检查网络或重新登录", !g5.m_2.C(str) ? y1.a_2.a(" (", str, ")") : "");
                // Duration 1 is Toast.LENGTH_LONG, so the message stays up longer than a short
                // toast.
                Toast.makeText(this.$context, strFormatMessage, 1).show();
                return;
            case 1:
                String str2 = this.$errorDetail;
                String strFormatMessage2 = u.o_2.d("列表加载失败，请检查网络或重新登录", !g5.m_2.C(str2) ? y1.a_2.a(" (", str2, ")") : "");
                Toast.makeText(this.$context, strFormatMessage2, 1).show();
                return;
            default:
                String str3 = this.$errorDetail;
                String strFormatMessage3 = u.o_2.d("列表加载失败，请检查网络或重新登录", !g5.m_2.C(str3) ? y1.a_2.a(" (", str3, ")") : "");
                Toast.makeText(this.$context, strFormatMessage3, 1).show();
                return;
        }
    }
}
