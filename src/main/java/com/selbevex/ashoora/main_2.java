/*
 * Runs the app's main screen and its menu drawer, and starts its ads. The Android lifecycle
 * callbacks pass work to a process-wide BA runtime (processBA), which raises named subs such as
 * activity_create, activity_resume and activity_pause. Creation runs in a fixed order: onCreate,
 * then WaitForLayout polls until the layout has a size, then afterFirstLayout builds activityBA,
 * runs the process and activity globals, and raises activity_create and then activity_resume. The
 * static subs reach views only through mostCurrent, so they work only while an instance is
 * current. Ads, timers and the menu titles are shared through static fields.
 */
package com.selbevex.ashoora;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ar.toolbaroverflowcolor.artoolbaroverflowcolor;

import com.aghajari.drawer.AX_AccountHeaderBuilderWrapper;
import com.aghajari.drawer.AX_AccountHeaderWrapper;
import com.aghajari.drawer.AX_DrawerBuilderWrapper;
import com.aghajari.drawer.AX_DrawerWrapper;
import com.aghajari.drawer.items.AX_MDDividerItem;
import com.aghajari.drawer.items.AX_MDPrimaryItem;
import com.aghajari.drawer.items.AX_MDrawerItem;
import com.khaan.googleadssdk.MobileAdsWrapper;
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import ir.jokar.glide.JK_Glide;
import ir.jokar.glide.JK_GlideRequestOptions;
import ir.jokar.glide.JK_GlideTransformation;

