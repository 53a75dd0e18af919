// Stand-in for the B4A Glide library's request options: carries the transformation.
package ir.jokar.glide;

public class JK_GlideRequestOptions {
    JK_GlideTransformation transformation;

    public JK_GlideRequestOptions Transform(JK_GlideTransformation transformation) {
        this.transformation = transformation;
        return this;
    }
}
