/*
 * Checks that AllowPermissionUseCase.useGallery runs its callback only when the gallery
 * permissions are held. One test grants the three READ_MEDIA permissions up front; the other lets
 * the request reach the system and answers it with every permission denied. The runs field counts
 * callback calls.
 */
package com.torvato.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AllowPermissionUseCaseTest {
    private static final String[] GALLERY = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    /**
     * JUnit makes a new instance for each test, so runs starts at 0 every time.
     */
    private int runs;

    private AppCompatActivity activity() {
        // An AppCompat theme has to be on the application before an AppCompatActivity is created,
        // or its setup rejects the theme.
        RuntimeEnvironment.getApplication().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void callbackRunsWhenTheGalleryIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GALLERY);
        AllowPermissionUseCase.useGallery(activity(), "媒体库", "请开启必要权限", () -> { runs++; return null; });
        // The callback may be posted, so the looper is drained before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs);
    }

    @Test
    public void callbackDoesNotRunWhenTheUserDenies() {
        AppCompatActivity activity = activity();
        AllowPermissionUseCase.useGallery(activity, "媒体库", "请开启必要权限", () -> { runs++; return null; });
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system was asked", request);
        // One denial per permission asked for, sent with the request's own code and list so the
        // activity treats it as the answer.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs);
    }
}
