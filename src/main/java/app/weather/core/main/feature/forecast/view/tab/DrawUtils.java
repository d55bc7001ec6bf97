package app.weather.core.main.feature.forecast.view.tab;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Drawing helpers of the tab strip.
 */
public final class DrawUtils {
    public static final DrawUtils INSTANCE = new DrawUtils();

    private DrawUtils() {
    }

    /**
     * Draws the text centred on (x, y).
     */
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, x - paint.measureText(text) / 2, y - (metrics.ascent + metrics.descent) / 2, paint);
    }

    /**
     * Draws the icon centred on (x, y).
     */
    public void drawIcon(Canvas canvas, Bitmap icon, float x, float y, Paint paint) {
        canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, paint);
    }

    /**
     * Adds a smooth curve through the points to the path: from each point to the next, a cubic
     * that leaves and arrives level, bending at the middle.
     */
    public void buildCurve(Path path, List<PointF> points) {
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            PointF from = points.get(i - 1);
            PointF to = points.get(i);
            float middle = (from.x + to.x) / 2;
            path.cubicTo(middle, from.y, middle, to.y, to.x, to.y);
        }
    }
}
