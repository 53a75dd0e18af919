// Stand-in for the B4A AppCompat library's toolbar: an android.widget.Toolbar raising the same events.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    private BA ba;
    private String eventName;

    /** Also makes the navigation button raise <event>_navigationitemclick. */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Toolbar(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        this.ba = ba;
        this.eventName = eventName;
        getObject().setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(ACToolbarLightWrapper.this, eventName + "_navigationitemclick");
            }
        });
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    /** Menu item clicks raise <event>_menuitemclick(MenuItem). */
    public void InitMenuListener() {
        getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ba.raiseEvent(ACToolbarLightWrapper.this, eventName + "_menuitemclick", item);
                return true;
            }
        });
    }
}
