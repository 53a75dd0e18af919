/*
 * Loads the app's shared typefaces once into static fields.
 */
package com.selbevex.ashoora;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class starter {
public static TypefaceWrapper _font_iran = null;
public static TypefaceWrapper _font_iranbold = null;
public static String  _process_globals() throws Exception{
// Must stay first: the bold face below is derived from this one, which is read from iran.ttf in
// the assets.
_font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iran.ttf"));
// the bold face of the same font, for dialog titles
_font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Typeface.create(_font_iran.getObject(),Typeface.BOLD));
return "";
}
}
