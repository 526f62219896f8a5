/*
 * Serves two roles. Variants 0 and 1 run the same composable body: they compute change flags for a
 * B0.g_2, an F0.f_2 and a Function0, then call ChatHelpers.ChatInput with them unless skipping is
 * allowed. Any other variant takes a Context, a ResolveInfo, a read-only flag, text and a range,
 * and launches the resolved activity with a PROCESS_TEXT intent carrying the selected part of the
 * text. ChatComposables wraps variants 0 and 1 in its static lambdas.
 */
package app.chat.ui;

import R1.O_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;

public final class TextSelectionContent implements kotlin.jvm.functions.Function5 {
    public final int variant;

    public TextSelectionContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (variant) {
            case 0:
                {
                    B0.g_2 chatState = (B0.g_2) first;
                    F0.f_2 resourceEntry = (F0.f_2) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) fourth;
                    int intValue = (Integer) fifth;
                    int flags;
                    // Bit 0x8 of the incoming value selects identity comparison through
                    // changedInstance instead of changed; 4 marks different and 2 marks same. The
                    // second slot uses 0x40 the same way.
                    if ((intValue & 6) == 0) {
                        flags = (((intValue & 8) == 0 ? ((Composer) composer).changed(chatState) : ((Composer) composer).changedInstance(chatState)) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= ((intValue & 0x40) == 0 ? ((Composer) composer).changed(resourceEntry) : ((Composer) composer).changedInstance(resourceEntry)) ? 32 : 16;
                    }
                    if ((intValue & 0x180) == 0) {
                        flags |= ((Composer) composer).changedInstance(action) ? 256 : 128;
                    }
                    // 1170 is 0x400 | 0x80 | 0x10 | 0x2, meaning all three slots are the same and
                    // bit 0x400 is set with bit 0 clear. Any other combination, or a composer that
                    // is not skipping, calls ChatInput.
                    boolean changedAny = (flags & 0x493) != 1170;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((changedAny || !composerImpl.getSkipping())) {
                        // 0x3fe passes bits 1 to 9, the three parameter slots, and drops bit 0.
                        ChatHelpers.ChatInput(chatState, resourceEntry, action, composerImpl, flags & 0x3fe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    B0.g_2 chatState = (B0.g_2) first;
                    F0.f_2 resourceEntry = (F0.f_2) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) fourth;
                    int intValue = (Integer) fifth;
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (((intValue & 8) == 0 ? ((Composer) composer).changed(chatState) : ((Composer) composer).changedInstance(chatState)) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= ((intValue & 0x40) == 0 ? ((Composer) composer).changed(resourceEntry) : ((Composer) composer).changedInstance(resourceEntry)) ? 32 : 16;
                    }
                    if ((intValue & 0x180) == 0) {
                        flags |= ((Composer) composer).changedInstance(action) ? 256 : 128;
                    }
                    boolean changedAny = (flags & 0x493) != 1170;
                    int forceFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((changedAny || !composerImpl.getSkipping())) {
                        ChatHelpers.ChatInput(chatState, resourceEntry, action, composerImpl, flags & 0x3fe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) first;
                    ResolveInfo resolveInfo = (ResolveInfo) second;
                    boolean booleanValue = (Boolean) third;
                    CharSequence charSequence = (CharSequence) fourth;
                    Object range = fifth;
                    // O_2.f and O_2.e supply the range bounds; subSequence throws
                    // IndexOutOfBoundsException if they fall outside the text or if the start
                    // exceeds the end.
                    String string = charSequence.subSequence(O_2.f(range), O_2.e(range)).toString();
                    // The third argument sets the read-only extra. The intent is then made
                    // explicit with the resolved activity's package and class name, so only that
                    // activity receives the text.
                    Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                            .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    Intent className = intent.setClassName(activityInfo.packageName, activityInfo.name);
                    className.putExtra("android.intent.extra.PROCESS_TEXT", string);
                    context.startActivity(className);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
