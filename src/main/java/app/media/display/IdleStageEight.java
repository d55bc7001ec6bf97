/*
 * Implements StageRegistry.StageContract by returning StageRegistry.Stages.stageEight() from
 * provide. The describe methods build the simple class name twice, and the idle methods run loops
 * with empty bodies that change no state.
 */
package app.media.display;

public final class IdleStageEight implements StageRegistry.StageContract {
    /**
     * Null constant of this type; it refers to no instance.
     */
    public static final IdleStageEight NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageEight();
    }

    /**
     * Returns "IdleStageEightIdleStageEight". The call to describeTwiceC, which goes on to
     * describeTwiceD, runs only for a result that is discarded.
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
        describeTwiceD();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceD() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 93; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 11; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 63; idleIdx++) {
        }
    }

    /**
     * Runs runIdleChainB's 59 empty iterations, then 48 of its own, then idleCycleA's 93.
     */
    public void runIdleChainA() {
        runIdleChainB();
        for (int idleIdx = 0; idleIdx < 48; idleIdx++) {
        }
        idleCycleA();
    }

    public void runIdleChainB() {
        for (int idleIdx = 0; idleIdx < 59; idleIdx++) {
        }
    }
}
