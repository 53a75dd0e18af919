// Stand-in for the B4A MaterialDialogs library's dialog: wraps the AlertDialog that was shown.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
}
