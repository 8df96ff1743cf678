package com.audiotools.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyredex.module_first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The compiled resource table gives the hand-written R.java ids to the resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void layoutOfTheFirstCommitInflatesByItsRJavaId() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_format, null);
        assertEquals(R.id.item_ge_shi_ll, root.getId());
        assertTrue(root.findViewById(R.id.name) instanceof TextView);
        assertEquals("layout/item_format", RuntimeEnvironment.getApplication().getResources().getResourceName(R.layout.item_format).split(":")[1]);
    }
}
