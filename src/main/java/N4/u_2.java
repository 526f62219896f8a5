// N4.u_2 stands for kotlin.collections.EmptyList: A is the empty list.
package N4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List A = CollectionsKt.emptyList();

    private u_2() {
    }
}
