// s0.H_2 stands for a newer foundation's lazy-layout item handle (Compose 1.7.6 lacks it): f is set once the item is
// disposed (DisposableAction kind 13).
package s0;

public final class H_2 {
    public boolean f;
}
