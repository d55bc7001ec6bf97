package app.weather.radar.main.widget.view.custom.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.Callback;

/**
 * A title bar: a back button (hidden until set) and the title.
 */
public class ActionBarView extends LinearLayout {
    private final ImageView backButton;
    private final TextView titleView;

    /**
     * The bar's colours: background and title.
     */
    public enum Style {
        LIGHT(Color.WHITE, Color.BLACK);

        final int background;
        final int text;

        Style(int background, int text) {
            this.background = background;
            this.text = text;
        }
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setVisibility(GONE);
        addView(backButton);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setPadding(24, 0, 24, 0);
        addView(titleView);
    }

    public void setStyle(Style style) {
        setBackgroundColor(style.background);
        titleView.setTextColor(style.text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the back button with the drawable; a click calls the callback with the clicked View.
     */
    public void setBackButton(int drawable, Callback callback) {
        backButton.setImageResource(drawable);
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(callback::call);
    }
}
