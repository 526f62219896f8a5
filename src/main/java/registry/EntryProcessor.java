package registry;

import control.Node;
import java.util.Map;

/** Processes one entry of a node. */
public interface EntryProcessor {
    void process(Node node, Map.Entry<?, ?> entry);
}
