// Stand-in for the B4A runtime: the Activity object (the module's BALayout) with LoadLayout and AddView.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name, true);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Inflates res/layout/name.xml into the activity. Each view whose id matches a field _id of the
     * module gets a wrapper in that field, and its events (id_click, ...) go to the module's subs.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        // Unlike B4A, which builds the layout from a Designer .bal file in the assets, this stub
        // inflates the Android layout resource whose name is the given name in lower case.
        Resources res = ba.context.getResources();
        int layout = res.getIdentifier(name.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
        LayoutInflater.from(ba.context).inflate(layout, getObject(), true);
        bind(getObject(), ba, res);
    }

    private void bind(ViewGroup parent, BA ba, Resources res) throws Exception {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                String id = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                Field f = fieldOf(ba.activity.getClass(), "_" + id);
                if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
                    @SuppressWarnings("unchecked")
                    ViewWrapper<View> w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
                    AbsObjectWrapper.ConvertToWrapper(w, v);
                    w.innerInitialize(ba, id, true);
                    f.set(ba.activity, w);
                }
            }
            if (v instanceof ViewGroup)
                bind((ViewGroup) v, ba, res);
        }
    }

    private static Field fieldOf(Class<?> cls, String name) {
        try {
            return cls.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
