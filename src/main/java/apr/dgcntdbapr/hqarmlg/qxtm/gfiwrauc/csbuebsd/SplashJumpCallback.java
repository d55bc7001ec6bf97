/*
 * Wraps SplashActivity's go-ahead step as an Action so it can be handed to the privacy dialog.
 * call passes the stored activity to the static dispatchAgree, which runs jumpToMain and then
 * goToMainActivity. SplashActivity creates it in onCreate only when PrivacyDialog.isAgreed()
 * returns false.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

import callbacks.Action;

public final class SplashJumpCallback implements Action {

    // Constructor
    public SplashJumpCallback(SplashActivity activity) {
        // Keeps the splash activity to jump from; the reference stays fixed for the callback's
        // whole life.
        this.activity = activity;
    }

    /**
     * Called from the dialog's onConfirm. It releases the repository, starts MainActivity and
     * finishes the splash.
     */
    @Override
    public final void call() { SplashActivity.dispatchAgree(activity); }

    public void idleLoop() {
        idleLoopTwo();
        for (int i = 0; i < 67; i++) {}
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 60; i++) {}
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 86; i++) {}
    }

    public String getSimpleNameDoubledQuad() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    // Data members
    public final SplashActivity activity;

}
