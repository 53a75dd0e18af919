// Stand-in for the B4A AppCompat library's helpers: drawable tinting.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

public class AppCompatBase {
    /** Tints without mutate(), so drawables sharing the resource's state are tinted as well. */
    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
