// Stand-in for the B4A SpinKit library: the platform's indeterminate ProgressBar, tinted.
package spinkitwrapper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps the platform's indeterminate ProgressBar, which setSpinKitColor tints and whose look
 * setSpinKitType never changes.
 */
public class spinKitWrapper extends ViewWrapper<ProgressBar> {
    public int FADING_CIRCLE = 8;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ProgressBar(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void setSpinKitColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** The platform spinner has one look, whatever the type. */
    public void setSpinKitType(int type) {
    }

    public void goForIt() {
        ProgressBar bar = getObject();
        bar.setIndeterminate(true);
        bar.setVisibility(View.VISIBLE);
        Drawable d = bar.getIndeterminateDrawable();
        if (d instanceof Animatable)
            ((Animatable) d).start();
    }
}
