/*
 * No-argument action with two behaviors picked by variant. Variant 0 deletes the File held in
 * targetState, reloads the custom sticker list from StickerStoreKt into resultState, and then
 * clears targetState. Any other variant sets targetState to false and opens the string in
 * resultState as a URI with a VIEW intent.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.StickerStoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ClearFileOrOpenAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    /**
     * Holds a File for variant 0 and a Boolean flag for the other variant; resultState holds a
     * list or a URI string to match.
     */
    public final /* synthetic */ MutableState targetState;
    public final /* synthetic */ MutableState resultState;

    public /* synthetic */ ClearFileOrOpenAction(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.context = context;
        this.targetState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.targetState;
                File file = (File) mutableState.getValue();
                // A null target is tolerated: nothing is deleted, but the list is still reloaded
                // and the target still cleared.
                if (file != null) {
                    file.delete();
                }
                List listLoadCustomStickers = StickerStoreKt.loadCustomStickers(this.context);
                MutableState mutableState2 = this.resultState;
                mutableState2.setValue(listLoadCustomStickers);
                // Cleared only after the reloaded list is stored, so both state writes happen in
                // the same invocation.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                MutableState mutableState3 = this.targetState;
                MutableState mutableState4 = this.resultState;
                // The flag is set false before the launch attempt, so it is reset even when the
                // launch fails.
                mutableState3.setValue(Boolean.FALSE);
                try {
                    // Any exception, such as no activity able to handle the intent, is swallowed
                    // and the action still returns Unit.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) mutableState4.getValue())));
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
