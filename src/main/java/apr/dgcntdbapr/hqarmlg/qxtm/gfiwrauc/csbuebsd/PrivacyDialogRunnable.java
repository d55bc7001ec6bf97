/*
 * Defers SplashActivity's privacy dialog to a later pass of the main thread.
 * SplashActivity.postPrivacyDialog posts it on the content view, and run hands the stored activity
 * and Action to the static dispatchShowPrivacy, which shows the dialog. The Action is the one
 * invoked when the dialog is confirmed, and both references are fixed at construction.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

import callbacks.Action;

public final class PrivacyDialogRunnable implements Runnable {

    // Constructor
    public PrivacyDialogRunnable(SplashActivity splashActivity,
                                 Action callback) {
        this.splashActivity = splashActivity;
        // The callback is carried unchanged to showPrivacyDialog, where onConfirm calls it and
        // onCancel ignores it.
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Because this is posted rather than called directly, it runs after onCreate has returned.
        SplashActivity.dispatchShowPrivacy(splashActivity, callback);
    }

    public void idleLoop() {
        idleLoopThree();
        for (int i = 0; i < 8; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 92; i++) {}
        idleLoop();
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledQuad();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubledFive();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledQuad();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledQuad() {
        getSimpleNameDoubledFive();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledFive() {
        getSimpleNameDoubledThrice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 70; i++) {}
    }

    // Data members
    public final SplashActivity splashActivity;
    /**
     * Runs when the dialog is confirmed. In the splash flow it is a SplashJumpCallback created in
     * onCreate.
     */
    public final Action callback;

}
