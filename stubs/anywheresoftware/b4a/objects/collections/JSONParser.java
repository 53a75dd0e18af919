// Stand-in for the B4A JSON library, on Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        return toMap(new JSONObject(text));
    }

    private static Map toMap(JSONObject o) throws JSONException {
        Map m = new Map();
        m.Initialize();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            m.Put(k, convert(o.get(k)));
        }
        return m;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v).getObject();
        if (v instanceof JSONArray) {
            List l = new List();
            l.Initialize();
            for (int i = 0; i < ((JSONArray) v).length(); i++)
                l.Add(convert(((JSONArray) v).get(i)));
            return l.getObject();
        }
        return v == JSONObject.NULL ? null : v;
    }

    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) {
            json = new JSONObject(map.getObject());
        }

        public String ToString() {
            return json.toString();
        }
    }
}
