package com.example.module_hp_yin_pin_jian_ji.activity;

import com.cyredex.module_first.ui.activity.play.PlayActivity;

/** Plays the file of the "audioFileUrl" extra: module_first's player, opened from the Downloads list. */
public class HpYpjjPlayActivity extends PlayActivity {
}