import it.giuseppe.salvi.notification.core.library.ToastMessageShow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import spinkitwrapper.spinKitWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity {
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; when a different instance is
     * later created, onCreate finishes this one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Stays true until the first activity_create has been raised, and is passed to it as the
     * FirstTime flag.
     */
    static boolean isFirst = true;
    /**
     * The instance the static subs act on. It is set in onCreate and onResume and cleared in
     * onPause, so it is null between a real pause and the next resume.
     */
    public static main_2 mostCurrent;
	/**
	 * Process-wide runtime, created only when the first instance reaches onCreate and shared by
	 * later instances.
	 */
	public static BA processBA;
    BALayout layout;
	/**
	 * Stops WaitForLayout once the first layout has been handled; each onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Makes initializeProcessGlobals run its module initialisers only once per process.
	 */
	private static boolean processGlobalsRun;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Caches whether an activity_keypress sub exists; null means it has not been looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	/**
	 * Banner height in pixels, computed by _size_admobheight from the screen size and density.
	 */
	public static int _admobheight;
	public static boolean _chk_firsttime;
	public static String _markti = "";
	/**
	 * Counts eligible resumes in _activity_resume; a full-screen ad is shown when the count is a
	 * multiple of 4.
	 */
	public static int _nb_full;
	public static boolean _show_full;
	public static Timer _timer_animation;
	public static Timer _timer_demo;
	public static Timer _timer_tos;
	public static Timer _timerconsent;
	public static String[] _titr_menu;

	public Common __c = null;
	public AX_DrawerWrapper _drawer = null;
	public AX_AccountHeaderWrapper _accounts = null;
	public doubletaptoclose _d = null;
	public ToastMessageShow _toast = null;
	public TypefaceWrapper _font = null;
	public ImageViewWrapper _imageview_doa_asli = null;
	public LabelWrapper _label_aslimi = null;
	public LabelWrapper _label_zekr = null;
	public LabelWrapper _label_zekrshomar = null;
	public LabelWrapper _label_ziart = null;
	public PanelWrapper _panel_tabligh = null;
	public tabighat _cod_tabligh = null;
	public ACToolbarLightWrapper _toolbar = null;
	public LabelWrapper _lab_celer_ad = null;
	public PanelWrapper _panel_demo = null;
	public LabelWrapper _label_lod = null;
	public spinKitWrapper _spinkitview1 = null;
	public List _list_tabligh = null;
	public MobileAdsWrapper _mobileads = null;
	public ImageViewWrapper _imageview_logo = null;
	public BitmapDrawable _bg = null;
	public starter _starter = null;
	public doa1 _doa1 = null;
	public list_madah _list_madah = null;
	public activ _activ = null;
	public firebasemessaging _firebasemessaging = null;
	public doa _doa = null;
	public coding _coding = null;
	public zekrshomar _zekrshomar = null;
	public liveharem _liveharem = null;
	public celerad _celerad = null;
	public policy _policy = null;

@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items can be added before the menu exists; onCreateOptionsMenu turns this list into real
		// menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists; any failure is printed and the menu build
            // goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If a hook handles menu creation, the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false leaves the activity without an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction with 1 puts the item on the action bar. It is called through
            // reflection and only for items marked addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item with event "Mnu" raises
			// "mnu_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button raises activity_actionbarhomeclick and reports the selection as
    // handled; other items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender, and the event runs through the UI queue.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main_2.class;
	}
	@SuppressWarnings("deprecation")
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    // The first instance creates the process runtime under this package and module name,
		    // and loadHtSubs registers the subs found on this class.
		    processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.ashoora", "com.selbevex.ashoora.main");
            processBA.loadHtSubs(this.getClass());
            // Layout scaling uses the screen density from the application resources.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until the resume step in afterFirstLayout clears the
        // mark.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared activityBA is cleared until afterFirstLayout sets the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service helper is also handed wl. When it returns true, wl is posted 5 ms
        // later so layout polling can begin.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params at
	 * the measured size, sets afterFirstLayout and calls the instance method. It does nothing if
	 * the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the params to the first measured size keeps the layout at that size for the
			// views that the subs place by percentage.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that is no longer current must not build a second activityBA.
        if (this != mostCurrent)
			return;
		// The activity-level BA is bound to this activity and its layout, with processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "com.selbevex.ashoora", "com.selbevex.ashoora.main");
        
        // Held weakly, so the shared runtime does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the counter used to number newly created views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, then CREATE is raised with
        // the runtime objects, and the wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.ashoora.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once, then per-activity globals recreate the view wrappers. Both
        // must happen before activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create may start another activity, which pauses this one and clears
        // mostCurrent; the check below then skips the resume step.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so items added during activity_create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The existence check is done once and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled after the current event so that the activity can finish cleanly
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// Posting to the handler lets activity_keypress run only after the current key
				// event has returned.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; a true result consumes the key, and false falls
				// through to default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity. For example, _activity_keypress returns true for back, so the key is
			// consumed; for any other key it returns false, so this method returns false.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The existence check for activity_keyup is done once and then cached.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; false lets the default handling run.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one event per permission. For example, permissions [A, B] with results [GRANTED,
		// DENIED] raise (A, true) and then (B, false). Each index of permissions is read against
		// the same index of grantResults.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later calls to getIntent return it instead of the launching
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper, so an early pause raises nothing.
        if (_activity == null)
            return;
		// A pause from an instance that is no longer current is ignored, so it cannot clear the
		// new instance's state.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is passed as isFinishing, so it is true only when the activity is being
        // finished.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent stops the static subs from reaching this activity's views until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only for an activity that is not finishing, so a new instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is forgotten, so onCreate will not try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted, so ResumeMessage can check that this instance
        // is still current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted, so activity_resume runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	    protected void onActivityResult(int requestCode, int resultCode,
	    	      Intent data) {
            // Results go to processBA first, so callers waiting on an activity result get it, and
            // then the hook sees the request and result codes.
            processBA.onActivityResult(requestCode, resultCode, data);
              processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	    }
       private static void initializeGlobals() {
		 // Raises the globals sub (_globals), which recreates the per-activity view wrappers.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
		/**
		 * Raises activity_resume only if the instance it was created for is still current, both
		 * before and after the pause mark is cleared. A resume overtaken by another pause or
		 * instance does nothing.
		 */
		private static class ResumeMessage implements Runnable {
			private final WeakReference<Activity> activity;
			public ResumeMessage(Activity activity) {
				this.activity = new WeakReference<Activity>(activity);
			}
			@Override
			public void run() {
				main_2 mc = mostCurrent;
				if (mc == null || mc != activity.get())
					return;
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
		        if (mc != mostCurrent)
                    return;
		        processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
			}
		}

/**
 * Reports true when at least one of the listed modules has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main_2.mostCurrent != null);
vis = vis | (doa1.mostCurrent != null);
vis = vis | (list_madah.mostCurrent != null);
vis = vis | (activ.mostCurrent != null);
vis = vis | (doa.mostCurrent != null);
vis = vis | (zekrshomar.mostCurrent != null);
vis = vis | (liveharem.mostCurrent != null);
vis = vis | (celerad.mostCurrent != null);
        return vis;}
/**
 * Loads the main layout, then chooses fonts, images, menu titles and messages by coding._isiran.
 * In the non-isiran branch, ads start through the consent flow in _gp. In the isiran branch, ads
 * start directly through _celer and _lod_tablighat. The steps after the branch run for both.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The banner height is worked out from the screen size before any ad code runs.
_size_admobheight();
BitmapDrawable _zekrbg = new BitmapDrawable();
if (!coding._isiran(mostCurrent.activityBA)) { 
// The font comes from assets and, in this branch only, is applied here to the two labels; _tos
// also uses it for custom toasts.
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("abm.ttf"));
_gp();
mostCurrent._bg.Initialize(Common.LoadBitmap(File.getDirAssets(),"header_la.png").getObject());
// _titr_menu must hold four titles before _mrtdra builds the drawer at the end of this sub.
_titr_menu = new String[]{"Sharing","Other Products","Post a Comment","Privacy"};
mostCurrent._imageview_logo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logodemo_la.png").getObject());
mostCurrent._imageview_doa_asli.setBitmap(Common.LoadBitmap(File.getDirAssets(),"doa_asli_la.png").getObject());
_zekrbg.Initialize(Common.LoadBitmap(File.getDirAssets(),"zekr_en.png").getObject());
mostCurrent._label_lod.setText(BA.ObjectToCharSequence("Receiving information, please wait a moment"));
mostCurrent._label_aslimi.setText(BA.ObjectToCharSequence("Ziyarat Ashura"));
mostCurrent._label_aslimi.setTypeface(mostCurrent._font.getObject());
mostCurrent._label_lod.setTypeface(mostCurrent._font.getObject());
mostCurrent._d._initialize(processBA,"Press the return key again");
 }else {
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iran.ttf"));
mostCurrent._bg.Initialize(Common.LoadBitmap(File.getDirAssets(),"header.jpg").getObject());
_titr_menu = new String[]{"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",
        "\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a",
        "\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631",
        "\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc"};
_zekrbg.Initialize(Common.LoadBitmap(File.getDirAssets(),"zekr.png").getObject());
mostCurrent._imageview_logo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"logodemo.png").getObject());
mostCurrent._imageview_doa_asli.setBitmap(Common.LoadBitmap(File.getDirAssets(),"doa_asli.png").getObject());
mostCurrent._label_lod.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u060c \u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
mostCurrent._label_aslimi.setText(BA.ObjectToCharSequence("\u0632\u06cc\u0627\u0631\u062a \u0639\u0627\u0634\u0648\u0631\u0627"));
mostCurrent._d._initialize(processBA,"\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
// Starts the timer that animates lab_celer_ad.
_celer();
_lod_tablighat();
 };
// The label background is whichever bitmap the branch above loaded.
mostCurrent._label_zekr.setBackground(_zekrbg.getObject());
// Timer_demo fires once, after 6000 ms. Its tick turns the timer off, hides panel_demo and shows
// an app-open ad if one is flagged.
_timer_demo.Initialize(processBA,"Timer_demo",(long) (6000));
_timer_demo.setEnabled(true);
mostCurrent._spinkitview1.setVisible(true);
mostCurrent._spinkitview1.setSpinKitColor(Colors.White);
mostCurrent._spinkitview1.setSpinKitType(mostCurrent._spinkitview1.FADING_CIRCLE);
mostCurrent._spinkitview1.goForIt();
preferenceactivity.PreferenceManager _manager = new preferenceactivity.PreferenceManager();
// first run: store the default settings
if (!_manager.GetBoolean("version1")) { 
_manager.SetBoolean("version1",true);
// karid starts as "no". That value lets _lod_tablighat, _activity_resume and _activity_keypress
// take their ad paths.
_manager.SetString("karid","no");
if (!coding._isiran(mostCurrent.activityBA)) { 
// The stored language follows the branch chosen on the very first run and is not changed here
// afterwards.
_manager.SetString("language","en");
 }else {
_manager.SetString("language","fa");
 };
 };
// Keeps FirstTime, so the first resume after creation shows no full-screen ad; _activity_pause
// clears the flag.
_chk_firsttime = _firsttime;
mostCurrent._toolbar.setColor(Colors.Transparent);
// short screens: shrink the main image and move the labels up below it
if (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (26),mostCurrent.activityBA)<Common.PerXToCurrent((float) (143),mostCurrent.activityBA)) { 
// Worked example on a 1080x1800 screen: 100%y minus 26%x is 1800 - 280.8 = 1519.2, which is below
// 143%x = 1544.4, so this branch runs. The height becomes 1800 - 896.4, truncated to 903; the
// width becomes 903 * 1.17, truncated to 1056; the left becomes (1080 - 1056) / 2 = 12. At
// 1080x1920 the test is 1639.2 < 1544.4, which is false, so the layout is left as loaded.
mostCurrent._imageview_doa_asli.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (83),mostCurrent.activityBA)));
mostCurrent._imageview_doa_asli.setWidth((int) (mostCurrent._imageview_doa_asli.getHeight()*117/(double)100));
mostCurrent._imageview_doa_asli.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imageview_doa_asli.getWidth())/(double)2));
// The title label sits 2%x below the resized image, and the three labels below are placed 2%x
// under the title.
mostCurrent._label_aslimi.setTop((int) (mostCurrent._imageview_doa_asli.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_zekr.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_zekrshomar.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_ziart.setTop((int) (mostCurrent._label_aslimi.getTop()+mostCurrent._label_aslimi.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
coding._gettextsize(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._label_aslimi.getObject())),(float) (25));
mostCurrent._toast.Initialize(processBA,"toast");
// Timer_tos is set to 1200 ms but started only by _tos, and its tick cancels the custom toast.
_timer_tos.Initialize(processBA,"Timer_tos",(long) (1200));
// copy the bundled database on first use
if (!File.Exists(File.getDirInternal(),"data3.db")) { 
coding._not_nazr(mostCurrent.activityBA);
// The asset database is copied only when data3.db is missing, so an existing copy and its changes
// are kept.
File.Copy(File.getDirAssets(),"data.db",File.getDirInternal(),"data3.db");
 };
// The drawer is built last, because it needs the toolbar from the layout, _titr_menu, and _bg for
// its header.
_mrtdra();
// The window's layout direction is set to right-to-left for both branches.
_forsertlsupported();
return "";
}
/**
 * Handles back only. An open drawer is closed. Otherwise, when karid is "no" and the connection
 * test passes, the exit ad is shown; in every other case _exit_app runs. An exception quits the
 * app. Back is always consumed; other keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._drawer.IsDrawerOpen()) { 
mostCurrent._drawer.CloseDrawer();
 }else {
try { 
if ((new preferenceactivity.PreferenceManager().GetString("karid")).equals("no")) { 
if (new ARIAlib().TestInterntConnection()) { 
mostCurrent._cod_tabligh._show_exit2();
 }else {
_exit_app();
 };
 }else {
_exit_app();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ExitApplication();
 };
 };
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Toasts are cancelled, and the first-time flag is cleared so the next resume may show a
// full-screen ad.
mostCurrent._toast.CancelAll();
_chk_firsttime = false;
return "";
}
public static String  _activity_resume() throws Exception{
// Two DoEvents calls let pending UI messages run before the ad decision.
Common.DoEvents();
Common.DoEvents();
try { 
// a full-screen ad on every fourth return to this activity
if ((new preferenceactivity.PreferenceManager().GetString("karid")).equals("no") && !_chk_firsttime) { 
// The ad is considered only when _show_full is already true at resume. A false flag (cleared while
// an ad was on screen) is set to true instead, so the return from an ad shows no other ad.
if (_show_full) { 
if (mostCurrent._cod_tabligh.IsInitialized()) { 
int _count = _nb_full;
// _nb_full starts at 0, so ads show on the 1st, 5th and 9th counted resumes (counts 0, 4, 8), and
// the count goes up after each check.
if (_count%4==0) { 
mostCurrent._cod_tabligh._show_full();
 };
_nb_full = _count+1;
 }else {
// Without an initialised ad helper the flag is cleared, so the next resume only sets it back to
// true and counts nothing.
_show_full = false;
 };
 }else {
_show_full = true;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * The approximate screen size in inches comes from the activity's pixel size and the device scale;
 * _size_admobheight compares it with 6.5.
 */
public static double  _activitysize() throws Exception{
LayoutValues _values = new LayoutValues();
_values.Height = mostCurrent._activity.getHeight();
_values.Width = mostCurrent._activity.getWidth();
_values.Scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
return _values.getApproximateScreenSize();
}
/**
 * Positions follow the order of _builditems counting from 1. Position 4 is the divider and has no
 * case, and 6 matches the item added only when coding._isiran is false. The result is true only
 * when the clicked item wraps a SwitchDrawerItem.
 */
public static boolean  _amir_onitemclick(Object _view,int _position,AX_MDrawerItem _item) throws Exception{
switch (_position) {
case 1:
coding._sheir(mostCurrent.activityBA);
 break;
case 2:
try { 
coding._mahsol(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// If the coding call throws, the exception is recorded and a browser is opened instead.
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
 break;
case 3:
try { 
coding._nazar(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
 break;
case 5:
// The policy page is loaded through _lod_lang or _lod, depending on coding._isiran.
if (!coding._isiran(mostCurrent.activityBA)) { 
policy._lod_lang(mostCurrent.activityBA);
 }else {
policy._lod(mostCurrent.activityBA);
 };
 break;
case 6:
// Opens the consent form directly, outside the start-up flow in _gp.
consentstatus _consent = new consentstatus();
_consent._initialize(processBA);
_consent._showconsentform();
 break;
}
;
return _item.getObjectOrNull() instanceof SwitchDrawerItem;
}
/**
 * The header uses the "Amir" event prefix and _bg as its background, so _bg must be initialised
 * before this runs; _mrtdra calls it while building the drawer.
 */
public static AX_AccountHeaderWrapper  _buildheader() throws Exception{
AX_AccountHeaderBuilderWrapper _builder = new AX_AccountHeaderBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Amir").WithActivity2(mostCurrent.activityBA).WithCompactStyle(false)
        .WithTextColor(Colors.White).WithSelectionSecondLineShown(true).WithOnAccountHeaderListener()
        .WithHeaderBackground(mostCurrent._bg.getObject());
mostCurrent._accounts = _builder.Build();
return mostCurrent._accounts;
}
/**
 * Reads _titr_menu[0] to [3], so it fails with an index error if called while _globals' empty
 * array is still in place. Each icon is one character rendered by _fonttodrawable, and the extra
 * last item is added only when coding._isiran is false.
 */
public static List  _builditems() throws Exception{
List _list = new List();
_list.Initialize();
AX_MDPrimaryItem _item = new AX_MDPrimaryItem();
_item.Initialize().WithName2(_titr_menu[0]).WithIcon2(_fonttodrawable(BA.ObjectToString(Common.Chr(59405))).getObject()).WithTypeface(starter._font_iran.getObject());
_list.Add(_item.getObject());
_item.Initialize().WithName2(_titr_menu[1]).WithIcon2(_fonttodrawable(BA.ObjectToString(Common.Chr(59505))).getObject()).WithTypeface(starter._font_iran.getObject());
_list.Add(_item.getObject());
_item.Initialize().WithName2(_titr_menu[2]).WithIcon2(_fonttodrawable(BA.ObjectToString(Common.Chr(59525))).getObject()).WithTypeface(starter._font_iran.getObject());
_list.Add(_item.getObject());
AX_MDDividerItem _divider = new AX_MDDividerItem();
_divider.Initialize();
_list.Add(_divider.getObject());
_item.Initialize().WithName2(_titr_menu[3]).WithIcon2(_fonttodrawable(BA.ObjectToString(Common.Chr(58154))).getObject()).WithTypeface(starter._font_iran.getObject());
_list.Add(_item.getObject());
if (!coding._isiran(mostCurrent.activityBA)) { 
_item.Initialize().WithName2("GPDR").WithIcon2(_fonttodrawable(BA.ObjectToString(Common.Chr(59624))).getObject()).WithTypeface(starter._font_iran.getObject());
_list.Add(_item.getObject());
 };
return _list;
}
public static String  _dialog_updet_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// Reads the list from data.txt; entry 4 must exist, and coding._tb takes field 2 of it as the
// value passed to coding._updet.
List _list = File.ReadList(File.getDirInternal(),"data.txt");
coding._updet(mostCurrent.activityBA,coding._tb(mostCurrent.activityBA,BA.ObjectToString(_list.Get((int) (4))),(int) (2)));
return "";
}
/**
 * Calls isRTL on the activity through JavaObject. In a right-to-left locale the dialog is shown
 * unchanged; otherwise all text and buttons are set to GRAVITY_END before showing.
 */
public static String  _dialogs_rtl(MaterialDialogBuilderWrapper _builder) throws Exception{
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
if (_context.RunMethod("isRTL",(Object[]) Common.Null).equals(true)) { 
_builder.Show();
 }else {
_builder.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
        .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
        .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
        .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
        .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
return "";
}
public static String  _exit_app() throws Exception{
// Exits the app only when _d._i is above 1.3 after _d._taptoclose; otherwise it shows the
// localized prompt through _tos.
mostCurrent._d._taptoclose();
if (mostCurrent._d._i>1.3) { 
Common.ExitApplication();
mostCurrent._toast.CancelAll();
 }else {
if (coding._isiran(mostCurrent.activityBA)) { 
_tos("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
 }else {
_tos("Press the return key again");
 };
 };
return "";
}
public static BitmapDrawable  _fonttodrawable(String _text) throws Exception{
// draws a Material Icons glyph into a 32dip bitmap
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
// The drawing surface is a square panel of 32 dip per side.
_panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
B4XCanvas _canvas = new B4XCanvas();
_canvas.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panel.getObject()));
B4XViewWrapper.B4XFont _font = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.getMATERIALICONS(),(float) (32));
B4XCanvas.B4XRect _rect = _canvas.MeasureText(_text,_font);
// The baseline is chosen so the glyph's vertical centre falls on the panel centre. For example,
// with centreY 16, a measured height of 24 and a top of -22, the baseline is 16 - 12 + 22 = 26.
int _baseline = (int) ((double) _canvas.getTargetRect().getCenterY()-_rect.getHeight()/(double)2-_rect.getTop());
// The glyph is centred on the panel's centre line and drawn in the same colour value that _mrtdra
// uses to tint the toolbar.
_canvas.DrawText(processBA,_text,_canvas.getTargetRect().getCenterX(),_baseline,_font,(int) (-1921221),BA.getEnumFromString(Paint.Align.class,"CENTER"));
B4XViewWrapper.B4XBitmapWrapper _bitmap = _canvas.CreateBitmap();
BitmapDrawable _drawable = new BitmapDrawable();
_drawable.Initialize(_bitmap.getObject());
// The canvas is released only after its bitmap has been captured into the drawable.
_canvas.Release();
return _drawable;
}
public static String  _forsertlsupported() throws Exception{
JavaObject _jo = new JavaObject();
JavaObject _view = new JavaObject();
_view.InitializeStatic("android.view.View");
// force a right-to-left layout on API 17 and above
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
// Applies only above API 16. The call chain gets the activity's window, then its decor view, then
// sets View.LAYOUT_DIRECTION_RTL on it.
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[]) Common.Null)
        .RunMethodJO("getDecorView",(Object[]) Common.Null)
        .RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
public static String  _globals() throws Exception{
// The menu titles are emptied to a zero-length array until activity_create fills them.
_titr_menu = new String[(int) (0)];
Arrays.fill(_titr_menu,"");
mostCurrent._drawer = new AX_DrawerWrapper();
mostCurrent._accounts = new AX_AccountHeaderWrapper();
mostCurrent._d = new doubletaptoclose();
mostCurrent._toast = new ToastMessageShow();
mostCurrent._font = new TypefaceWrapper();
mostCurrent._imageview_doa_asli = new ImageViewWrapper();
mostCurrent._label_aslimi = new LabelWrapper();
mostCurrent._label_zekr = new LabelWrapper();
mostCurrent._label_zekrshomar = new LabelWrapper();
mostCurrent._label_ziart = new LabelWrapper();
mostCurrent._panel_tabligh = new PanelWrapper();
mostCurrent._cod_tabligh = new tabighat();
_chk_firsttime = false;
mostCurrent._toolbar = new ACToolbarLightWrapper();
mostCurrent._lab_celer_ad = new LabelWrapper();
mostCurrent._panel_demo = new PanelWrapper();
mostCurrent._label_lod = new LabelWrapper();
mostCurrent._spinkitview1 = new spinKitWrapper();
mostCurrent._list_tabligh = new List();
mostCurrent._mobileads = new MobileAdsWrapper();
mostCurrent._imageview_logo = new ImageViewWrapper();
mostCurrent._bg = new BitmapDrawable();
return "";
}
public static void  _gp() throws Exception{
// The consent flow starts without a parent and runs until its first WaitFor, so _gp returns while
// the request is still pending.
ResumableSub_gp rsub = new ResumableSub_gp(null);
rsub.resume(processBA, null);
}
/**
 * Consent flow written as a state machine. No connection goes to state 22, which loads ads.
 * NOT_REQUIRED or OBTAINED are logged and go to state 17, which loads ads. UNKNOWN or REQUIRED
 * start a 10 s timer, wait for the consent request, show the form if it is still required and
 * available, then load ads. States 6 to 17 use catchState 19, so an exception there logs the
 * message and still loads ads.
 */
public static class ResumableSub_gp extends BA.ResumableSub {
public ResumableSub_gp(main_2 parent) {
this.parent = parent;
}
main_2 parent;
consentstatus _consent = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. The loop ends when a state returns, either at a WaitFor or at -1.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("021692417","gpdr",0);
break;

case 1:
this.state = 23;
if (coding._isconnectedtointernet(mostCurrent.activityBA)) { 
this.state = 3;
 }else {
this.state = 22;
 }
break;

case 3:
this.state = 4;
break;

case 4:
// From here until state 20, catchState 19 sends any exception to the logging and ad-loading state.
this.state = 20;
this.catchState = 19;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 19;
_consent = new consentstatus();
_consent._initialize(processBA);
break;

case 7:
// State 14 is set before the switch, so a status string that matches none of the four names goes
// straight to the form check.
this.state = 14;
switch (BA.switchObjectToInt(_consent._getconsentstatus(),"NOT_REQUIRED","OBTAINED","UNKNOWN","REQUIRED")) {
case 0:
this.state = 9;
break;
case 1:
this.state = 11;
break;
case 2:
case 3:
this.state = 13;
break;
}
break;

case 9:
this.state = 14;
Common.LogImpl("021692425","Not an EU user",Colors.Green);
break;

case 11:
this.state = 14;
Common.LogImpl("021692427","EU user who completed the form",Colors.Green);
break;

case 13:
this.state = 14;
// ads are loaded by TimerConsent_Tick if the consent request takes too long
_timerconsent.Initialize(processBA,"TimerConsent",(long) (10000));
_timerconsent.setEnabled(true);
// The wait ends when the consent request raises "complete". resume is then called again, with the
// Boolean in result[0], and carries on at state 24.
Common.WaitFor("complete", processBA, this, _consent._requestconsentinformation(false));
this.state = 24;
return;

case 14:
this.state = 17;
// The form is shown only if the status is still REQUIRED after the request and a form is
// available.
if ((_consent._getconsentstatus()).equals("REQUIRED") && _consent._getconsentformavailable()) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
Common.WaitFor("complete", processBA, this, _consent._showconsentform());
this.state = 25;
return;

case 17:
this.state = 20;
_lod_tablighat();
Common.LogImpl("021692441","ConsentStatus: "+_consent._getconsentstatus(),Colors.Blue);
break;

case 19:
this.state = 20;
this.catchState = 0;
Common.LogImpl("021692444",Common.LastException(mostCurrent.activityBA).getMessage(),0);
// Ads are still loaded after a failure, so a consent error does not leave the app without them.
_lod_tablighat();
break;

case 20:
this.state = 23;
this.catchState = 0;
break;

case 22:
this.state = 23;
_lod_tablighat();
break;

case 23:
this.state = -1;
break;

case 24:
this.state = 14;
// result[0] holds the Boolean passed with the "complete" event.
_success = (Boolean) result[0];
Common.LogImpl("021692432","Request to clarify the status",Colors.Blue);
break;

case 25:
this.state = 17;
_success = (Boolean) result[0];
break;
}
        }
        catch (Exception e) {
            // Outside a try region (catchState 0) the exception is rethrown. Inside one, the
            // machine jumps to the handler state and records the exception for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
public static String  _img_tabligh_click() throws Exception{
// Entry 12 of list_tabligh, which _tabligh_shamim reads from data.txt, chooses the action from
// field 3. Field 4 holds the target, and in the sms case field 5 holds the number. Unknown action
// values do nothing.
switch (BA.switchObjectToInt(coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (3)),"link","payamk","phone","market_google","market_bazar")) {
case 0: {
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (4))));
 break; }
