/*
 * Full run of the activity against the stub with one entry of type 17: the forum list loads and
 * leaves the error view hidden, then each menu item shows its dialog, and the LuyinDialog's end
 * button hands yes_click back to the activity's toast.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brivotra.dialog.DuiHuanDialog;
import com.brivotra.dialog.Game_DelApk_Dialog;
import com.brivotra.dialog.LuyinDialog;
import com.mocuz.panyu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ForumStubServer stub;

    @Before
    public void setUp() throws Exception {
        // One type 17 entry, the type the fragment's list shows, so the list answer is OK and
        // non-empty.
        stub = new ForumStubServer("17\t番禺生活").start();
    }

    @After
    public void tearDown() throws Exception {
        stub.stop();
    }

    @Test
    public void showsTheForumListAndItsMenuOpensEachDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup has already started the load; waiting for the loading dialog to close lets the
        // checks below see its result.
        ForumStubServer.awaitLoaded(activity);
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof ModeFragment);
        // Hidden error view means the answer was OK and had entries.
        assertEquals(View.GONE, activity.findViewById(R.id.myErroView).getVisibility());

        shadowOf(activity).clickMenuItem(MainActivity.MENU_DUIHUAN);
        // getLatestDialog is the most recently shown dialog, so this also checks that the menu
        // click showed it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DuiHuanDialog);
        shadowOf(activity).clickMenuItem(MainActivity.MENU_DELAPK);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Game_DelApk_Dialog);
        shadowOf(activity).clickMenuItem(MainActivity.MENU_LUYIN);
        LuyinDialog luyin = (LuyinDialog) ShadowDialog.getLatestDialog();
        assertTrue(luyin.isShowing());
        // Ends the dialog, which reports yes_click() to the activity.
        luyin.findViewById(R.id.sayEnd).performClick();
        assertEquals("yes_click", ShadowToast.getTextOfLatestToast());
    }
}
