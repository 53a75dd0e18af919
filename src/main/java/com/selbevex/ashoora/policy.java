/*
 * Builds the privacy dialog in Persian (_lod) or English (_lod_lang). _show marks each of _words
 * in the text as a tap target and shows the text in an AlertDialog with one closing button.
 */
package com.selbevex.ashoora;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The privacy policy dialog. Each service name in it is a link that raises main's word_click(word).
 */
public class policy {
/**
 * Each word must appear in both texts exactly as written, because indexOf returns -1 otherwise and
 * setSpan rejects that range.
 */
private static final String[] _words = {"AdmobAds","FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy","pushe"};
public static String  _process_globals() throws Exception{
return "";
}
public static String  _lod(BA _ba) throws Exception{
return _show(_ba,"حریم خصوصی","این برنامه برای نمایش تبلیغات و آمار از AdmobAds ، FireBaseAnalytics و GooglePlayServices و برای اعلان‌ها از pushe استفاده می‌کند. کاربران اروپا: Eu User Consent Policy. برای خواندن سیاست هر سرویس روی نام آن بزنید.","بستن");
}
public static String  _lod_lang(BA _ba) throws Exception{
return _show(_ba,"Privacy","This app uses AdmobAds, FireBaseAnalytics and GooglePlayServices for ads and statistics, and pushe for notifications. Users in the EU: Eu User Consent Policy. Tap a service to read its policy.","Close");
}
private static String  _show(final BA _ba,String _title,String _text,String _close) throws Exception{
SpannableString _span = new SpannableString(_text);
for (final String _word : _words) {
// Only the first occurrence of a word becomes a link.
int _start = _text.indexOf(_word);
_span.setSpan(new ClickableSpan() {
@Override
public void onClick(View widget) {
try {
Common.CallSubNew2(_ba,main_2.getObject(),"word_click",_word);
} catch (Exception e) {
// The error is kept on the BA rather than thrown out of the click handler.
_ba.setLastException(e);
}
}
},_start,_start+_word.length(),0);
}
TextView _label = new TextView(_ba.context);
_label.setText(_span);
// Without LinkMovementMethod the ClickableSpans would not receive taps.
_label.setMovementMethod(LinkMovementMethod.getInstance());
_label.setPadding(Common.DipToCurrent(20),Common.DipToCurrent(10),Common.DipToCurrent(20),0);
// A null listener means the button only dismisses the dialog.
new AlertDialog.Builder(_ba.context).setTitle(_title).setView(_label).setPositiveButton(_close,null).show();
return "";
}
}
