/*
 * Shows one of four registration screens, picked by the step's ordinal, and wires each screen's
 * inputs and callbacks to MutableState holders passed in from outside. stateE holds the current
 * step, and the callbacks move it: 0 goes to 1 after sending, 1 goes back to 0 or on to 2, 2 goes
 * to 3, and step 3 hands the collected values to transitionC. Values entered on earlier screens
 * stay in the shared states, so later screens and callbacks read them when they run.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class AnimatedStateContent(
    private val transitionA: () -> Unit,
    private val transitionB: (RegCountry?, String) -> Unit,
    private val transitionC: (RegCountry?, String, String, String, String, String) -> Unit,
    private val stateA: MutableState<RegCountry?>,
    private val stateB: MutableState<Boolean>,
    private val stateC: MutableState<String>,
    private val stateD: MutableState<Boolean>,
    private val stateE: MutableState<VerifyStep>,
    private val stateF: MutableState<String>,
    private val stateG: MutableState<String>,
    private val stateH: MutableState<String>,
    private val stateI: MutableState<String>,
    private val stateJ: MutableState<String>,
) {
    /**
     * Relies on VerifyStep.entries listing at least four steps in the order given below; an
     * ordinal above 3 throws NoWhenBranchMatchedException. Callbacks read state through .value
     * when they run, so remembered lambdas still see current input.
     */
    @Composable
    operator fun invoke(context: AnimatedContentScope, step: VerifyStep) {
        // Steps in order: phone entry, code verification, password, profile
        when (step.ordinal) {
            0 -> {
                // Lambdas are wrapped in remember so each recomposition passes the same instances;
                // the submit lambda is keyed on transitionA and transitionB, so new functions
                // yield a new closure.
                PhoneRegistrationUi(
                    stateA.value,
                    remember { { stateB.value = true } },
                    stateC.value,
                    stateD.value,
                    remember { { value: String -> stateC.value = value } },
                    remember(transitionA, transitionB) {
                        {
                            // Order matters: transitionA runs first, then transitionB gets the
                            // current stateA and stateC, and only then is stateD set and the step
                            // advanced.
                            transitionA()
                            transitionB(stateA.value, stateC.value)
                            stateD.value = true
                            // Moving stateE to entries[1] makes the next composition take the
                            // ordinal-1 branch below.
                            stateE.value = VerifyStep.entries[1]
                        }
                    }
                )
            }
            1 -> {
                // The fifth callback ignores its String argument and repeats the step-0 pair,
                // transitionA then transitionB with the stored stateA and stateC.
                CodeVerificationUi(
                    stateA.value,
                    stateC.value,
                    stateF.value,
                    remember { { value: String -> stateF.value = value } },
                    remember(transitionA, transitionB) {
                        { _: String ->
                            transitionA()
                            transitionB(stateA.value, stateC.value)
                        }
                    },
                    remember { { stateE.value = VerifyStep.entries[0] } },
                    remember { { stateE.value = VerifyStep.entries[2] } }
                )
            }
            2 -> {
                // The confirm callback only advances to entries[3]; it does not compare stateG
                // with stateH.
                PasswordSetUi(
                    stateG.value,
                    remember { { value: String -> stateG.value = value } },
                    stateH.value,
                    remember { { value: String -> stateH.value = value } },
                    remember { { stateE.value = VerifyStep.entries[3] } }
                )
            }
            3 -> {
                ProfileSetUi(
                    stateI.value,
                    remember { { value: String -> stateI.value = value } },
                    stateJ.value,
                    remember { { value: String -> stateJ.value = value } },
                    remember(transitionC) {
                        {
                            // Argument order is stateA, stateC, stateG, stateJ, stateF, stateI,
                            // which differs from the order the states are declared in, so any
                            // change to transitionC's signature must keep these positions aligned.
                            transitionC(
                                stateA.value,
                                stateC.value,
                                stateG.value,
                                stateJ.value,
                                stateF.value,
                                stateI.value
                            )
                        }
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
