package app.weather.radar.main.activity;

import app.weather.radar.main.core.BaseActivity;

/**
 * The main screen.
 */
public class MainActivity extends BaseActivity {
}
