package com.torvato.module_user;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Stand-in for the member centre. Membership is a billing service, which is not rebuilt here: this screen only
 * says that the user is not a member. It offers nothing to buy and never grants membership.
 */
@Route(path = "/user/route/ModuleUserMemberCenterActivity")
public class ModuleUserMemberCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(18);
        message.setText("会员中心\n\n您还不是会员");
        setContentView(message);
    }
}
