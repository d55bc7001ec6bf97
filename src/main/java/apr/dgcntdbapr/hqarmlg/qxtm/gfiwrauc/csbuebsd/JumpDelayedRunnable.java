/*
 * Lets SplashActivity's delayed jump run as a Runnable. run passes the stored activity to the
 * static dispatchJumpDelayed, which calls the private jumpToMainDelayed and from there
 * goToMainActivity. SplashActivity posts it through MainThreadHelper.postDelayed when the privacy
 * terms are already agreed.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

public final class JumpDelayedRunnable implements Runnable {

    // Constructor
    public JumpDelayedRunnable(SplashActivity activity) {
        // Stores the activity the runnable will jump from; SplashActivity passes itself here.
        this.activity = activity;
    }

    @Override
    public final void run() { SplashActivity.dispatchJumpDelayed(activity); }

    public void idleLoop() {
        for (int i = 0; i < 42; i++) {}
        idleLoopFour();
    }

    public void idleLoopTwo() {
        idleLoopThree();
        for (int i = 0; i < 53; i++) {}
        idleLoopFive();
    }

    public void idleLoopThree() {
        for (int i = 0; i < 55; i++) {}
        idleLoop();
    }

    /**
     * Runs getSimpleNameDoubledTwice and discards its result. It then returns the class simple
     * name written twice, for example JumpDelayedRunnableJumpDelayedRunnable; an empty name stays
     * empty.
     */
    public String getSimpleNameDoubled() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledTwice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Returns the same result as getSimpleNameDoubled. The call to getSimpleNameDoubledQuad does
     * not affect the returned value.
     */
    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledQuad();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledQuad() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 79; i++) {}
    }

    // Data members
    public final SplashActivity activity;

    public void idleLoopFive() {
        for (int i = 0; i < 64; i++) {}
    }

}
