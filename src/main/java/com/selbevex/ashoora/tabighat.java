/*
 * Loads and shows the app's banner, interstitial, app-open and native ads and builds the exit
 * dialog, choosing per slot between the Google Mobile Ads wrappers and Adivery. _initialize must
 * run first: it resets the fields through class_globals, binds the activity, copies data.txt from
 * the assets on first run and reads the AdMob tokens from it. Each load or show method rereads
 * data.txt and maps one of its entries to a choice string. Loading and showing are split: SDK
 * callbacks arrive as prefix_event methods that set _iad_boolean, _iad_boolean_yekta,
 * _exit_boolean and _appopen_boolen, and the later show methods act only when those flags allow.
 * Native ads are built by resumable subs that wait for the loader's callback and then lay out the
 * ad views, while several handlers write main_2's static fields and call its subs by name.
 */
package com.selbevex.ashoora;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.AppOpenAdWrapper;
import com.khaan.googleadssdk.InterstitialAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances run inside a B4A BA, and the wrappers here are initialized with this object's ba, so
 * their events land on the matching public methods below.
 */
public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first innerInitialize fills it by scanning this
     * class, and later instances hand the filled map to their BA and skip the scan.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance and then runs class_globals, which resets the ad
     * fields. Anything assigned before this call would be lost, which is why _initialize sets _act
     * only after calling it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selbevex.ashoora.tabighat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA. Both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.selbevex.ashoora.tabighat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * AdMob interstitial wrapper: _lod_admob_full reinitializes and loads it, and _show_full shows it.
 */
public com.khaan.googleadssdk.InterstitialAdWrapper _iad = null;
/**
 * Set by _admob_full_onadloaded when the wrapper reports a loaded ad; _show_full shows the AdMob
 * interstitial only while it is true and clears it after showing.
 */
public boolean _iad_boolean = false;
/**
 * Set by _on_interstitial_ad_loaded when Adivery reports a loaded interstitial; _show_full checks
 * it before trying Adivery.Show.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Starts true in class_globals and is set false when an app-open ad is shown or skipped; nothing
 * else sets it true again, so the checks in _openad_onadloaded and _show_app_open_adivery pass at
 * most once between them per instance.
 */
public boolean _appopen_boolen = false;
/**
 * Lines of data.txt, reread by most methods before use. Entries 0 to 3 go through coding._tb and
 * choose the network for the main banner, the interstitial, the exit ad and the second banner;
 * entry 4 is compared in _chk_updet; entries 5 to 8 give the banner, interstitial, native and
 * app-open AdMob tokens.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * 300x250 dip panel that holds the exit ad from whichever network fills it;
 * _mt_exit_dialog_customviewready places it in the exit dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * True once an exit ad has loaded (AdMob rectangle, native exit ad or Adivery exit banner) and
 * false after an Adivery exit error; _show_exit2 shows the dialog only while it is true.
 */
public boolean _exit_boolean = false;
public com.selbevex.ashoora.adiveryanimation _aa = null;
/**
 * Activity that the bottom banners are added to; set by _initialize.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * Adivery app id and placement ids, assigned by _initialize after data.txt has been read.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
/**
 * Call-to-action button of the most recently built list or main native ad. Each of those builds
 * reinitializes this one wrapper, so the timer animates only the newest button.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
/**
 * Once a native ad is shown it ticks every 4000 ms and raises timer_Animation, which lands in
 * _timer_animation_tick.
 */
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
public com.khaan.googleadssdk.AppOpenAdWrapper _appopenad = null;
/**
 * Single AdView for the main banner, reused on each _admob_baner_main call.
 */
public com.khaan.googleadssdk.AdViewWrapper _adview_main = null;
/**
 * AdMob tokens read from data.txt entries 8, 6, 5 and 7; any token not yet read when that read
 * fails stays empty.
 */
public String _tk_appopen = "";
public String _tk_full = "";
public String _tk_navite = "";
public String _tk_baner = "";
public String _token_appopen = "";
public com.selbevex.ashoora.main_2 _main = null;
public com.selbevex.ashoora.starter _starter = null;
public com.selbevex.ashoora.doa1 _doa1 = null;
public com.selbevex.ashoora.list_madah _list_madah = null;
public com.selbevex.ashoora.activ _activ = null;
public com.selbevex.ashoora.firebasemessaging _firebasemessaging = null;
public com.selbevex.ashoora.doa _doa = null;
public com.selbevex.ashoora.coding _coding = null;
public com.selbevex.ashoora.zekrshomar _zekrshomar = null;
public com.selbevex.ashoora.liveharem _liveharem = null;
public com.selbevex.ashoora.celerad _celerad = null;
public com.selbevex.ashoora.policy _policy = null;
/**
 * Creates a new adaptive AdMob banner as wide as the screen on each call and pins it to the bottom
 * of the activity, with callbacks going to _admob_baner_*. Errors are only stored as the last
 * exception, and the method still returns an empty string.
 */
public String  _admob_baner(String _tokenbaner) throws Exception{
Common.LogImpl("07143428","show_admob_baner : ",Colors.Green);
try {
AdViewWrapper _adviewwrapper1 = new AdViewWrapper();
_adviewwrapper1.Initialize(ba,"admob_baner",_tokenbaner,_adviewwrapper1.SIZE_ADAPTIVE(ba,Common.PerXToCurrent(100.0F,ba)));
// The top edge is the screen height minus the ad height, so the ad sits on the bottom edge: with
// 100%y = 2000 px and an ad 120 px high, the view starts at y = 1880.
_act.AddView(_adviewwrapper1.getObject(),0,Common.PerYToCurrent(100.0F,ba)-_adviewwrapper1.getAdHeight(ba),_adviewwrapper1.getAdWidth(ba),_adviewwrapper1.getAdHeight(ba));
_adviewwrapper1.LoadAd();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);}
return "";
}
/**
 * Works like _admob_baner but uses the shared _adview_main, the _tk_baner token and events named
 * admob_baner_main. The view is placed at the bottom of the activity.
 */
