/*
 * Shows a user's records as two fragment pages, charge records and coin spending, in a pager that
 * cannot be swiped. The page is chosen only by tapping the title, which opens a drop-down list
 * built from the same tabTitles array. A row's position in that list is used directly as the page
 * index. onCreate binds the views with ButterKnife before initView fills the pager.
 */
package com.quasanex.app.huov7.ui;

import android.graphics.drawable.BitmapDrawable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.CoinSpendFragment;
import com.quasanex.app.huov7.ui.fragment.UserChargeRecordFragment;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserRecordDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.vp)
    SViewPager vp;

    private PopupWindow popupWindow;
    /**
     * Kept in the same order and length as tabTitles, because the adapter and the popup both map
     * index i to the same page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"充值记录", "消费记录"};

    private VpAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        // Must run before initView, which reads tvTitleName and vp.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        tvTitleName.setText(tabTitles[0]);
        // With swiping off, the title popup is the only way to change pages.
        vp.setCanScroll(false);
        vp.setCurrentItem(0);
        fragments.add(new UserChargeRecordFragment());
        fragments.add(new CoinSpendFragment());

        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
    }

    /**
     * Builds a new popup on every title tap and stores it in popupWindow so dismissPopup can close
     * it.
     */
    private void showTabPopup() {

        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values given
        // below.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_shop_tab, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_tab);
        listView.setAdapter(new ArrayAdapter(mContext, R.layout.item_shop_tab, tabTitles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissPopup();
                // The row position is the page index: tapping the second row shows
                // CoinSpendFragment, without a page animation.
                vp.setCurrentItem(position, false);
            }
        });
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Anchored under the title text and shifted 5 pixels down.
        popupWindow.showAsDropDown(tvTitleName, 0, 5);
    }

    /**
     * Does nothing when no popup has been built yet or it is already hidden.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @OnClick({R.id.iv_titleLeft, R.id.tv_titleName})
    public void onClick(View view) {
        // Ids not listed fall through to default and are ignored.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleName:
                showTabPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the screen with no extras; the activity reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserRecordDetailActivity.class));
    }
}
