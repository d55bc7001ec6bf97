/*
 * Plays a media item's URI as looping video. The constructor adds a TextureView whose surface,
 * once available, is handed to one MediaPlayer kept for the display's life, and the player's
 * prepared callback marks the display ready. prepare() has to finish before start() can play, and
 * a destroyed surface detaches the player.
 */
package app.media.display;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import app.core.util.log.Logger;

import java.io.IOException;

/**
 * Plays a video, looping, with android.media.MediaPlayer on a TextureView that fills the
 * container; it is ready once the player is prepared.
 */
public class VideoDisplay extends MediaDisplay implements TextureView.SurfaceTextureListener {
    final MediaPlayer player = new MediaPlayer();

    public VideoDisplay(Context context, ViewGroup parent) {
        super(context, parent);
        addView(new TextureView(context)).setSurfaceTextureListener(this);
        player.setOnPreparedListener(mp -> ready());
    }

    @Override
    public void prepare() {
        // reset() puts the player back to idle, so setDataSource is accepted again when prepare
        // runs a second time.
        player.reset();
        try {
            player.setDataSource(context, media.getUri());
            player.setLooping(true);
            // Prepares off the calling thread; the prepared listener set in the constructor then
            // calls ready().
            player.prepareAsync();
        } catch (IOException e) {
            // When the source fails to load, ready() is never called for this item.
            Logger.log("天气背景资源", "加载失败:" + media.getUri() + " " + e);
        }
    }

    @Override
    public void start() {
        super.start();
        player.start();
    }

    @Override
    public void stop() {
        super.stop();
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void release() {
        super.release();
        player.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        player.setSurface(new Surface(texture));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is detached first so it stops drawing into the texture; returning true lets
        // the TextureView release the SurfaceTexture itself.
        player.setSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
