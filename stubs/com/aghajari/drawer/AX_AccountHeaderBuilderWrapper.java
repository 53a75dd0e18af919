// Stand-in for the B4A AX drawer library's account header builder: a 150dip view with a background.
package com.aghajari.drawer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AX_AccountHeaderBuilderWrapper {
    private BA ba;
    private Drawable background;

    public AX_AccountHeaderBuilderWrapper Initialize(BA ba, String eventName) {
        this.ba = ba;
        return this;
    }

    public AX_AccountHeaderBuilderWrapper WithActivity2(BA ba) {
        return this;
    }

    /**
     * The compact flag is ignored in this stub, unlike the real builder, which switches the header
     * to its compact layout.
     */
    public AX_AccountHeaderBuilderWrapper WithCompactStyle(boolean compact) {
        return this;
    }

    /** The header shows no account text, so the colour has no effect. */
    public AX_AccountHeaderBuilderWrapper WithTextColor(int color) {
        return this;
    }

    public AX_AccountHeaderBuilderWrapper WithSelectionSecondLineShown(boolean shown) {
        return this;
    }

    public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderListener() {
        return this;
    }

    public AX_AccountHeaderBuilderWrapper WithHeaderBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public AX_AccountHeaderWrapper Build() {
        View header = new View(ba.context);
        header.setBackground(background);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(150)));
        return AbsObjectWrapper.ConvertToWrapper(new AX_AccountHeaderWrapper(), header);
    }
}
