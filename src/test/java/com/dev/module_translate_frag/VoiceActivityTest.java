/*
 * Tests the text mode of VoiceActivity against a local HTTP endpoint whose address reaches the app
 * through translate.base.url, set in openTextMode and cleared after each test. One test runs
 * TranslateServer and checks the returned translation. Another binds a bare ServerSocket that
 * never answers and shows that empty input opens no connection. The last compares both language
 * dialogs with the groups that LauncherKt defines. openLanguageList taps a language view and
 * returns the ExpandableListView of the dialog that opens.
 */
package com.dev.module_translate_frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dev.module_translate_frag.data.LauncherKt;
import com.dev.module_translate_frag.home.activity.VoiceActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import standin.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    @After
    public void clearBaseUrl() {
        System.clearProperty("translate.base.url");
    }

    /**
     * The property must be set before setup, since the activity is created inside this call; the
     * intent carries type=wenzi, the extra this helper uses for text mode.
     */
    private static VoiceActivity openTextMode(int port) {
        System.setProperty("translate.base.url", "http://127.0.0.1:" + port + "/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceActivity.class).putExtra("type", "wenzi");
        return Robolectric.buildActivity(VoiceActivity.class, intent).setup().get();
    }

    private static ExpandableListView openLanguageList(VoiceActivity activity, int languageViewId) {
        activity.findViewById(languageViewId).performClick();
        // The latest dialog is the one the click just opened.
        return ShadowDialog.getLatestDialog().findViewById(R.id.translate_language_list);
    }

    @Test
    public void chineseTextComesBackInEnglishFromTheStandIn() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        HttpServer server = TranslateServer.start(0);
        try {
            VoiceActivity activity = openTextMode(server.getAddress().getPort());
            ExpandableListView list = openLanguageList(activity, R.id.translate_from);
            // Child 1 of group 0 is turned into a packed position, then into the flat position the
            // list view clicks by.
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
            assertEquals("中文(简体)", ((TextView) activity.findViewById(R.id.translate_from)).getText().toString());
            ((EditText) activity.findViewById(R.id.translate_input)).setText("你好世界");
            activity.findViewById(R.id.translate_button).performClick();
            TextView result = activity.findViewById(R.id.translate_result);
            // Up to 100 rounds of 50 ms, about 5 s, wait for the HTTP reply, idling the looper so
            // a result posted from a worker reaches the view.
            for (int i = 0; i < 100 && result.getText().length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("hello world", result.getText().toString());
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void emptyTextShowsTheMessageAndSendsNoRequest() throws Exception {
        // With backlog 1, a connection attempt would wait in the queue and accept would return it;
        // a timeout after 1 s shows that none came.
        try (ServerSocket service = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            VoiceActivity activity = openTextMode(service.getLocalPort());
            activity.findViewById(R.id.translate_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.translate_empty), ShadowToast.getTextOfLatestToast());
            service.setSoTimeout(1000);
            assertThrows(SocketTimeoutException.class, service::accept);
        }
    }

    @Test
    public void languageListsShowTheGroupsOfLauncher() {
        List<Pair<String, List<Triple<String, String, Integer>>>> groups = LauncherKt.getTranslation_character();
        // No server runs here; the port only fills the property, since this test only opens
        // dialogs.
        VoiceActivity activity = openTextMode(TranslateServer.DEFAULT_PORT);
        for (int languageViewId : new int[]{R.id.translate_from, R.id.translate_to}) {
            ExpandableListAdapter adapter = openLanguageList(activity, languageViewId).getExpandableListAdapter();
            assertEquals(groups.size(), adapter.getGroupCount());
            for (int g = 0; g < groups.size(); g++) {
                // The adapter's groups are maps whose name key holds the group title.
                assertEquals(groups.get(g).getFirst(), ((Map<?, ?>) adapter.getGroup(g)).get("name"));
                List<Triple<String, String, Integer>> languages = groups.get(g).getSecond();
                // "auto" (first of the common group) is offered as a source language only
                int skipped = g == 0 && languageViewId == R.id.translate_to ? 1 : 0;
                // Example: if group 0 has N languages, the target dialog must show N - 1 and the
                // source dialog N.
                assertEquals(languages.size() - skipped, adapter.getChildrenCount(g));
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    // The index is shifted by skipped, so target child c matches language c + 1 of
                    // group 0.
                    assertEquals(languages.get(c + skipped).getFirst(), ((Map<?, ?>) adapter.getChild(g, c)).get("name"));
                }
            }
        }
    }
}
