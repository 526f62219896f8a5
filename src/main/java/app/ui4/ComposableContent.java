/*
 * Supplies a composable body that takes one of two paths, fixed by the constructor that built it.
 * Mode 0 draws a card: it builds a modifier, applies the stored Brush with a 20f shape, and fills
 * the card with a JobCardContent2 that receives the list, launcher, scope, job, context and seven
 * states. Mode 1 remembers a MomentLaunchAction as a click callback and passes it to O0.E4.p with
 * LiveLiterals.keyContent. Several fields are typed Object because each mode stores a different
 * type in them, and each branch casts them back to what its own constructor stored.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.Job;
import com.belleno.app.data.model.Moment;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableIntState;

/**
 * Implements Function2 so a composer can call invoke with itself and an int of changed flags;
 * every field is final and set once by a constructor.
 */
public final class ComposableContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 from the first constructor, 1 from the second; invoke takes the card path only for 0 and
     * the click path for any other value.
     */
    public final int mode;

    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a Brush in mode 0 and a Moment in mode 1; invoke casts it to match the mode.
     */
    public final Object moment;
    /**
     * Holds a List in mode 0 and a String in mode 1.
     */
    public final Object text;
    public final Context context;
    /**
     * Holds an ActivityResultLauncher in mode 0 and a SnapshotStateMap in mode 1.
     */
    public final Object sheet;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    /**
     * Holds a Job in mode 0 and a MutableIntState in mode 1.
     */
    public final Object job;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;
    public final MutableState stateSeven;

    // Mode 0
    public ComposableContent(
            androidx.compose.ui.graphics.Brush brush,
            List list,
            androidx.activity.result.ActivityResultLauncher sheet,
            MutableState s1,
            MutableState s2,
            MutableState s3,
            MutableState s4,
            kotlinx.coroutines.CoroutineScope scope,
            Job job,
            Context ctx,
            MutableState s5,
            MutableState s6,
            MutableState s7
    ) {
        this.mode = 0;
        this.moment = brush;
        this.text = list;
        this.sheet = sheet;

        this.stateOne = s1;
        this.stateTwo = s2;
        this.stateThree = s3;
        this.stateFour = s4;

        this.scope = scope;
        this.job = job;
        this.context = ctx;

        this.stateFive = s5;
        this.stateSix = s6;
        this.stateSeven = s7;
    }

    // Mode 1
    public ComposableContent(
            kotlinx.coroutines.CoroutineScope scope,
            Moment moment,
            String text,
            Context ctx,
            androidx.compose.runtime.snapshots.SnapshotStateMap sheet,
            MutableState s1,
            MutableState s2,
            MutableIntState job,
            MutableState s3,
            MutableState s4,
            MutableState s5,
            MutableState s6,
            MutableState s7
    ) {
        this.mode = 1;
        this.scope = scope;
        this.moment = moment;
        this.text = text;
        this.context = ctx;
        this.sheet = sheet;

        this.stateOne = s1;
        this.stateTwo = s2;
        this.job = job;
        this.stateThree = s3;
        this.stateFour = s4;
        this.stateFive = s5;

        this.stateSix = s6;
        this.stateSeven = s7;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerLocal = (Composer) composer;

        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it is skipping; for example flags 6 give 6 & 3 = 2 and may skip, while flags 7
        // give 3 and always run.
        if ((((Number) changedFlags).intValue() & 3) == 2 &&
                ((Composer) composerLocal).getSkipping()) {
            ((Composer) composerLocal).skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        if (this.mode == 0) {
            Modifier modifier = o0.H0_2.i(
                    o0.H0_2.e(
                            g1.o_2.a,
                            1.0f
                    ),
                    0.0f,
                    480,
                    1
            );

            modifier = i0.A_2.f(
                    modifier,
                    (androidx.compose.ui.graphics.Brush) this.moment,
                    x0.e_2.b(20.0f),
                    4
            );

            // x0.e_2.b is called again with the same 20f used in the brush step, so the card and
            // that step receive equal shape arguments.
            Shape shape = x0.e_2.b(20.0f);

            androidx.compose.material3.CardColors colors = O0.E4.r(n1.t_2.h, composerLocal, 6);

            // Every mode-0 field except the brush goes into JobCardContent2, which becomes the
            // card's content through a1.f_2.d with a fixed key.
            O0.E4.d(
                    modifier,
                    shape,
                    colors,
                    null,
                    null,
                    a1.f_2.d(
                            443615116,
                            new JobCardContent2(
                                    (List) this.text,
                                    (androidx.activity.result.ActivityResultLauncher) this.sheet,
                                    this.stateOne,
                                    this.stateTwo,
                                    this.stateThree,
                                    this.stateFour,
                                    this.scope,
                                    (Job) this.job,
                                    this.context,
                                    this.stateFive,
                                    this.stateSix,
                                    this.stateSeven
                            ),
                            composerLocal
                    ),
                    composerLocal,
                    196608,
                    24
            );

        } else {
            Composer composerImpl = (Composer) composerLocal;
            // This group is closed by endReplaceGroup on the same path, and the remembered lookup
            // sits between the two calls.
            composerImpl.startReplaceGroup(-1087408804);

            // Uses | instead of || so all four checks run on every pass, not only until the first
            // true one; only scope, moment, text and context are compared, so a change to the
            // sheet map or the states alone keeps the old action.
            boolean changedExpression = composerImpl.changedInstance(this.scope) |
                    composerImpl.changedInstance((Moment) this.moment) |
                    composerImpl.changed((String) this.text) |
                    composerImpl.changedInstance(this.context);

            Object rememberedValue = composerImpl.rememberedValue();

            // Rebuild the click action when an input changed or nothing is remembered yet
            if (changedExpression || rememberedValue == S0.n_2.a) {

                MomentLaunchAction action = new MomentLaunchAction(
                        this.scope,
                        (Moment) this.moment,
                        (String) this.text,
                        this.context,
                        (androidx.compose.runtime.snapshots.SnapshotStateMap) this.sheet,
                        this.stateOne,
                        this.stateTwo,
                        (MutableIntState) this.job,
                        this.stateThree,
                        this.stateFour,
                        this.stateFive,
                        this.stateSix,
                        this.stateSeven
                );

                // Storing the new action lets later passes reuse it until one of the four checked
                // inputs changes.
                composerImpl.updateRememberedValue(action);
                rememberedValue = action;
            }

            // The slot holds either the action stored just above or one from an earlier pass; both
            // are cast to Function0.
            kotlin.jvm.functions.Function0 clickLambda = (kotlin.jvm.functions.Function0) rememberedValue;
            composerImpl.endReplaceGroup();

            // The click callback goes first and LiveLiterals.keyContent tenth; the other leading
            // arguments are null or false.
            O0.E4.p(
                    clickLambda,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    LiveLiterals.keyContent,
                    composerImpl,
                    805306368,
                    510
            );
        }

        return kotlin.Unit.INSTANCE;
    }
}
