package com.selbevex.ashoora;

import android.os.SystemClock;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Counts back presses: _i is the number of presses that followed each other within two seconds, so
 * it passes 1.3 on a quick second press. The caller shows the message itself.
 */
public class doubletaptoclose extends B4AClass.ImplB4AClass {
public double _i = 0;
public long _lasttap = 0;
public String  _initialize(BA _ba,String _msg) throws Exception{
ba = new BA(_ba, this, null, "com.selbevex.ashoora.doubletaptoclose");
_i = 0;
return "";
}
public String  _taptoclose() throws Exception{
long _now = SystemClock.uptimeMillis();
if (_now-_lasttap<2000) {
_i = _i+1;
}else {
_i = 1;
}
_lasttap = _now;
return "";
}
}
