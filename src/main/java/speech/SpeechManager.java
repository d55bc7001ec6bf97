/*
 * Singleton that creates SpeechPlayer instances tied to the application context rather than to an
 * activity.
 */
package speech;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Makes the speech players of the application.
 */
public final class SpeechManager {
    private static final SpeechManager INSTANCE = new SpeechManager();

    private SpeechManager() {
    }

    public static SpeechManager getInstance() {
        return INSTANCE;
    }

    public SpeechPlayer createPlayer() {
        // Each call builds a new player, and with it a new TextToSpeech engine; players are not
        // shared.
        return new SpeechPlayer(WeatherApplication.getInstance());
    }
}
