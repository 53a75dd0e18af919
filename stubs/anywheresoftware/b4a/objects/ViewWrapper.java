// Stand-in for the B4A runtime: the base of the view wrappers. Sizes and positions live in the layout
// params, as the B4A layouts are absolute (BALayout).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses create their view unless keepOldObject; here the click event is hooked up. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        // Only <event>_click is hooked up in this stub; B4A's views also raise <event>_longclick
        // when that sub exists, which never happens here.
        if (eventName.length() > 0 && ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    private AbsoluteLayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (!(p instanceof AbsoluteLayout.LayoutParams)) {
            p = new BALayout.LayoutParams(0, 0, p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width,
                    p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height);
            getObject().setLayoutParams(p);
        }
        return (AbsoluteLayout.LayoutParams) p;
    }

    private void update(AbsoluteLayout.LayoutParams p) {
        getObject().setLayoutParams(p);
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams p = lp();
        p.x = left;
        update(p);
    }

    public int getTop() {
        return lp().y;
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams p = lp();
        p.y = top;
        update(p);
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public void setWidth(int width) {
        AbsoluteLayout.LayoutParams p = lp();
        p.width = width;
        update(p);
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setHeight(int height) {
        AbsoluteLayout.LayoutParams p = lp();
        p.height = height;
        update(p);
    }

    /** The stand-in moves the view at once instead of animating it. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setColor(int color) {
        // setBackgroundColor only recolours a plain ColorDrawable and replaces anything else, so a
        // rounded background from the ColorDrawable wrapper (a GradientDrawable) loses its corners
        // here, whereas B4A keeps the corners of a GradientDrawable background.
        getObject().setBackgroundColor(color);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}
