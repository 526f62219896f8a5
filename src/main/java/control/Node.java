package control;

/** A node of the registry a processor walks. */
public class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }
}
