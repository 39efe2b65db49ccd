/*
 * Seeds one follower through the praise endpoint. Checks that FollowUserActivity lists him and
 * that tapping his row opens UserProfileActivity with his id in the "userId" extra.
 */
package com.elteza.penpals.contacts;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.FollowUserActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The members who follow me (Mine, more, followers). */
public class FollowUserTest extends ContactsTest {

    @Test
    public void listsMyFollowersAndOpensOne() {
        Map<String, Object> me = me("Followed");
        Map<String, Object> carl = user("Carl Follower");
        // Carl praising my profile is what makes him my follower on the server.
        api(carl, "user/detail/praise", "userId", id(me));

        FollowUserActivity a = start(FollowUserActivity.class);
        RecyclerView list = waitForRows(a, R.id.rv_user_follow, 1);
        assertEquals("Carl Follower", text(row(list, 0, 0), R.id.tv_name));
        row(list, 0, 0).performClick();
        Intent profile = next(a);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(id(carl), profile.getStringExtra("userId"));
    }
}