public String  _admob_baner_main(PanelWrapper _pannnn) throws Exception{
try {
Common.LogImpl("07536642","show_admob_baner_main : ",Colors.Green);
_adview_main.Initialize(ba,"admob_baner_main",_tk_baner,_adview_main.SIZE_ADAPTIVE(ba,Common.PerXToCurrent(100.0F,ba)));
_act.AddView(_adview_main.getObject(),0,Common.PerYToCurrent(100.0F,ba)-_adview_main.getAdHeight(ba),_adview_main.getAdWidth(ba),_adview_main.getAdHeight(ba));
_adview_main.LoadAd();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);}
return "";
}
public String  _admob_baner_main_onadclosed() throws Exception{
Common.LogImpl("07864324","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_main_onadfailedtoload(int _erorcode) throws Exception{
Common.LogImpl("07667714","admob_baner_ErrorCode"+BA.NumberToString(_erorcode),Colors.Red);
return "";
}
public String  _admob_baner_main_onadleftapplication() throws Exception{
Common.LogImpl("07798787","AdView_onAdLeftApplication",0);
return "";
}
/**
 * When the AdMob main banner arrives, it hides the Adivery banner if one was set up, so in the
 * combined choice the Adivery banner stops showing.
 */
public String  _admob_baner_main_onadloaded() throws Exception{
try {
Common.LogImpl("07602178","admob_baner_ReceiveAd",Colors.Blue);
if (_banner.IsInitialized()) { 
_banner.setVisible(false);}
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
Common.LogImpl("07602188",Common.LastException(ba).getMessage(),0);
 }
return "";
}
public String  _admob_baner_main_onadopened() throws Exception{
Common.LogImpl("07733249","admob_baner_presentscreen",Colors.Green);
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
Common.LogImpl("07471108","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _erorcode) throws Exception{
Common.LogImpl("07274497","admob_baner_ErrorCode"+BA.NumberToString(_erorcode),Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
Common.LogImpl("07405571","AdView_onAdLeftApplication",0);
return "";
}
/**
 * Hides the Adivery banner in the same way for the second-banner path, but this handler has no try
 * block.
 */
public String  _admob_baner_onadloaded() throws Exception{
if (_banner.IsInitialized()) { 
_banner.setVisible(false);}
return "";
}
public String  _admob_baner_onadopened() throws Exception{
Common.LogImpl("07340033","admob_baner_presentscreen",Colors.Green);
return "";
}
public String  _admob_baner250_exit_onadclosed() throws Exception{
Common.LogImpl("09240580","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner250_exit_onadfailedtoload(int _erorcode) throws Exception{
Common.LogImpl("09043969","admob_baner250_exit_FailedToReceiveAd"+BA.NumberToString(_erorcode),Colors.Blue);
return "";
}
public String  _admob_baner250_exit_onadleftapplication() throws Exception{
Common.LogImpl("09175043","AdView_onAdLeftApplication",0);
return "";
}
/**
 * A loaded AdMob exit rectangle enables the exit dialog and hides any Adivery exit banner that
 * shares the exit panel.
 */
public String  _admob_baner250_exit_onadloaded() throws Exception{
try {
Common.LogImpl("08978434","admob_baner250_exit_ReceiveAd",Colors.Blue);
_exit_boolean = true;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(false);}
 } 
       catch (Exception e4) {
			ba.setLastException(e4);}
return "";
}
public String  _admob_baner250_exit_onadopened() throws Exception{
Common.LogImpl("09109506","AdView_onAdOpened",0);
return "";
}
/**
 * After the AdMob interstitial closes, main_2._nb_full grows by 2 (the Adivery close handler adds
 * 1) and _lod_full requests the next interstitial.
 */
public String  _admob_full_onaddismissedfullscreencontent() throws Exception{
Common.LogImpl("011141121","onAdDismissedFullScreenContent",0);
main_2._nb_full = (int) (main_2._nb_full+2);
_lod_full();
return "";
}
public String  _admob_full_onadfailedtoload(int _erorcode) throws Exception{
Common.LogImpl("010944514","admob_full_onAdFailedToLoad"+BA.NumberToString(_erorcode),Colors.Red);
return "";
}
public String  _admob_full_onadfailedtoshowfullscreencontent(int _erorcode) throws Exception{
Common.LogImpl("011075585","onAdFailedToShowFullScreenContent, ErrorCode: "+Common.SmartStringFormatter("",_erorcode),0);
return "";
}
public String  _admob_full_onadimpression() throws Exception{
Common.LogImpl("011206657","onAdImpression",0);
return "";
}
/**
 * Records whether the wrapper reports a loaded ad; _show_full relies on this flag rather than
 * asking the wrapper again.
 */
public String  _admob_full_onadloaded() throws Exception{
Common.LogImpl("010878978","onAdLoaded",0);
if (_iad.IsLoaded()) { 
_iad_boolean = true;
}else {
_iad_boolean = false;
 }
return "";
}
public String  _admob_full_onadshowedfullscreencontent() throws Exception{
Common.LogImpl("011010049","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Fills _pan with a native ad sized to the panel's current width and height. It returns right
 * after the request; the panel is filled later, when the ad arrives.
 */
public void  _admob_native_list(PanelWrapper _pan,String _token) throws Exception{
// Runs the sub until its first wait, and control returns here once WaitFor suspends it.
ResumableSub_admob_native_list rsub = new ResumableSub_admob_native_list(this,_pan,_token);
rsub.resume(ba, null);
}
/**
 * State machine for the resumable sub: each case is one step, state picks the next step, and
 * catchState names the step that handles an exception (9 logs the exception, 10 ends the sub).
 */
public static class ResumableSub_admob_native_list extends BA.ResumableSub {
public ResumableSub_admob_native_list(com.selbevex.ashoora.tabighat parent,PanelWrapper _pan,String _token) {
this.parent = parent;
this._pan = _pan;
this._token = _token;
}
com.selbevex.ashoora.tabighat parent;
PanelWrapper _pan;
String _token;
/**
 * Panel size is read once before the request, and the layout uses these values even if the panel
 * changes size while the request is pending.
 */
int _wid = 0;
int _hig = 0;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
ColorDrawable _cd = null;
ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("07929857","LoadNativeAd: ",Colors.Green);
break;

case 1:
//try
this.state = 10;
// From here on an exception jumps to state 9, which logs the message and finishes.
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
_wid = _pan.getWidth();
_hig = _pan.getHeight();
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
// AdLoader.Builder is created by reflection with the app context and the token passed in.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_token});
// Creates an OnNativeAdLoadedListener proxy that raises UnifiedAdLoaded on the UI thread; WaitFor
// below waits for that event with the builder as sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// MyAdListener is created from its class name, so it must stay nested in tabighat under that name.
// The prefix NativeAd routes its events to the _nativead_* handlers.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
// Suspends the sub: resume returns now and is called again with the event's method name and
// arguments when the native ad loads. If no ad loads, the sub never continues.
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;
case 11:
this.state = 4;
// result[0] is the listener method name and result[1] its argument array, whose first item is the
// NativeAd.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
// The NativeAdView is a ViewGroup, so it can be wrapped as a panel and given child views.
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView(_content.getObject(),0,0,_wid,_hig);
_logo = new JavaObject();
// getIcon can return null; the wrapper then stays uninitialized and state 4 skips the icon.
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[]) Common.Null));
break;

case 4:
//if
this.state = 7;
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview = new PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",(Object[]) Common.Null));
// The icon is square, with each side equal to hig minus 4%x, and is inset 2%x: with 100%x = 1000
// px and hig = 200 px it sits at (20, 20) and is 160 px wide.
_content.AddView(_logoview.getObject(),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),_hig-Common.PerXToCurrent(4.0F,ba),_hig-Common.PerXToCurrent(4.0F,ba));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 7:
this.state = 10;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(10.0F);
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{0,0,0,0});
_lblad.setGravity(Gravity.CENTER);
// The AD badge is 25 dip wide and 12 dip high at the top edge, with x set to half the width minus
// 12 dip so that it sits near the center.
_content.AddView(_lblad.getObject(),(int) (_wid/2.0-Common.DipToCurrent(12)),0,Common.DipToCurrent(25),Common.DipToCurrent(12));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(14.0F);
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[]) Common.Null)));
// The headline starts 5%x right of the icon (of the left edge when the ad has none) and stops
// before the call-to-action button, which takes the right 28%x.
_content.AddView(_lbl.getObject(),(_logo.IsInitialized() ? _logoview.getWidth() : 0)+Common.PerXToCurrent(5.0F,ba),0,_wid-Common.PerXToCurrent(34.0F,ba)-(_logo.IsInitialized() ? _logoview.getWidth() : 0),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
// Reuses the shared _btaction so that the animation timer can reach this button.
parent._btaction.Initialize(ba,"");
_cd = new ColorDrawable();
_cd.Initialize(-1921221,Common.DipToCurrent(55));
parent._btaction.setBackground(_cd.getObject());
parent._btaction.setTextColor(Colors.Black);
parent._btaction.setTextSize(12.0F);
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
// The button is 27%x wide, starts 28%x before the right edge and is centered vertically: with
// 100%x = 1000 px and hig = 200 px it is 270x100 px at (wid minus 280, 50).
_content.AddView(parent._btaction.getObject(),_wid-Common.PerXToCurrent(28.0F,ba),(int) ((_hig-Common.PerXToCurrent(10.0F,ba))/2.0),Common.PerXToCurrent(27.0F,ba),Common.PerXToCurrent(10.0F,ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{parent._btaction.getObject()});
// setNativeAd is called after the icon, headline and action views have been assigned to the ad
// view.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// Clears what the panel showed before, so only the ad view remains.
_pan.RemoveAllViews();
_pan.AddView(_pnativeadview.getObject(),0,0,_wid,_hig);
_cd3 = new ColorDrawable();
_cd3.Initialize(-12434878,Common.DipToCurrent(5));
_pan.setBackground(_cd3.getObject());
parent._timer_animation.setEnabled(true);
// Animates the button once right away, and the timer repeats the animation every 4 s.
parent._timer_animation_tick();
break;

case 9:
this.state = 10;
this.catchState = 0;
// Exceptions from the try steps end here: the message is logged and the sub finishes without
// rethrowing.
Common.LogImpl("07929999",Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * Native ad strip at the bottom of _pan_native, used for the "admob_Native" choice of the main
 * banner. It uses the _tk_navite token, and callbacks go to _nativead_main_*.
 */
public void  _admob_native_main(PanelWrapper _pan_native) throws Exception{
ResumableSub_admob_native_main rsub = new ResumableSub_admob_native_main(this,_pan_native);
rsub.resume(ba, null);
}
public static class ResumableSub_admob_native_main extends BA.ResumableSub {
public ResumableSub_admob_native_main(com.selbevex.ashoora.tabighat parent,PanelWrapper _pan_native) {
this.parent = parent;
this._pan_native = _pan_native;
}
com.selbevex.ashoora.tabighat parent;
PanelWrapper _pan_native;
int _wid = 0;
int _hig = 0;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
ColorDrawable _cd = null;
PanelWrapper _pan = null;
ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("08454145","LoadNativeAd: ",Colors.Green);
break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// Fixed strip size: the full width less 8 dip on each side, and 20%x high. For example, a 1000 px
// screen at density 2 gives 968x200 px.
_wid = Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(16);
_hig = Common.PerXToCurrent(20.0F,ba);
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
// Uses _tk_navite, which comes from data.txt entry 7.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),parent._tk_navite});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The prefix NativeAd_main, lowercased by MyAdListener, routes callbacks to the _nativead_main_*
// methods.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd_main",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;
case 11:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView(_content.getObject(),0,0,_wid,_hig);
_logo = new JavaObject();
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[]) Common.Null));
break;

case 4:
//if
this.state = 7;
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview = new PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",(Object[]) Common.Null));
_content.AddView(_logoview.getObject(),Common.PerXToCurrent(2.0F,ba),Common.PerXToCurrent(2.0F,ba),_hig-Common.PerXToCurrent(4.0F,ba),_hig-Common.PerXToCurrent(4.0F,ba));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 7:
this.state = 10;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(10.0F);
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{0,0,0,0});
_lblad.setGravity(Gravity.CENTER);
_content.AddView(_lblad.getObject(),(int) (_wid/2.0-Common.DipToCurrent(12)),0,Common.DipToCurrent(25),Common.DipToCurrent(12));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(14.0F);
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[]) Common.Null)));
_content.AddView(_lbl.getObject(),(_logo.IsInitialized() ? _logoview.getWidth() : 0)+Common.PerXToCurrent(5.0F,ba),0,_wid-Common.PerXToCurrent(34.0F,ba)-(_logo.IsInitialized() ? _logoview.getWidth() : 0),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
parent._btaction.Initialize(ba,"");
_cd = new ColorDrawable();
_cd.Initialize(-1921221,Common.DipToCurrent(55));
parent._btaction.setBackground(_cd.getObject());
parent._btaction.setTextColor(Colors.Black);
parent._btaction.setTextSize(12.0F);
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
_content.AddView(parent._btaction.getObject(),_wid-Common.PerXToCurrent(28.0F,ba),(int) ((_hig-Common.PerXToCurrent(10.0F,ba))/2.0),Common.PerXToCurrent(27.0F,ba),Common.PerXToCurrent(10.0F,ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{parent._btaction.getObject()});
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
_pan_native.RemoveAllViews();
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
// The holder panel's top is 22%x above the bottom of the screen height and the panel is 20%x high,
// which leaves a 2%x gap below it: with 100%y = 2000 px and 100%x = 1000 px its top is at 1780 px.
_pan_native.AddView(_pan.getObject(),Common.DipToCurrent(8),Common.PerYToCurrent(100.0F,ba)-Common.PerXToCurrent(22.0F,ba),Common.PerXToCurrent(100.0F,ba)-Common.DipToCurrent(16),Common.PerXToCurrent(20.0F,ba));
_pan.AddView(_pnativeadview.getObject(),0,0,_wid,_hig);
_cd3 = new ColorDrawable();
// Transparent fill with 5 dip corners and a 1 dip colored border, instead of the solid background
// used by the list version.
_cd3.Initialize2(Colors.Transparent,Common.DipToCurrent(5),Common.DipToCurrent(1),-1921221);
_pan.setBackground(_cd3.getObject());
parent._timer_animation.setEnabled(true);
parent._timer_animation_tick();
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("08454251",Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * Compares entry 4 of data.txt, after it passes through coding._tb with 1 and through
 * coding._fa3en, to the app version code. A larger value calls main_2's updet sub, for example 12
 * against version code 10. A short list or a value that is not a number is caught and only stored
 * as the last exception.
 */
public String  _chk_updet() throws Exception{
try {
_list_updet = new List();
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
if (Double.parseDouble(coding._fa3en(ba,coding._tb(ba,BA.ObjectToString(_list_updet.Get(4)),1)))>B4AApplication.getVersionCode()) { 
Common.CallSubNew(ba,main_2.getObject(),"updet");
 }
 } 
       catch (Exception e14) {
			ba.setLastException(e14); }
return "";
}
/**
 * Resets the ad wrappers, flags and tokens; it runs from innerInitialize, so each _initialize call
 * starts from these values.
 */
public String  _class_globals() throws Exception{
_iad = new com.khaan.googleadssdk.InterstitialAdWrapper();
_iad_boolean = false;
_iad_boolean_yekta = false;
// The only flag that starts true, which allows one app-open show.
_appopen_boolen = true;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = false;
_aa = new com.selbevex.ashoora.adiveryanimation();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_appopenad = new com.khaan.googleadssdk.AppOpenAdWrapper();
_adview_main = new com.khaan.googleadssdk.AdViewWrapper();
_tk_appopen = "";
_tk_full = "";
_tk_navite = "";
_tk_baner = "";
_token_appopen = "";
return "";
}
/**
 * When the Adivery exit banner fails, the exit dialog is skipped and _show_exit2 calls main_2's
 * exit_app instead.
 */
public String  _exitbanner_ad_error(String _e) throws Exception{
_exit_boolean = false;
return "";
}
public String  _exitbanner_ad_loaded() throws Exception{
Common.LogImpl("010682369","banner ad loaded",0);
_exit_boolean = true;
return "";
}
/**
 * Entry point that must run before the other methods, because it sets _act, the tokens, the timer,
 * the exit panel and the dialog. On first launch it copies data.txt from the assets, so that later
 * reads find the file.
 */
public String  _initialize(BA _ba,ActivityWrapper _actv) throws Exception{
innerInitialize(_ba);
_act = _actv;
if (!File.Exists(File.getDirInternal(),"data.txt")) { 
File.Copy(File.getDirAssets(),"data.txt",File.getDirInternal(),"data.txt");
 }
// If data.txt has fewer than nine lines, the Get calls below throw; the exception is stored and
// logged, and any token not yet read stays empty.
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
try {
_tk_appopen = coding._tb(ba,BA.ObjectToString(_list_updet.Get(8)),2);
_tk_full = coding._tb(ba,BA.ObjectToString(_list_updet.Get(6)),2);
_tk_baner = coding._tb(ba,BA.ObjectToString(_list_updet.Get(5)),2);
_tk_navite = coding._tb(ba,BA.ObjectToString(_list_updet.Get(7)),2);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
Common.LogImpl("05701651",Common.LastException(ba).getMessage(),0);
 }
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_falagsi = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_ADIVERY_EXIT_BANNER_PLACEMENT_ID";
_token_appopen = "YOUR_ADIVERY_APP_OPEN_PLACEMENT_ID";
// Sets up Adivery here; _yekta_exit repeats this call.
Adivery.Initialize(ba,_key_yekta);
Adivery.SetLoggingEnabled(ba,true);
// The timer is created disabled and is enabled only once a native ad is shown.
_timer_animation.Initialize(ba,"timer_Animation",4000L);
_panel_lod_native_exit.Initialize(ba,"");
_panel_lod_native_exit.setHeight(Common.DipToCurrent(250));
_panel_lod_native_exit.setWidth(Common.DipToCurrent(300));
// Builds the dialog now, so that _show_exit2 only has to show it.
_lod_dialog();
return "";
}
/**
 * Creates an AdMob medium-rectangle banner with the banner token and places it at the top left of
 * the exit panel; its load sets _exit_boolean through _admob_baner250_exit_onadloaded.
 */
public String  _lod_admob_exit() throws Exception{
AdViewWrapper _adview = new AdViewWrapper();
_adview.Initialize(ba,"admob_baner250_exit",_tk_baner,AdViewWrapper.SIZE_MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView(_adview.getObject(),0,0,_adview.getAdWidth(ba),_adview.getAdHeight(ba));
_adview.LoadAd();
return "";
}
/**
 * Reinitializes the same interstitial wrapper on each call, so callbacks keep the admob_full
 * prefix.
 */
public String  _lod_admob_full() throws Exception{
_iad.Initialize(ba,"admob_full");
_iad.LoadAd(_tk_full);
return "";
}
/**
 * App-open ads load only when the preference karid is exactly no. The AdMob ad shows itself on
 * load through _openad_onadloaded, while the Adivery ad is only prepared here and is shown by
 * _show_app_open_adivery.
 */
public String  _lod_appopen() throws Exception{
if (new preferenceactivity.PreferenceManager().GetString("karid").equals("no")) { 
_appopenad.Initialize(ba,"OpenAd");
_appopenad.LoadAd(1,_tk_appopen);
if (coding._isiran(ba)) { 
Adivery.PrepareAppOpenAd(ba,_token_appopen);
 }
 }
return "";
}
/**
 * Builds the exit dialog once. The Persian button text and the neutral button, which opens celerad,
 * are set only on the coding._isiran branch.
 */
public String  _lod_dialog() throws Exception{
try {
if (coding._isiran(ba)) { 
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.PositiveColor(Colors.Red);
_mt_exit_dialog.NeutralColor(Colors.Blue);
_mt_exit_dialog.NeutralText(BA.ObjectToCharSequence("پیشنهادها"));
_mt_exit_dialog.Typeface(starter._font_iranbold.getObject(),starter._font_iran.getObject());
 }else {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.PositiveColor(Colors.Red);
_mt_exit_dialog.Typeface(starter._font_iranbold.getObject(),starter._font_iran.getObject());
 }
// A 250 dip custom area matches the 250 dip height of the exit panel placed into it.
_mt_exit_dialog.CustomView(false,Common.DipToCurrent(250)).BackgroundColor(Colors.Transparent);
 } 
       catch (Exception e9) {
			ba.setLastException(e9); }
return "";
}
/**
 * Picks the exit-ad network from data.txt entry 2. An unknown string gives -1 from
 * switchObjectToInt and loads nothing, so _exit_boolean stays false and _show_exit2 skips the
 * dialog.
 */
public String  _lod_exit() throws Exception{
try {
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
Common.LogImpl("06029317","lod_exit : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get(2)),2),Colors.Blue);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get(2)),2),"yektanet","admob_baner","admob_tapsel","admob_yektanet","admob_Native")) {
case 0:
if (coding._isiran(ba)) { 
_yekta_exit();
 }
break;
case 1:
_lod_admob_exit();
break;
case 2:
_lod_admob_exit();
break;
// Both networks fill the same exit panel, and a loaded AdMob rectangle hides the Adivery banner.
case 3:
_lod_admob_exit();
if (coding._isiran(ba)) { 
_yekta_exit();
 }
break;
case 4:
_show_admob_native_exit();
break;
}
} 
       catch (Exception e19) {
			ba.setLastException(e19); }
return "";
}
/**
 * Prepares the next interstitial from data.txt entry 1. The AdMob choices load the AdMob
 * interstitial, yektanet prepares Adivery when coding._isiran allows it, and admob_yektanet does
 * both. This list puts admob_Native before admob_tapsel, unlike _lod_exit, so the case numbers
 * differ between the two switches.
 */
public String  _lod_full() throws Exception{
try {
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
Common.LogImpl("05898245","lod_full : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get(1)),2),-9437072);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get(1)),2),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
if (coding._isiran(ba)) { 
_yekta_lodfull();
 }
break;
case 1:
case 2:
_lod_admob_full();
break;
case 3:
_lod_admob_full();
break;
case 4:
_lod_admob_full();
if (coding._isiran(ba)) { 
_yekta_lodfull();
 }
break;
}
} 
       catch (Exception e19) {
			ba.setLastException(e19);
Common.LogImpl("05898270",Common.LastException(ba).getMessage(),0);
 }
return "";
}
/**
 * Positive exits the process at once; neutral, which only the coding._isiran dialog has, opens
 * celerad.
 */
public String  _mt_exit_dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
_exit_boolean = false;
Common.ExitApplication();
break;
case 1:
Common.StartActivity(ba,celerad.getObject());
break;
}
return "";
}
/**
 * Raised when the dialog's custom view is ready; it adds the shared exit panel to that view.
 */
public String  _mt_exit_dialog_customviewready(MaterialDialogWrapper _dialog,PanelWrapper _customview,int _orientation) throws Exception{
// centers the 300dip wide ad panel horizontally
_customview.AddView(_panel_lod_native_exit.getObject(),(int) ((_customview.getWidth()-Common.DipToCurrent(300))/2.0),0,_customview.getWidth(),_customview.getHeight());
return "";
}
/**
 * Callbacks from MyAdListener for the list native ad (prefix nativead); these only log.
 */
public String  _nativead_adclosed() throws Exception{
Common.LogImpl("08192001","NativeAd_AdClosed",Colors.Red);
return "";
}
public String  _nativead_adleftapplication() throws Exception{
Common.LogImpl("08257537","NativeAd_AdLeftApplication",Colors.Yellow);
return "";
}
public String  _nativead_adloaded() throws Exception{
Common.LogImpl("08323073","NativeAd_AdLoaded",Colors.Green);
return "";
}
public String  _nativead_adopened() throws Exception{
Common.LogImpl("08126465","NativeAd_AdOpened",Colors.Magenta);
return "";
}
public String  _nativead_exit_adclosed() throws Exception{
Common.LogImpl("09568257","NativeAd_AdClosed",Colors.Red);
return "";
}
public String  _nativead_exit_adleftapplication() throws Exception{
Common.LogImpl("09633793","NativeAd_AdLeftApplication",Colors.Yellow);
return "";
}
public String  _nativead_exit_adloaded() throws Exception{
Common.LogImpl("09699329","NativeAd_AdLoaded",Colors.Green);
return "";
}
public String  _nativead_exit_adopened() throws Exception{
Common.LogImpl("09502721","NativeAd_AdOpened",Colors.Magenta);
return "";
}
public String  _nativead_exit_failedtoreceivead(String _e) throws Exception{
Common.LogImpl("09371649","NativeAd_exit error : "+_e,Colors.Red);
return "";
}
/**
 * The native exit ad has loaded: hides the Adivery exit banner if it exists and enables the exit
 * dialog.
 */
public String  _nativead_exit_receivead() throws Exception{
Common.LogImpl("09437185","NativeAd_exit_Receivead",Colors.Blue);
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(false);}
_exit_boolean = true;
return "";
}
public String  _nativead_failedtoreceivead(String _e) throws Exception{
Common.LogImpl("07995393","admob_Native_Error : "+_e,Colors.Red);
return "";
}
public String  _nativead_main_adclosed() throws Exception{
Common.LogImpl("08716289","NativeAd_AdClosed",Colors.Red);
return "";
}
public String  _nativead_main_adleftapplication() throws Exception{
Common.LogImpl("08781825","NativeAd_AdLeftApplication",Colors.Yellow);
return "";
}
public String  _nativead_main_adloaded() throws Exception{
Common.LogImpl("08847361","NativeAd_AdLoaded",Colors.Green);
return "";
}
public String  _nativead_main_adopened() throws Exception{
Common.LogImpl("08650753","NativeAd_AdOpened",Colors.Magenta);
return "";
}
public String  _nativead_main_failedtoreceivead(String _e) throws Exception{
Common.LogImpl("08519681","admob_Native_Error : "+_e,Colors.Red);
return "";
}
/**
 * The main native strip has loaded: hides the Adivery main banner if it was set up.
 */
public String  _nativead_main_receivead() throws Exception{
Common.LogImpl("08585217","NativeAd_Receivead",Colors.Blue);
if (_banner.IsInitialized()) { 
_banner.setVisible(false);}
return "";
}
public String  _nativead_receivead() throws Exception{
Common.LogImpl("08060929","NativeAd_Receivead",Colors.Blue);
return "";
}
public String  _normalbanner_ad_error(String _e) throws Exception{
Common.LogImpl("09895937",_e,0);
return "";
}
public String  _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("09830401","baner Main: Loaded",0);
return "";
}
/**
 * Adivery app-open callbacks: a click clears main_2._show_full, and closing the ad sets it back
 * and runs main_2's Timer_demo_Tick.
 */
