/*
 * Builds one of two screen fragments, and variant picks which one each time invoke is called with
 * a composer and changed flags. Variant 0, from the Car constructor, emits one layout node holding
 * an optional contact button for the car's contact user or seller, followed by an outlined button
 * built from the scope, index and both states. Variant 1, from the ChatViewModel constructor,
 * emits a single button whose action captures the view model, index, context, scope and both
 * states. In both branches the click actions are remembered in the composition and rebuilt only
 * when their keyed inputs change.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.Car;
import com.belleno.app.data.model.User;

import app.chat.ChatViewModel;
import app.ui3.FriendSettingsContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class CarDetailScreen implements kotlin.jvm.functions.Function2 {
    /**
     * 0 when built from a Car, 1 when built from a ChatViewModel; invoke sends any value other
     * than 0 to the second branch.
     */
    public final int variant;
    /**
     * subject and callback are typed Object because their types depend on variant: Car and
     * Function1 for 0, ChatViewModel and Context for 1. The two constructors are their only
     * writers, so the casts in invoke match.
     */
    public final Object subject;
    public final Object callback;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int index;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public CarDetailScreen(Car car, kotlin.jvm.functions.Function1 callback, kotlinx.coroutines.CoroutineScope scope, int index, MutableState primaryState, MutableState secondaryState) {
        this.variant = 0;
        this.subject = car;
        this.callback = callback;
        this.scope = scope;
        this.index = index;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public CarDetailScreen(ChatViewModel viewModel, int index, Context context, kotlinx.coroutines.CoroutineScope scope, MutableState primaryState, MutableState secondaryState) {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A remembered value identical to empty is handled like a changed input: a new action is
        // built and stored.
        Object empty = S0.n_2.a;
        Object callbackValue = this.callback;
        Object subjectValue = this.subject;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits equal 2, the caller reports no change. The body is
                    // skipped only if the composer also reports skipping; otherwise it recomposes
                    // in full.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer skipping = (Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier.Companion baseModifier = g1.o_2.a;
                    Modifier fillModifier = o0.b_2.u(o0.H0_2.e(baseModifier, 1.0F));
                    float spacing = 16;
                    Modifier columnModifier = o0.b_2.A(fillModifier, spacing);
                    MeasurePolicy measurePolicy = o0.C0_2.a(o0.m_2.i(12), g1.c_2.S, composer, 6);
                    Composer impl = (Composer) composer;
                    // The composite key hash is folded from long to int with Long.hashCode and
                    // then applied to the node.
                    int id = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier changedModifier = g1.a_2.d(composer, columnModifier);
                    G1.h_2.D.getClass();
                    Function0 constructor = G1.g_2.b;
                    // createNode builds the node with constructor on first insertion, and later
                    // passes call useNode to reuse the existing one. endNode at the end of this
                    // branch closes it, so both buttons sit inside it.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy);
                    S0.i_2.H(composer, G1.g_2.e, locals);
                    S0.i_2.x(composer, id, G1.g_2.g);
                    S0.i_2.D(composer, G1.g_2.h);
                    S0.i_2.H(composer, G1.g_2.d, changedModifier);
                    Car car = (Car) subjectValue;
                    // Falls back to the seller when no contact user is set. If both are null, the
                    // contact button is left out and only the outlined button is emitted.
                    User contactUser = car.getContactUser();
                    if (contactUser == null) {
                        contactUser = car.getSeller();
                    }
                    // This replace group wraps the optional button, so the slots after it line up
                    // whether or not the button is present.
                    impl.startReplaceGroup(1192099916);
                    if (contactUser != null) {
                        impl.startReplaceGroup(1192101476);
                        kotlin.jvm.functions.Function1 onContact = (kotlin.jvm.functions.Function1) callbackValue;
                        // `|` rather than `||` makes both changed() calls run on every pass, each
                        // recording its value in the composition; a short-circuit would skip
                        // recording contactUser.
                        boolean invalid = impl.changed(onContact) | impl.changed(contactUser);
                        Object buttonAction = impl.rememberedValue();
                        if (invalid || buttonAction == empty) {
                            buttonAction = new D0.e_2(onContact, 23, contactUser);
                            impl.updateRememberedValue(buttonAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) buttonAction;
                        impl.endReplaceGroup();
                        if (!(1.0F > 0.0)) {
                            p0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The button modifier pairs a LayoutWeightElement of weight 1 with fill
                        // set to true, combined with 52. Its shape is built from the same 16 used
                        // as spacing.
                        float weight = b4.Q3_2.c(1.0F, Float.MAX_VALUE);
                        Modifier buttonModifier = o0.H0_2.g(new LayoutWeightElement(weight, true), 52);
                        Shape shape = x0.e_2.b(spacing);
                        PaddingValues defaultPadding = O0.M_2.a;
                        // The contact button's content is ComposableLambdas3.deleteAction, and its
                        // click runs the remembered action built from onContact and contactUser.
                        O0.E4.b(onClick, buttonModifier, false, shape, O0.M_2.a(n1.t_2.h, 0L, 0L, 0L, composer, 14), null, null,
                                o0.b_2.e(0.0F, 0.0F, 3), null, ComposableLambdas3.deleteAction, composer, 817889280, 356);
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(1192142529);
                    kotlinx.coroutines.CoroutineScope currentScope = this.scope;
                    // Only scope, compared by instance, and index key this action; primaryState
                    // and secondaryState are captured when it is built.
                    boolean scopeChanged = impl.changedInstance(currentScope);
                    int currentIndex = this.index;
                    boolean changed = scopeChanged | impl.changed(currentIndex);
                    Object outlinedAction = impl.rememberedValue();
                    MutableState labelState = this.secondaryState;
                    if (changed || outlinedAction == empty) {
                        MutableState firstState = this.primaryState;
                        outlinedAction = new ActionInvoker2(currentScope, firstState, currentIndex, labelState, 1);
                        impl.updateRememberedValue(outlinedAction);
                    }
                    kotlin.jvm.functions.Function0 onOutlinedClick = (kotlin.jvm.functions.Function0) outlinedAction;
                    impl.endReplaceGroup();
                    // The outlined button is always emitted, after the optional contact button.
                    // Its label content is FriendSettingsContent built with secondaryState and 2.
                    O0.E4.l(onOutlinedClick, o0.H0_2.g(baseModifier, 52), false, x0.e_2.b(spacing), null, null, i0.A_2.a(2, n1.C_2.d(4289222135L)),
                            null, null, a1.f_2.d(-1051420682, new FriendSettingsContent(labelState, 2), composer), composer, 806879280, 436);
                    impl.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2) {
                        Composer skipping = (Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer impl = (Composer) composer;
                    impl.startReplaceGroup(-629995609);
                    // All four inputs are combined with `|`, so every changed call runs on each
                    // pass. A change to any of them, or an empty slot, rebuilds the action.
                    boolean invalid = impl.changedInstance((ChatViewModel) subjectValue) | impl.changed(this.index) | impl.changedInstance((Context) callbackValue) | impl.changedInstance(this.scope);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        MutableState secondState = this.secondaryState;
                        MutableState firstState = this.primaryState;
                        ChatViewModel viewModel = (ChatViewModel) subjectValue;
                        int currentIndex = this.index;
                        kotlinx.coroutines.CoroutineScope currentScope = this.scope;
                        Context context = (Context) callbackValue;
                        // The argument order differs from the fields: scope comes third and
                        // primaryState fourth, ahead of context and secondaryState.
                        remembered = new O0.k1_2(viewModel, currentIndex, currentScope, firstState, context, secondState, 1);
                        impl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    impl.endReplaceGroup();
                    // Unlike variant 0, no layout node is emitted here; the button with
                    // ScreenLambdas.Content lands wherever the caller composes this.
                    O0.E4.p(onClick, null, false, null, null, null, null, null, null, ScreenLambdas.Content, impl, 805306368, 510);
                    return unit;
                }
        }
    }
}
