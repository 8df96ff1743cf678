/*
 * Starts a local VideoServer over files under stubs/video and points the video.base.url property
 * at it for the whole class. Each test opens the tutorial screen with a bVid extra and polls with
 * real sleeps and looper drains, since the lookup completes later than setup. It then inspects the
 * VideoView shadow and the video list, or the toast when the lookup fails.
 */
package com.torvato.module_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.VideoServer;

/** The tutorial screen asks the video stand-in for a bVid, plays its stream and lists the videos. */
@RunWith(RobolectricTestRunner.class)
public class BilibiliVideoList1ActivityTest {
    private static VideoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Expectations below are built from baseUrl(), so they hold whatever port the server ends
        // up on.
        server = new VideoServer(new File("stubs/video"), 0);
        System.setProperty("video.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static BilibiliVideoList1Activity open(String bVid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BilibiliVideoList1Activity.class).putExtra("bVid", bVid);
        return Robolectric.buildActivity(BilibiliVideoList1Activity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 200 rounds of 25 ms, about 5 s; the assertions that follow then
        // report what is missing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void knownBVidPlaysItsStreamListsTheVideosAndATapSwitches() throws Exception {
        BilibiliVideoList1Activity activity = open("BV1KR4y1n7AM");
        RecyclerView list = activity.findViewById(R.id.video_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ShadowVideoView player = shadowOf((VideoView) activity.findViewById(R.id.player));
        // The known bVid must map to its own mp4 under the server's files path, and playback must
        // already be started.
        assertEquals(server.baseUrl() + "/files/BV1KR4y1n7AM.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(6, list.getAdapter().getItemCount());

        // Measuring and laying out at 480×800 makes the RecyclerView bind rows, so a view holder
        // for position 1 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("00:02", ((TextView) second.findViewById(R.id.video_time)).getText().toString());
        // A tap on the second row must switch the player to that row's own mp4.
        second.performClick();
        assertEquals(server.baseUrl() + "/files/BV14W411P7YW.mp4", player.getVideoURIString());
    }

    @Test
    public void unknownBVidShowsAMessage() throws Exception {
        BilibiliVideoList1Activity activity = open("BV0000000000");
        // An unknown id must lead to a toast only: the wait watches for any toast, and the player
        // must have no URI set.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((VideoView) activity.findViewById(R.id.player)).getVideoURIString());
    }
}
