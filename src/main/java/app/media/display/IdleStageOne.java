/*
 * provide delegates to StageRegistry.Stages.stageOne(). The other methods return the simple class
 * name twice or loop without effect.
 */
package app.media.display;

public final class IdleStageOne implements StageRegistry.StageContract {
    public static final IdleStageOne NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageOne();
    }

    /**
     * D calls B, B calls A, and A calls C, where the chain ends. Each level returns
     * "IdleStageOneIdleStageOne" and discards the nested result.
     */
    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        describeTwiceA();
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
     * Each idle cycle counts through its bound (42, 62 or 47) with an empty body.
     */
    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 42; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 62; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 47; idleIdx++) {
        }
    }
}
