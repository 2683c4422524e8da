/*
 * Robolectric tests for pictures in entries: picking from a fake MediaStore, camera capture,
 * deleting from the body or the full-screen viewer, the drawer gallery and the per-entry picture
 * limit. Each test resets the debounce clock and Dexter's static request, registers
 * FakeMediaProvider, and grants notifications. Photos are added either as device pictures written
 * through the provider's DATA path, or as PNGs under the app's files/images with img tags saved
 * into an entry. The flow for pickers is: tap the tool, answer the DexterActivity permission
 * request, build the started NaraePickerActivity, pick, then hand its result back to the editor
 * with receiveResult. Body images are read back by matching img src attributes in the RichEditor
 * HTML.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.create;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.homeWith;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.open;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.row;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.save;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.text;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.type;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;
import com.torvavel.journal.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.WebAppInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;

/** Images in entries: picked from the device or taken with the camera, shown full-screen, listed in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class EntryImagesTest {

    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};

    /**
     * Dexter keeps one request at a time in a static instance; a home screen of an earlier test may
     * have left its notification request open, so each test starts with a fresh one. The device's
     * pictures are Robolectric's MediaStore; notifications were allowed earlier, so the home screen
     * asks nothing.
     */
    @Before
    public void setUp() throws Exception {
        // getDeclaredField throws if this field name does not exist, so every test in the class
        // would fail at setup.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Registers the fake MediaStore provider under MediaStore's authority, so the inserts and
        // queries here and in the picker reach the same in-memory store.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** A small picture in the device's MediaStore. */
    static void devicePicture(String name, int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The insert returns the new row's Uri. The file path is then read from its DATA column,
        // because the picture bytes must be written there by hand.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        String path;
        try (Cursor row = app.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }
        // The provider only assigns the path, so its parent folders are created before the PNG is
        // written.
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The src of each image in the body. */
    static List<String> images(RichEditor body) {
        List<String> srcs = new ArrayList<>();
        Matcher img = Pattern.compile("<img [^>]*src=\"([^\"]*)\"").matcher(body.getHtml());
        while (img.find()) srcs.add(img.group(1));
        return srcs;
    }

    /** The editor page's bridge to the app, as the page's script calls it. */
    static WebAppInterface page(RichEditor body) {
        // Returns the object the editor registered under "Android". Calling its methods acts as if
        // the page's script had called them.
        return (WebAppInterface) shadowOf(body).getJavascriptInterface("Android");
    }

    /** Taps the editor's image tool and answers the permission request the app makes. */
    static void imageTool(Activity editor, int answer) {
        imageTool(editor, R.id.imageButton, answer);
    }

    static void imageTool(Activity editor, int tool, int answer) {
        assertTrue(editor.findViewById(tool).isShown());
        editor.findViewById(tool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = started(editor, DexterActivity.class);
        assertNotNull(request);
        // The DexterActivity is built from the exact intent the editor started, so the permission
        // request it makes is the app's own.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application shadow before answering makes later permission checks
            // agree with the result. A denial leaves permissions ungranted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // Every requested permission gets the same answer. For example, two requested permissions
        // give {answer, answer}.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last screen of this class that the activity started, if any (the app also asks for notifications). */
    static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        // Drains every queued started intent and keeps the last match. The other intents, such as
        // a notification request, are discarded, so a second call returns null.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found = next;
        }
        return found;
    }

    static RecyclerView list(Activity picker) {
        return picker.findViewById(R.id.recyclerView);
    }

    /** The picker screen started with this intent, showing the device's one album opened. */
    static Activity picker(Intent pick) {
        // Row 0 is the album. Opening it is expected to show exactly two pictures, which matches
        // the two devicePicture calls made before each use.
        Activity picker = Robolectric.buildActivity(NaraePickerActivity.class, pick).setup().get();
        waitFor(() -> list(picker) != null && list(picker).getChildCount() > 0);
        list(picker).getChildAt(0).performClick();
        waitFor(() -> list(picker).getAdapter().getItemCount() == 2 && list(picker).getChildCount() == 2);
        return picker;
    }

    @Test
    public void pickedImagesAreSavedWithTheEntry() throws Exception {
        devicePicture("red.png", 0xFFFF0000);
        devicePicture("blue.png", 0xFF0000FF);
        MainActivity main = home();
        Activity editor = create(main);
        imageTool(editor, PackageManager.PERMISSION_GRANTED);

        Intent pick = started(editor, NaraePickerActivity.class);
        assertNotNull(pick);
        Activity picker = picker(pick);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // Selects both pictures, then taps the finish view, which should finish the picker with a
        // result.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.naray_finish_hint_view).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the editor as its activity result for the pick intent.
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        RichEditor body = editor.findViewById(R.id.editor);
        assertEquals(2, images(body).size());
        // Passes the body's current HTML as the body so the inserted pictures stay in the saved
        // entry.
        type(editor, "Beach day", body.getHtml());
        save(editor);
        waitFor(() -> row(main, "Beach day") != null);
        // With two pictures the row's count text reads "+1". After one is removed below, the
        // more-images layout hides while the image card stays.
        assertEquals("+1", text(row(main, "Beach day"), R.id.imageCountText));

        Activity reopened = open(main, "Beach day");
        RichEditor again = reopened.findViewById(R.id.editor);
        List<String> saved = images(again);
        assertEquals(2, saved.size());
        // The page reports a tap on an image's cross with the cross's id.
        page(again).showFullScreenImage(saved.get(0), "imageCross0");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second picture remains after the first one's cross is tapped.
        assertEquals(saved.subList(1, 2), images(again));
        save(reopened);
        waitFor(() -> !row(main, "Beach day").findViewById(R.id.moreImagesLayout).isShown());
        assertTrue(row(main, "Beach day").findViewById(R.id.imageCard).isShown());
        assertEquals(saved.subList(1, 2), images(open(main, "Beach day").findViewById(R.id.editor)));
    }

    /** An entry saved with pictures already in the app's files; the home screen shows it. */
    static MainActivity homeWithPictures(String title, int count) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images");
        dir.mkdirs();
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < count; i++) {
            File file = new File(dir, "pic" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A count of 2 yields two tags, with ids image0 and image1, pointing at pic0.png and
            // pic1.png under files/images.
            html.append("<img id=\"image").append(i).append("\" src=\"file://").append(file.getPath()).append("\">");
        }
        return DiaryEditorTest.homeWith(title, html.toString());
    }

    @Test
    public void tappedImageShowsFullScreenAndCanBeDeleted() throws Exception {
        MainActivity main = homeWithPictures("Hike", 2);
        Activity editor = open(main, "Hike");
        RichEditor body = editor.findViewById(R.id.editor);
        List<String> saved = images(body);

        // An image id rather than a cross id opens the full-screen viewer. The one-second idle
        // runs the delayed work that shows it.
        page(body).showFullScreenImage(saved.get(0), "image0");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Fragment viewer = ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("fullScreen");
        assertTrue(viewer.isVisible());
        // The viewer's pager is the first child of imagePdf. It pages over both pictures, starting
        // at the tapped one, index 0.
        ViewPager pages = (ViewPager) ((ViewGroup) viewer.requireView().findViewById(R.id.imagePdf)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());

        // Clicking the viewer's image1 view brings up a confirmation whose positive button reads
        // Delete.
        viewer.requireView().findViewById(R.id.image1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete", text(confirm, R.id.fourLabelPositive));
        confirm.findViewById(R.id.fourLabelPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer may still be mid-removal when this is checked, so either state is accepted.
        assertTrue(viewer.isRemoving() || !viewer.isAdded());
        // The current first picture is gone from the body.
        assertEquals(saved.subList(1, 2), images(body));
    }

    @Test
    public void refusedPermissionOpensNoPicker() {
        MainActivity main = home();
        Activity editor = create(main);
        imageTool(editor, PackageManager.PERMISSION_DENIED);

        // A denial starts no picker. The latest dialog instead offers the app's settings screen.
        assertNull(started(editor, NaraePickerActivity.class));
        // A refusal for good offers the app's settings.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        settings.findViewById(R.id.fourLabelPositive).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(editor).getNextStartedActivity().getAction());
    }

    /** A device's media scanner: it scans the file and then answers the app's listener. */
    @Implements(MediaScannerConnection.class)
    public static class DeviceMediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls the listener at once for each path, with a null Uri, so the app's completion
            // code runs within the scan call.
            for (String path : paths) callback.onScanCompleted(path, null);
        }
    }

    @Test
    @Config(shadows = DeviceMediaScanner.class)
    public void cameraPhotoIsSavedWithTheEntry() throws Exception {
        MainActivity main = home();
        Activity editor = create(main);
        // The camera tool goes through the same permission request, and the picker it starts
        // immediately launches an image capture.
        imageTool(editor, R.id.cameraIcon, PackageManager.PERMISSION_GRANTED);
        Intent pick = started(editor, NaraePickerActivity.class);
        Activity picker = Robolectric.buildActivity(NaraePickerActivity.class, pick).setup().get();

        // The camera app writes its photo where the app asked, then answers OK.
        Intent capture = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Writes a JPEG to the output Uri the picker put in the capture intent, then answers OK
        // with no data, since the photo is already at that Uri.
        try (OutputStream out = picker.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        RichEditor body = editor.findViewById(R.id.editor);
        String src = images(body).get(0);
        assertTrue(src, src.startsWith("file://" + new File(RuntimeEnvironment.getApplication().getFilesDir(), "images")));
        assertTrue(new File(src.substring(7)).length() > 0);
        type(editor, "Sunset", body.getHtml());
        save(editor);
        waitFor(() -> row(main, "Sunset") != null);
        assertTrue(row(main, "Sunset").findViewById(R.id.imageCard).isShown());
        RecyclerView grid = gallery(main);
        // The gallery shows one cell for the one camera picture.
        waitFor(() -> grid.getChildCount() == 1);
    }

    /** The drawer's gallery, opened from the home screen. */
    static RecyclerView gallery(MainActivity main) {
        main.findViewById(R.id.moreButton).performClick();
        // The one-second idle lets the drawer's timed work finish before the gallery item is
        // checked as shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(main.findViewById(R.id.mineGallery).isShown());
        main.findViewById(R.id.mineGallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.galleryGrid);
    }

    @Test
    public void galleryWithoutImagesShowsItsEmptyText() {
        MainActivity main = homeWith("Rain", "<p>No pictures today</p>");
        RecyclerView grid = gallery(main);
        ViewGroup empty = main.findViewById(R.id.galleryEmpty);
        waitFor(empty::isShown);
        // The empty view's second child holds its message, and the grid is hidden.
        assertEquals("No photos in your diary yet", ((TextView) empty.getChildAt(1)).getText().toString());
        assertFalse(grid.isShown());
    }

    @Test
    public void galleryListsTheEntriesImages() throws Exception {
        MainActivity main = homeWithPictures("Lake", 2);
        RecyclerView grid = gallery(main);
        waitFor(() -> grid != null && grid.getChildCount() == 2);

        assertTrue(grid.getChildAt(0).isShown() && !main.findViewById(R.id.galleryEmpty).isShown());
        grid.getChildAt(0).performClick();
        // Tapping a gallery cell starts DiaryActivity for the entry that holds the picture, and
        // that entry's title must be Lake.
        Intent opened = started(main, DiaryActivity.class);
        Activity editor = DiaryEditorTest.editor(main, opened);
        waitFor(() -> DiaryEditorTest.title(editor).equals("Lake"));
    }

    @Test
    public void entryTakesAtMostFiveImages() throws Exception {
        devicePicture("red.png", 0xFFFF0000);
        devicePicture("blue.png", 0xFF0000FF);
        MainActivity main = homeWithPictures("Trip", 4);
        Activity editor = open(main, "Trip");
        imageTool(editor, PackageManager.PERMISSION_GRANTED);
        // The entry already holds four pictures, so the picker leaves room for one: 5 - 4 = 1.
        RecyclerView grid = picker(started(editor, NaraePickerActivity.class)).findViewById(R.id.recyclerView);

        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // The second tap is refused with a toast, and the picker's static selection keeps only one
        // item.
        assertEquals("You can select up to 1 images", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SelectedItem.getSize());
    }
}
