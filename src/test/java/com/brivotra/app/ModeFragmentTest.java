/*
 * Covers the fragment's outcomes against the stub. Type 17 entries keep the error view hidden;
 * entries of other types alone give the no-data text and picture; a server not yet started gives
 * the failure text and picture, and retry after starting it loads the list. The last test calls
 * JsonErroMsg directly with a status-0 answer.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.mocuz.panyu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {
    private ForumStubServer stub;

    @After
    public void tearDown() throws Exception {
        // Null when a test builds no server, as the last test does.
        if (stub != null) {
            stub.stop();
        }
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForumStubServer.awaitLoaded(activity);
        return activity;
    }

    private static int picture(ErroView erroView) {
        ImageView gif = (ImageView) erroView.findViewById(R.id.erro_gif);
        // The resource id the ImageView's drawable came from, which shows the picture showGif
        // chose.
        return shadowOf(gif.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void entriesOfType17KeepTheErrorViewHidden() throws Exception {
        // The stub answers only lines whose type matches the request, so the type 3 line is left
        // out and one entry remains.
        stub = new ForumStubServer("17\t番禺生活", "3\t站务公告").start();
        ErroView erroView = (ErroView) launch().findViewById(R.id.myErroView);
        assertEquals(View.GONE, erroView.getVisibility());
    }

    @Test
    public void noEntriesShowTheNoDataMessageAndPicture() throws Exception {
        // Only type 3, so the answer is status 1 with an empty list; error_msg_5 and the no-data
        // picture, which ErroView uses only for case 4.
        stub = new ForumStubServer("3\t站务公告").start();
        MainActivity activity = launch();
        ErroView erroView = (ErroView) activity.findViewById(R.id.myErroView);
        assertEquals(View.VISIBLE, erroView.getVisibility());
        assertEquals(activity.getString(R.string.error_msg_5), erroView.getText1().getText().toString());
        assertEquals(R.drawable.erro_nodata, picture(erroView));
    }

    @Test
    public void serverDownShowsTheFailureAndRetryLoadsOnceItIsUp() throws Exception {
        // Built but not started: the proxy already points at its port, so the first request is
        // refused and stays unanswered.
        stub = new ForumStubServer("17\t番禺生活");
        MainActivity activity = launch();
        ErroView erroView = (ErroView) activity.findViewById(R.id.myErroView);
        assertEquals(View.VISIBLE, erroView.getVisibility());
        // error_msg_1 is the text JsonErroMsg gives an unanswered request.
        assertEquals(activity.getString(R.string.error_msg_1), erroView.getText1().getText().toString());
        assertEquals(R.drawable.erro_failed, picture(erroView));

        // Started before retry so the second request reaches the server.
        stub.start();
        erroView.getMyBtn().performClick();
        ForumStubServer.awaitLoaded(activity);
        assertEquals(View.GONE, erroView.getVisibility());
        // each answered request leaves the list of running ones
        ModeFragment fragment = (ModeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment.myAbstList.isEmpty());
    }

    @Test
    public void anErrorAnswerShowsTheServersMessage() throws Exception {
        // Needs no activity or server: the answer is set straight on the abst.
        Context context = RuntimeEnvironment.getApplication();
        ErroView erroView = new ErroView(context, null);
        JsonErroMsg jsonErro = new JsonErroMsg(context, erroView);

        Bbs_Type_Abst refused = new Bbs_Type_Abst(17);
        refused.setResult("{\"status\":0,\"msg\":\"版块已关闭\"}");
        // Answered but not OK, so false and the server's msg instead of error_msg_1.
        assertFalse(jsonErro.checkJson_new(refused));
        assertEquals("版块已关闭", erroView.getText1().getText().toString());
    }
}