public String  _on_app_open_ad_clicked(String _placementid) throws Exception{
main_2._show_full = false;
return "";
}
public String  _on_app_open_ad_closed(String _placementid) throws Exception{
Common.LogImpl("06619137","AppOpen closed",0);
main_2._show_full = true;
Common.CallSubNew(ba,main_2.getObject(),"Timer_demo_Tick");
return "";
}
public String  _on_app_open_ad_loaded(String _placementid) throws Exception{
Common.LogImpl("06488065","AppOpen loaded",0);
return "";
}
/**
 * Clears the flag here too, so a shown Adivery app-open ad blocks further app-open shows.
 */
public String  _on_app_open_ad_shown(String _placementid) throws Exception{
_appopen_boolen = false;
Common.LogImpl("06553602","AppOpen Shown",0);
return "";
}
public String  _on_error(String _placementid,String _error) throws Exception{
Common.LogImpl("010420225",_error+"error_yekta_full",0);
return "";
}
public String  _on_interstitial_ad_clicked(String _placementid) throws Exception{
Common.LogImpl("010354689","Interstitial clicked",0);
return "";
}
/**
 * Adivery interstitial closed: adds 1 to main_2._nb_full and requests the next interstitial.
 */
public String  _on_interstitial_ad_closed(String _placementid) throws Exception{
Common.LogImpl("010485761","Interstitial closed",0);
main_2._nb_full = (int) (main_2._nb_full+1);
_lod_full();
return "";
}
public String  _on_interstitial_ad_loaded(String _placementid) throws Exception{
Common.LogImpl("010289153","Interstitial loaded",0);
_iad_boolean_yekta = true;
return "";
}
public String  _on_interstitial_ad_shown(String _placementid) throws Exception{
Common.LogImpl("010551297","Interstitial shown",0);
return "";
}
public String  _openad_onaddismissedfullscreencontent() throws Exception{
Common.LogImpl("06946817","onAdDismissedFullScreenContent",0);
return "";
}
public String  _openad_onadfailedtoload(int _erorcode) throws Exception{
Common.LogImpl("06815746","onAppOpenAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_erorcode),0);
return "";
}
public String  _openad_onadfailedtoshowfullscreencontent(int _erorcode) throws Exception{
Common.LogImpl("07012353","onAdFailedToShowFullScreenContent, ErrorCode: "+Common.SmartStringFormatter("",_erorcode),0);
return "";
}
/**
 * An AdMob app-open impression also triggers main_2's Timer_demo_Tick.
 */
public String  _openad_onadimpression() throws Exception{
Common.LogImpl("07077889","onAdImpression",0);
Common.CallSubNew(ba,main_2.getObject(),"Timer_demo_Tick");
return "";
}
/**
 * Shows the AdMob app-open ad as soon as it loads, but only while _appopen_boolen is still set and
 * karid is no; it clears the flag and main_2._show_full.
 */
public String  _openad_onadloaded() throws Exception{
Common.LogImpl("06750209","onAppOpenAdLoaded",0);
try {
if (_appopen_boolen && new preferenceactivity.PreferenceManager().GetString("karid").equals("no")) { 
_appopen_boolen = false;
_appopenad.Show();
main_2._show_full = false;
 }
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
Common.LogImpl("06750220",Common.LastException(ba).getMessage(),0);
 }
return "";
}
public String  _openad_onadshowedfullscreencontent() throws Exception{
Common.LogImpl("06881281","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Starts the native exit ad. The sub fills _panel_lod_native_exit when the ad arrives, and the
 * nativead_exit callbacks set _exit_boolean.
 */
public void  _show_admob_native_exit() throws Exception{
ResumableSub_show_admob_native_exit rsub = new ResumableSub_show_admob_native_exit(this);
rsub.resume(ba, null);
}
/**
 * State machine for the 300x250 dip native exit ad; catchState 19 logs the exception and state 20
 * ends the sub.
 */
public static class ResumableSub_show_admob_native_exit extends BA.ResumableSub {
public ResumableSub_show_admob_native_exit(com.selbevex.ashoora.tabighat parent) {
this.parent = parent;
}
com.selbevex.ashoora.tabighat parent;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
JavaObject _mediaview = null;
List _images = null;
LabelWrapper _lblad = null;
ButtonWrapper _btaction1 = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),parent._tk_navite});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd_exit",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 21;
return;
case 21:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView(_content.getObject(),0,0,Common.DipToCurrent(300),Common.DipToCurrent(250));
_mediacontent = new JavaObject();
// getMediaContent may return null; _vid then stays an empty wrapper and the image path is taken.
_mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[]) Common.Null));
_vid = new JavaObject();
break;

