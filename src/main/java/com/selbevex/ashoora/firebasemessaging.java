/*
 * Runs as an Android service that receives Firebase push messages and turns each into a system
 * notification. A broadcast receiver starts the service, and onStartCommand hands the intent to
 * the resumable Service_Start, which passes it to the Firebase wrapper and subscribes to topics.
 * The message handler parses the payload into the shared _root map, downloads an image with
 * Retrofit, and, when the payload names one, a banner image. Both images are copied into internal
 * storage, and the payload fields are copied onto _activ before the notification is built. Every
 * static handler reads _root and mostCurrent, so they work only while a service instance exists
 * and after a message has filled _root.
 */
package com.selbevex.ashoora;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service{
	/**
	 * Wakes the service from a broadcast, carrying the received intent along so the start handler
	 * can hand it to the Firebase wrapper.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// A null intent is not wrapped, so the service then starts with no internal intent
			// extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, anywheresoftware.b4a.BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers below dereference it, so they
     * need a running instance.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared by every instance in the process; it is created only by the first onCreate.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This block runs once per process: it builds the runtime, initializes process globals
        // through main_2, and registers this class's subs so that events can be raised by name.
        if (processBA == null) {
			
			processBA = new BA(this, null, null, "com.selbevex.ashoora", "com.selbevex.ashoora.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			
            try {
                // Called through reflection on the package's main_2 class, so that module's
                // globals are ready before any event here runs; any failure stops creation with a
                // RuntimeException.
                Class<?> vc = Class.forName(BA.applicationContext.getPackageName() + ".main_2");
                vc.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
                        processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.ashoora.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// When the starter helper says to go ahead now, service_create is raised here; otherwise
		// onStartCommand queues it.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the helper cannot run handleStart now, a deferred runnable raises service_create
		// first and then handleStart, so that the create event always comes before the start
		// event.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: a service killed by the system is not recreated until another broadcast
		// starts it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// The Service_Start sub is looked up by name; when it takes a parameter, it receives the
    	// start intent, wrapped by the helper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (firebasemessaging) Timeout **");
		// Passes the start id to the service_timeout handler in a map under the key StartId.
		anywheresoftware.b4a.objects.collections.Map _args = new anywheresoftware.b4a.objects.collections.Map();
		_args.Initialize();
		_args.Put("StartId", startId);
    processBA.raiseEvent(null, "service_timeout", _args);}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Cleared before the runtime is marked paused, so the static handlers no longer see this
        // instance.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
        
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public main_2 _main = null;
public starter _starter = null;
public doa1 _doa1 = null;
public list_madah _list_madah = null;
public activ _activ = null;
public doa _doa = null;
public coding _coding = null;
public zekrshomar _zekrshomar = null;
public liveharem _liveharem = null;
public celerad _celerad = null;
public policy _policy = null;
/**
 * Firebase wrapper; its event prefix fm, set in _service_create, routes arrivals to
 * _fm_messagearrived.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * Last parsed message payload, read by the download and notification subs after the message
 * handler returns.
 */
public static anywheresoftware.b4a.objects.collections.Map _root = null;
public static aghajari.retrofit.Retrofit _retrofit = null;
public static String  _baner_onerror(String _filepath,int _error) throws Exception{
return "";
}
/**
 * Resolves the name against the canonical internal directory and throws unless the result lies
 * strictly inside it; for example "12.png" passes unchanged, while "../x.png" resolves outside the
 * directory and is rejected. A name that resolves to the directory itself also fails, because the
 * check requires a trailing separator.
 */
private static String _internalname(String _name) throws java.io.IOException{
java.io.File _base = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal()).getCanonicalFile();
java.io.File _target = new java.io.File(_base,_name).getCanonicalFile();
if (!_target.getPath().startsWith(_base.getPath()+java.io.File.separator)) {
throw new java.io.IOException("Invalid file name: "+_name);
}
return _name;
}
/**
 * Stores the banner as kelid + "baner.png", the same name that _push_notification_baner loads.
 */
public static String  _baner_onsucess(String _tag,String _folderpath,String _filenames,long _totalbytes) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filenames,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_internalname(mostCurrent._activ._kelid+"baner.png"));
_notf_baner();
return "";
}
/**
 * Initializes Retrofit with streaming downloads and fetches the image named by the payload's img
 * key; a missing key or a failed request is only logged.
 */
