/*
 * Creates an album with two photos for a member through the API, then opens their profile and taps
 * the first album row. It checks that the album screen receives that album's id and shows its
 * description and photos.
 */
package com.elteza.penpals.contacts;

import android.content.Intent;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.UserAlbumActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A member's photo album, opened from the album row of the profile. */
public class UserAlbumTest extends ContactsTest {

    @Test
    public void opensTheAlbumFromTheProfileAndShowsItsPhotos() {
        me("Album Viewer");
        Map<String, Object> anna = user("Anna Album");
        api(anna, "useralbum/addUseRalbum", "name", "Summer trip", "describe", "By the sea");
        // The album id is read back from the owner's album list, where the new album is the only
        // entry.
        String albumId = (String) ((List<Map<String, Object>>) api(anna, "useralbum/myRalbumList")).get(0).get("id");
        // Both photos are passed as one comma-separated string of paths.
        api(anna, "useralbum/addUserPhoto", "useRalbumId", albumId, "images", "photos/sea.jpg,photos/sand.jpg");

        UserProfileActivity profile = start(UserProfileActivity.class, "userId", id(anna));
        row(waitForRows(profile, R.id.rv_album, 1), 0, 0).performClick();
        Intent open = next(profile);
        assertEquals(UserAlbumActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(albumId, open.getStringExtra("id"));

        UserAlbumActivity album = start(UserAlbumActivity.class, open);
        // The album loads asynchronously, so the description and photo rows are waited for rather
        // than read at once.
        waitFor(() -> "By the sea".equals(text(album, R.id.tv_describe)));
        waitForRows(album, R.id.rv_photo, 1);
    }
}
