package app.main.module.common.widget.scroll;

import android.view.View;

/**
 * Holds the ScrollContainerLayout that clicks on positions scroll.
 */
public interface ScrollActionHost {

    ScrollContainerLayout getScrollContainerLayout();

    /**
     * Scrolls the host's layout to the position of each click (see ScrollActionCallback).
     */
    final class ScrollAction {
        private final ScrollActionHost host;

        public ScrollAction(ScrollActionHost host) {
            this.host = host;
        }

        /**
         * A click on view at position: goes there after the click is handled.
         */
        public static void handleCallback(ScrollAction action, int position, View view) {
            view.post(new ScrollActionRunnable(action, view, position));
        }

        /**
         * Brings the content view at position to the top once the host's layout is laid out.
         */
        public static void handleRun(ScrollAction action, View view, int position) {
            ScrollContainerLayout layout = action.host.getScrollContainerLayout();
            layout.post(new ScrollContainerRunnable(layout, position));
        }
    }
}
