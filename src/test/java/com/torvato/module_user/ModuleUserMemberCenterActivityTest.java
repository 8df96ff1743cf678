/*
 * Navigates to the member center by its ARouter path, checks that the started intent names
 * ModuleUserMemberCenterActivity, then builds that activity and reads the first child of its
 * content view, which must hold the not-a-member message.
 */
package com.torvato.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleUserMemberCenterActivityTest {
    @Test
    public void memberButtonRouteShowsNotAMember() {
        // As the member button navigates, with this test's Application: ARouter, set up once per JVM, keeps the first one's.
        ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation(RuntimeEnvironment.getApplication());
        // ARouter starts the activity from the application, so the intent is read from the
        // application shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModuleUserMemberCenterActivity.class.getName(), started.getComponent().getClassName());
        ModuleUserMemberCenterActivity activity = Robolectric.buildActivity(ModuleUserMemberCenterActivity.class, started).setup().get();
        // The cast assumes the screen's first content child is a TextView and fails if that
        // changes.
        TextView message = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().contains("您还不是会员"));
    }
}