case 4:
//if
this.state = 7;
if (_mediacontent.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_vid = new JavaObject();
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[]) Common.Null));
break;

case 7:
this.state = 8;
Common.LogImpl("09306163","vid.IsInitialized: "+BA.ObjectToString(_vid.IsInitialized()),0);
break;

case 8:
//if
this.state = 17;
// With a video controller, a MediaView fills the top 190 dip. Otherwise a MediaView becomes the
// image view only if the ad has at least one image, and with no images no media view is added.
if (_vid.IsInitialized()) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 17;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_content.AddView((View) _mediaview.getObject(),0,0,Common.DipToCurrent(300),Common.DipToCurrent(190));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
break;

case 12:
this.state = 13;
_images = new List();
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _nativead.RunMethod("getImages",(Object[]) Common.Null));
break;

case 13:
//if
this.state = 16;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
// The image view is sized in %x, not dip: with 100%x = 1000 px it is 900x520 px at (30, 230).
_content.AddView((View) _mediaview.getObject(),Common.PerXToCurrent(3.0F,ba),Common.PerXToCurrent(23.0F,ba),Common.PerXToCurrent(90.0F,ba),Common.PerXToCurrent(52.0F,ba));
_nativeadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(12.0F);
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{0,0,0,0});
_lblad.setGravity(Gravity.CENTER);
_content.AddView(_lblad.getObject(),0,Common.DipToCurrent(1),Common.DipToCurrent(25),Common.DipToCurrent(16));
_btaction1 = new ButtonWrapper();
_btaction1.Initialize(ba,"");
_cd = new ColorDrawable();
_cd.Initialize(-1921221,Common.DipToCurrent(55));
_btaction1.setBackground(_cd.getObject());
_btaction1.setTextColor(Colors.Black);
_btaction1.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
// The action button is 250 dip wide and runs from 195 to 245 dip down, under the media area and
// inside the 250 dip height.
_content.AddView(_btaction1.getObject(),Common.DipToCurrent(25),Common.DipToCurrent(195),Common.DipToCurrent(250),Common.DipToCurrent(50));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction1.getObject()});
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// Replaces whatever the exit panel held, including an earlier native ad.
parent._panel_lod_native_exit.RemoveAllViews();
parent._panel_lod_native_exit.AddView(_pnativeadview.getObject(),0,0,Common.DipToCurrent(300),Common.DipToCurrent(250));
break;

