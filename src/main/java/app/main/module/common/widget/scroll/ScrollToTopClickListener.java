/*
 * Click listener that ScrollToTopLayout.setup attaches to its scroll-to-top button. Each click
 * sends the owning layout and the clicked view to the static ScrollToTopLayout.handleClick, which
 * scrolls the layout's container to the top. The listener stores only that layout.
 */
package app.main.module.common.widget.scroll;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {
    /**
     * The layout that created this listener. Every click acts on this layout, whichever view
     * raised the click.
     */
    public final ScrollToTopLayout owner;

    public ScrollToTopClickListener(ScrollToTopLayout owner) {
        this.owner = owner;
    }

    public void runPassZero() {
        for (int i = 0; i < 68; i++) {
        }

        runPassTwo();
    }

    public void runPassOne() {
        runPassZero();
        for (int i = 0; i < 80; i++) {
        }

    }

    /**
     * Ends after doubleClassNameB, which ends after doubleClassNameD, and returns the same value
     * as both.
     */
    public String doubleClassNameA() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Calls doubleClassNameD and discards its result, then builds the same doubled name itself.
     */
    public String doubleClassNameB() {
        doubleClassNameD();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameC() {
        doubleClassNameD();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Returns the runtime simple name twice, for example ScrollToTopClickListener becomes
     * ScrollToTopClickListenerScrollToTopClickListener. An empty simple name comes back empty.
     */
    public String doubleClassNameD() {
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameE() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public void runPassTwo() {
        for (int i = 0; i < 12; i++) {
        }

    }

    public void runPassThree() {
        for (int i = 0; i < 14; i++) {
        }

    }

    @Override
    public final void onClick(View it) {
        ScrollToTopLayout.handleClick(this.owner, it);
    }
}