case 1: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","sms:"+coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (5)));
_intent.PutExtra("sms_body",coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (4)));
Common.StartActivity(processBA,_intent.getObject());
 break; }
case 2: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","tel:"+coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (4)));
Common.StartActivity(processBA,_intent.getObject());
 break; }
case 3: {
IntentWrapper _intent = new IntentWrapper();
// The market intent is tied to one store package through setPackage, so no app chooser opens.
_intent.Initialize("android.intent.action.VIEW","market://details?id="+coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (4)));
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intent.getObject())).RunMethod("setPackage",new Object[]{"com.android.vending"});
Common.StartActivity(processBA,_intent.getObject());
 break; }
case 4: {
coding._getopenapp2(mostCurrent.activityBA,"bazar",coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_tabligh.Get((int) (12))),(int) (4)));
 break; }
}
;
return "";
}
public static String  _lab_celer_ad_click() throws Exception{
Common.StartActivity(processBA,celerad.getObject());
return "";
}
/**
 * Each label click starts its own activity; the returned value is ignored.
 */
public static String  _label_aslimi_click() throws Exception{
Common.StartActivity(processBA,list_madah.getObject());
return "";
}
public static String  _label_zekrshomar_click() throws Exception{
Common.StartActivity(processBA,zekrshomar.getObject());
return "";
}
public static String  _label_ziart_click() throws Exception{
Common.StartActivity(processBA,liveharem.getObject());
return "";
}
public static String  _lod_tablighat() throws Exception{
// Ad setup runs only when karid is "no", the connection test passes and the ad helper is not yet
// initialised. Calls from _gp, the consent timer and activity_create therefore set it up once.
if ((new preferenceactivity.PreferenceManager().GetString("karid")).equals("no") && new ARIAlib().TestInterntConnection() && !mostCurrent._cod_tabligh.IsInitialized()) { 
mostCurrent._mobileads.Initialize(processBA);
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._cod_tabligh._lod_appopen();
// The banner goes into panel_tabligh after the helper has been initialised; the full-screen, exit
// and update loads follow in that order.
mostCurrent._cod_tabligh._show_baner(mostCurrent._panel_tabligh);
mostCurrent._cod_tabligh._lod_full();
mostCurrent._cod_tabligh._lod_exit();
mostCurrent._cod_tabligh._chk_updet();
 };
return "";
}
public static String  _mrtdra() throws Exception{
AX_DrawerBuilderWrapper _builder = new AX_DrawerBuilderWrapper();
// The "Amir" prefix sends drawer clicks to _amir_onitemclick. No item starts selected (-1), and
// the header from _buildheader is attached.
mostCurrent._drawer = _builder.Initialize3(mostCurrent.activityBA,"Amir")
        .WithToolbar(mostCurrent._toolbar.getObject()).WithHeaderDivider(true)
        .WithTranslucentStatusBar(true).WithDrawerItems((java.util.List) _builditems().getObject())
        .WithOnDrawerItemClickListener().WithOnDrawerItemLongClickListener().WithOnDrawerNavigationListener()
        .WithActionBarDrawerToggleAnimated(true).WithAccountHeader(_buildheader().getObject())
        .WithInnerShadow(true).WithOnDrawerListener().WithSelectedItem((long) (-1)).Build();
AppCompatBase _appcompat = new AppCompatBase();
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
// The menu icon is tinted before it is set as the toolbar's navigation icon, and the overflow icon
// gets the same colour value.
_appcompat.SetDrawableTint(_xml.GetDrawable("ic_menu_white_48dp"),(int) (-1921221));
mostCurrent._toolbar.setNavigationIconDrawable(_xml.GetDrawable("ic_menu_white_48dp"));
mostCurrent._toolbar.InitMenuListener();
new artoolbaroverflowcolor()._initialize(processBA,mostCurrent._toolbar.getObject(),(int) (-1921221));
return "";
}
public static void initializeProcessGlobals() {
    // Each module's process globals run once. This module goes first, and a failure in any of them
    // is rethrown as a RuntimeException.
    if (!processGlobalsRun) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
starter._process_globals();
doa1._process_globals();
list_madah._process_globals();
activ._process_globals();
firebasemessaging._process_globals();
doa._process_globals();
coding._process_globals();
zekrshomar._process_globals();
liveharem._process_globals();
celerad._process_globals();
policy._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_markti = "bazar";
_timer_tos = new Timer();
_timer_animation = new Timer();
_timer_demo = new Timer();
_timerconsent = new Timer();
_admobheight = (int) (0);
_nb_full = (int) (0);
// _show_full starts true and _nb_full starts at 0, so the first counted resume shows a full-screen
// ad.
_show_full = true;
return "";
}
public static String  _size_admobheight() throws Exception{
_admobheight = (int) (0);
// screen height in dip
float _heightdip = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_activitysize()<6.5) { 
// A height of exactly 400 dip still falls in the 32 dip band; larger screens (6.5 inches or more)
// always get 90 dip.
if (_heightdip<=400) { 
_admobheight = Common.DipToCurrent((int) (32));
 }else if(_heightdip>400 && _heightdip<=720) { 
_admobheight = Common.DipToCurrent((int) (50));
 }else if(_heightdip>720) { 
_admobheight = Common.DipToCurrent((int) (90));
 };
 }else {
_admobheight = Common.DipToCurrent((int) (90));
 };
