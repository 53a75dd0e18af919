/*
 * Plays a one-off scale pulse on a view; _initialize must run first so the object has its BA.
 */
package com.selbevex.ashoora;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * A short attention animation: the view swells and shrinks back twice.
 */
public class adiveryanimation extends B4AClass.ImplB4AClass {
public adiveryanimation  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "com.selbevex.ashoora.adiveryanimation");
return this;
}
public String  _startanimation(ConcreteViewWrapper _view) throws Exception{
ScaleAnimation _animation = new ScaleAnimation(1f,1.1f,1f,1.1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
_animation.setDuration(800);
// CycleInterpolator(2) scales the view about its centre out to 110% and back twice within the 800
// ms, so it ends at its normal size.
_animation.setInterpolator(new CycleInterpolator(2));
_view.getObject().startAnimation(_animation);
return "";
}
}
