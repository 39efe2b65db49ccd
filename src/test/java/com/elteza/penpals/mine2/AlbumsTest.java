/*
 * Robolectric tests of the album screens. Albums and photos are set up through the API, then
 * screens are driven by clicks, and follow starts the activity the previous screen asked for.
 * Results between screens are handed over with receiveResult or result, because each activity here
 * is started on its own. Assertions read the user's albumList map. The photos helper walks that
 * map, and clickPhoto lays out a nested list so its photo cells exist to be clicked.
 */
package com.elteza.penpals.mine2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.mine.activity.album.AlbumDetailsActivity;
import com.elteza.penpals.mine.activity.album.ChooseAlbumActivity;
import com.elteza.penpals.mine.activity.album.EditPhotoAlbumActivity;
import com.elteza.penpals.mine.activity.album.MyPhotoAlbumsActivity;
import com.elteza.penpals.mine.activity.album.NewPhotoAlbumActivity;
import com.elteza.penpals.mine.activity.album.PhotoAlbumTypeActivity;
import com.elteza.penpals.mine.activity.album.UploadPicturesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.CoreHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlbumsTest extends Mine2Test {

    /** An album of mine (made through the API) with the given photos; answers its id. */
    @SuppressWarnings("unchecked")
    private static String album(Map<String, Object> u, String name, String... photos) {
        // The new album is assumed to be the last entry of albumList after the add, and its id is
        // read from there.
        api(u, "useralbum/addUseRalbum", "name", name, "describe", "", "type", "0");
        List<Map<String, Object>> albums = (List<Map<String, Object>>) u.get("albumList");
        String id = (String) albums.get(albums.size() - 1).get("id");
        if (photos.length > 0) {
            // All photos go in one call as a comma-joined images value. With no photos the call is
            // skipped, which leaves an empty album.
            api(u, "useralbum/addUserPhoto", "images", String.join(",", photos), "useRalbumId", id);
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    private static List<String> photos(Map<String, Object> u, String albumId) {
        List<String> out = new ArrayList<>();
        // Walks albumList to the album with this id, then each day entry's userPhotos, collecting
        // imageAddress in order. An unknown id gives an empty list.
        for (Map<String, Object> a : (List<Map<String, Object>>) u.get("albumList")) {
            if (albumId.equals(a.get("id"))) {
                for (Map<String, Object> day : (List<Map<String, Object>>) a.get("photoList")) {
                    ((List<Map<String, Object>>) day.get("userPhotos")).forEach(p -> out.add((String) p.get("imageAddress")));
                }
            }
        }
        return out;
    }

    private static AlbumDetailsActivity details(String id) {
        return start(AlbumDetailsActivity.class, "id", id);
    }

    /** Waits until the screen's title bar shows the album's name. */
    private static void waitForTitle(Activity a, String title) {
        // The title is child 1 of the title bar. String.valueOf keeps a null text from throwing,
        // so waitFor just keeps polling.
        waitFor(() -> title.equals(String.valueOf(((TextView) ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(1)).getText())));
    }

    /** Clicks the photo at position in the first day of the album. */
    private static void clickPhoto(AlbumDetailsActivity a, int position) {
        // The helper treats child 1 of the outer list as the first day. That row holds its own
        // nested list under the same id.
        RecyclerView days = waitForRows(a, R.id.rv_photo_list, 2);
        RecyclerView day = days.getChildAt(1).findViewById(R.id.rv_photo_list);
        // The nested list is measured and laid out by hand at 1080 wide and up to 1920 tall.
        // Without this, the RecyclerView creates no child views, and getChildAt(position) would
        // find nothing.
        day.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        day.layout(0, 0, 1080, day.getMeasuredHeight());
        day.getChildAt(position).performClick();
        // Runs the main looper so the click's effects, such as a started activity or a finished
        // picker, are in place before the caller checks.
        idle();
    }

    /**
     * Turns on batch management before the click, so the photo is selected rather than previewed.
     */
    private static void batch(AlbumDetailsActivity a, int position) {
        waitForRows(a, R.id.rv_photo_list, 2);
        click(a, R.id.tv_batch_management);
        clickPhoto(a, position);
    }

    @Test
    public void listsMyAlbums() {
        Map<String, Object> u = me("Ann");
        String trips = album(u, "Trips", "album/a.jpg", "album/b.jpg");
        album(u, "Cats", "album/c.jpg");
        MyPhotoAlbumsActivity albums = start(MyPhotoAlbumsActivity.class);
        RecyclerView list = waitForRows(albums, R.id.rv_photo_album, 2);
        // The expected counts are 2 albums and 3 photos: two from Trips plus one from Cats.
        assertEquals("2 " + albums.getString(R.string.cm_album) + " 3 " + albums.getString(R.string.cm_photo), text(albums, R.id.tv_amount));
        // Row 0 is Trips, created first, so the started details screen must carry its id.
        list.getChildAt(0).performClick();
        idle();
        assertEquals(trips, next(albums).getStringExtra("id"));
    }

    @Test
    public void createsAnAlbumWithItsVisibility() {
        Map<String, Object> u = me("Bo");
        MyPhotoAlbumsActivity albums = start(MyPhotoAlbumsActivity.class);
        click(albums, R.id.tv_add_album);
        NewPhotoAlbumActivity create = follow(albums, NewPhotoAlbumActivity.class);
        // Completing with no name only shows the hint toast.
        click(create, R.id.tv_complete);
        assertEquals(create.getString(R.string.hint_input_album_name), toast());
        click(create, R.id.cl_jurisdiction);
        // The started intent is captured first so it can be passed back with receiveResult once
        // the type screen finishes.
        Intent pickType = shadowOf(create).peekNextStartedActivityForResult().intent;
        PhotoAlbumTypeActivity type = follow(create, PhotoAlbumTypeActivity.class);
        // Picking tv_privacy makes the create screen show the private label and, per the later
        // assertion, stores type 2.
        click(type, R.id.tv_privacy);
        click(type, R.id.tv_confirm);
        shadowOf(create).receiveResult(pickType, Activity.RESULT_OK, shadowOf(type).getResultIntent());
        assertEquals(create.getString(R.string.permission_private), text(create, R.id.tv_stay));
        // Reopening the picker and confirming keeps the pick.
        click(create, R.id.cl_jurisdiction);
        pickType = shadowOf(create).peekNextStartedActivityForResult().intent;
        type = follow(create, PhotoAlbumTypeActivity.class);
        // Confirming again without a new pick must return the earlier privacy choice, not a
        // default.
        click(type, R.id.tv_confirm);
        shadowOf(create).receiveResult(pickType, Activity.RESULT_OK, shadowOf(type).getResultIntent());
        type(create, R.id.et_name, "Diary");
        click(create, R.id.tv_complete);
        waitFor(create::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> made = ((List<Map<String, Object>>) u.get("albumList")).get(0);
        assertEquals("Diary", made.get("name"));
        assertEquals(2, made.get("type"));
    }

    @Test
    public void previewsAndSharesAnAlbum() {
        Map<String, Object> u = me("Cy");
        AlbumDetailsActivity a = details(album(u, "Sea", "album/sea1.jpg", "album/sea2.jpg"));
        waitForTitle(a, "Sea");
        // Outside batch mode, clicking photo 1 opens the preview at index 1.
        clickPhoto(a, 1);
        Intent preview = next(a);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", -1));
        click(a, R.id.tv_share);
        // Share adds a fragment tagged shareDialog.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("shareDialog").isAdded());
    }

    @Test
    public void aPreviewedPhotoStaysUnselected() {
        Map<String, Object> u = me("Ivy");
        AlbumDetailsActivity a = details(album(u, "Sea", "album/i1.jpg"));
        // The photo is clicked before batch mode, so it only previews. Delete in batch mode then
        // finds nothing selected.
        clickPhoto(a, 0);
        click(a, R.id.tv_batch_management);
        click(a, R.id.tv_delete);
        assertEquals(a.getString(R.string.tips_select_photo_frist), toast());
    }

    @Test
    public void deletesSelectedPhotos() {
        Map<String, Object> u = me("Di");
        String id = album(u, "Sea", "album/d1.jpg", "album/d2.jpg");
        AlbumDetailsActivity a = details(id);
        // Delete is clicked outside batch mode before any photo is selected. The later delete is
        // confirmed with alert item 1, leaving one of the two photos.
        click(a, R.id.tv_delete);
        batch(a, 0);
        click(a, R.id.tv_delete);
        clickAlertItem(1);
        waitFor(() -> photos(u, id).size() == 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadsSelectedPhotos() throws Exception {
        Map<String, Object> u = me("Dan");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 32x32 JPEG is stored under the slowchat-album/ prefix plus the photo's address,
        // so the download has bytes. The NATIVE graphics mode gives real bitmap handling.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        CoreHandler.of(server).uploads.put("slowchat-album/album/dan.jpg", jpeg.toByteArray());
        // Granting READ_MEDIA_IMAGES up front keeps a permission prompt from stopping the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AlbumDetailsActivity a = details(album(u, "Sea", "album/dan.jpg"));
        batch(a, 0);
        click(a, R.id.tv_download);
        waitFor(() -> a.getString(R.string.photo_save_success).equals(toast()));
    }

    @Test
    public void movesSelectedPhotosToAnotherAlbum() {
        Map<String, Object> u = me("Ed");
        String from = album(u, "Sea", "album/e1.jpg", "album/e2.jpg");
        // Best has no photos and is created second, so it is row 1 in the chooser.
        String to = album(u, "Best");
        AlbumDetailsActivity a = details(from);
        batch(a, 0);
        click(a, R.id.tv_shift);
        ChooseAlbumActivity choose = follow(a, ChooseAlbumActivity.class);
        RecyclerView list = waitForRows(choose, R.id.rv_album_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        waitFor(() -> photos(u, to).size() == 1);
        // Moving the one selected photo leaves one photo in each album.
        assertEquals(1, photos(u, from).size());
    }

    @Test
    public void editsThenDeletesAnAlbum() {
        Map<String, Object> u = me("Flo");
        String id = album(u, "Sea", "album/f1.jpg");
        AlbumDetailsActivity a = details(id);
        waitForTitle(a, "Sea");
        click(a, R.id.tv_compile);
        EditPhotoAlbumActivity edit = follow(a, EditPhotoAlbumActivity.class);
        // The edit screen opens filled in with the current name.
        assertEquals("Sea", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "Seaside");
        type(edit, R.id.et_describe, "Summer");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> album = ((List<Map<String, Object>>) u.get("albumList")).get(0);
        assertEquals("Seaside", album.get("name"));
        assertEquals("Summer", album.get("describe"));
        // The first edit screen has finished, so a second one is started from a copy of the same
        // intent to reach delete.
        EditPhotoAlbumActivity again = start(EditPhotoAlbumActivity.class, new Intent(edit.getIntent()));
        click(again, R.id.tv_delete);
        waitFor(() -> ((List<?>) u.get("albumList")).isEmpty());
        waitFor(again::isFinishing);
        // Delete finishes the screen with a delete extra whose value is "delete". Handing that
        // result to the details screen makes it finish too.
        assertEquals("delete", shadowOf(again).getResultIntent().getStringExtra("delete"));
        result(again, a, edit.getIntent());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aNewCoverIsPickedFromTheAlbumsPhotos() {
        Map<String, Object> u = me("Hu");
        String id = album(u, "Sea", "album/h1.jpg", "album/h2.jpg");
        AlbumDetailsActivity a = details(id);
        waitForTitle(a, "Sea");
        click(a, R.id.tv_compile);
        EditPhotoAlbumActivity edit = follow(a, EditPhotoAlbumActivity.class);
        click(edit, R.id.cl_replace_cover);
        Intent pickCover = shadowOf(edit).peekNextStartedActivityForResult().intent;
        AlbumDetailsActivity picker = follow(edit, AlbumDetailsActivity.class);
        // Started to pick a cover, the details screen hides ll_image_list. A photo click then
        // finishes it instead of opening a preview.
        assertEquals(View.GONE, picker.findViewById(R.id.ll_image_list).getVisibility());
        clickPhoto(picker, 1);
        assertTrue(picker.isFinishing());
        result(picker, edit, pickCover);
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> album = ((List<Map<String, Object>>) u.get("albumList")).get(0);
        // The cover becomes the address of the second photo, the one picked at position 1.
        assertEquals(photos(u, id).get(1), album.get("coverImage"));
    }

    @Test
    public void uploadedPhotosAllReachTheAlbum() throws Exception {
        Map<String, Object> u = me("Jan");
        String id = album(u, "Sea");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AlbumDetailsActivity a = details(id);
        waitForTitle(a, "Sea");
        click(a, R.id.tv_uploading);
        UploadPicturesActivity upload = follow(a, UploadPicturesActivity.class);
        click(upload, R.id.tv_uploading);
        // Uploading with nothing picked is refused with this toast.
        assertEquals("图片不能为空", toast());
        // The first cell of rv_photo opens the sheet, and pickPicture then picks through sheet
        // item 1.
        waitForRows(upload, R.id.rv_photo, 1).getChildAt(0).performClick();
        String[] names = new String[30];
        Arrays.setAll(names, i -> "many" + i + ".jpg");
        pickPicture(1, names);
        click(upload, R.id.tv_uploading);
        waitFor(upload::isFinishing);
        // All 30 picked files must be saved, and the first one's bytes must sit under the
        // slowchat-album/ prefix.
        assertEquals(30, photos(u, id).size());
        assertTrue(CoreHandler.of(server).uploads.containsKey("slowchat-album/" + photos(u, id).get(0)));
    }

    @Test
    public void shareWaitsForTheAlbumToLoad() {
        me("Kit");
        // The album id "gone" makes the load fail with the "no such album" toast. Share, clicked
        // while nothing is loaded, must then add no dialog.
        AlbumDetailsActivity a = details("gone");
        waitForToast("no such album");
        click(a, R.id.tv_share);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("shareDialog"));
    }
}
