package com.selbevex.ashoora;

import android.app.Activity;

/**
 * A screen whose content is not part of this project: it opens as a plain screen titled by its
 * manifest label.
 */
public class celerad extends Activity {
public static celerad mostCurrent;
public static Class<?> getObject() {
return celerad.class;
}
@Override
public void onResume() {
super.onResume();
mostCurrent = this;
}
@Override
public void onPause() {
super.onPause();
mostCurrent = null;
}
public static String  _process_globals() throws Exception{
return "";
}
}
