/*
 * Sets a Paint up for the second text line of each day tab: 12sp text in opaque white, through
 * WeatherTabView.applySmallText. WeatherTabView holds INSTANCE as smallTextEffect and applies it
 * before drawing each tab's date text, then sets that tab's alpha on top of it.
 */
package app.weather.core.main.feature.forecast.view.tab;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;

/**
 * 小文字样式
 */
public final class SmallTextEffect implements StylePaint.PaintEffect{

    /**
     * Stateless, so this one shared instance serves all callers.
     */
    public static final SmallTextEffect INSTANCE = new SmallTextEffect();
    public void shift() {
        for (int i = 0; i < 75; i++) {
        }
        drift();
    }
    public String labelThirteen() {
        labelFourteen();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelFourteen() {
        labelFifteen();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelFifteen() {
        labelFourteen();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    @Override
    public final void apply(Paint paint) {
        WeatherTabView.applySmallText(paint);
    }
    public void drift() {
        for (int i = 0; i < 99; i++) {
        }
    }
    public void glide() {
        for (int i = 0; i < 75; i++) {
        }
    }
    public void sway() {
        for (int i = 0; i < 38; i++) {
        }
    }
    public void wobble() {
        for (int i = 0; i < 72; i++) {
        }
    }
}
