// J0.p0_2 stands for TextFieldSelectionManager's WhenMappings: the branch of each dragging handle (y0.M_2, foundation's
// Handle): 1 Cursor, 2 SelectionStart, 3 SelectionEnd.
package J0;

import androidx.compose.foundation.text.Handle;

public final class p0_2 {
    private p0_2() {
    }

    public static final int[] $SwitchMap$y0$M_2;

    static {
        Handle[] handles = Handle.values();
        $SwitchMap$y0$M_2 = new int[handles.length];
        $SwitchMap$y0$M_2[Handle.Cursor.ordinal()] = 1;
        $SwitchMap$y0$M_2[Handle.SelectionStart.ordinal()] = 2;
        $SwitchMap$y0$M_2[Handle.SelectionEnd.ordinal()] = 3;
    }
}
