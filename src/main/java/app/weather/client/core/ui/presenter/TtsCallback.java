/*
 * Adapts the speech player's listener to a presenter that is bound at construction.
 */
package app.weather.client.core.ui.presenter;

import speech.SpeechPlayer;

/**
 * Hands the speech player's playing state to WeatherPresenter.runSetPlaying.
 */
public final class TtsCallback implements SpeechPlayer.Listener {

    public final WeatherPresenter presenter;

    public TtsCallback(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        // Each change, on or off, is passed straight through, including repeats of the same state.
        WeatherPresenter.runSetPlaying(presenter, playing);
    }
}
