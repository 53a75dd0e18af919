package com.selbevex.ashoora;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;

/**
 * Shared subs: locale, connection, store links, text sizes and the fields of data.txt lines.
 */
public class coding {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * True when the device's language is Persian.
 */
public static boolean  _isiran(BA _ba) throws Exception{
return _ba.context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("fa");
}
public static boolean  _isconnectedtointernet(BA _ba) throws Exception{
return new ARIAlib().TestInterntConnection();
}
/**
 * Sets the label's text size, scaled from a 360dip wide screen to this one.
 */
public static String  _gettextsize(BA _ba,ConcreteViewWrapper _v,float _size) throws Exception{
LabelWrapper _label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _v.getObject());
_label.setTextSize((float) (_size*Common.PerXToCurrent((float) (100),_ba)/(double)Common.DipToCurrent((int) (360))));
return "";
}
/**
 * First use: no comment has been asked for yet.
 */
public static String  _not_nazr(BA _ba) throws Exception{
new preferenceactivity.PreferenceManager().SetBoolean("nazar",false);
return "";
}
/**
 * The web page of a package in the named store ("bazar" is Bazaar, anything else Google Play).
 */
private static String  _weblink(String _market,String _package) throws Exception{
return (_market.equals("bazar") ? "https://cafebazaar.ir/app/" : "https://play.google.com/store/apps/details?id=")+_package;
}
public static String  _sheir(BA _ba) throws Exception{
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.getObject().setType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",B4AApplication.getLabelName()+"\n"+_weblink(main_2._markti,B4AApplication.getPackageName()));
Common.StartActivity(_ba,_intent.getObject());
return "";
}
/**
 * Opens the page in the store app (Bazaar for "bazar", else Google Play). False when no store app
 * handles it.
 */
private static boolean _openstore(BA _ba,String _action,String _market,String _bazar,String _google) throws Exception{
IntentWrapper _intent = new IntentWrapper();
boolean _isbazar = _market.equals("bazar");
_intent.Initialize(_action,_isbazar ? _bazar : _google);
_intent.getObject().setPackage(_isbazar ? "com.farsitel.bazaar" : "com.android.vending");
if (_intent.getObject().resolveActivity(_ba.context.getPackageManager())==null) {
return false;
}
Common.StartActivity(_ba,_intent.getObject());
return true;
}
/**
 * The developer's other products, in the store named by main_2._markti. Throws when no store app
 * handles it.
 */
public static String  _mahsol(BA _ba) throws Exception{
if (!_openstore(_ba,"android.intent.action.VIEW",main_2._markti,"bazaar://collection?slug=by_author&aid=selbevex","market://search?q=pub:selbevex")) {
throw new Exception("No store app for "+main_2._markti);
}
return "";
}
/**
 * The app's rating page, in the store named by main_2._markti. Throws when no store app handles it.
 */
public static String  _nazar(BA _ba) throws Exception{
String _package = B4AApplication.getPackageName();
if (!_openstore(_ba,"android.intent.action.EDIT",main_2._markti,"bazaar://details?id="+_package,"market://details?id="+_package)) {
throw new Exception("No store app for "+main_2._markti);
}
new preferenceactivity.PreferenceManager().SetBoolean("nazar",true);
return "";
}
/**
 * The package's page in the named store app, or on the store's web site when no store app is there.
 */
public static String  _getopenapp2(BA _ba,String _market,String _package) throws Exception{
if (!_openstore(_ba,"android.intent.action.VIEW",_market,"bazaar://details?id="+_package,"market://details?id="+_package)) {
_open_web(_ba,_weblink(_market,_package));
}
return "";
}
public static String  _open_web(BA _ba,String _url) throws Exception{
Common.StartActivity(_ba,Phone.PhoneIntents.OpenBrowser(_url));
return "";
}
public static String  _updet(BA _ba,String _link) throws Exception{
return _open_web(_ba,_link);
}
/**
 * Field _n (from 0) of a data.txt line; fields are separated by "|".
 */
public static String  _tb(BA _ba,String _line,int _n) throws Exception{
return _line.split("\\|",-1)[_n];
}
/**
 * Persian and Arabic digits to ASCII digits.
 */
public static String  _fa3en(BA _ba,String _text) throws Exception{
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
char _c = _sb.charAt(_i);
if (_c>='\u06f0' && _c<='\u06f9') {
_sb.setCharAt(_i,(char) ('0'+_c-'\u06f0'));
} else if (_c>='\u0660' && _c<='\u0669') {
_sb.setCharAt(_i,(char) ('0'+_c-'\u0660'));
}
}
return _sb.toString();
}
}
