// J.i_2 stands for a newer foundation's shared on/off flag (Compose 1.7.6 lacks it): whoever holds the same flag reads
// false once its owner is disposed.
package J;

public final class i_2 {
    public boolean a = true;
}
