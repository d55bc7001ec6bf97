/*
 * Shows the terms in a modal AlertDialog and keeps a stored agreement flag. Confirming writes the
 * flag to preferences and then calls the listener; isAgreed reads the flag back, which stays false
 * until the first confirm. setListener has to come before show, because both buttons call the
 * listener without a null check.
 */
package app.weather.radar.main.dialog.privacy.agreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.androidweather.projects.radar.R;

import app.weather.client.core.common.util.PrefUtils;

/**
 * The terms with two buttons: confirming stores the agreement and calls onConfirm, cancelling
 * calls onCancel.
 */
public class PrivacyDialog {
    private static final String AGREED = "PRIVACY_AGREED";
    private Listener listener;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public static boolean isAgreed() {
        return PrefUtils.getBoolean(AGREED, false);
    }

    public PrivacyDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * With setCancelable(false), the back key and taps outside don't close the dialog; only the
     * two buttons do.
     */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_terms)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_cancel, (dialog, which) -> listener.onCancel())
                .setPositiveButton(R.string.privacy_confirm, (dialog, which) -> {
                    // The flag is stored before onConfirm, so a listener that checks isAgreed
                    // already sees true.
                    PrefUtils.putBoolean(AGREED, true);
                    listener.onConfirm();
                })
                .show();
    }
}
