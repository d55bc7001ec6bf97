/*
 * A Runnable that holds one ImageDisplay and, when run, passes it to the static
 * ImageDisplay.refresh. The remaining methods build the doubled class name or loop without effect.
 */
package app.media.display;

public final class ViewRunnable implements Runnable {

    /**
     * Fixed at construction, so every run refreshes this same display.
     */
    public final ImageDisplay display;

    public ViewRunnable(final ImageDisplay display) {
        this.display = display;
    }

    public String describeTwiceA() {
        describeTwiceB();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        describeTwiceA();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 100; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 40; idleIdx++) {
        }
    }

    /**
     * Runs 30 empty iterations, then idleCycleA's 100.
     */
    public void runIdleThenPause() {
        for (int idleIdx = 0; idleIdx < 30; idleIdx++) {
        }
        idleCycleA();
    }

    @Override
    public final void run() {
        ImageDisplay.refresh(display);
    }
}
