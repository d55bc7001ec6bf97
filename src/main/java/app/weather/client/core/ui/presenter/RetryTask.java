/*
 * Binds a presenter so the location update can be queued as a plain Runnable.
 */
package app.weather.client.core.ui.presenter;

/**
 * Runs after a weather request: forwards to WeatherPresenter.runUpdateLocationState.
 */
public final class RetryTask implements Runnable {

    /**
     * Set once in the constructor and passed on unchanged by run().
     */
    public final WeatherPresenter presenter;

    public RetryTask(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        WeatherPresenter.runUpdateLocationState(presenter);
    }
}
