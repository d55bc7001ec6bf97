/*
 * provide delegates to StageRegistry.Stages.stageNine(). The other methods return the doubled
 * simple class name or run empty loops.
 */
package app.media.display;

public final class IdleStageNine implements StageRegistry.StageContract {
    public static final IdleStageNine NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageNine();
    }

    /**
     * Discards describeTwiceB's result and returns its own "IdleStageNineIdleStageNine".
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
        for (int idleIdx = 0; idleIdx < 45; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 45; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 47; idleIdx++) {
        }
    }

    /**
     * Runs 5 empty iterations, then idleCycleA's 45, and changes no state.
     */
    public void runIdleThenPause() {
        for (int idleIdx = 0; idleIdx < 5; idleIdx++) {
        }
        idleCycleA();
    }
}
