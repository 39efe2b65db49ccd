/*
 * Tests that the Mine screens and the server refuse bad input. Each test signs in a user through
 * the base helpers, starts a screen, types and clicks, and asserts the toast shown. It then reads
 * the user map the helpers returned to check that nothing was saved.
 */
package com.elteza.penpals.mine;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.mine.activity.UserInfoActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the Mine jobs rest on: what the screens and the server refuse. */
public class MineRulesTest extends MineTest {

    @Test
    public void anAddressNeedsARegion() {
        Map<String, Object> ann = me("Ann");
        AddressAddActivity add = start(AddressAddActivity.class);
        type(add, R.id.et_detail_address, "1 Park Road");
        click(add, R.id.tv_save);
        // Only the detail address was typed and no region was picked, so saving shows this toast
        // and adds no address.
        assertEquals("请选择所在地区", toast());
        assertTrue(mine().addressesOf(ann).isEmpty());
    }

    @Test
    public void aShortIntroductionIsRefused() {
        Map<String, Object> ann = me("Ann");
        IntroductionAddActivity edit = start(IntroductionAddActivity.class);
        type(edit, R.id.et_introduction, "Hi there");
        click(edit, R.id.tv_confirm);
        // "Hi there" is eight characters long. The expected toast is the min-length string with
        // "(9)" appended.
        assertEquals(edit.getString(R.string.content_min_length) + "(9)", toast());
        assertNull(ann.get("introText"));
    }

    @Test
    public void aShortenedIntroductionIsRefusedWhenSavedOnLeaving() {
        Map<String, Object> ann = user("Ann");
        ann.put("interestList", List.of());
        signIn(ann);
        // The intro is created through the API first, so the edit screen opens on existing text
        // that must survive the refused save.
        api(ann, "mine/createIntro", "introText", "I collect stamps from the sea", "ossImages", "");
        MyIntroActivity intro = start(MyIntroActivity.class);
        waitForText(intro, R.id.tv_introduction, "I collect stamps from the sea");
        click(intro, R.id.tv_edit);
        // The edit screen is started with the intent that the intro screen asked for when tv_edit
        // was clicked.
        IntroductionAddActivity edit = start(IntroductionAddActivity.class, next(intro));
        type(edit, R.id.et_introduction, "Hi there");
        edit.back();
        // Leaving the screen raises a dialog. Its positive button tries to save the shortened
        // text, and the same length rule applies as on confirm.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(edit.getString(R.string.content_min_length) + "(9)", toast());
        assertEquals("I collect stamps from the sea", ann.get("introText"));
    }

    @Test
    public void profileFieldsStayLockedWhileTheAppForbidsEditing() {
        Map<String, Object> ann = me("Ann");
        // This overrides the true value the base @Before sets. It must come before the screen
        // starts so the screen reads it.
        MyApplication.configBean.setInfoModify(false);
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.cl_sex);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof OptionPicker));
        // Sex stays "0", the value user() gave it, and no OptionPicker dialog was shown.
        assertEquals("0", String.valueOf(ann.get("sex")));
    }
}
