/*
 * Compose content for the main activity, nested through variant: the default variant wraps variant
 * 1 in a theme, variant 1 wraps variant 0 in a full-size surface, and variant 0 picks the screen.
 * Variant 0 remembers a boolean state seeded from flag; when true it shows the main screen
 * followed by MediaTypeParser.show, otherwise a consent screen whose four callbacks request the
 * permission, finish the activity and open the privacy and terms pages. Each variant skips its
 * body when the composer reports its inputs unchanged.
 */
package app.ui2;

import app.media.MediaTypeParser;

import kotlin.Unit;

import app.chat.ui.StartAction;

import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.MainScreensKt;
import app.ui.ConsentScreenKt;

import app.ui.compose.SurfaceKt;

import app.composable.ComposableLambdaFactory;

import app.layout.SizeModifiers;

import app.theme.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.media3.common.util.c_2;

import com.belleno.app.MainActivity;

public final class MainScreenContent implements Function2 {
    public final int variant;
    public final MainActivity activity;
    public final boolean flag;

    public MainScreenContent(MainActivity activity, boolean flag, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // When the low two bits of obj2 equal 2 and the composer is skipping, the body is
                // skipped via skipToGroupEnd; any other value, such as 0, runs it.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) obj).getSkipping()) {
                    ((ComposerImpl) obj).startReplaceGroup(328951864);
                    Object slotV = ((ComposerImpl) obj).rememberedValue();
                    State requireAuth;
                    // Only an empty slot makes c_2.h build the state from flag; otherwise the
                    // remembered state is reused and flag is not read again.
                    if (slotV == ComposerEmpty.Empty) {
                        requireAuth = (MutableState) c_2.h(this.flag, (ComposerImpl) obj);
                    } else {
                        requireAuth = (MutableState) slotV;
                    }
                    ((ComposerImpl) obj).endReplaceGroup();
                    // Each branch opens its own replace group with a distinct key, so the two
                    // screens keep separate slot data when the state flips.
                    if (((Boolean) requireAuth.getValue()).booleanValue()) {
                        ((ComposerImpl) obj).startReplaceGroup(1607656398);
                        MainScreensKt.MainScreen(null, null, null, null, (ComposerImpl) obj, 0);
                        MediaTypeParser.show(0, (ComposerImpl) obj);
                        ((ComposerImpl) obj).endReplaceGroup();
                    } else {
                        ((ComposerImpl) obj).startReplaceGroup(1607849125);
                        ((ComposerImpl) obj).startReplaceGroup(328963118);
                        boolean c1 = ((ComposerImpl) obj).changedInstance(this.activity);
                        Object slotV4 = ((ComposerImpl) obj).rememberedValue();
                        // Each callback is rebuilt only when the activity instance changed or its
                        // slot is still empty; otherwise the remembered object is reused, so
                        // ConsentScreen receives the same callback objects across recompositions.
                        if (c1 || slotV4 == ComposerEmpty.Empty) {
                            // StartAction also receives the remembered state, the same object
                            // whose value chose this branch.
                            slotV4 = new StartAction(this.activity, 13, requireAuth);
                            ((ComposerImpl) obj).updateRememberedValue(slotV4);
                        }
                        Function0 onRequest = (Function0) slotV4;
                        ((ComposerImpl) obj).endReplaceGroup();
                        ((ComposerImpl) obj).startReplaceGroup(328977477);
                        boolean c2 = ((ComposerImpl) obj).changedInstance(this.activity);
                        Object slotV4_2 = ((ComposerImpl) obj).rememberedValue();
                        if (c2 || slotV4_2 == ComposerEmpty.Empty) {
                            // Variant 1 of MainActivityAction finishes the activity and removes
                            // its task.
                            slotV4_2 = new MainActivityAction(this.activity, 1);
                            ((ComposerImpl) obj).updateRememberedValue(slotV4_2);
                        }
                        Function0 onClose = (Function0) slotV4_2;
                        ((ComposerImpl) obj).endReplaceGroup();
                        ((ComposerImpl) obj).startReplaceGroup(328979778);
                        boolean c3 = ((ComposerImpl) obj).changedInstance(this.activity);
                        Object slotV4_3 = ((ComposerImpl) obj).rememberedValue();
                        if (c3 || slotV4_3 == ComposerEmpty.Empty) {
                            // Variants 2 and 3 open the privacy and terms pages respectively.
                            slotV4_3 = new MainActivityAction(this.activity, 2);
                            ((ComposerImpl) obj).updateRememberedValue(slotV4_3);
                        }
                        Function0 onPrivacy = (Function0) slotV4_3;
                        ((ComposerImpl) obj).endReplaceGroup();
                        ((ComposerImpl) obj).startReplaceGroup(328982912);
                        boolean c4 = ((ComposerImpl) obj).changedInstance(this.activity);
                        Object slotV4_4 = ((ComposerImpl) obj).rememberedValue();
                        if (c4 || slotV4_4 == ComposerEmpty.Empty) {
                            slotV4_4 = new MainActivityAction(this.activity, 3);
                            ((ComposerImpl) obj).updateRememberedValue(slotV4_4);
                        }
                        Function0 onTerms = (Function0) slotV4_4;
                        ((ComposerImpl) obj).endReplaceGroup();
                        ConsentScreenKt.ConsentScreen(onRequest, onClose, onPrivacy, onTerms, (ComposerImpl) obj, 0);
                        ((ComposerImpl) obj).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) obj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) obj).getSkipping()) {
                    // Each run builds a fresh variant 0 instance with the same activity and flag,
                    // wrapped by composableLambda under a fixed key as the surface's content.
                    SurfaceKt.Surface(SizeModifiers.fillMaxSize, null, 0L, 0L, 0f, 0f, null, (Function2) ComposableLambdaFactory.composableLambda(231246412, new MainScreenContent(this.activity, this.flag, 0), (Composer) obj), (Composer) obj, 12582918, 126);
                } else {
                    ((ComposerImpl) obj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) obj).getSkipping()) {
                    // The theme's content is a composable lambda holding variant 1, which in turn
                    // nests variant 0.
                    Dp.Theme(false, (Function2) ComposableLambdaFactory.composableLambda(355991367, new MainScreenContent(this.activity, this.flag, 1), (Composer) obj), (Composer) obj, 48);
                } else {
                    ((ComposerImpl) obj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
