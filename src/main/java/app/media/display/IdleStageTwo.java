/*
 * provide delegates to StageRegistry.Stages.stageTwo(). The other methods build the doubled simple
 * class name or run empty loops.
 */
package app.media.display;

public final class IdleStageTwo implements StageRegistry.StageContract {
    /**
     * Null constant of this type; it refers to no instance.
     */
    public static final IdleStageTwo NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageTwo();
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
        for (int idleIdx = 0; idleIdx < 10; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 48; idleIdx++) {
        }
    }

    /**
     * Runs idleCycleA's 10 empty iterations, then 44 of its own.
     */
    public void runIdleThenPause() {
        idleCycleA();
        for (int idleIdx = 0; idleIdx < 44; idleIdx++) {
        }
    }
}
