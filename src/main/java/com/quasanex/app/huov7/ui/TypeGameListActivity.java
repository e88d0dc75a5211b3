/*
 * Shows a paged game list for one category. The launching Intent can carry a title, a category id
 * and an optional list of subcategories. initView turns that list into one GameListFragment per
 * subcategory, shown under a tab strip; without subcategories it builds a single fragment for the
 * category id and hides the tabs. The fragments are hosted in a view pager. start builds the
 * Intent with the same extra keys that initView reads.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;
import com.quasanex.app.huov7.view.MSlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 类型游戏列表
 */
public class TypeGameListActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tab)
    MSlidingTabLayout tab;
    @BindView(R.id.vp_games)
    SViewPager vpGames;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;

    private Items items = new Items();

    private ArrayList<GameClassifyListModel.GameClassify> subClassifies;

    private String typeId;
    private String specialId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_game_list);
        // Binding has to follow setContentView so the ids resolve against this layout, and it has
        // to precede initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The single blank title covers the no-subcategory case, where getPageTitle(0) still needs an
     * entry even though the tab strip is hidden.
     */
    private String[] tabTitles = {" "};
    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        // This default stays only when the Intent is absent or its "title" extra is null or empty.
        tvTitleName.setText("游戏列表");
        Intent intent = getIntent();
        if(intent != null){
            String  title = intent.getStringExtra("title");
            if(!TextUtils.isEmpty(title)){
                tvTitleName.setText(title);
            }
            specialId = intent.getStringExtra("special_id");
            typeId = intent.getStringExtra("typeId");
            subClassifies = intent.getParcelableArrayListExtra("subClassify");
        }

        // Titles and fragments are filled in the same loop, so index i of both always refers to
        // the same subcategory. For example, three subcategories give three titles, three
        // fragments and an adapter count of 3.
        if(subClassifies != null && subClassifies.size() > 0){
            tabTitles = new String[subClassifies.size()];
            for (int i = 0; i < subClassifies.size(); i++) {
                tabTitles[i] = subClassifies.get(i).getTypename();
                fragments.add(GameListFragment.newInstance(false, false, 0, 0, 0, 0, 0, subClassifies.get(i).getTypeid(),subClassifies.get(i).getTypename()));
            }
        }else{
            tab.setVisibility(View.GONE);
            // typeId is null here when the Intent lacked the "typeId" extra, and that null is
            // passed on as is.
            fragments.add(GameListFragment.newInstance(false, false, 0, 0, 0, 0, 0, typeId));
        }

        // Pages within three positions of the current one stay loaded. With four or fewer tabs,
        // swiping never recreates a fragment.
        vpGames.setOffscreenPageLimit(3);
        FragmentPagerAdapter vpAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // The pager asks for a position only when its fragment manager has no fragment for
                // it yet, so the prebuilt list instance is attached once.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        vpGames.setAdapter(vpAdapter);
        // The tab strip is linked after the adapter is set so it can read the page count and
        // titles.
        tab.setViewPager(vpGames);

    }


    /**
     * subClassify may be null or empty, which selects the single-list layout in initView.
     */
    public static void start(Context context,String title,String typeId, ArrayList<GameClassifyListModel.GameClassify> subClassify){
        Intent intent = new Intent(context,TypeGameListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("typeId",typeId);
        intent.putParcelableArrayListExtra("subClassify",subClassify);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the right-hand title text both just close this screen.
            case R.id.iv_titleLeft:
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }
}
