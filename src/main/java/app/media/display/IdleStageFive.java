/*
 * Supplies StageRegistry.Stages.stageFive() through the StageContract provide method. Its describe
 * methods form a chain from B to A to C to D to E, and each returns the simple class name written
 * twice. The idle methods run empty loop bodies without changing any state.
 */
package app.media.display;

public final class IdleStageFive implements StageRegistry.StageContract {
    /**
     * Null constant of this type; it refers to no instance.
     */
    public static final IdleStageFive NONE = null;

    @Override
    public final Object provide() {
        return StageRegistry.Stages.stageFive();
    }

    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    /**
     * Entering at B walks the whole chain down to E. Each step discards the nested result and
     * returns "IdleStageFiveIdleStageFive".
     */
    public String describeTwiceB() {
        describeTwiceA();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        describeTwiceD();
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
        for (int idleIdx = 0; idleIdx < 94; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 73; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 99; idleIdx++) {
        }
    }

    /**
     * Runs 20 empty iterations and then idleCycleC's 99 through runIdleChainB, followed by 58 of
     * its own.
     */
    public void runIdleChainA() {
        runIdleChainB();
        for (int idleIdx = 0; idleIdx < 58; idleIdx++) {
        }
    }

    public void runIdleChainB() {
        for (int idleIdx = 0; idleIdx < 20; idleIdx++) {
        }
        idleCycleC();
    }
}
