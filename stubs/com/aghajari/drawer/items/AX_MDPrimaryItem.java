// Stand-in for the B4A AX drawer library's primary item: a named row with an icon.
package com.aghajari.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDPrimaryItem extends AbsObjectWrapper<AX_MDrawerItem.Model> {
    /** Starts a new item, so the same wrapper can build several. */
    public AX_MDPrimaryItem Initialize() {
        setObject(new AX_MDrawerItem.Model());
        return this;
    }

    public AX_MDPrimaryItem WithName2(String name) {
        getObject().name = name;
        return this;
    }

    public AX_MDPrimaryItem WithIcon2(Drawable icon) {
        getObject().icon = icon;
        return this;
    }

    public AX_MDPrimaryItem WithTypeface(Typeface typeface) {
        getObject().typeface = typeface;
        return this;
    }
}
