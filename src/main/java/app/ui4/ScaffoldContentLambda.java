/*
 * Composable content lambda taking a Composer and an int of change flags, whose variant selects
 * one of four near-identical bodies. Each body either skips its group or calls O0.E4.d with a
 * shape from x0.e_2.b(16) and a content lambda from a1.f_2.d wrapping a PermissionRationale. That
 * PermissionRationale carries navHost, selectedState and index 0, 3, 5 or 6 depending on the
 * branch. Variant 1 and the default branch also read the colour scheme from the composition local
 * O0.C0_2.a and pass card colours built from it, while variants 0 and 2 pass null colours.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.activity.result.ActivityResultLauncher navHost;
    public final MutableState selectedState;

    /**
     * Any variant other than 0, 1 or 2 falls to the default branch, which uses PermissionRationale
     * index 6.
     */
    public ScaffoldContentLambda(androidx.activity.result.ActivityResultLauncher navHost, MutableState selectedState, int variant) {
        this.variant = variant;
        this.navHost = navHost;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        // Only the low two bits of this value are tested, in the skip check at the top of each
        // branch.
        int flags = ((Number) value2).intValue();

        switch (this.variant) {
            case 0:
                // Skip when the composer reports nothing changed.
                if ((flags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Every branch builds its shape from the same argument 16, so all four
                    // variants get the same corner shape.
                    Shape shape = x0.e_2.b(16);
                    // The final argument is 29 in the branches that pass null colours and 25 in
                    // the two that pass colours.
                    O0.E4.d(
                        null,
                        shape,
                        null,
                        null,
                        null,
                        a1.f_2.d(
                            -1649547512,
                            new PermissionRationale(this.navHost, this.selectedState, 0),
                            composer
                        ),
                        composer,
                        196608, 29
                    );
                }
                return kotlin.Unit.INSTANCE;

            case 1:
                // For example, flags 2 gives 2 & 3 = 2, so the group is skipped if the composer is
                // skipping. Flags 3 or 0 never match, so the body is always composed.
                if ((flags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Shape shape = x0.e_2.b(16);
                    // consume returns the value supplied by the nearest provider of this
                    // composition local, so the colours follow the surrounding theme.
                    ProvidableCompositionLocal colorsLocal = O0.C0_2.a;
                    // The scheme goes through O0.SchemeLettersKt.p and then O0.E4.r with the
                    // composer to give the CardColors passed below.
                    androidx.compose.material3.CardColors colors = O0.E4.r(
                        O0.SchemeLettersKt.p((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal)),
                        composer,
                        0
                    );
                    O0.E4.d(
                        null,
                        shape,
                        colors,
                        null,
                        null,
                        a1.f_2.d(
                            487699875,
                            new PermissionRationale(this.navHost, this.selectedState, 3),
                            composer
                        ),
                        composer,
                        196608, 25
                    );
                }
                return kotlin.Unit.INSTANCE;

            case 2:
                if ((flags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Shape shape = x0.e_2.b(16);
                    O0.E4.d(
                        null,
                        shape,
                        null,
                        null,
                        null,
                        a1.f_2.d(
                            806060320,
                            new PermissionRationale(this.navHost, this.selectedState, 5),
                            composer
                        ),
                        composer,
                        196608, 29
                    );
                }
                return kotlin.Unit.INSTANCE;

            default:
                // Covers every variant not matched above and mirrors variant 1, apart from the
                // wrapper constant and rationale index.
                if ((flags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Shape shape = x0.e_2.b(16);
                    ProvidableCompositionLocal colorsLocal = O0.C0_2.a;
                    androidx.compose.material3.CardColors colors = O0.E4.r(
                        O0.SchemeLettersKt.p((androidx.compose.material3.ColorScheme) ((Composer) composer).consume(colorsLocal)),
                        composer,
                        0
                    );
                    O0.E4.d(
                        null,
                        shape,
                        colors,
                        null,
                        null,
                        a1.f_2.d(
                            -829633367,
                            new PermissionRationale(this.navHost, this.selectedState, 6),
                            composer
                        ),
                        composer,
                        196608, 25
                    );
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
