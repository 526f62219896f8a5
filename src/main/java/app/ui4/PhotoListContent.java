package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one container around GroupMembersContent and passes every captured value through to it
 * unchanged.
 */
public final class PhotoListContent implements Z4.Function2 {
    public final n1.G_2 listState;
    public final List items;
    public final ArrayList selectedItems;
    public final e.i_2 permissionLauncher;
    public final S0.d0_2 pendingState;
    public final User user;
    public final S0.d0_2 sheetState;
    public final j5.CoroutineScope scope;
    public final Context context;
    public final int index;
    public final S0.d0_2 confirmState;
    public final S0.d0_2 photoState;
    public final S0.d0_2 captureState;
    public final S0.d0_2 uploadState;
    public final S0.d0_2 importState;
    public final S0.d0_2 menuState;
    public final S0.d0_2 dialogState;

    /**
     * Constructor order differs from field order. state feeds pendingState. state2 to state5 feed
     * photoState, captureState, uploadState and importState. state6 to state9 feed dialogState,
     * menuState, sheetState and confirmState.
     */
    public PhotoListContent(n1.G_2 brush, List list, ArrayList arrayList,
                            e.i_2 appViewModel, S0.d0_2 state, S0.d0_2 state2,
                            S0.d0_2 state3, S0.d0_2 state4, S0.d0_2 state5,
                            User user, j5.CoroutineScope scope, Context context, int index,
                            S0.d0_2 state6, S0.d0_2 state7, S0.d0_2 state8,
                            S0.d0_2 state9) {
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
        S0.o_2 composer = (S0.o_2) obj;
        S0.t_2 composerImpl;
        Number num = (Number) obj2;
        // Building is skipped only when the low two bits of the second argument equal 2 and F()
        // returns true; in that case only W() runs. For example, 6 & 3 = 2 checks F(), while 7 & 3
        // = 3 always builds.
        if ((num.intValue() & 3) != 2 || !(composerImpl = (S0.t_2) composer).F()) {
            g1.o_2 modifier = g1.o_2.a;
            g1.r_2 modifierFillMaxWidth = o0.H0_2.i(o0.H0_2.e(modifier, 1.0f), 0.0f, 520, 1);
            x0.d_2 paddingValues = x0.e_2.b(20);
            g1.r_2 modifierBackgroundModifier = i0.A_2.f(modifierFillMaxWidth, listState, paddingValues, 4);
            x0.d_2 verticalArrangement = x0.e_2.b(20);
            O0.V_2 content = O0.E4.r(n1.t_2.h, composer, 6);
            // These locals do not match the fields they read. sheetState holds pendingState,
            // pendingState holds photoState, and p16 holds this.sheetState. GroupMembersContent
            // takes them by position, so reordering them changes which state lands in which
            // parameter.
            S0.d0_2 sheetState = this.pendingState;
            List paddingValues1 = items;
            ArrayList content1 = selectedItems;
            S0.d0_2 pendingState = photoState;
            e.i_2 horizontalAlignment = permissionLauncher;
            S0.d0_2 font1 = captureState;
            S0.d0_2 font2 = uploadState;
            S0.d0_2 background1 = importState;
            User modifierBackgroundModifier2 = user;
            j5.CoroutineScope horizontalArrangement = scope;
            Context rememberLauncherForActivityResult = context;
            int r = index;
            S0.d0_2 p14 = dialogState;
            S0.d0_2 p15 = menuState;
            S0.d0_2 p16 = this.sheetState;
            S0.d0_2 modifier1 = confirmState;
            O0.E4.d(modifierBackgroundModifier, verticalArrangement, content,
                    null, null, a1.f_2.d(773117867,
                    new GroupMembersContent(paddingValues1, content1, horizontalAlignment, sheetState, pendingState, font1, font2, background1, modifierBackgroundModifier2, horizontalArrangement, rememberLauncherForActivityResult, r, p14, p15, p16, modifier1), composer),
                    composer, 196608, 24);
        } else {
            composerImpl.W();
        }
        return M4.Unit.a;
    }
}