case 19:
this.state = 20;
this.catchState = 0;
Common.LogImpl("09306210",Common.LastException(ba).getMessage(),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * If the app-open flag is set and karid is no, shows the prepared Adivery ad, or runs main_2's
 * Timer_demo_Tick at once when no ad is loaded. Both branches clear the flag.
 */
public String  _show_app_open_adivery() throws Exception{
try {
if (_appopen_boolen && new preferenceactivity.PreferenceManager().GetString("karid").equals("no")) { 
if (Adivery.IsLoaded(ba,_token_appopen)) { 
_appopen_boolen = false;
Adivery.ShowAppOpen(ba,_token_appopen);
 }else {
_appopen_boolen = false;
Common.CallSubNew(ba,main_2.getObject(),"Timer_demo_Tick");
 }
 }
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
Common.LogImpl("06422548",Common.LastException(ba).getMessage(),0);
 }
return "";
}
/**
 * Shows the main bottom banner chosen by data.txt entry 0. admob_baner and admob_tapsel use the
 * AdMob banner, admob_Native the native strip, yektanet the Adivery banner when coding._isiran
 * allows it, and admob_yektanet both.
 */
public String  _show_baner(PanelWrapper _pan) throws Exception{
try {
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get(0)),2),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
if (coding._isiran(ba)) { 
_yekta_baner(_pan);
 }
break;
case 1:
_admob_baner_main(_pan);
break;
case 2:
_admob_native_main(_pan);
break;
case 3:
_admob_baner_main(_pan);
break;
case 4:
_admob_baner_main(_pan);
if (coding._isiran(ba)) { 
_yekta_baner(_pan);
 }
break;
}
} 
       catch (Exception e21) {
			ba.setLastException(e21);
Common.LogImpl("05767199","114 : "+Common.LastException(ba).getMessage(),Colors.Red);
 }
