package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd.SplashActivity;

/**
 * Starts the app from its launcher activity, as a user would: saves a screenshot and prints the
 * visible text of each screen, clicking the views named by their text in -Dclicks (comma
 * separated; a name no text equals taps the first text that begins with it), as a tap would: on
 * the nearest clickable view from that text up. With -Ddata=folder it first serves that folder on
 * a free port of 127.0.0.1; -Dscreens=folder is where the screenshots go. A started intent that
 * names no activity (a web page) is printed and the screen stays; requested permissions are
 * printed and none is granted.
 * mvn -B test -Dtest=AppLauncher -Ddata=data -Dclicks=同意
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    private final File screens = new File(System.getProperty("screens", "target/screens"));
    private int shot;
    private TextToSpeech speech;
    private ShadowActivity.PermissionsRequest permissions;

    @Test
    public void start() throws Exception {
        String data = System.getProperty("data", "");
        TestServer server = data.isEmpty() ? null : new TestServer(new File(data));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        activity = show(activity);
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            View view = find(topView(activity), click.trim(), false);
            if (view == null) {
                view = find(topView(activity), click.trim(), true);
            }
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) {
                System.out.println("No view shows \"" + click + "\"");
                break;
            }
            System.out.println("Click \"" + click + "\"");
            view.performClick();
            activity = show(activity);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the app settle, follows a screen it starts, then saves and prints what shows. */
    private Activity show(Activity activity) throws Exception {
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = null; // the host's permission dialog: printed below as the requested permissions
        }
        if (next != null && next.getComponent() == null) {
            System.out.println("Started " + next.getAction() + " " + next.getDataString());
        } else if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        View top = topView(activity);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (top != decor) {
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        screens.mkdirs();
        File file = new File(screens, "screen" + (++shot) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        if (top != decor) {
            collectTexts(top, texts);
        }
        System.out.println("Screen " + shot + ": " + activity.getClass().getSimpleName() + " -> " + file);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != permissions) {
            permissions = request;
            System.out.println("  Requested " + String.join(", ", request.requestedPermissions));
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
            System.out.println("  Spoken: " + shadowOf(tts).getLastSpokenText());
        }
        return activity;
    }

    /**
     * Half a second of the app's time, two seconds of real time for the data server's answers. As
     * the host's speech engine, answers the init of each new TextToSpeech with SUCCESS.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null && tts != speech) {
                speech = tts;
                shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            Thread.sleep(20);
        }
    }

    private static View topView(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown TextView whose text equals the given one, or with prefix, begins with it. */
    private static View find(View view, String text, boolean prefix) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
