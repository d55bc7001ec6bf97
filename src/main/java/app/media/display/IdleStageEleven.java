/*
 * Supplies StageRegistry.Stages.stageEleven() through the StageContract provide method. The other
 * methods return the simple class name doubled or loop with empty bodies.
 */
package app.media.display;

public final class IdleStageEleven implements StageRegistry.StageContract {
    public static final IdleStageEleven NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageEleven();
    }

    /**
     * Calls describeTwiceB and discards its result, then returns "IdleStageElevenIdleStageEleven"
     * itself.
     */
    public String describeTwiceA() {
        describeTwiceB();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 61; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 39; idleIdx++) {
        }
    }

    /**
     * Loops 39 times, then 39 more through idleCycleB, and changes no state.
     */
    public void runIdleThenPause() {
        for (int idleIdx = 0; idleIdx < 39; idleIdx++) {
        }
        idleCycleB();
    }
}
