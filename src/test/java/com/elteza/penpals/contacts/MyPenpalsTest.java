package com.elteza.penpals.contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.contacts.activity.FriendDetailActivity;
import com.elteza.penpals.contacts.activity.MyPenpalsActivity;
import com.elteza.penpals.contacts.activity.NewFriendActivity;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** P14 (no entry): my pen pals and the pen-pal requests I accept. */
public class MyPenpalsTest extends ContactsTest {

    @Test
    public void acceptsARequestAndListsTheNewPenPal() {
        Map<String, Object> me = me("Popular");
        Map<String, Object> anna = user("Anna Request");
        api(anna, "penfriend/apply", "userId", id(me), "validText", "Hello!");

        MyPenpalsActivity mine = start(MyPenpalsActivity.class);
        RecyclerView list = rows(mine, R.id.rv_penpals, 1);
        waitFor(() -> "1".equals(text(row(list, 0, 0), R.id.view_point)));
        row(list, 0, R.id.cl_new_penpals).performClick();

        NewFriendActivity requests = start(NewFriendActivity.class, next(mine));
        RecyclerView rows = rows(requests, R.id.rv_new_friends, 1);
        assertEquals("Anna Request", text(row(rows, 0, 0), R.id.tv_name));
        row(rows, 0, 0).performClick();
        FriendDetailActivity detail = start(FriendDetailActivity.class, next(requests));
        waitFor(() -> "Anna Request".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.bt_confirm);
        waitFor(detail::isFinishing);

        MyPenpalsActivity again = start(MyPenpalsActivity.class);
        waitFor(() -> rows(again, R.id.rv_penpals, 1).getAdapter().getItemCount() == 2);
        assertEquals("Anna Request", text(row(rows(again, R.id.rv_penpals, 2), 1, 0), R.id.tv_name));
    }
}
