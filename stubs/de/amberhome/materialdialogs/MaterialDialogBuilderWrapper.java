// Stand-in for the B4A MaterialDialogs library's builder: an android.app.AlertDialog with the same events.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_END = android.view.Gravity.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, neutralText;
    private Integer positiveColor, neutralColor, contentColor, backgroundColor;
    private android.graphics.Typeface titleTypeface, contentTypeface;
    private Integer contentGravity, titleGravity;
    private boolean customView, wrapInScrollView;
    private int customHeight;
    private AlertDialog lastDialog;
    private BALayout lastPanel;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialogBuilderWrapper Content(CharSequence content) {
        this.content = content;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralText(CharSequence text) {
        this.neutralText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralColor(int color) {
        this.neutralColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentColor(int color) {
        this.contentColor = color;
        return this;
    }

    /** The first typeface is used for the title and the buttons, the second for the content. */
    public MaterialDialogBuilderWrapper Typeface(android.graphics.Typeface title, android.graphics.Typeface content) {
        this.titleTypeface = title;
        this.contentTypeface = content;
        return this;
    }

    /** The dialog will hold a panel (BALayout) of that height; <event>_customviewready hands it over. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int heightPx) {
        this.customView = true;
        this.wrapInScrollView = wrapInScrollView;
        this.customHeight = heightPx;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    /** The platform dialog places its buttons itself. */
    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        this.titleGravity = gravity;
        return this;
    }

    /** The dialog has no list items. */
    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
        return this;
    }

    /**
     * The gravity is ignored in this stub, so stacked buttons keep the platform dialog's
     * placement, unlike MaterialDialogs, which applies it when its buttons stack.
     */
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int gravity) {
        return this;
    }

    /** Builds and shows a fresh dialog each time. */
    public void Show() {
        Context ctx = ba.currentActivity() != null ? ba.currentActivity() : ba.context;
        if (lastDialog != null && lastDialog.isShowing())
            lastDialog.dismiss();
        if (lastPanel != null)
            lastPanel.removeAllViews(); // frees views the handler will add to the new panel
        final MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title != null) {
            TextView t = new TextView(ctx);
            t.setText(title);
            t.setTextSize(20);
            t.setTextColor(0xDE000000);
            if (titleTypeface != null)
                t.setTypeface(titleTypeface);
            if (titleGravity != null)
                t.setGravity(titleGravity);
            int pad = Common.DipToCurrent(24);
            t.setPadding(pad, pad, pad, 0);
            b.setCustomTitle(t);
        }
        if (content != null)
            b.setMessage(content);
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                String action = which == DialogInterface.BUTTON_POSITIVE ? MaterialDialogWrapper.ACTION_POSITIVE
                        : which == DialogInterface.BUTTON_NEUTRAL ? MaterialDialogWrapper.ACTION_NEUTRAL
                        : MaterialDialogWrapper.ACTION_NEGATIVE;
                ba.raiseEvent(wrapper, eventName + "_buttonpressed", wrapper, action);
            }
        };
        if (positiveText != null)
            b.setPositiveButton(positiveText, click);
        if (neutralText != null)
            b.setNeutralButton(neutralText, click);
        lastPanel = null;
        if (customView) {
            final BALayout panel = new BALayout(ctx);
            ViewGroup holder = wrapInScrollView ? new ScrollView(ctx) : new FrameLayout(ctx);
            holder.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customHeight));
            b.setView(holder);
            lastPanel = panel;
            panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(View v, int l, int t, int r, int bo, int ol, int ot, int or, int ob) {
                    panel.removeOnLayoutChangeListener(this);
                    // raised after the layout pass, so the handler may add views; skipped once a newer Show replaced it
                    BA.handler.post(new Runnable() {
                        public void run() {
                            if (panel != lastPanel)
                                return;
                            PanelWrapper pw = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel);
                            ba.raiseEvent(wrapper, eventName + "_customviewready", wrapper, pw,
                                    panel.getResources().getConfiguration().orientation);
                        }
                    });
                }
            });
        }
        AlertDialog dialog = b.create();
        wrapper.setObject(dialog);
        lastDialog = dialog;
        if (backgroundColor != null && dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), neutralColor);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            if (contentColor != null)
                message.setTextColor(contentColor);
            if (contentTypeface != null)
                message.setTypeface(contentTypeface);
            if (contentGravity != null)
                message.setGravity(contentGravity);
        }
    }

    private void styleButton(Button button, Integer color) {
        if (button == null)
            return;
        if (color != null)
            button.setTextColor(color);
        if (titleTypeface != null)
            button.setTypeface(titleTypeface);
    }
}
