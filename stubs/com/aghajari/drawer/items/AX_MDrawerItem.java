// Stand-in for the B4A AX drawer library's item wrapper: holds one drawer item model.
package com.aghajari.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDrawerItem extends AbsObjectWrapper<Object> {
    /** The model of a drawer row: a named item with an icon, or a divider. */
    public static class Model {
        public String name = "";
        public Drawable icon;
        public Typeface typeface;
        public boolean divider;
    }
}
