package com.elteza.penpals.find;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.AppTest;
import com.elteza.penpals.utils.SPObjectSaveUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.FindHandler;

/** Base of the Discover tests: members made on the server stand-in, the screens' own views clicked and read. */
abstract class FindTest extends AppTest {

    /** A new member with a full profile (intro, address), signed in on the server. */
    static Map<String, Object> user(String penName) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("penName", penName);
        fields.put("penNo", "P" + penName);
        fields.put("sex", "0");
        fields.put("age", "25");
        fields.put("zodiac", "1");
        fields.put("constellation", "1");
        fields.put("interestList", new ArrayList<>());
        fields.put("introText", "Hi, I am " + penName);
        fields.put("address", true);
        Map<String, Object> u = server.store.newUser(fields);
        server.store.signIn(id(u));
        return u;
    }

    /** A member signed in on the app, the way the log-in screens store it. */
    static Map<String, Object> me(String penName) {
        Map<String, Object> u = user(penName);
        SPObjectSaveUtil.saveObject(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** Makes a and b pen pals, as the pen-pal part keeps them. */
    @SuppressWarnings("unchecked")
    static void penpals(Map<String, Object> a, Map<String, Object> b) {
        ((List<String>) a.computeIfAbsent("penpals", k -> new ArrayList<>())).add(id(b));
        ((List<String>) b.computeIfAbsent("penpals", k -> new ArrayList<>())).add(id(a));
    }

    /** The user comments on what body names (type "1": an RR), or replies in the thread of commentId. */
    static String comment(Map<String, Object> u, String body, String commentId, String content, String toUserId) {
        api(u, "comment/comment", "type", "1", "body", body, "commentId", commentId, "content", content, "designatedUserId", toUserId);
        List<Map<String, Object>> all = find().comments;
        return (String) all.get(all.size() - 1).get("id");
    }

    static FindHandler find() {
        return FindHandler.of(server);
    }

    /** Waits until the list holds at least n items, laid out. */
    static RecyclerView rows(View root, int id, int n) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= n);
        return list;
    }

    static RecyclerView rows(Activity a, int id, int n) {
        return rows(a.getWindow().getDecorView(), id, n);
    }

    /** The view with this id in the row of the list's item at the position (0: the row itself). */
    protected static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        View row = list.findViewHolderForAdapterPosition(header + position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Clicks the positive button of the dialog that shows last (an AlertDialog of android or androidx). */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        idle();
    }
}
