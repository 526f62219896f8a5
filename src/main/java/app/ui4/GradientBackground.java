/*
 * Function2 that re-runs one of two gradient composables with the captured colors and change
 * flags, the flags having bit 0 set and passing through S0.i_2.K. classId 0 treats $content as the
 * String for PaymentComponents2.gradientText; any other value treats it as the click Function0 for
 * PasswordScreens.gradientButton.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

public final class GradientBackground implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final long $primaryColor;
    /**
     * Its type depends on classId: a String for 0 and a Function0 otherwise. If the wrong kind is
     * stored, the cast in invoke or showText throws ClassCastException.
     */
    public final Object $content;
    public final long $secondaryColor;
    public final int $$changed;

    public GradientBackground(Object obj, long j, long j2, int i, int i2) {
        this.classId = i2;
        this.$content = obj;
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                showText(composer, S0.i_2.K(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PasswordScreens.gradientButton((kotlin.jvm.functions.Function0) this.$content, this.$primaryColor, this.$secondaryColor, composer, S0.i_2.K(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    private final void showText(Composer composer, int i2) {
        PaymentComponents2.gradientText((String) this.$content, this.$primaryColor, this.$secondaryColor, composer, i2);
    }
}
