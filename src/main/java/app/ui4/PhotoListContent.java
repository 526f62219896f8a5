/*
 * Composable body that builds a background modifier from the listState brush and a shape from
 * x0.e_2.b(20). It also gets a CardColors value from O0.E4.r, then passes the modifier, a second
 * shape and the colors to O0.E4.d. The content for O0.E4.d is a GroupMembersContent wrapped by
 * a1.f_2.d. No state is read or written here: the brush is the only field used directly, and the
 * other sixteen captured values are only forwarded to GroupMembersContent.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.User;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class PhotoListContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.Brush listState;
    public final List items;
    public final ArrayList selectedItems;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final MutableState pendingState;
    public final User user;
    public final MutableState sheetState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final int index;
    public final MutableState confirmState;
    public final MutableState photoState;
    public final MutableState captureState;
    public final MutableState uploadState;
    public final MutableState importState;
    public final MutableState menuState;
    public final MutableState dialogState;

    /**
     * Constructor order is not field order: state goes to pendingState, state2 to photoState,
     * state3 to captureState, state4 to uploadState, state5 to importState, state6 to dialogState,
     * state7 to menuState, state8 to sheetState and state9 to confirmState. The parameter
     * appViewModel becomes permissionLauncher.
     */
    public PhotoListContent(androidx.compose.ui.graphics.Brush brush, List list, ArrayList arrayList,
                            androidx.activity.result.ActivityResultLauncher appViewModel, MutableState state, MutableState state2,
                            MutableState state3, MutableState state4, MutableState state5,
                            User user, kotlinx.coroutines.CoroutineScope scope, Context context, int index,
                            MutableState state6, MutableState state7, MutableState state8,
                            MutableState state9) {
        this.listState = brush;
        this.items = list;
        this.selectedItems = arrayList;
        this.permissionLauncher = appViewModel;
        this.pendingState = state;
        this.photoState = state2;
        this.captureState = state3;
        this.uploadState = state4;
        this.importState = state5;
        this.user = user;
        this.scope = scope;
        this.context = context;
        this.index = index;
        this.dialogState = state6;
        this.menuState = state7;
        this.sheetState = state8;
        this.confirmState = state9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        Number num = (Number) obj2;
        // When the low two bits of the change mask equal 2 and the composer may skip,
        // skipToGroupEnd keeps the previous output. Any other mask, such as 0 or 3, or a composer
        // that cannot skip, rebuilds the content.
        if ((num.intValue() & 3) != 2 || !(composerImpl = (Composer) composer).getSkipping()) {
            Modifier.Companion modifier = g1.o_2.a;
            Modifier modifierFillMaxWidth = o0.H0_2.i(o0.H0_2.e(modifier, 1.0f), 0.0f, 520, 1);
            Shape paddingValues = x0.e_2.b(20);
            Modifier modifierBackgroundModifier = i0.A_2.f(modifierFillMaxWidth, listState, paddingValues, 4);
            // This second shape from x0.e_2.b(20) goes to O0.E4.d, separate from the one already
            // placed in the background modifier.
            Shape verticalArrangement = x0.e_2.b(20);
            androidx.compose.material3.CardColors content = O0.E4.r(n1.t_2.h, composer, 6);
            // Local names do not match their sources: sheetState holds this.pendingState,
            // pendingState holds photoState, and p16 holds this.sheetState. Check the right-hand
            // sides before reordering the GroupMembersContent arguments.
            MutableState sheetState = this.pendingState;
            List paddingValues1 = items;
            ArrayList content1 = selectedItems;
            MutableState pendingState = photoState;
            androidx.activity.result.ActivityResultLauncher horizontalAlignment = permissionLauncher;
            MutableState font1 = captureState;
            MutableState font2 = uploadState;
            MutableState background1 = importState;
            User modifierBackgroundModifier2 = user;
            kotlinx.coroutines.CoroutineScope horizontalArrangement = scope;
            Context rememberLauncherForActivityResult = context;
            int r = index;
            MutableState p14 = dialogState;
            MutableState p15 = menuState;
            MutableState p16 = this.sheetState;
            MutableState modifier1 = confirmState;
            O0.E4.d(modifierBackgroundModifier, verticalArrangement, content,
                    null, null, a1.f_2.d(773117867,
                    new GroupMembersContent(paddingValues1, content1, horizontalAlignment, sheetState, pendingState, font1, font2, background1, modifierBackgroundModifier2, horizontalArrangement, rememberLauncherForActivityResult, r, p14, p15, p16, modifier1), composer),
                    composer, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
