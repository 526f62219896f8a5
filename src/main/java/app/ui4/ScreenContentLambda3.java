/*
 * Restart lambda that recomposes one of two PasswordScreens composables with arguments captured at
 * construction. Variant 0 calls TitleAndSubtitle, and every other variant calls
 * TransactionAmountRow with the same image vector, long, two strings and adjusted change flags.
 * The Composer comes from the first argument, and the second argument is unboxed but otherwise
 * unused.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ImageVector layoutState;
    public final long sessionId;
    public final String title;
    public final String subtitle;
    /**
     * Raw change flags captured from the original call, adjusted on every run before being passed
     * on.
     */
    public final int changedFlags;

    public ScreenContentLambda3(ImageVector layoutState, long sessionId, String title, String subtitle, int changedFlags, int variant) {
        this.variant = variant;
        this.layoutState = layoutState;
        this.sessionId = sessionId;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                ((Integer) intValue).intValue();
                // OR-ing with 1 sets the lowest bit before the value reaches S0.i_2.K. For
                // example, captured flags 6 become 7.
                int changed = S0.i_2.K(this.changedFlags | 1);
                PasswordScreens.TitleAndSubtitle(
                    this.layoutState,
                    this.sessionId,
                    this.title,
                    this.subtitle,
                    composerImpl,
                    changed
                );
                return kotlin.Unit.INSTANCE;
            }

            // Any variant other than 0 lands here, so only 0 selects TitleAndSubtitle.
            default: {
                Composer composerImpl = (Composer) composer;
                ((Integer) intValue).intValue();
                int changed = S0.i_2.K(this.changedFlags | 1);
                // Receives exactly the same arguments in the same order as the variant 0 call.
                PasswordScreens.TransactionAmountRow(
                    this.layoutState,
                    this.sessionId,
                    this.title,
                    this.subtitle,
                    composerImpl,
                    changed
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