public static String  _down() throws Exception{
try {
_retrofit.Initialize2(processBA,"http://cdn.example");
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
_retrofit.Download("img","http://files.example/firebase/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("05242888",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * The payload data map is turned into JSON text and parsed back, so that _root holds a plain map
 * of its keys.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _g = null;
anywheresoftware.b4a.objects.collections.JSONParser _pa = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04849665","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("04849667","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
_g = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_pa = new anywheresoftware.b4a.objects.collections.JSONParser();
_g.Initialize(_message.GetData());
_pa.Initialize(_g.ToString());
try {
_root = _pa.NextObject();
// kelid is stored before the download starts, because the success handlers name the saved files
// after it.
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_down();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("04849681",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
// Runs even when parsing or the download setup fails, since the catch above swallows the error.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _img_onerror(String _filepath,int _error) throws Exception{
_notf();
anywheresoftware.b4a.keywords.Common.LogImpl("05439490",_filepath,0);
return "";
}
/**
 * Saves the image as kelid + ".png"; an empty baner value posts the plain notification at once,
 * and otherwise a second download is started whose success path posts the banner notification.
 */
public static String  _img_onsucess(String _tag,String _folderpath,String _filenames,long _totalbytes) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filenames,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_internalname(mostCurrent._activ._kelid+".png"));
if ((_root.Get((Object)("baner"))).equals((Object)("")) == false) { 
_retrofit.Download("baner","http://files.example/firebase/"+BA.ObjectToString(_root.Get((Object)("baner"))));
 }else {
_notf();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("05373970",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Copies the routing fields from the payload onto _activ and then posts a text notification;
 * title, text, small icon prefix and actions come from the titr, matn, smal_icon and Actions keys.
 */
public static String  _notf() throws Exception{
try {
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("04980749",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Mirrors _notf but has no try block, so a failure here reaches baner_onsucess.
 */
public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Creates the shared Firebase wrapper, payload map and Retrofit client once, before any service
 * event uses them.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_root = new anywheresoftware.b4a.objects.collections.Map();
_retrofit = new aghajari.retrofit.Retrofit();
return "";
}
public static String  _push_notification(String _title,String _message,String _smallicon,String _action) throws Exception{
com.selbevex.ashoora.nb6 _myawesomenotification = null;
com.selbevex.ashoora.nb6 _builder = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
anywheresoftware.b4a.objects.NotificationWrapper _mynotification = null;
_myawesomenotification = new com.selbevex.ashoora.nb6();
// The builder uses channel "default", the app label and the priority level taken from the
// payload's level_push.
_builder = _myawesomenotification._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
// The small icon is an asset named by prefix plus "icon.png", so smal_icon "red" loads
// "redicon.png", at 24 dip.
_builder._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_smallicon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
// falls back to the bundled image when the downloaded one can't be loaded
try {
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"admob.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("05111815",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
_myawesomenotification._largeicon(_bmp2);
_myawesomenotification._bigtextstyle(_title,"",_message);
_mynotification = _myawesomenotification._build(_title,_message,_action,"activ");
// kelid doubles as the notification id and must parse as a number: "42" becomes 42.0 and then 42,
// and a later message with the same kelid replaces that notification.
_mynotification.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * Builds a big-picture notification: the large icon is kelid + ".png", and the banner is kelid +
 * "baner.png", shrunk to at most 256 dip while keeping its aspect ratio.
 */
public static String  _push_notification_baner(String _title,String _message,String _smallicon,String _action) throws Exception{
com.selbevex.ashoora.nb6 _myawesomenotification = null;
com.selbevex.ashoora.nb6 _builder = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm2 = null;
anywheresoftware.b4a.objects.NotificationWrapper _mynotification = null;
_myawesomenotification = new com.selbevex.ashoora.nb6();
_builder = _myawesomenotification._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
_builder._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_smallicon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_bm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_myawesomenotification._largeicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True));
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loaded at full size because _bigpicturestyle receives both the original and the resized bitmap.
_bmp1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
_bm2 = _bmp1.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_myawesomenotification._bigpicturestyle(_bm2,_bmp1,_title,_message);
_mynotification = _myawesomenotification._build(_title,_message,_action,"activ");
_mynotification.Notify((int) (Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
public static String  _retrofit_onprogressupdate(long _count,long _length,boolean _done) throws Exception{
return "";
}
/**
 * The prefix "fm" links the wrapper's events to the fm_ subs in this class.
 */
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs as a resumable sub so that it can call Sleep; it starts in state 0 and returns at the first
 * Sleep.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
/**
 * _service_start passes null as parent; the parent._fm and parent.mostCurrent reads below still
 * work, because both are static and Java resolves them without dereferencing the instance.
 */
public ResumableSub_Service_Start(com.selbevex.ashoora.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.selbevex.ashoora.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

// state machine: handles the starting intent, subscribes to topics, then resumes after Sleep(0) in state 7
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

// An uninitialized intent skips state 3 and goes straight to the topic subscriptions.
case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent(_startingintent.getObject());
 if (true) break;

// The state is set to -1 before Sleep and then to 7, so the resume that follows Sleep(0) lands in
// state 7.
case 6:
this.state = -1;
_subscribetotopics();
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
 if (true) break;

            }
        }
    }
}
/**
 * Subscribes to four topics, one of which is the app's own package name, and then lets the service
 * leave automatic foreground mode.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic("ashoora");
anywheresoftware.b4a.keywords.Common.LogImpl("04718596","SubscribeToTopics",0);
_fm.SubscribeToTopic("generalt");
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
