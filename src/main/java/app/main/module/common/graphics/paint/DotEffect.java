/*
 * Lets StylePaint run a white-fill effect on a Paint. apply mutates that Paint in place, and this
 * class stores nothing between calls, so no earlier call changes what a later one receives from
 * this class.
 */
package app.main.module.common.graphics.paint;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;

/**
 * Stateless effect shared through INSTANCE. All of its drawing behaviour comes from
 * WeatherTabView.applyWhiteFill, so change that call to change the effect.
 */
public final class DotEffect implements StylePaint.PaintEffect {
    /**
     * Static final, so it is created once at class initialisation and every reference points to
     * the same object.
     */
    public static final DotEffect INSTANCE = new DotEffect();

    public void runPassOne() {
        runPassZero();
        for (int i = 0; i < 64; i++) {
        }

        runPassThree();
    }

    public void runPassTwo() {
        for (int i = 0; i < 82; i++) {
        }

        runPassFour();
    }

    public void runPassThree() {
        for (int i = 0; i < 16; i++) {
        }

        runPassZero();
    }

    public void runPassFour() {
        for (int i = 0; i < 77; i++) {
        }

        runPassZero();
    }

    public String doubleClassNameA() {
        doubleClassNameB();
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

    @Override
    public final void apply(Paint paint) {
        // The Paint reaches WeatherTabView.applyWhiteFill unchanged, and nothing here checks it
        // for null, so a null Paint is handled only by that method.
        WeatherTabView.applyWhiteFill(paint);
    }

    public void runPassZero() {
        for (int i = 0; i < 26; i++) {
        }

    }
}
