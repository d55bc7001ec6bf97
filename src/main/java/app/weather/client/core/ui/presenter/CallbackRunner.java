/*
 * Wraps a CityManager.FetchCallback as a Runnable, so the callback can go wherever a Runnable is
 * expected. The constructor stores the callback, and run hands it to
 * CityManager.FetchCallback.dispatch.
 */
package app.weather.client.core.ui.presenter;

public final class CallbackRunner implements Runnable {

    public final CityManager.FetchCallback callback;

    public CallbackRunner(CityManager.FetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each run passes the same stored callback, so running one instance twice dispatches it
        // twice.
        CityManager.FetchCallback.dispatch(callback);
    }
    public void idleLoopA() {
        for (int i = 0; i < 99; i++) {
        }
        this.idleLoopB();
    }
    public String tagFromClassH() {
        tagFromClassI();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
    public String tagFromClassI() {
        tagFromClassH();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
    public void idleLoopB() {
        for (int i = 0; i < 28; i++) {
        }
    }
}
