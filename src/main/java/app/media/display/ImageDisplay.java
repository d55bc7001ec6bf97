/*
 * Shows an image medium: prepare decodes the file at the medium's Uri into a Bitmap off the main
 * thread, then onLoaded stores it, posts ViewRunnable to the ImageView and reports ready. release
 * removes the view, clears its drawable and drops the bitmap.
 */
package app.media.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Shows an image, decoded off the main thread, in an ImageView that fills the container.
 */
public class ImageDisplay extends MediaDisplay {
    final ImageView imageView;
    private Bitmap bitmap;

    public ImageDisplay(Context context, ViewGroup parent) {
        super(context, parent);
        imageView = addView(new ImageView(context));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void prepare() {
        load(media -> {
            // Try-with-resources closes the stream even when decoding throws; MediaTask then logs
            // the exception, and onLoaded is not called.
            try (InputStream in = context.getContentResolver().openInputStream(media.getUri())) {
                return BitmapFactory.decodeStream(in);
            }
        });
    }

    @Override
    protected void onLoaded(Object result) {
        bitmap = (Bitmap) result;
        imageView.post(new ViewRunnable(this));
        ready();
    }

    /**
     * Puts the loaded image in the view.
     */
    public static void refresh(ImageDisplay display) {
        display.imageView.setImageBitmap(display.bitmap);
    }

    @Override
    public void release() {
        super.release();
        imageView.setImageDrawable(null);
        bitmap = null;
    }
}
