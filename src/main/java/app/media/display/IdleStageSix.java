/*
 * provide delegates to StageRegistry.Stages.stageSix(). The other methods double the simple class
 * name or loop with empty bodies.
 */
package app.media.display;

public final class IdleStageSix implements StageRegistry.StageContract {
    public static final IdleStageSix NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageSix();
    }

    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    /**
     * B calls A, which calls C; each returns "IdleStageSixIdleStageSix" and ignores the nested
     * value.
     */
    public String describeTwiceB() {
        describeTwiceA();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 96; idleIdx++) {
        }
    }

    /**
     * Runs runIdleChainB's 51 empty iterations before its own 71.
     */
    public void runIdleChainA() {
        runIdleChainB();
        for (int idleIdx = 0; idleIdx < 71; idleIdx++) {
        }
    }

    public void runIdleChainB() {
        for (int idleIdx = 0; idleIdx < 51; idleIdx++) {
        }
    }
}
