package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.Car;
import com.belleno.app.data.model.User;

import app.chat.ChatViewModel;
import app.ui3.FriendSettingsContent;

/**
 * The variant is fixed by the constructor. Variant 0 holds a Car and a Z4.c_2 callback; variant 1
 * holds a ChatViewModel and keeps a Context in callback. Both fields are cast back per variant, so
 * they must stay paired with it.
 */
public final class CarDetailScreen implements Z4.e_2 {
    public final int variant;
    public final Object subject;
    public final Object callback;
    public final j5.t_2 scope;
    public final int index;
    public final S0.d0_2 primaryState;
    public final S0.d0_2 secondaryState;

    public CarDetailScreen(Car car, Z4.c_2 callback, j5.t_2 scope, int index, S0.d0_2 primaryState, S0.d0_2 secondaryState) {
        this.variant = 0;
        this.subject = car;
        this.callback = callback;
        this.scope = scope;
        this.index = index;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public CarDetailScreen(ChatViewModel viewModel, int index, Context context, j5.t_2 scope, S0.d0_2 primaryState, S0.d0_2 secondaryState) {
        this.variant = 1;
        this.subject = viewModel;
        this.index = index;
        this.callback = context;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M4.B_2 unit = M4.B_2.a;
        S0.f_2 empty = S0.n_2.a;
        Object callbackValue = this.callback;
        Object subjectValue = this.subject;
        switch (this.variant) {
            case 0:
                {
                    S0.o_2 composer = (S0.o_2) composerArg;
                    // Skipping happens only when (changed & 3) is 2 and skipping.F() also returns
                    // true; otherwise the whole body runs.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        S0.t_2 skipping = (S0.t_2) composer;
                        if (skipping.F()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    g1.o_2 baseModifier = g1.o_2.a;
                    g1.r_2 fillModifier = o0.b_2.u(o0.H0_2.e(baseModifier, 1.0F));
                    float spacing = 16;
                    g1.r_2 columnModifier = o0.b_2.A(fillModifier, spacing);
                    o0.D0_2 measurePolicy = o0.C0_2.a(o0.m_2.i(12), g1.c_2.S, composer, 6);
                    S0.t_2 impl = (S0.t_2) composer;
                    int id = Long.hashCode(impl.T);
                    S0.s0_2 locals = impl.m();
                    g1.r_2 changedModifier = g1.a_2.d(composer, columnModifier);
                    G1.h_2.D.getClass();
                    G1.f_2 constructor = G1.g_2.b;
                    impl.g0();
                    if (impl.S) {
                        impl.l(constructor);
                    } else {
                        impl.q0();
                    }
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy);
                    S0.i_2.H(composer, G1.g_2.e, locals);
                    S0.i_2.x(composer, id, G1.g_2.g);
                    S0.i_2.D(composer, G1.g_2.h);
                    S0.i_2.H(composer, G1.g_2.d, changedModifier);
                    Car car = (Car) subjectValue;
                    User contactUser = car.getContactUser();
                    // Falls back to the seller when no contact user is set. If both are null, the
                    // filled button is not emitted at all, but its surrounding group is still
                    // opened and closed.
                    if (contactUser == null) {
                        contactUser = car.getSeller();
                    }
                    // Each impl.c0 in this method is closed by one impl.q(false) after its block,
                    // and the final impl.q(true) follows impl.g0; keep these pairs balanced when
                    // moving code.
                    impl.c0(1192099916);
                    if (contactUser != null) {
                        impl.c0(1192101476);
                        Z4.c_2 onContact = (Z4.c_2) callbackValue;
                        // Both the callback and the chosen user feed the rebuild check, so
                        // switching from contact user to seller creates a new action.
                        boolean invalid = impl.g(onContact) | impl.g(contactUser);
                        Object buttonAction = impl.Q();
                        if (invalid || buttonAction == empty) {
                            buttonAction = new D0.e_2(onContact, 23, contactUser);
                            impl.n0(buttonAction);
                        }
                        Z4.a_2 onClick = (Z4.a_2) buttonAction;
                        impl.q(false);
                        // The weight literal is 1.0F, so this check always passes.
                        if (!(1.0F > 0.0)) {
                            p0.a_2.a("invalid weight; must be greater than zero");
                        }
                        float weight = b4.Q3_2.c(1.0F, Float.MAX_VALUE);
                        g1.r_2 buttonModifier = o0.H0_2.g(new o0.l0_2(weight, true), 52);
                        x0.d_2 shape = x0.e_2.b(spacing);
                        o0.y0_2 defaultPadding = O0.M_2.a;
                        O0.E4.b(onClick, buttonModifier, false, shape, O0.M_2.a(n1.t_2.h, 0L, 0L, 0L, composer, 14), null, null,
                                o0.b_2.e(0.0F, 0.0F, 3), null, ComposableLambdas3.deleteAction, composer, 817889280, 356);
                    }
                    impl.q(false);
                    impl.c0(1192142529);
                    j5.t_2 currentScope = this.scope;
                    boolean scopeChanged = impl.i(currentScope);
                    int currentIndex = this.index;
                    boolean changed = scopeChanged | impl.e(currentIndex);
                    Object outlinedAction = impl.Q();
                    S0.d0_2 labelState = this.secondaryState;
                    // The stored outlined action is rebuilt only when impl.i reports true for
                    // scope or impl.e for index. primaryState and secondaryState are not checked,
                    // so new state instances with the same scope and index keep the old action.
                    if (changed || outlinedAction == empty) {
                        S0.d0_2 firstState = this.primaryState;
                        // labelState is both handed to the action and read by
                        // FriendSettingsContent for the button's content.
                        outlinedAction = new ActionInvoker2(currentScope, firstState, currentIndex, labelState, 1);
                        impl.n0(outlinedAction);
                    }
                    Z4.a_2 onOutlinedClick = (Z4.a_2) outlinedAction;
                    impl.q(false);
                    O0.E4.l(onOutlinedClick, o0.H0_2.g(baseModifier, 52), false, x0.e_2.b(spacing), null, null, i0.A_2.a(2, n1.C_2.d(4289222135L)),
                            null, null, a1.f_2.d(-1051420682, new FriendSettingsContent(labelState, 2), composer), composer, 806879280, 436);
                    impl.q(true);
                    return unit;
                }
            default:
                {
                    S0.o_2 composer = (S0.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2) {
                        S0.t_2 skipping = (S0.t_2) composer;
                        if (skipping.F()) {
                            skipping.W();
                            return unit;
                        }
                    }
                    S0.t_2 impl = (S0.t_2) composer;
                    impl.c0(-629995609);
                    // Rebuild depends on view model, index, context and scope; the two states are
                    // again not part of the check.
                    boolean invalid = impl.i((ChatViewModel) subjectValue) | impl.e(this.index) | impl.i((Context) callbackValue) | impl.i(this.scope);
                    Object remembered = impl.Q();
                    if (invalid || remembered == empty) {
                        S0.d0_2 secondState = this.secondaryState;
                        S0.d0_2 firstState = this.primaryState;
                        ChatViewModel viewModel = (ChatViewModel) subjectValue;
                        int currentIndex = this.index;
                        j5.t_2 currentScope = this.scope;
                        Context context = (Context) callbackValue;
                        remembered = new O0.k1_2(viewModel, currentIndex, currentScope, firstState, context, secondState, 1);
                        impl.n0(remembered);
                    }
                    Z4.a_2 onClick = (Z4.a_2) remembered;
                    impl.q(false);
                    O0.E4.p(onClick, null, false, null, null, null, null, null, null, ScreenLambdas.Content, impl, 805306368, 510);
                    return unit;
                }
        }
    }
}
