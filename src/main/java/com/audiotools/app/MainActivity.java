/*
 * Runs a seven-tab screen: onCreate fills the bar with one equal-width text tab per title and
 * selects the first, and select hides the visible fragment, shows the chosen one or creates it
 * from TABS, commits at once and recolours the tabs. Titles double as fragment tags, so the
 * fragment manager is the only record of which tabs were created, while current remembers the
 * visible index.
 */
package com.audiotools.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyredex.module_first.ui.fragment.file.FileFragment;
import com.cyredex.module_first.ui.fragment.first.FirstFragment;
import com.cyredex.module_first.ui.fragment.sleep.SleepFragment;
import com.example.module_hp_yin_pin_jian_ji.fragment.HpAudioListMainFragment;
import com.example.module_lzq_daofanghome.fragment.Fragment_daofanghome;
import com.example.module_lzq_daofanghome.fragment.Fragment_jilu;
import com.example.module_lzq_daofangthree.fragment.Fragment_daofangthree;

import java.util.function.Supplier;

/** The launcher: a bottom tab bar whose tabs host the app's fragments, each created when first shown, then hidden and shown. */
public class MainActivity extends AppCompatActivity {
    /**
     * Index i names the tab, its fragment tag and TABS[i], so the two arrays must keep the same
     * length and order.
     */
    static final String[] TITLES = {"首页", "文件", "助眠", "下载", "工具", "记录", "更多"};
    @SuppressWarnings("unchecked")
    private static final Supplier<Fragment>[] TABS = new Supplier[]{
            FirstFragment::new, FileFragment::new, SleepFragment::new, HpAudioListMainFragment::new,
            Fragment_daofanghome::new, Fragment_jilu::new, Fragment_daofangthree::new};
    private LinearLayout tabBar;
    /**
     * -1 until the first select, so that call hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    void select(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment shown = getSupportFragmentManager().findFragmentByTag(TITLES[index]);
        // Example: going from 首页 (0) to 下载 (3) for the first time hides the fragment tagged 首页 and
        // adds a new HpAudioListMainFragment tagged 下载.
        if (current >= 0) transaction.hide(getSupportFragmentManager().findFragmentByTag(TITLES[current]));
        if (shown == null) transaction.add(R.id.main_container, TABS[index].get(), TITLES[index]);
        else transaction.show(shown);
        // Runs the transaction now, so a quick next tap finds the added fragment by its tag
        // instead of creating a second one.
        transaction.commitNow();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#2F6FE0") : Color.parseColor("#666666"));
        }
        current = index;
    }
}
