package impl;

import java.util.ArrayList;
import java.util.List;
import surface.SurfaceListener;

/** A surface node: its owner's listeners, and the listeners still waiting for an update. */
public class SurfaceNode {
    public final Owner owner;
    public final List<SurfaceListener> pendingListeners = new ArrayList<>();

    public SurfaceNode(Owner owner) {
        this.owner = owner;
    }

    /** The node's owner, with the listeners it updates. */
    public static class Owner {
        public final List<SurfaceListener> listeners = new ArrayList<>();
    }
}
