/*
 * Runs when a notification built by nb6 is tapped. onCreate reads the Notification_Tag extra as an
 * action name, and _activity_create opens the matching browser page, store page, SMS, dialer or
 * screen from the static fields below. The activity then finishes straight away. Those fields must
 * be filled before the tap, since this class only reads them.
 */
package com.selbevex.ashoora;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Opened by a tapped push notification: acts on the message's Actions (the notification's tag) with
 * the fields firebasemessaging stored here, then finishes.
 */
public class activ extends Activity {
public static activ mostCurrent;
public static BA processBA;
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
processBA = new BA(this, null, null, "com.selbevex.ashoora", "com.selbevex.ashoora.activ");
try {
// A missing extra gives null, which String.valueOf turns into "null"; that matches no case, so
// nothing is started.
_activity_create(String.valueOf(getIntent().getStringExtra("Notification_Tag")));
} catch (Exception e) {
// Failures are logged, not rethrown, so finish below still runs.
processBA.setLastException(e);
Common.LogImpl("activ",Common.LastException(processBA).getMessage(),0);
}
finish();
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
public static String  _activity_create(String _action) throws Exception{
IntentWrapper _intent = new IntentWrapper();
// The index picks the case: "payamk" is 2 and opens an sms: URI with _payam as its body, while any
// other string matches no case and does nothing.
switch (BA.switchObjectToInt(_action,"link","market","payamk","phone","activity")) {
case 0:
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_link));
break;
case 1:
coding._getopenapp2(processBA,_markat,_packagename);
break;
case 2:
_intent.Initialize("android.intent.action.VIEW","sms:"+_number);
_intent.PutExtra("sms_body",_payam);
Common.StartActivity(processBA,_intent.getObject());
break;
case 3:
_intent.Initialize("android.intent.action.VIEW","tel:"+_number_phone);
Common.StartActivity(processBA,_intent.getObject());
break;
case 4:
Common.StartActivity(processBA,_name_activity);
break;
}
return "";
}
}
