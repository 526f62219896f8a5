/*
 * Function1 over a captured list that looks up the element at the given Number index and then
 * returns null. All three classId branches do the same thing.
 */
package app.ui4;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final List items;

    public ListItemGetter(List list, int i) {
        this.classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // intValue truncates any Number, so an argument of 2.7 looks up index 2.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            default:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
        }
    }
}
