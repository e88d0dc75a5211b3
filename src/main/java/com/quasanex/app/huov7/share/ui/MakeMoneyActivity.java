/*
 * A bare frame activity whose only content is MainMakeMoneyFragment, placed into the fl container
 * on creation; start() launches it with no extras.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.MainMakeMoneyFragment;

/**
 * 邀请好友赚平台币
 */
public class MakeMoneyActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // replace keeps a single fragment in fl even when onCreate runs again after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, MainMakeMoneyFragment.newInstance()).commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MakeMoneyActivity.class));
    }
}
