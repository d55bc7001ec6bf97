/*
 * Sets the layout named by the class's ContentLayout annotation, runs the subclass hook
 * onExtraInit, and drives its own LifecycleRegistry from the framework callbacks, so LiveData and
 * LifecycleWatcher can use the activity as an owner. Events moving up (create, start, resume) are
 * sent after super. Events moving down (pause, stop, destroy) are sent before super.
 */
package app.weather.radar.main.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.weather.radar.main.base.ContentLayout;

/**
 * Sets the layout named by the class's ContentLayout, then calls onExtraInit; its lifecycle
 * follows the activity's.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentLayout layout = getClass().getAnnotation(ContentLayout.class);
        // A subclass without the annotation gets no content view, and onExtraInit must set one
        // itself.
        if (layout != null) {
            setContentView(layout.value());
        }
        // Runs after the layout is set, so findViewById works in it. It also runs before
        // ON_CREATE, so observers added here only start receiving once the lifecycle reaches
        // STARTED.
        onExtraInit();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onExtraInit() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Sent before super so lifecycle observers react while the activity is still fully
        // resumed.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
