// layout.Arrangements stands for androidx.compose.foundation.layout.Arrangement: START is Arrangement.Start.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Horizontal START = o0.m_2.a;

    private Arrangements() {
    }
}
