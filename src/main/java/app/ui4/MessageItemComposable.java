/*
 * Holds every argument for GroulpchatTextMessageScreen.renderMessage. These are the message, two
 * Booleans, sender name and avatar Strings, an Integer and nine callbacks: one Function2, one
 * Function3 and seven Function1. Each time Compose calls it with a Composer and an Integer, it
 * re-calls renderMessage with them. Both $id branches make the identical call, so $id does not
 * change what is rendered. Two changed-flag words are passed on: $flags with its lowest bit set,
 * and $flags1 as stored, each first run through updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belleno.app.data.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the chat message item composable.
 */
public final class MessageItemComposable implements Function2 {
    public final int $id;
    public final Message $message;
    public final boolean $isOwn;
    public final String $senderName;
    public final String $senderAvatar;
    public final boolean $isSelected;
    public final Integer $onPointerPosChanged;
    public final Function2 $onCall;
    public final Function1 $onAddOptions;
    public final kotlin.jvm.functions.Function3 $onAddAddOptionsDialog;
    public final Function1 $onComplete;
    public final Function1 $onRewind;
    public final Function1 $onSubscribe;
    public final Function1 $onClick;
    public final Function1 $onLongClickMedia;
    public final Function1 $onRetry;
    public final int $flags;
    public final int $flags1;

    /**
     * Parameters follow the field order, with the Function3 in ninth place. The last three ints
     * become $flags, $flags1 and $id.
     */
    public MessageItemComposable(Message message, boolean z, String str, String str2, boolean z2, Integer num, Function2 function2, Function1 function1, kotlin.jvm.functions.Function3 contentFunction3, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, int i, int i2, int i3) {
        this.$id = i3;
        this.$message = message;
        this.$isOwn = z;
        this.$senderName = str;
        this.$senderAvatar = str2;
        this.$isSelected = z2;
        this.$onPointerPosChanged = num;
        this.$onCall = function2;
        this.$onAddOptions = function1;
        this.$onAddAddOptionsDialog = contentFunction3;
        this.$onComplete = function12;
        this.$onRewind = function13;
        this.$onSubscribe = function14;
        this.$onClick = function15;
        this.$onLongClickMedia = function16;
        this.$onRetry = function17;
        this.$flags = i;
        this.$flags1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // $flags gets its lowest bit set, so 0 is passed as 1, while $flags1 goes through
                // updateChangedFlags without it. The two results fill the last two parameters in
                // that order.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // Arguments go in the same order as the constructor parameters. Several neighbours
                // share the type Function1, such as $onComplete and $onRewind, so swapping a pair
                // would still compile.
                GroulpchatTextMessageScreen.renderMessage(this.$message, this.$isOwn, this.$senderName, this.$senderAvatar, this.$isSelected, this.$onPointerPosChanged, this.$onCall, this.$onAddOptions, this.$onAddAddOptionsDialog, this.$onComplete, this.$onRewind, this.$onSubscribe, this.$onClick, this.$onLongClickMedia, this.$onRetry, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.$flags1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // Same call as in case 0, with the same arguments and flags.
                GroulpchatTextMessageScreen.renderMessage(this.$message, this.$isOwn, this.$senderName, this.$senderAvatar, this.$isSelected, this.$onPointerPosChanged, this.$onCall, this.$onAddOptions, this.$onAddAddOptionsDialog, this.$onComplete, this.$onRewind, this.$onSubscribe, this.$onClick, this.$onLongClickMedia, this.$onRetry, composer2, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.$flags1));
                return Unit.INSTANCE;
        }
    }
}
