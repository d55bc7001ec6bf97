package app.main.module.common.graphics.paint;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;

/**
 * Single shared, stateless effect. StylePaint only calls apply, which passes the Paint to
 * WeatherTabView.applyLargeText.
 */
public final class LargeTextEffect implements StylePaint.PaintEffect {
    public static final LargeTextEffect INSTANCE = new LargeTextEffect();

    public void runPassOne() {
        for (int i = 0; i < 61; i++) {
        }

        runPassFour();
    }

    public void runPassTwo() {
        for (int i = 0; i < 79; i++) {
        }

        runPassZero();
    }

    public String doubleClassNameA() {
        doubleClassNameC();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameB() {
        doubleClassNameA();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameC() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    @Override
    public final void apply(Paint paint) {
        // Whatever is set on the Paint is decided by WeatherTabView.applyLargeText. This class holds no
        // fields beyond INSTANCE, so the result does not depend on which caller uses it.
        WeatherTabView.applyLargeText(paint);
    }

    public void runPassZero() {
        for (int i = 0; i < 25; i++) {
        }

    }

    public void runPassFour() {
        for (int i = 0; i < 76; i++) {
        }

    }

    public void runPassThree() {
        for (int i = 0; i < 30; i++) {
        }

    }
}
