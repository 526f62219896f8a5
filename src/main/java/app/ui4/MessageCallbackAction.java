/*
 * Click action that passes one part of the captured Message to the captured callback, chosen by
 * $id. The content goes out for mode 0, mode 3 and every value above 3. The sender id goes out for
 * mode 1, and the whole message for mode 2.
 */
package app.ui4;

import com.belleno.app.data.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageCallbackAction implements Function0 {
    public final int $id;
    public final Function1 $onClick;
    public final Message $text;

    /**
     * The callback comes first, then the message, then $id.
     */
    public MessageCallbackAction(Function1 function1, Message message, int i) {
        this.$id = i;
        this.$onClick = function1;
        this.$text = message;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        Message message = this.$text;
        Function1 function1 = this.$onClick;
        switch (i) {
            case 0:
                // Every mode except 1 skips the call when no callback was given. Mode 1 has no
                // such check, so it needs a non-null callback.
                if (function1 != null) {
                    function1.invoke(message.getContent());
                }
                return Unit.INSTANCE;
            case 1:
                function1.invoke(message.getSenderId());
                return Unit.INSTANCE;
            case 2:
                if (function1 != null) {
                    function1.invoke(message);
                }
                return Unit.INSTANCE;
            case 3:
                if (function1 != null) {
                    function1.invoke(message.getContent());
                }
                return Unit.INSTANCE;
            default:
                if (function1 != null) {
                    function1.invoke(message.getContent());
                }
                return Unit.INSTANCE;
        }
    }
}
