/*
 * Supplies StageRegistry.Stages.stageFour() via provide. The other methods double the simple class
 * name or loop without effect.
 */
package app.media.display;

public final class IdleStageFour implements StageRegistry.StageContract {
    /**
     * Null constant of this type; it refers to no instance.
     */
    public static final IdleStageFour NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageFour();
    }

    /**
     * Calls describeTwiceC and discards its result, then returns "IdleStageFourIdleStageFour";
     * describeTwiceB does the same.
     */
    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 98; idleIdx++) {
        }
    }

    /**
     * Runs 52 empty iterations, then 73 in runIdleChainB and 31 in runIdleChainC, in that order;
     * nothing is read or written.
     */
    public void runIdleChainA() {
        for (int idleIdx = 0; idleIdx < 52; idleIdx++) {
        }
        runIdleChainB();
    }

    public void runIdleChainB() {
        for (int idleIdx = 0; idleIdx < 73; idleIdx++) {
        }
        runIdleChainC();
    }

    public void runIdleChainC() {
        for (int idleIdx = 0; idleIdx < 31; idleIdx++) {
        }
    }
}
