// Stand-in for the B4A AX drawer library: a side panel on Android's own views.
package com.aghajari.drawer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aghajari.drawer.items.AX_MDrawerItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** getObject() is the panel: a ScrollView 80% of the activity wide, added hidden to ba.vg. */
public class AX_DrawerWrapper extends AbsObjectWrapper<View> {
    private BA ba;

    void build(final BA ba, final String eventName, View header, java.util.List<Object> items) {
        this.ba = ba;
        ScrollView panel = new ScrollView(ba.context);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true); // taps on the panel do not reach the views below it
        LinearLayout column = new LinearLayout(ba.context);
        column.setOrientation(LinearLayout.VERTICAL);
        panel.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (header != null) {
            if (header.getParent() != null)
                ((ViewGroup) header.getParent()).removeView(header);
            column.addView(header);
        }
        final AX_DrawerWrapper drawer = this;
        for (int i = 0; i < items.size(); i++) {
            final AX_MDrawerItem.Model model = (AX_MDrawerItem.Model) items.get(i);
            final int position = i + 1; // the header is position 0
            if (model.divider) {
                View line = new View(ba.context);
                line.setBackgroundColor(Color.LTGRAY);
                column.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(1)));
                continue;
            }
            TextView row = new TextView(ba.context);
            row.setText(model.name);
            row.setTextColor(Color.BLACK);
            row.setTextSize(15);
            if (model.typeface != null)
                row.setTypeface(model.typeface);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            int pad = Common.DipToCurrent(16);
            row.setPadding(pad, 0, pad, 0);
            if (model.icon != null) {
                Drawable icon = model.icon;
                icon.setBounds(0, 0, Common.DipToCurrent(24), Common.DipToCurrent(24));
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(Common.DipToCurrent(32));
            }
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AX_MDrawerItem item = AbsObjectWrapper.ConvertToWrapper(new AX_MDrawerItem(), model);
                    Object keepOpen = ba.raiseEvent(drawer, eventName + "_onitemclick", v, position, item);
                    if (!Boolean.TRUE.equals(keepOpen))
                        CloseDrawer();
                }
            });
            column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(48)));
        }
        panel.setVisibility(View.GONE);
        ba.vg.addView(panel, new BALayout.LayoutParams(0, 0, panelWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(panel);
    }

    private int panelWidth() {
        int width = ba.vg.getWidth();
        if (width == 0)
            width = ba.context.getResources().getDisplayMetrics().widthPixels;
        return width * 80 / 100;
    }

    public void OpenDrawer() {
        View panel = getObject();
        panel.setLayoutParams(new BALayout.LayoutParams(0, 0, panelWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        // The panel appears at once, and CloseDrawer hides it at once, with no slide animation,
        // unlike the library's DrawerLayout-based drawer, which slides in and out.
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    public void CloseDrawer() {
        if (getObjectOrNull() != null)
            getObject().setVisibility(View.GONE);
    }

    public boolean IsDrawerOpen() {
        return getObjectOrNull() != null && getObject().getVisibility() == View.VISIBLE;
    }
}
