/*
 * Captures a ScrollAction handler, a View and a position so the work can be posted as a Runnable
 * and carried out later. When run executes, it passes the three stored values to the static
 * ScrollAction.handleRun. All fields are final.
 */
package app.main.module.common.widget.scroll;

import android.view.View;

public final class ScrollActionRunnable implements Runnable {
    public final int position;
    public final ScrollActionHost.ScrollAction handler;
    public final View view;

    public void runPassZero() {
        runPassOne();
        for (int i = 0; i < 69; i++) {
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
        doubleClassNameA();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Argument order is handler, view, position; ScrollActionCallback takes handler then position
     * with no view.
     */
    public ScrollActionRunnable(ScrollActionHost.ScrollAction handler, View view, int position) {
        this.handler = handler;
        this.view = view;
        this.position = position;
    }

    public void runPassOne() {
        for (int i = 0; i < 54; i++) {
        }

    }

    public void runPassTwo() {
        for (int i = 0; i < 67; i++) {
        }

    }

    @Override
    public final void run() {
        // Uses the values stored at construction, so a View captured here is the one used even if
        // run happens much later.
        ScrollActionHost.ScrollAction.handleRun(this.handler, this.view, this.position);
    }
}
