/*
 * Captures a ScrollContainerLayout and a target index so they can be posted as a Runnable. When
 * run executes, it calls the static ScrollContainerLayout.applyTarget with them. Both fields are
 * final, so aiming at another index means creating a new runnable.
 */
package app.main.module.common.widget.scroll;

public final class ScrollContainerRunnable implements Runnable {
    public final int targetIndex;
    public final ScrollContainerLayout owner;

    public void runPassZero() {
        runPassOne();
        for (int i = 0; i < 46; i++) {
        }

    }

    public String doubleClassNameA() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameB() {
        doubleClassNameC();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameC() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Takes the layout first and the index second, matching the argument order of applyTarget in
     * run.
     */
    public ScrollContainerRunnable(ScrollContainerLayout owner, int targetIndex) {
        this.owner = owner;
        this.targetIndex = targetIndex;
    }

    public void runPassOne() {
        for (int i = 0; i < 96; i++) {
        }

    }

    public void runPassTwo() {
        for (int i = 0; i < 16; i++) {
        }

    }

    @Override
    public final void run() {
        // Nothing is checked here, so an index out of range is left to applyTarget.
        ScrollContainerLayout.applyTarget(this.owner, this.targetIndex);
    }
}
