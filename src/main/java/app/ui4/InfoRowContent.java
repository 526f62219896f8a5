/*
 * Function2 that re-runs an info row composable with a captured modifier, title, subtitle, color
 * and change flags. The constructor called fixes classId. The (Modifier, String, String, …) form
 * sets 0, which leads to HomeComposables.infoRow. The (String, String, Modifier, …) form sets 1,
 * which leads to GroupSettingsComposables.infoRow. Both targets take the same argument order,
 * flags first and then color, composer, modifier, title and subtitle.
 */
package app.ui4;

import app.ui4.GroupSettingsComposables;
import app.ui.HomeComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class InfoRowContent implements kotlin.jvm.functions.Function2 {
    public final long $color;
    public final String $subtitle;
    public final String $title;
    public final Modifier $$dirty;
    public final int $$changed;
    public final int classId;

    /**
     * Only the parameter order tells the two constructors apart; both fill the same five fields.
     */
    public InfoRowContent(Modifier modifier, String str, String str2, long j, int i) {
        this.classId = 0;
        this.$$dirty = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$color = j;
        this.$$changed = i;
    }

    public InfoRowContent(String str, String str2, Modifier modifier, long j, int i) {
        this.classId = 1;
        this.$title = str;
        this.$subtitle = str2;
        this.$$dirty = modifier;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                homeInfoRow(composer, S0.i_2.K(this.$$changed | 1));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                groupInfoRow(composer, S0.i_2.K(this.$$changed | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private final void homeInfoRow(Composer composer, int i2) {
        HomeComposables.infoRow(i2, this.$color, composer, this.$$dirty, this.$title, this.$subtitle);
    }

    private final void groupInfoRow(Composer composer, int i2) {
        GroupSettingsComposables.infoRow(i2, this.$color, composer, this.$$dirty, this.$title, this.$subtitle);
    }
}
