/*
 * Exercises MediaContainer inside a Robolectric activity: each test plays image, video and JSON
 * animation items, then checks which per-type display is shown, the shadow state of the video
 * player, and how the container follows the activity lifecycle. setUp writes real media into a
 * temporary folder and registers the empty video file with ShadowMediaPlayer, so every test starts
 * from the same container and three items. Displays are looked up through the container's manager
 * by MediaType, which lets tests compare display instances across plays.
 */
package app.media.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.await;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import app.weather.radar.main.core.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaContainerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<BaseActivity> controller;
    private MediaContainer container;
    private ImageMedia image;
    private VideoMedia video;
    private JsonAnimMedia anim;

    @Before
    public void setUp() throws Exception {
        // setup() drives the activity through create, start and resume, so the later pause and
        // resume calls have a running state to leave.
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        container = new MediaContainer(controller.get());
        controller.get().setContentView(container);
        File png = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4 by 4 bitmap saved as PNG; imageIsLoadedThenShown checks this width of 4 on the
            // loaded drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image = new ImageMedia(Uri.fromFile(png));
        File json = folder.newFile("a.json");
        Files.writeString(json.toPath(), "{\"w\":200,\"h\":100,\"fr\":10,\"ip\":5,\"op\":25}");
        anim = new JsonAnimMedia(Uri.fromFile(json));
        video = new VideoMedia(Uri.fromFile(folder.newFile("a.mp4")));
        // The video file is empty, so the shadow player needs MediaInfo to prepare it: duration
        // 1000 ms and preparation delay 0, which lets a single idle of the main looper reach
        // STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get(), video.getUri()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private MediaDisplay display(MediaType type) {
        return container.manager.getDisplay(type);
    }

    private State videoState() {
        return shadowOf(((VideoDisplay) display(MediaType.MP4)).player).getState();
    }

    private void showImage() throws InterruptedException {
        container.play(image);
        // Loading is asynchronous, so right after play the image view is still hidden.
        assertFalse(display(MediaType.IMAGE).view.isShown());
        await(() -> display(MediaType.IMAGE).view.isShown());
        assertTrue(display(MediaType.IMAGE).view.isShown());
    }

    @Test
    public void imageIsLoadedThenShown() throws Exception {
        showImage();
        assertEquals(4, ((ImageDisplay) display(MediaType.IMAGE)).imageView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void eachTypeGetsItsDisplayOnceAndHidesTheOneBefore() throws Exception {
        showImage();
        MediaDisplay imageDisplay = display(MediaType.IMAGE);
        container.play(video);
        // Idling the main looper lets the shadow player finish preparing and the container start
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, videoState());
        assertTrue(((VideoDisplay) display(MediaType.MP4)).player.isLooping());
        assertTrue(display(MediaType.MP4).view.isShown());
        assertFalse(imageDisplay.view.isShown());
        container.play(anim);
        await(() -> display(MediaType.JSON_ANIM).view.isShown());
        // Switching to the animation stops the video player rather than pausing it.
        assertEquals(State.STOPPED, videoState());
        // 25 is the op value in the JSON written in setUp, and the frame view is expected at that
        // frame once shown.
        assertEquals(25f, ((JsonAnimDisplay) display(MediaType.JSON_ANIM)).frameView.frame, 0f);
        // A plain MediaItem maps to MediaType.UNKNOWN and gets a FallbackDisplay, even with the
        // image's URI.
        container.play(new MediaItem(image.getUri()));
        assertTrue(display(MediaType.UNKNOWN) instanceof FallbackDisplay);
        assertTrue(display(MediaType.UNKNOWN).view.isShown());
        assertFalse(display(MediaType.JSON_ANIM).view.isShown());
        showImage();
        assertSame(imageDisplay, display(MediaType.IMAGE));
        // Four children, one per type used (IMAGE, MP4, JSON_ANIM, UNKNOWN), so displays are
        // created once and reused on later plays.
        assertEquals(4, container.getChildCount());
    }

    @Test
    public void lateReadyOfSupersededPlayChangesNothing() throws Exception {
        container.play(image);
        container.play(video);
        shadowOf(Looper.getMainLooper()).idle();
        ImageDisplay imageDisplay = (ImageDisplay) display(MediaType.IMAGE);
        // The superseded image load still completes, but its readiness must not show the image
        // over the video that replaced it.
        await(() -> imageDisplay.imageView.getDrawable() != null);
        assertFalse(imageDisplay.view.isShown());
        assertTrue(display(MediaType.MP4).view.isShown());
        assertEquals(State.STARTED, videoState());
    }

    @Test
    public void activityPausesResumesAndReleasesDisplays() throws Exception {
        showImage();
        container.play(video);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause();
        assertEquals(State.PAUSED, videoState());
        controller.resume();
        assertEquals(State.STARTED, videoState());
        ShadowChoreographer.setPaused(true);
        container.play(anim);
        await(() -> display(MediaType.JSON_ANIM).view.isShown());
        // Frames run as the test moves the clock: the first moves set the start, the last plays on.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        float paused = ((JsonAnimDisplay) display(MediaType.JSON_ANIM)).frameView.frame;
        // A pause and resume in between must not freeze the animation: one more 200 ms step still
        // advances the frame.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(((JsonAnimDisplay) display(MediaType.JSON_ANIM)).frameView.frame > paused);
        // Destroying the activity releases every display: the player reaches END and the container
        // drops all its children.
        controller.pause().stop().destroy();
        assertEquals(State.END, videoState());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void addFloatsAddsAllThree() {
        // 1.5 + 2 + 0.25 = 3.75, exact in float, so the delta can be 0.
        assertEquals(3.75f, ReadyStateHelper.addFloats(1.5f, 2f, 0.25f), 0f);
    }
}
