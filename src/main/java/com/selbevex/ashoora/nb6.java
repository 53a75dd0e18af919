/*
 * Wraps one Notification.Builder per instance. _initialize creates the channel and the builder,
 * and the setter methods change that same builder. _build then adds a title, text and tap intent
 * and produces the notification. Settings made before one _build carry over to the next.
 */
package com.selbevex.ashoora;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Notification builder on Android's Notification API. Build gives a notification whose tap opens
 * the named activity with the tag as its Notification_Tag extra.
 */
public class nb6 extends B4AClass.ImplB4AClass {
/**
 * Static, so every nb6 instance shares one counter; it grows by one on each _build.
 */
private static int _requestcode = 0;
public Notification.Builder _nbuilder = null;
/**
 * Importance: "HIGH", "LOW" or "MIN" (any case); anything else is the default importance.
 */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = new BA(_ba, this, null, "com.selbevex.ashoora.nb6");
int _level = NotificationManager.IMPORTANCE_DEFAULT;
// Upper-cased with BA.cul so "high" matches too; a null importance becomes "NULL" and keeps the
// default.
switch (BA.switchObjectToInt(String.valueOf(_importance).toUpperCase(BA.cul),"HIGH","LOW","MIN")) {
case 0:
_level = NotificationManager.IMPORTANCE_HIGH;
break;
case 1:
_level = NotificationManager.IMPORTANCE_LOW;
break;
case 2:
_level = NotificationManager.IMPORTANCE_MIN;
break;
}
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
// _initialize must run before any other method, since they all use this builder.
_nbuilder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_nbuilder.setAutoCancel(_value);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
/**
 * Unlike _autocancel and _smallicon it returns an empty string, so it cannot be chained.
 */
public String  _largeicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setLargeIcon(_icon.getObject());
return "";
}
public String  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_nbuilder.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return "";
}
public String  _bigpicturestyle(CanvasWrapper.BitmapWrapper _largeicon,CanvasWrapper.BitmapWrapper _picture,String _title,String _summary) throws Exception{
_nbuilder.setStyle(new Notification.BigPictureStyle().bigLargeIcon(_largeicon.getObject()).bigPicture(_picture.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return "";
}
public NotificationWrapper  _build(String _title,String _content,String _tag,String _activity) throws Exception{
// The class is found by package name plus _activity, e.g. "activ" gives
// com.selbevex.ashoora.activ; a name that is no such class throws here.
Intent _intent = new Intent(ba.context,Class.forName(ba.context.getPackageName()+"."+_activity));
_intent.putExtra("Notification_Tag",_tag);
_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
// each notification keeps its own intent
_requestcode = _requestcode+1;
_nbuilder.setContentTitle(_title).setContentText(_content);
// A distinct request code keeps the PendingIntents apart, so each tap delivers its own tag.
// FLAG_IMMUTABLE is required on Android 12 and later.
_nbuilder.setContentIntent(PendingIntent.getActivity(ba.context,_requestcode,_intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _nbuilder.build());
}
}
