/*
 * Checks the sleep tab of module_first against a local SleepMusicServer whose address reaches the
 * app through the sleep.base.url system property. Each test starts the server after device(),
 * points the property at it or at a path it does not serve, hosts SleepFragment, and waits for the
 * network result to reach the list. Tracks and detail grids are opened from the intents the
 * screens record, so the started screens get the same extras. tearDown closes the server and
 * clears the property, so no later test inherits the address.
 */
package com.cyredex.module_first

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.module_first.FirstTestKit.device
import com.cyredex.module_first.FirstTestKit.tapInRow
import com.cyredex.module_first.FirstTestKit.waitFor
import com.cyredex.module_first.ui.activity.play.PlayActivity
import com.cyredex.module_first.ui.activity.sleep.SleepDetailsActivity
import com.cyredex.module_first.ui.fragment.sleep.SleepFragment
import com.cyredex.module_first.view.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SleepMusicServer

/** The sleep tab, fed by the stand-in catalogue server. */
@RunWith(RobolectricTestRunner::class)
class SleepMusicTest {
    /**
     * lateinit because the server starts fresh in setUp for every test.
     */
    private lateinit var server: SleepMusicServer

    @Before
    fun setUp() {
        device()
        server = SleepMusicServer.start()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("sleep.base.url")
    }

    @Test
    fun catalogueFillsTheListAndTracksOpenThePlayer() {
        // Set before the fragment exists, so its catalogue request goes to this server.
        System.setProperty("sleep.base.url", server.baseUrl())
        val home = FirstTestKit.host(SleepFragment())
        val list = home.findViewById<RecyclerView>(R.id.sleep_list)
        // The server's catalogue must give two rows; the network reply arrives off the main
        // thread, hence the polling.
        waitFor("the catalogue") { list.adapter!!.itemCount == 2 }
        // The third entry of row 0 must open that row's third track, rain_storm.mp3 under the
        // server's media path.
        tapInRow(list, 0, R.id.item_sleep_layout3)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            listOf("雨声", "细雨", "雷雨"),
            listOf(R.id.item_sleep_tv, R.id.item_sleep_tv2, R.id.item_sleep_tv3).map { row.findViewById<TextView>(it).text.toString() }
        )
        val track = shadowOf(home).nextStartedActivity
        assertEquals(server.baseUrl() + "media/rain_storm.mp3", track.getStringExtra("audioFileUrl"))
        // Built from the recorded intent, so the player gets the same audioFileUrl extra.
        val player = Robolectric.buildActivity(PlayActivity::class.java, track).setup().get()
        // 00:02 comes from device()'s provider, which runs ffprobe on the served URL, so the
        // player shows the real length of the served file.
        assertEquals("00:02", player.findViewById<TextView>(R.id.hp_ypjj_ti_qu_time2).text)

        // Tapping row 1 as a whole (sleep_layout) must open SleepDetailsActivity for that row.
        tapInRow(list, 1, R.id.sleep_layout)
        val grid = Robolectric.buildActivity(SleepDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val cells = grid.findViewById<RecyclerView>(R.id.sleep_details_list)
        assertEquals(2, cells.adapter!!.itemCount)
        // Cell 1 of the grid must open creek.mp3.
        tapInRow(cells, 1, R.id.item_sleep_layout2)
        assertEquals(server.baseUrl() + "media/creek.mp3", shadowOf(grid).nextStartedActivity.getStringExtra("audioFileUrl"))
    }

    @Test
    fun serverErrorLeavesAnEmptyListAndClosesTheLoadingDialog() {
        // Points requests at a path the server does not serve, to drive the error path.
        System.setProperty("sleep.base.url", server.baseUrl() + "missing/")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = false
        // Registered before the fragment is added, so a LoadingDialog that is shown and dismissed
        // during the failed load is still seen.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                // The flag stays true once any LoadingDialog has detached.
                closed = closed || f is LoadingDialog
            }
        }, false)
        val home = FirstTestKit.host(SleepFragment(), activity)
        waitFor("the loading dialog to close") { closed }
        // The failed load must leave the adapter with no rows.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.sleep_list).adapter!!.itemCount)
    }
}
