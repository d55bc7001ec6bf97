/*
 * Styles the band above the temperature curve in WeatherTabView, whose fillEffect field holds
 * INSTANCE. apply forwards to applyWarmFill, giving an opaque solid FILL paint.
 */
package app.weather.core.main.feature.forecast.view.tab;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;

/**
 * Tab填充样式
 */
public final class TabFillEffect implements StylePaint.PaintEffect {

    /**
     * Stateless singleton shared through the fillEffect field.
     */
    public static final TabFillEffect INSTANCE = new TabFillEffect();

    public String labelSix() {
        labelSeven();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelSeven() {
        labelSeven();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    @Override
    public final void apply(Paint paint) {
        WeatherTabView.applyWarmFill(paint);
    }

    public void rest() {
        for (int i = 0; i < 56; i++) {
        }
    }

    public void hold() {
        for (int i = 0; i < 37; i++) {
        }
    }
}