return "";
}
/**
 * Shows the second bottom banner chosen by entry 3, which has a shorter choice list;
 * admob_yektanet adds the Adivery banner before the AdMob one. Both views go on the activity
 * rather than on a panel.
 */
public String  _show_baner2() throws Exception{
try {
Common.LogImpl("05832707","show_baner2",0);
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
Common.LogImpl("05832710",coding._tb(ba,BA.ObjectToString(_list_updet.Get(3)),2),0);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get(3)),2),"yektanet","admob_baner","admob_yektanet")) {
case 0:
if (coding._isiran(ba)) { 
_yekta_baner2();
 }
break;
case 1:
_admob_baner(_tk_baner);
break;
case 2:
if (coding._isiran(ba)) { 
_yekta_baner2();
 }
_admob_baner(_tk_baner);
break;
}
} 
       catch (Exception e18) {
			ba.setLastException(e18);
Common.LogImpl("05832728","114 : "+Common.LastException(ba).getMessage(),Colors.Red);
 }
return "";
}
/**
 * Shows the exit dialog only after an exit ad has loaded; otherwise main_2's exit_app runs. Any
 * exception ends the app directly.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean) { 
_mt_exit_dialog.Show();
 }else {
Common.CallSubNew(ba,main_2.getObject(),"exit_app");
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.ExitApplication();
 }
return "";
}
/**
 * Sets main_2._show_full true and sets it back to false only when an interstitial show is
 * attempted, so it stays true when none was. For yektanet the flag is cleared whenever
 * _iad_boolean_yekta is set, even if Adivery.IsLoaded returns false.
 */
