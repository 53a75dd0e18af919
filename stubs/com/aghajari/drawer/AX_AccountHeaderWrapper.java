// Stand-in for the B4A AX drawer library's account header: getObject() is the header view.
package com.aghajari.drawer;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_AccountHeaderWrapper extends AbsObjectWrapper<View> {
}
