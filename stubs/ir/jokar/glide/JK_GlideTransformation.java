// Stand-in for the B4A Glide library's transformation: only the scale type it gives the ImageView.
package ir.jokar.glide;

import android.widget.ImageView;

public class JK_GlideTransformation {
    ImageView.ScaleType scaleType;

    public JK_GlideTransformation CenterInside() {
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
        return this;
    }
}