return "";
}
public static String  _tabligh_shamim() throws Exception{
try { 
Common.LogImpl("022872066","tabligh_vendor",0);
ImageViewWrapper _image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"img_tabligh");
_image.setGravity(Gravity.FILL);
PanelWrapper _panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// The panel is 98%x wide and 35%x high, sitting on the bottom edge. On a 1080x1920 screen that is
// 1058 by 378 px, with its top at 1542.
mostCurrent._activity.AddView((View)(_panel.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),Common.PerXToCurrent((float) (98),mostCurrent.activityBA),Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
// Brought to the front so the loading overlay stays above the new panel until Timer_demo hides it.
mostCurrent._panel_demo.BringToFront();
// Reloads the list each time; _img_tabligh_click reads entry 12 of it.
mostCurrent._list_tabligh = File.ReadList(File.getDirInternal(),"data.txt");
_panel.AddView((View)(_image.getObject()),(int) (0),(int) (0),_panel.getWidth(),Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
JK_Glide _glide = new JK_Glide();
JK_GlideRequestOptions _options = new JK_GlideRequestOptions();
JK_GlideTransformation _transformation = new JK_GlideTransformation();
// the random query parameter bypasses cached copies of the image
_glide.Load("http://vendor.example/media/img_ad/sh1.gif?s="+BA.NumberToString(Common.Rnd((int) (111111),(int) (9999999)))).Apply(_options.Transform(_transformation.CenterInside())).Into(_image);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("022872089",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _timer_animation_tick() throws Exception{
try { 
// A new animation object is made on each tick, and any error is recorded and dropped, so the timer
// keeps running.
adiveryanimation _animation = new adiveryanimation();
_animation._initialize(processBA);
_animation._startanimation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lab_celer_ad.getObject())));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _timer_demo_tick() throws Exception{
// Runs once: the app-open ad is shown only if flagged, then the flag is cleared and the overlay
// hidden.
if (mostCurrent._cod_tabligh._appopen_boolen) { 
mostCurrent._cod_tabligh._show_app_open_adivery();
 };
mostCurrent._cod_tabligh._appopen_boolen = false;
_timer_demo.setEnabled(false);
mostCurrent._panel_demo.setVisible(false);
return "";
}
public static String  _timer_tos_tick() throws Exception{
// Closes the custom toast 1200 ms after _tos started the timer, and stops itself.
mostCurrent._toast.CancelAll();
_timer_tos.setEnabled(false);
return "";
}
public static String  _timerconsent_tick() throws Exception{
// Runs once, when the consent request has not finished within 10 s. _lod_tablighat skips setup if
// the consent flow has already set the ads up.
_timerconsent.setEnabled(false);
Common.LogImpl("021757954","The time to display the form has ended",Colors.Red);
_lod_tablighat();
return "";
}
public static String  _toolbar_navigationitemclick() throws Exception{
mostCurrent._drawer.OpenDrawer();
return "";
}
public static String  _tos(String _text) throws Exception{
// From API 25 the standard toast is used; older versions get the styled toast, which Timer_tos
// closes.
if (Phone.getSdkVersion()>=25) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_text),false);
 }else {
mostCurrent._toast.create(BA.ObjectToCharSequence(_text)).withGravity((int) (81)).withTextColor(Colors.White)
        .withAnimation(android.R.style.Animation_InputMethod).withTextSize((int) (14))
        .withTextTypeFace(mostCurrent._font.getObject()).withDuration((int) (3500))
        .withBackGroundResources("toast_green").Show();
_timer_tos.setEnabled(true);
 };
return "";
}
public static String  _updet() throws Exception{
MaterialDialogBuilderWrapper _builder = new MaterialDialogBuilderWrapper();
// The Dialog_updet prefix sends the button press to _dialog_updet_buttonpressed, and _dialogs_rtl
// shows the dialog with its text aligned.
_builder.Initialize(mostCurrent.activityBA,"Dialog_updet");
_builder.Content(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f "+B4AApplication.getLabelName()+" \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!\n\u0628\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."));
_builder.PositiveText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
Typeface _font = starter._font_iran.getObject();
_builder.Typeface(_font,starter._font_iran.getObject());
_builder.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_builder.PositiveColor((int) (-5164752));
_builder.ContentColor(Colors.Black);
_dialogs_rtl(_builder);
return "";
}
public static String  _word_click(Object _word) throws Exception{
// Each known label opens its policy page through coding._open_web; any other label does nothing.
switch (BA.switchObjectToInt(_word,"AdmobAds","FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy","pushe")) {
case 0:
coding._open_web(mostCurrent.activityBA,"https://support.google.com/admob/answer/6128543?hl=en#");
 break;
case 1:
coding._open_web(mostCurrent.activityBA,"https://firebase.google.com/policies/analytics");
 break;
case 2:
coding._open_web(mostCurrent.activityBA,"https://policies.google.com/privacy");
 break;
case 3:
coding._open_web(mostCurrent.activityBA,"https://www.google.com/about/company/user-consent-policy.html");
 break;
case 4:
coding._open_web(mostCurrent.activityBA,"https://pushe.co/privacy");
 break;
}
;
return "";
}
public static boolean isRTL() {
    return isRTL(Locale.getDefault());
}
public static boolean isRTL(Locale locale) {
    // Judged by the bidi class of the first character of the locale's display name. A name
    // beginning with "E" gives left-to-right, so false; a name beginning with an Arabic letter
    // gives true.
    final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
           directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
public String getApplicationPublicSourceDir(String packageName) {
    try {
        // Returns the installed package's APK path, or an empty string after logging when the
        // package is not installed.
        return BA.applicationContext.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir;
    } catch (PackageManager.NameNotFoundException e) {
        BA.Log("Not found");
        return "";
    }
}
public static String _activity_click() throws Exception{
return "";
}
public static String  _celer() throws Exception{
// Timer_animation_Tick animates lab_celer_ad every 4000 ms.
_timer_animation.Initialize(processBA,"Timer_animation",(long) (4000));
_timer_animation.setEnabled(true);
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
}
