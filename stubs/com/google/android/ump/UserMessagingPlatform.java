// Stand-in for Google's consent service (UMP): hands out the ConsentInformation and shows a plain consent dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Either answer sets the status to OBTAINED and keeps the answer ("answer": true = consent), then onDismissed runs. */
    public static void showConsentForm(Activity activity, Runnable onDismissed) {
        ConsentInformation info = getConsentInformation(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("May this app use your data to show personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, which) -> {
                    info.setAnswer(true);
                    if (onDismissed != null)
                        onDismissed.run();
                })
                .setNegativeButton("Do not consent", (d, which) -> {
                    info.setAnswer(false);
                    if (onDismissed != null)
                        onDismissed.run();
                })
                .show();
    }
}
