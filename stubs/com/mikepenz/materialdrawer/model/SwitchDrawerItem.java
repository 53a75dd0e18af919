// Stand-in for the MaterialDrawer switch item (served only as an AAR): the stand-in drawer never makes one.
package com.mikepenz.materialdrawer.model;

public class SwitchDrawerItem {
}
