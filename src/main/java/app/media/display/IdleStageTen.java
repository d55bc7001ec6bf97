/*
 * provide delegates to StageRegistry.Stages.stageTen(). The describe methods double the simple
 * class name, and the idle methods run empty loops.
 */
package app.media.display;

public final class IdleStageTen implements StageRegistry.StageContract {
    public static final IdleStageTen NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageTen();
    }

    /**
     * A calls B, B calls D, and D calls E; C also ends at E. Each returns
     * "IdleStageTenIdleStageTen" and drops the nested result.
     */
    public String describeTwiceA() {
        describeTwiceB();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        describeTwiceD();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        describeTwiceE();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceD() {
        describeTwiceE();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceE() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 73; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 26; idleIdx++) {
        }
    }

    /**
     * Runs idleCycleA's 73 iterations, 61 here, then idleCycleB's 26; none of them changes any
     * state.
     */
    public void runIdleSandwich() {
        idleCycleA();
        for (int idleIdx = 0; idleIdx < 61; idleIdx++) {
        }
        idleCycleB();
    }
}
