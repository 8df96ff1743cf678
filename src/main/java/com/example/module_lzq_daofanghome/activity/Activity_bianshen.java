/*
 * Hosts Fragment_yinpinbianjitwo in the fl_bianshen container and adds a back button that closes
 * the screen. Because replace is used, any fragment already in the container is swapped out, so
 * the container holds one instance.
 */
package com.example.module_lzq_daofanghome.activity;

import com.example.module_lzq_daofanghome.R;
import com.example.module_lzq_daofanghome.databinding.ActivityBianshenLayoutBinding;
import com.example.module_lzq_daofanghome.fragment.Fragment_yinpinbianjitwo;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class Activity_bianshen extends BaseMvvmActivity<ActivityBianshenLayoutBinding, BaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_bianshen_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        onclick();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_bianshen, new Fragment_yinpinbianjitwo()).commit();
    }

    private void onclick() {
        binding.ivBianshenBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
