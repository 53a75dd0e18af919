// Stand-in for the B4A custom toast library: an android.widget.Toast whose view is a styled TextView.
package it.giuseppe.salvi.notification.core.library;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * Show builds a new Toast per call whose view is a padded TextView styled from the Builder's
 * fields; CancelAll cancels and forgets every toast Show added, and Initialize keeps only the BA.
 */
public class ToastMessageShow {
    private BA ba;
    private final ArrayList<Toast> shown = new ArrayList<Toast>();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public Builder create(CharSequence text) {
        return new Builder(text);
    }

    /** Cancels the toasts shown so far. */
    public void CancelAll() {
        for (Toast t : shown)
            t.cancel();
        shown.clear();
    }

    public class Builder {
        private final CharSequence text;
        private Integer gravity, textColor;
        private int textSize = 14, durationMs = 2000;
        private Typeface typeface;
        private String background;

        Builder(CharSequence text) {
            this.text = text;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder withTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /** A toast's window animation has no public API; the platform's own is used. */
        public Builder withAnimation(int styleRes) {
            return this;
        }

        public Builder withTextSize(int sp) {
            this.textSize = sp;
            return this;
        }

        public Builder withTextTypeFace(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder withDuration(int ms) {
            this.durationMs = ms;
            return this;
        }

        /** The background is a drawable looked up by name in the app's package. */
        public Builder withBackGroundResources(String drawableName) {
            this.background = drawableName;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void Show() {
            Context ctx = ba.context;
            TextView view = new TextView(ctx);
            view.setText(text);
            view.setTextSize(textSize);
            if (textColor != null)
                view.setTextColor(textColor);
            if (typeface != null)
                view.setTypeface(typeface);
            if (background != null) {
                int id = ctx.getResources().getIdentifier(background, "drawable", ctx.getPackageName());
                if (id != 0)
                    view.setBackgroundResource(id);
            }
            int pad = Common.DipToCurrent(12);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            Toast toast = new Toast(ctx);
            toast.setView(view);
            // The exact milliseconds are not kept: 2000 or more gives LENGTH_LONG and less gives
            // LENGTH_SHORT, so 1500 shows a short toast.
            toast.setDuration(durationMs >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != null)
                toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
            toast.show();
            shown.add(toast);
        }
    }
}
