// Stand-in for the B4A toolbar overflow colour class: tints the toolbar's overflow (three dots) icon.
package ar.toolbaroverflowcolor;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;

public class artoolbaroverflowcolor {
    public String _initialize(BA ba, Object toolbar, int color) {
        Toolbar bar = (Toolbar) toolbar;
        Drawable icon = bar.getOverflowIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(color);
            bar.setOverflowIcon(icon);
        }
        return "";
    }
}
