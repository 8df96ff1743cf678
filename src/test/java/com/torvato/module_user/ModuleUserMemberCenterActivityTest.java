package com.torvato.module_user;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleUserMemberCenterActivityTest {
    @Test
    public void saysTheUserIsNotAMember() {
        ModuleUserMemberCenterActivity activity = Robolectric.buildActivity(ModuleUserMemberCenterActivity.class).setup().get();
        TextView message = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().contains("不是会员"));
    }
}
