package android;

/**
 * A projection mesh: the parts one 'mesh' box holds.
 */
public final class MeshGroup {
    public final MeshPart[] parts;

    public MeshGroup(MeshPart[] parts) {
        this.parts = parts;
    }
}