public String  _show_full() throws Exception{
try {
_list_updet = File.ReadList(File.getDirInternal(),"data.txt");
main_2._show_full = true;
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get(1)),2),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
if (_iad_boolean_yekta) { 
if (Adivery.IsLoaded(ba,_token_full)) { 
Adivery.Show(ba,_token_full);}
main_2._show_full = false;
 }
break;
case 1:
case 2:
if (_iad_boolean) { 
_iad.Show();
_iad_boolean = false;
main_2._show_full = false;
 }
break;
case 3:
if (_iad_boolean) { 
_iad.Show();
_iad_boolean = false;
main_2._show_full = false;
 }
break;
// admob_yektanet prefers the AdMob interstitial and falls back to Adivery.
case 4:
if (_iad_boolean) { 
_iad.Show();
_iad_boolean = false;
main_2._show_full = false;
 }else if (_iad_boolean_yekta) { 
if (Adivery.IsLoaded(ba,_token_full)) { 
Adivery.Show(ba,_token_full);}
main_2._show_full = false;
 }
break;
}
} 
       catch (Exception e26) {
			ba.setLastException(e26);
Common.LogImpl("05963838",Common.LastException(ba).getMessage(),0);
 }
return "";
}
/**
 * Each tick reinitializes the animation helper and starts it on whatever view _btaction wraps at
 * that moment.
 */
