/*
 * Binds a ScrollAction handler to a fixed position so it can be handed to code that expects a
 * callbacks.Callback. When call runs, it treats its argument as a View and passes handler,
 * position and view to the static ScrollAction.handleCallback. Both fields are final, so a
 * different handler or position needs a new instance.
 */
package app.main.module.common.widget.scroll;

import callbacks.Callback;

import android.view.View;

public final class ScrollActionCallback implements Callback {
    /**
     * Fixed at construction and passed unchanged on every call, however many times call runs.
     */
    public final int position;
    public final ScrollActionHost.ScrollAction handler;

    public void runPassZero() {
        for (int i = 0; i < 91; i++) {
        }

        runPassTwo();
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
        doubleClassNameE();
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

    public String doubleClassNameD() {
        doubleClassNameE();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameE() {
        doubleClassNameC();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Takes the handler before the position, which is not the order of the field declarations, so
     * check the order when you construct one.
     */
    public ScrollActionCallback(ScrollActionHost.ScrollAction handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    public void runPassOne() {
        for (int i = 0; i < 16; i++) {
        }

    }

    public void runPassTwo() {
        for (int i = 0; i < 50; i++) {
        }

    }

    public void runPassThree() {
        for (int i = 0; i < 32; i++) {
        }

    }

    public void runPassFour() {
        for (int i = 0; i < 60; i++) {
        }

    }

    @Override
    public final void call(Object m) {
        // The cast throws ClassCastException if call receives anything other than a View or null.
        // A null argument passes through the cast and reaches handleCallback as a null View.
        ScrollActionHost.ScrollAction.handleCallback(this.handler, this.position, (View) m);
    }
}
