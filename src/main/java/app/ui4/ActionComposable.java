/*
 * Re-invokes a screen composable with the title and the two callbacks it captured, each time
 * Compose calls it with a Composer and an Integer. $id 0 goes to ShopScreensKt.SearchScreen and
 * any other value goes to SignatureTags.SignatureScreen, and both get the same three captured
 * arguments.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the search and signature screens; {@code $id} selects which one.
 */
public final class ActionComposable implements Function2 {
    public final int $id;
    public final String $title;
    public final Function0 $onBurnToken;
    public final Function1 $onResult;
    public final int $flags;

    /**
     * The int arguments are stored crosswise: the first becomes $flags and the second becomes $id.
     */
    public ActionComposable(int i, int i2, Function0 function0, Function1 function1, String str) {
        this.$id = i2;
        this.$title = str;
        this.$onBurnToken = function0;
        this.$onResult = function1;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.$id;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The lowest bit is set on the stored flags before updateChangedFlags, so a $flags
                // of 6 is passed as 7. The Integer argument's own value is not passed on.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ShopScreensKt.SearchScreen(this.$title, this.$onBurnToken, this.$onResult, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                num.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SignatureTags.SignatureScreen(this.$title, this.$onBurnToken, this.$onResult, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
