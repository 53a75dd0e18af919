// Stand-in for the B4A AX drawer library's divider item: a thin line between rows.
package com.aghajari.drawer.items;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDDividerItem extends AbsObjectWrapper<AX_MDrawerItem.Model> {
    public void Initialize() {
        AX_MDrawerItem.Model m = new AX_MDrawerItem.Model();
        m.divider = true;
        setObject(m);
    }
}
