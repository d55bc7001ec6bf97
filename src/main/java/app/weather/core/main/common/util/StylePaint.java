package app.weather.core.main.common.util;

import android.graphics.Paint;

/**
 * A paint that takes its style from a PaintEffect.
 */
public class StylePaint extends Paint {

    /**
     * Sets some properties of a paint.
     */
    public interface PaintEffect {
        void apply(Paint paint);
    }

    /**
     * Starts from a clean anti-aliased paint, so nothing from an earlier effect is left, then
     * applies the effect.
     */
    public void applyEffect(PaintEffect effect) {
        reset();
        setAntiAlias(true);
        effect.apply(this);
    }
}
