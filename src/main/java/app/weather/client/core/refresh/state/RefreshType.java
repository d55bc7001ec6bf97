/*
 * Two refresh kinds with helpers that run empty counted loops or return the enum's simple name
 * written twice. The name helpers chain: Doubled calls Twice, which calls Thrice; Quad calls
 * Twice; and Five calls Doubled. Each drops the inner result and builds its own. Neither constant
 * has a body, so getClass() is RefreshType and each name helper returns "RefreshTypeRefreshType".
 */
package app.weather.client.core.refresh.state;

/**
 * TOP has ordinal 0 and BAR_SHOW has ordinal 1. The trailing comma before the semicolon is legal
 * Java and adds no constant, so values() has exactly two entries.
 */
public enum RefreshType {
    TOP,
    BAR_SHOW,;

    /**
     * Runs idleLoopFour's 59 steps before its own 68.
     */
    public void idleLoop() {
        idleLoopFour();
        for (int i = 0; i < 68; i++) {}
    }

    public void idleLoopTwo() {
        idleLoopFour();
        for (int i = 0; i < 84; i++) {}
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        // Not taken here, because an enum constant without a body has the non-empty simple name
        // "RefreshType".
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubledThrice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * The end of the chain: it calls no other helper, so every name call stops here.
     */
    public String getSimpleNameDoubledThrice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledQuad() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 56; i++) {}
    }

    public String getSimpleNameDoubledFive() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopFour() {
        for (int i = 0; i < 59; i++) {}
    }

}
