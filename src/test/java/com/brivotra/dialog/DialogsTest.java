/*
 * Clicks each menu dialog's buttons and checks what MainActivity then toasts, plus the strict
 * phone check. setUp builds a server it never starts, so the first list load fails and awaitLoaded
 * only waits for that failure to close the loading dialog. The phone dialog is checked for an
 * empty and a malformed number, for closing on a valid one and for filling the next dialog with
 * what was sent. The delete dialog is checked for its select flag and cancel, and the LuyinDialog
 * for its endless animation and its two buttons.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.app.ForumStubServer;
import com.brivotra.app.MainActivity;
import com.mocuz.panyu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opens each dialog from MainActivity's menu, as the app does; the forum server is down here. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private ForumStubServer stub;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // No entries and never started: requests through the proxy are refused, so the dialogs run
        // beside a failed load.
        stub = new ForumStubServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForumStubServer.awaitLoaded(activity);
    }

    @After
    public void tearDown() throws Exception {
        stub.stop();
    }

    /**
     * getLatestDialog is the most recently shown dialog, here the one this click opened.
     */
    private Dialog open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void duiHuanChecksThePhoneThenSavesAndPrefillsTheNextOne() {
        Dialog dialog = open(MainActivity.MENU_DUIHUAN);
        // Empty phone: a toast, and the dialog stays open.
        dialog.findViewById(R.id.dh_submit).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dh_telnum)).setText("12345678901");
        dialog.findViewById(R.id.dh_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dh_telnum)).setText("13800138000");
        ((EditText) dialog.findViewById(R.id.dh_adress)).setText("番禺区市桥街1号");
        // A valid number closes the dialog, and yes_click(telNum, adress) toasts both values after
        // "yes_click: ".
        dialog.findViewById(R.id.dh_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("yes_click: 13800138000 番禺区市桥街1号", ShadowToast.getTextOfLatestToast());

        // A new dialog instance shows the values just submitted, so they outlive the first dialog
        // object.
        Dialog next = open(MainActivity.MENU_DUIHUAN);
        assertEquals("13800138000", text(next, R.id.dh_telnum));
        assertEquals("番禺区市桥街1号", text(next, R.id.dh_adress));
        // dh_close just closes, with no check of the fields.
        next.findViewById(R.id.dh_close).performClick();
        assertFalse(next.isShowing());
    }

    @Test
    public void delApkHandsBackTheSelectFlagOrCancel() {
        Dialog dialog = open(MainActivity.MENU_DELAPK);
        assertEquals("删除安装包", text(dialog, R.id.msg_title));
        assertEquals("删除", text(dialog, R.id.ye_btn));
        // Without touching msg_select, the flag handed to yes_btn is "0".
        dialog.findViewById(R.id.ye_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("yes_btn: 0", ShadowToast.getTextOfLatestToast());

        dialog = open(MainActivity.MENU_DELAPK);
        // One tap on msg_select sets msg_img's background to game_select and the flag to "1".
        dialog.findViewById(R.id.msg_select).performClick();
        assertEquals(R.drawable.game_select,
                shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId());
        dialog.findViewById(R.id.ye_btn).performClick();
        assertEquals("yes_btn: 1", ShadowToast.getTextOfLatestToast());

        dialog = open(MainActivity.MENU_DELAPK);
        // Cancel passes an empty string to no_btn, so the toast ends right after "no_btn: ".
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("no_btn: ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void luyinTurnsUntilDoneOrCancel() {
        Dialog dialog = open(MainActivity.MENU_LUYIN);
        // The animation set on runView repeats without end while the dialog is open.
        Animation turning = dialog.findViewById(R.id.runView).getAnimation();
        assertEquals(Animation.INFINITE, turning.getRepeatCount());
        // sayEnd closes the dialog, clears runView's animation and reports yes_click().
        dialog.findViewById(R.id.sayEnd).performClick();
        assertFalse(dialog.isShowing());
        assertNull(dialog.findViewById(R.id.runView).getAnimation());
        assertEquals("yes_click", ShadowToast.getTextOfLatestToast());

        dialog = open(MainActivity.MENU_LUYIN);
        // sayCancle closes without yes_click and reports no_click() instead.
        dialog.findViewById(R.id.sayCancle).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("no_click", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkPhoneNumStrictTakesOnlyMainlandMobileNumbers() {
        // 138 passes through 3\d and 199 through 9[0-35-9]; the anchors demand exactly 11 digits,
        // which the 10 and 12 digit cases check.
        assertTrue(Util.checkPhoneNumStrict("13800138000"));
        assertTrue(Util.checkPhoneNumStrict("19912345678"));
        assertFalse(Util.checkPhoneNumStrict("12345678901")); // no carrier starts 12
        assertFalse(Util.checkPhoneNumStrict("1380013800")); // 10 digits
        assertFalse(Util.checkPhoneNumStrict("138001380001")); // 12 digits
        assertFalse(Util.checkPhoneNumStrict("23800138000")); // not starting with 1
        assertFalse(Util.checkPhoneNumStrict("1380013800a"));
        // null gives false before any matcher is made.
        assertFalse(Util.checkPhoneNumStrict(null));
    }
}
