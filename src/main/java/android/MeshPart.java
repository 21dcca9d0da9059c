package android;

/**
 * One part of a projection mesh that CompatHelper.parseAudioTracks decodes: its texture, the
 * vertex coordinates (three a vertex), the texture coordinates (two a vertex) and the draw mode;
 * kind records which of the shared classes of this name it is.
 */
public final class MeshPart {
    public final int textureId;
    public final float[] vertices;
    public final float[] textureCoords;
    public final int drawMode;
    public final int kind;

    public MeshPart(int textureId, float[] vertices, float[] textureCoords, int drawMode, int kind) {
        this.textureId = textureId;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
        this.drawMode = drawMode;
        this.kind = kind;
    }
}
