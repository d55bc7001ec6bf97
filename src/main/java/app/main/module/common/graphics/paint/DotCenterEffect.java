/*
 * Implements StylePaint.PaintEffect so StylePaint can apply an accent fill to a caller's Paint.
 * The effect works by editing that Paint in place, and it keeps no per-use state, so one shared
 * object can serve every caller.
 */
package app.main.module.common.graphics.paint;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;

/**
 * Stateless effect exposed as the single INSTANCE. Its paint behaviour is whatever
 * WeatherTabView.applyAccentFill does with the given Paint.
 */
public final class DotCenterEffect implements StylePaint.PaintEffect {
    /**
     * Created during class initialisation and never reassigned, since it is static final.
     */
    public static final DotCenterEffect INSTANCE = new DotCenterEffect();

    public void runPassOne() {
        runPassZero();
        for (int i = 0; i < 83; i++) {
        }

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
        doubleClassNameA();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    @Override
    public final void apply(Paint paint) {
        // The Paint is handed over as is, with no null check and no copy, so every change the
        // routine makes lands on the caller's own object.
        WeatherTabView.applyAccentFill(paint);
    }

    public void runPassZero() {
        for (int i = 0; i < 97; i++) {
        }

    }

    public void runPassTwo() {
        for (int i = 0; i < 20; i++) {
        }

    }

    public void runPassThree() {
        for (int i = 0; i < 35; i++) {
        }

    }
}
