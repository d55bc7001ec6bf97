/*
 * A Runnable that carries a MediaTask and a MediaItem and, when run, passes both to the static
 * MediaTask.handle. The fields are fixed at construction, so every run of one instance hands over
 * the same pair. The other methods return the doubled class name or run empty loops.
 */
package app.media.display;

public final class PendingRunnable implements Runnable {

    public final MediaTask owner;
    public final MediaItem payload;

    public PendingRunnable(final MediaTask owner, final MediaItem payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 15; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 47; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 93; idleIdx++) {
        }
    }

    /**
     * Runs 97 empty iterations, then idleCycleB's 47.
     */
    public void runIdleChainA() {
        for (int idleIdx = 0; idleIdx < 97; idleIdx++) {
        }
        idleCycleB();
    }

    public String describeTwiceB() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        describeTwiceB();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    @Override
    public final void run() {
        // Passes owner and payload through unchanged, nulls included, and leaves all handling to
        // MediaTask.
        MediaTask.handle(owner, payload);
    }
}
