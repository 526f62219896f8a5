// s0.L_2 stands for a newer foundation's lazy-layout tracker (Compose 1.7.6 lacks it): d is the flag it shares while
// active, switched off and dropped when the tracker is disposed (DisposableAction kind 12).
package s0;

public final class L_2 {
    public J.i_2 d;
}
