package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

import app.common.util.helper.MainThreadHelper;

/**
 * Speaks one text with TextToSpeech and tells its listener, on the main thread, when it starts
 * playing and when it stops or finishes. TextToSpeech cannot pause: pause stops the speech and
 * resume speaks the text again.
 */
public class SpeechPlayer {
    private final TextToSpeech tts;
    private boolean ready;
    private boolean paused;
    private String text;
    /**
     * The utterance now spoken; events of a stopped one are ignored.
     */
    private String utterance;
    private int count;
    private Listener listener;

    SpeechPlayer(Context context) {
        tts = new TextToSpeech(context, this::onInit);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                MainThreadHelper.postDelayed(() -> {
                    if (id.equals(utterance) && listener != null) {
                        listener.onPlayingChanged(true);
                    }
                }, 0);
            }

            @Override
            public void onDone(String id) {
                MainThreadHelper.postDelayed(() -> {
                    if (id.equals(utterance)) {
                        finish();
                    }
                }, 0);
            }

            @Override
            public void onError(String id) {
                onDone(id);
            }
        });
    }

    private void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINA);
            play();
        } else {
            finish();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Speaks the text, as soon as the engine is ready.
     */
    public void speak(String text) {
        this.text = text;
        play();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        utterance = null;
        tts.stop();
    }

    public void resume() {
        paused = false;
        play();
    }

    private void play() {
        if (ready && text != null && !paused) {
            utterance = String.valueOf(++count);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utterance);
        }
    }

    private void finish() {
        utterance = null;
        tts.shutdown();
        if (listener != null) {
            listener.onPlayingChanged(false);
        }
    }

    /**
     * Told whether the player is playing.
     */
    public interface Listener {
        void onPlayingChanged(boolean playing);
    }
}
