package com.selbevex.ashoora;

import android.app.Activity;

/**
 * A screen whose content is not part of this project: it opens as a plain screen titled by its
 * manifest label.
 */
public class list_madah extends Activity {
public static list_madah mostCurrent;
public static Class<?> getObject() {
return list_madah.class;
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
