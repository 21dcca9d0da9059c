/*
 * Packs a mesh's vertex and normal arrays into FloatBuffers and derives a vertex count and a draw
 * mode. The two constructors differ only in which helper converts the arrays.
 */
package android;

import java.nio.FloatBuffer;

public final class MeshBuffers {

    public final FloatBuffer vertices;
    public final FloatBuffer normals;
    public final int vertexCount;
    public final int drawMode;

    public MeshBuffers(MeshData mesh, boolean alternate) {
        // Counts three floats per vertex: 36 floats give 12 vertices, and any remainder is
        // dropped.
        this.vertexCount = mesh.vertices.length / 3;
        this.vertices = ViewFinder.toFloatBuffer(mesh.vertices);
        this.normals = ViewFinder.toFloatBuffer(mesh.normals);
        int type = mesh.type;
        // Type 1 maps to draw mode 5, type 2 to 6, and any other type to 4.
        if (type != 1) {
            if (type != 2) {
                this.drawMode = 4;
            } else {
                this.drawMode = 6;
            }
        } else {
            this.drawMode = 5;
        }
    }

    public MeshBuffers(MeshData mesh) {
        this.vertexCount = mesh.vertices.length / 3;
        this.vertices = NumberParser.toFloatBuffer(mesh.vertices);
        this.normals = NumberParser.toFloatBuffer(mesh.normals);
        int type = mesh.type;
        if (type != 1) {
            if (type != 2) {
                this.drawMode = 4;
            } else {
                this.drawMode = 6;
            }
        } else {
            this.drawMode = 5;
        }
    }
}
