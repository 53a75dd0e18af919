// Stand-in for the B4A AX drawer library's builder: collects the header and items, Build() makes the panel.
package com.aghajari.drawer;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AX_DrawerBuilderWrapper {
    private BA ba;
    private String eventName;
    private View header;
    private final java.util.List<Object> items = new ArrayList<Object>();

    public AX_DrawerBuilderWrapper Initialize3(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return this;
    }

    /** The project opens the drawer itself from the toolbar's navigation event. */
    public AX_DrawerBuilderWrapper WithToolbar(Object toolbar) {
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeaderDivider(boolean divider) {
        return this;
    }

    public AX_DrawerBuilderWrapper WithTranslucentStatusBar(boolean translucent) {
        return this;
    }

    public AX_DrawerBuilderWrapper WithDrawerItems(java.util.List<?> items) {
        this.items.addAll(items);
        return this;
    }

    /** Item clicks are always raised as <event>_onitemclick. */
    public AX_DrawerBuilderWrapper WithOnDrawerItemClickListener() {
        return this;
    }

    public AX_DrawerBuilderWrapper WithOnDrawerItemLongClickListener() {
        return this;
    }

    public AX_DrawerBuilderWrapper WithOnDrawerNavigationListener() {
        return this;
    }

    public AX_DrawerBuilderWrapper WithActionBarDrawerToggleAnimated(boolean animated) {
        return this;
    }

    public AX_DrawerBuilderWrapper WithAccountHeader(Object headerView) {
        this.header = (View) headerView;
        return this;
    }

    public AX_DrawerBuilderWrapper WithInnerShadow(boolean shadow) {
        return this;
    }

    public AX_DrawerBuilderWrapper WithOnDrawerListener() {
        return this;
    }

    /**
     * The identifier is ignored in this stub, so no row starts selected, unlike MaterialDrawer's
     * builder, which marks the item with that identifier as selected.
     */
    public AX_DrawerBuilderWrapper WithSelectedItem(long identifier) {
        return this;
    }

    public AX_DrawerWrapper Build() {
        AX_DrawerWrapper drawer = new AX_DrawerWrapper();
        drawer.build(ba, eventName, header, items);
        return drawer;
    }
}
