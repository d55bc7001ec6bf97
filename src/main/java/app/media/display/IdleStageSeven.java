/*
 * provide delegates to StageRegistry.Stages.stageSeven(). The describe methods double the simple
 * class name, and the run chain executes empty loops.
 */
package app.media.display;

public final class IdleStageSeven implements StageRegistry.StageContract {
    public static final IdleStageSeven NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageSeven();
    }

    /**
     * A calls D, D calls B, and B calls C, where the chain stops. Every level discards the inner
     * result and returns "IdleStageSevenIdleStageSeven".
     */
    public String describeTwiceA() {
        describeTwiceD();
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

    public String describeTwiceD() {
        describeTwiceB();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    /**
     * runIdleChainB runs first, with its 42 empty iterations and then runIdleChainC's 54, before
     * this method's own 37.
     */
    public void runIdleChainA() {
        runIdleChainB();
        for (int idleIdx = 0; idleIdx < 37; idleIdx++) {
        }
    }

    public void runIdleChainB() {
        for (int idleIdx = 0; idleIdx < 42; idleIdx++) {
        }
        runIdleChainC();
    }

    public void runIdleChainC() {
        for (int idleIdx = 0; idleIdx < 54; idleIdx++) {
        }
    }
}
