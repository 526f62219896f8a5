// Z3.p5 stands for material-icons-extended's EmojiEventsKt: a is its cached Filled.EmojiEvents vector (null until built).
package Z3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class p5 {
    public static ImageVector a;

    private p5() {
    }
}
