package impl;

/** A surface node whose surface is set later. */
public class SettableSurfaceNode extends SurfaceNode {
    public SettableSurfaceNode(Owner owner) {
        super(owner);
    }
}
