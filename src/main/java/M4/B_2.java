// M4.B_2 stands for kotlin.Unit: a is Unit.INSTANCE.
package M4;

import kotlin.Unit;

public final class B_2 {
    public static final Unit a = Unit.INSTANCE;

    private B_2() {
    }
}
