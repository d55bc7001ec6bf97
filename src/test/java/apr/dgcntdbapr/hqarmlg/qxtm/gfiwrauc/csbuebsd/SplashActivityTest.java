/*
 * Tests the splash screen's privacy dialog on first start and its delayed start later on.
 * startSplash() runs the activity through setup and idles the main looper so that the dialog is
 * shown. privacyDialog() returns that dialog after checking it shows over visible content. Cancel
 * finishes the splash without starting anything. Confirm stores the agreement and opens
 * MainActivity. A stored agreement skips the dialog and opens MainActivity after 200 ms.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.weather.client.core.common.util.PrefUtils;
import app.weather.client.core.ui.presenter.WeatherPresenter;
import app.weather.core.WeatherViewModel;
import app.weather.radar.main.activity.MainActivity;
import app.weather.radar.main.base.WeatherApplication;
import app.weather.radar.main.data.remote.repository.DataRepository;
import app.weather.radar.main.dialog.privacy.agreement.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity startSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Work posted to the main looper, including what the dialog test needs, runs only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private AlertDialog privacyDialog(SplashActivity splash) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The splash content stays shown beneath the dialog.
        assertTrue(splash.findViewById(android.R.id.content).isShown());
        return dialog;
    }

    @Test
    public void firstStartCancelFinishesAndResetsViewModel() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        WeatherViewModel model = app.getViewModelAtApplication(WeatherViewModel.class);
        // A non-null presenter is set first, so the null read at the end shows that cancelling
        // cleared it.
        model.presenter.setValue(new WeatherPresenter(null, WeatherPresenter.CityType.SEARCH));
        SplashActivity splash = startSplash();
        privacyDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Cancel starts no activity and leaves the agreement unset.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PrivacyDialog.isAgreed());
        assertNull(app.getViewModelAtApplication(WeatherViewModel.class).presenter.getValue());
    }

    @Test
    public void firstStartConfirmStoresAgreementAndOpensMain() {
        // Captured before confirming. Afterwards getInstance() returns a different object, so the
        // repository has been built anew.
        DataRepository repository = DataRepository.Companion.getInstance();
        SplashActivity splash = startSplash();
        privacyDialog(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyDialog.isAgreed());
        assertNotSame(repository, DataRepository.Companion.getInstance());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartOpensMainAfter200ms() {
        // Robolectric gives each test a fresh application, so this stored agreement holds for this
        // test only.
        PrefUtils.putBoolean("PRIVACY_AGREED", true);
        // create() alone is enough for the delayed start, which the looper clock drives below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // At 199 ms no dialog shows and nothing has started. One more millisecond starts
        // MainActivity, which fixes the delay at 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tintedNinePatchIsTheResourceInTheColour() {
        Drawable drawable = DrawableHelper.getTintedNinePatch(RuntimeEnvironment.getApplication(), Color.RED);
        assertTrue(drawable instanceof NinePatchDrawable);
        // The drawable carries a SRC_IN colour filter in the given colour.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), ((NinePatchDrawable) drawable).getPaint().getColorFilter());
    }
}
