/*
 * The JSON animation display; its renderer is not rebuilt: a plain drawing stands in for it.
 */
package app.media.display;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.androidweather.projects.radar.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Plays a JSON animation file: reads its size (w, h), frame rate (fr) and in and out points (ip,
 * op) off the main thread, then runs that frame range, looping, with an animator. The animation's
 * own renderer is not rebuilt: a plain placeholder stands in for its drawing, a box of the
 * animation's size with a dot that crosses it as the frames pass.
 */
public class JsonAnimDisplay extends MediaDisplay {

    /**
     * The fields of the animation file that the display uses.
     */
    static final class Anim {
        float w;
        float h;
        float fr;
        float ip;
        float op;
    }

    final FrameView frameView;
    private final ValueAnimator animator = new ValueAnimator();
    private Anim anim;

    public JsonAnimDisplay(Context context, ViewGroup parent) {
        super(context, parent);
        frameView = addView(new FrameView(context));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            frameView.frame = (float) a.getAnimatedValue();
            frameView.invalidate();
        });
    }

    @Override
    public void prepare() {
        load(media -> {
            try (Reader in = new InputStreamReader(context.getContentResolver().openInputStream(media.getUri()),
                    StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, Anim.class);
            }
        });
    }

    @Override
    protected void onLoaded(Object result) {
        anim = (Anim) result;
        animator.setFloatValues(anim.ip, anim.op);
        animator.setDuration((long) ((anim.op - anim.ip) * 1000 / anim.fr));
        ready();
    }

    @Override
    public void start() {
        super.start();
        if (animator.isPaused()) {
            animator.resume();
        } else {
            animator.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        animator.cancel();
    }

    @Override
    public void pause() {
        animator.pause();
    }

    @Override
    public void release() {
        super.release();
        animator.cancel();
    }

    /**
     * The placeholder drawing of the current frame.
     */
    final class FrameView extends View {
        private final Paint box = new Paint();
        private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        float frame;

        FrameView(Context context) {
            super(context);
            box.setColor(context.getColor(R.color.media_anim_box));
            dot.setColor(context.getColor(R.color.media_anim_dot));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = Math.min(getWidth() / anim.w, getHeight() / anim.h);
            canvas.translate((getWidth() - anim.w * scale) / 2, (getHeight() - anim.h * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawRect(0, 0, anim.w, anim.h, box);
            canvas.drawCircle(anim.w * (frame - anim.ip) / (anim.op - anim.ip), anim.h / 2, anim.h / 8, dot);
        }
    }
}
