// Stand-in for the B4A FirebaseNotifications library: messages come as the data extras of the
// com.google.android.c2dm.intent.RECEIVE broadcast; topics can't be reached here and are only logged.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises <event>_messagearrived for a RECEIVE intent; returns false for any other. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()))
                return false;
            Map data = new Map();
            data.Initialize();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet())
                    data.Put(key, String.valueOf(extras.get(key)));
            }
            ba.raiseEvent(null, eventName + "_messagearrived", AbsObjectWrapper.ConvertToWrapper(new RemoteMessageWrapper(), data));
            return true;
        }

        public void SubscribeToTopic(String topic) {
            BA.Log("topic: " + topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map> {
        public Map GetData() {
            return getObject();
        }
    }
}
