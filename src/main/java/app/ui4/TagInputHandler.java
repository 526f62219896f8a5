/*
 * Two click behaviours chosen by $id, which is fixed by the constructor used: the first sets 0 and
 * the second sets 1. Mode 0 hands j5.v_2.t a function that builds a NoticeSubmitter from the
 * notice id, the context and the four states, then calls submit. Mode 1 also clears the input
 * after adding a tag. It then hands j5.v_2.t a function that builds a FilterRulesSaver3 and calls
 * save.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

/**
 * Mode 0 submits the current input; mode 1 adds the trimmed input to the list state if it is not there yet.
 */
public final class TagInputHandler implements Function0 {
    public final int $id;
    public final CoroutineScope co;
    public final int $noticeId;
    public final Context $context;
    public final MutableState $inputState;
    public final MutableState $signDialogState;
    public final MutableState $flagState;
    public final MutableState $pendingSendState;

    /**
     * This constructor sets $id to 0 and takes the scope, notice id and context before the four
     * states.
     */
    public TagInputHandler(CoroutineScope coroutineScope, int i, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$id = 0;
        this.co = coroutineScope;
        this.$noticeId = i;
        this.$context = context;
        this.$inputState = mutableState;
        this.$signDialogState = mutableState2;
        this.$flagState = mutableState3;
        this.$pendingSendState = mutableState4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.co;
        switch (this.$id) {
            case 0:
                // The NoticeSubmitter is created inside the passed function, not at click time, so
                // each run of that function makes a new one.
                j5.v_2.t(coroutineScope, null, null, (scope, completion) -> new NoticeSubmitter(this.$noticeId, this.$context, this.$inputState, this.$signDialogState, this.$flagState, this.$pendingSendState).submit((kotlin.coroutines.Continuation) completion), 3);
                break;
            default:
                MutableState mutableState = this.$inputState;
                // Blank input such as "   " does nothing. The membership test uses the trimmed
                // text, so with a list of ["a"] the input " a " is found, nothing is added and the
                // input is kept.
                if (!StringsKt.isBlank((String) mutableState.getValue())) {
                    MutableState mutableState2 = this.$signDialogState;
                    if (!((List) mutableState2.getValue()).contains(StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString())) {
                        String trimmed = StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString();
                        // CollectionsKt.plus returns a new list, so the state receives a new List
                        // object. The input is cleared only after the tag is stored.
                        mutableState2.setValue(CollectionsKt.plus((Collection) (List) mutableState2.getValue(), trimmed));
                        mutableState.setValue("");
                        // By the time the saver is built inside this function, the list state
                        // already holds the new tag.
                        j5.v_2.t(coroutineScope, null, null, (scope, completion) -> new FilterRulesSaver3(this.$noticeId, this.$context, this.$flagState, mutableState2, this.$pendingSendState).save((kotlin.coroutines.Continuation) completion), 3);
                        break;
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * This constructor sets $id to 1 and takes the input and list states before the notice id and
     * context.
     */
    public TagInputHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, int i, Context context, MutableState mutableState3, MutableState mutableState4) {
        this.$id = 1;
        this.co = coroutineScope;
        this.$inputState = mutableState;
        this.$signDialogState = mutableState2;
        this.$noticeId = i;
        this.$context = context;
        this.$flagState = mutableState3;
        this.$pendingSendState = mutableState4;
    }
}
