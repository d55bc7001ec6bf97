/*
 * Four refresh states, declared in the order that fixes their ordinals. The instance helpers
 * either spin empty counted loops or build the enum's simple name written twice. No constant has a
 * body, so every helper behaves the same for all four states.
 */
package app.weather.client.core.refresh.state;

/**
 * Declaration order fixes ordinal() from 0 to 3. Reordering or inserting constants changes any
 * ordinal that is stored or compared elsewhere, while name() and valueOf stay the same.
 */
public enum RefreshStatus {
    REFRESH_ING,
    REFRESH_FAILURE,
    REFRESH_FINISH,
    REFRESH_QUIT;

    public void pulse() {
        for (int i = 0; i < 58; i++) {}
        idleLoop();
        idleLoop();
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledTwice();
        // getSimpleName is empty only for anonymous classes. No constant here has a body, so
        // getClass() is RefreshStatus itself and the isEmpty branch is not taken.
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoop() {
        for (int i = 0; i < 17; i++) {}
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubledThrice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 88; i++) {}
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 89; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 41; i++) {}
    }

}
