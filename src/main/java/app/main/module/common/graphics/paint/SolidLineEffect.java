package app.main.module.common.graphics.paint;

import android.graphics.Paint;

import app.weather.core.main.common.util.StylePaint;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;

/**
 * Stateless effect shared through INSTANCE. The constructor takes no arguments and sets no fields,
 * so every use of INSTANCE behaves the same. The paint changes live in WeatherTabView.applyLine.
 */
public final class SolidLineEffect implements StylePaint.PaintEffect {
    public static final SolidLineEffect INSTANCE = new SolidLineEffect();

    public void runPassOne() {
        runPassTwo();
        for (int i = 0; i < 94; i++) {
        }
    }

    public String doubleClassNameA() {
        doubleClassNameE();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameB() {
        doubleClassNameD();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameC() {
        doubleClassNameD();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameD() {
        doubleClassNameC();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    public String doubleClassNameE() {
        doubleClassNameD();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    @Override
    public final void apply(Paint paint) {
        // The given Paint is handed over directly, with no check or copy. Any null handling is
        // left to WeatherTabView.applyLine.
        WeatherTabView.applyLine(paint);
    }

    public void runPassZero() {
        for (int i = 0; i < 18; i++) {
        }

    }

    public void runPassTwo() {
        for (int i = 0; i < 19; i++) {
        }
    }
}
