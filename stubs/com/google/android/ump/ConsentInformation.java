// Stand-in for Google's consent service (UMP): the consent status, kept in SharedPreferences "consent" so it survives.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return prefs.getInt("status", UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() != NOT_REQUIRED;
    }

    /** Forgets the kept status (and answer). */
    public void reset() {
        prefs.edit().clear().apply();
    }

    /** An UNKNOWN status becomes REQUIRED (the user is always one who must be asked); then onSuccess is posted. */
    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess) {
        if (getConsentStatus() == UNKNOWN)
            prefs.edit().putInt("status", REQUIRED).apply();
        if (onSuccess != null)
            new Handler(Looper.getMainLooper()).post(onSuccess);
    }

    void setAnswer(boolean consent) {
        prefs.edit().putInt("status", OBTAINED).putBoolean("answer", consent).apply();
    }
}
