package com.selbevex.ashoora;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Ad consent for users that the consent service says must be asked. RequestConsentInformation and
 * ShowConsentForm return what Wait For waits on; each raises Complete (Success As Boolean) when done.
 */
public class consentstatus extends B4AClass.ImplB4AClass {
public ConsentInformation _info = null;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "com.selbevex.ashoora.consentstatus");
_info = UserMessagingPlatform.getConsentInformation(ba.context);
return "";
}
public String  _getconsentstatus() throws Exception{
switch (_info.getConsentStatus()) {
case ConsentInformation.NOT_REQUIRED:
return "NOT_REQUIRED";
case ConsentInformation.OBTAINED:
return "OBTAINED";
case ConsentInformation.REQUIRED:
return "REQUIRED";
default:
return "UNKNOWN";
}
}
public boolean  _getconsentformavailable() throws Exception{
return _info.isConsentFormAvailable();
}
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _reset) throws Exception{
final ResumableSub_Complete rsub = new ResumableSub_Complete();
if (_reset) {
_info.reset();
}
_info.requestConsentInfoUpdate(ba.currentActivity(),rsub);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
final ResumableSub_Complete rsub = new ResumableSub_Complete();
UserMessagingPlatform.showConsentForm(ba.currentActivity(),rsub);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * A sub with no steps of its own: it completes (with True) when the consent service calls it back.
 */
public static class ResumableSub_Complete extends BA.ResumableSub implements Runnable {
@Override
public void resume(BA ba, Object[] result) throws Exception{
}
@Override
public void run() {
Common.ReturnFromResumableSub(this,true);
}
}
}
