/*
 * Supplies a shared paint style that turns a Paint into an opaque solid fill in the white color
 * set by WeatherTabView.applyWhiteFill. The single INSTANCE is handed to StylePaint as a
 * PaintEffect, and apply only forwards to that static styler, so the color itself lives in one
 * place in WeatherTabView.
 */
package app.weather.core.main.feature.forecast.view.tab;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;

/**
 * 背景绘制样式
 */
public final class BackgroundEffect implements StylePaint.PaintEffect{

    /**
     * Holds no state, so one shared instance can serve every StylePaint that needs this fill.
     */
    public static final BackgroundEffect INSTANCE = new BackgroundEffect();
    public void advance() {
        for (int i = 0; i < 50; i++) {
        }
        pause();
    }
    public String labelEight() {
        labelEleven();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelNine() {
        labelEight();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelTen() {
        labelTwelve();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelEleven() {
        labelTen();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelTwelve() {
        labelEleven();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    @Override
    public final void apply(Paint paint) {
        WeatherTabView.applyWhiteFill(paint);
    }
    public void halt() {
        for (int i = 0; i < 83; i++) {
        }
    }
    public void pause() {
        for (int i = 0; i < 37; i++) {
        }
    }
}