public String  _timer_animation_tick() throws Exception{
_aa._initialize(ba)._startanimation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btaction.getObject()));
return "";
}
/**
 * Clears the panel and places a smart Adivery banner main_2._admobheight high, at 100%y minus that
 * height measured inside the panel.
 */
public String  _yekta_baner(PanelWrapper _pan) throws Exception{
Common.LogImpl("09764865","yekta_baner Main",0);
_pan.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,AdiveryBannerAd.SMART_BANNER);
_pan.AddView(_banner.getObject(),0,Common.PerYToCurrent(100.0F,ba)-main_2._admobheight,Common.PerXToCurrent(100.0F,ba),main_2._admobheight);
return "";
}
/**
 * Grows the panel 11 dip upward and 11 dip downward before adding the large banner: a panel with
 * top 100 px and height 50 px at density 1 becomes top 89 px, height 72 px. The banner is 5 dip
 * narrower than the panel.
 */
public String  _yekta_baner_big(PanelWrapper _pan) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_PLACEMENT_ID",AdiveryBannerAd.LARGE_BANNER);
_pan.setTop(_pan.getTop()-Common.DipToCurrent(11));
_pan.setHeight(_pan.getHeight()+Common.DipToCurrent(22));
_pan.AddView(_banner_big.getObject(),0,0,_pan.getWidth()-Common.DipToCurrent(5),_pan.getHeight());
return "";
}
/**
 * Works like _yekta_baner but adds the banner to the activity, with normalbanner2 events.
 */
public String  _yekta_baner2() throws Exception{
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,AdiveryBannerAd.SMART_BANNER);
_act.AddView(_banner.getObject(),0,Common.PerYToCurrent(100.0F,ba)-main_2._admobheight,Common.PerXToCurrent(100.0F,ba),main_2._admobheight);
return "";
}
/**
 * Reinitializes Adivery, then fills the whole exit panel with a medium-rectangle banner; the
 * exitbanner events set or clear _exit_boolean.
 */
public String  _yekta_exit() throws Exception{
Common.LogImpl("010616835","yekta_exit",0);
Adivery.Initialize(ba,_key_yekta);
Adivery.SetLoggingEnabled(ba,true);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,AdiveryBannerAd.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView(_banner_exit.getObject(),0,0,_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
/**
 * Only asks Adivery to prepare the ad; _on_interstitial_ad_loaded then sets the flag that
 * _show_full checks.
 */
public String  _yekta_lodfull() throws Exception{
Common.LogImpl("010223618","yekta_lodfull",0);
Adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
/**
 * Returning SubNotFound leaves event dispatch to the methods in htSubs; the sender is stored first
 * so that handlers can read it.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _banner_big_ad_error(String _e) throws Exception{
return "";
}
public String  _normalbanner2_ad_error(String _e) throws Exception{
return "";
}
/**
 * Target name of the native-load event; the WaitFor calls in the resumable subs consume it, with
 * their builder as sender.
 */
public void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Bridges Google Mobile Ads AdListener callbacks to B4A events on the target. Each callback raises
 * eventName plus a suffix through raiseEventFromDifferentThread, so the handlers run as
 * prefix_adclosed, prefix_failedtoreceivead, prefix_receivead and so on.
 */
public static class MyAdListener extends AdListener {
String eventName;
B4AClass target;

public MyAdListener(String eventName, B4AClass target) {
// Lowercasing makes the event names match the lowercase handler methods; for example,
// NativeAd_exit gives nativead_exit_receivead.
this.eventName = eventName.toLowerCase(BA.cul);
BA.Log("setting ad listener " + this.eventName);
this.target = target;
}

@Override
public void onAdClosed() {
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
}

@Override
public void onAdFailedToLoad(LoadAdError error) {
BA.Log("Native ad failed to load");
// The LoadAdError is passed in its string form, which the failedtoreceivead handlers log.
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[]{String.valueOf(error)});
}

public void onAdLeftApplication() {
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
}

@Override
public void onAdLoaded() {
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
}

@Override
public void onAdClicked() {
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, null);
}
}
}
