/*
 * Shows a game's rebate description, its VIP description and up to three server openings, with
 * links to the full server list and to the rebate application screen. The game id comes from the
 * arguments. Everything displayed comes from bindGame, which the host calls with a GameBean and
 * which also stores that bean for the apply button. bindGame only fills the views once they are
 * bound; a call made before that stores the bean but changes nothing on screen.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.view.StartServerView;
import com.quasanex.app.huov7.view.TextViewExpandableAnimation;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.liang530.log.T;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RebateIntroduceFragment extends AutoLazyFragment {


    @BindView(R.id.ll_rebate_introduce)
    LinearLayout llRebateIntroduce;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;
    @BindView(R.id.tv_more_server)
    TextView tvMoreServer;
    @BindView(R.id.expend_tv_vip)
    TextViewExpandableAnimation expendTvVip;
    @BindView(R.id.expend_tv_introduce)
    TextViewExpandableAnimation expendTvIntroduce;
    @BindView(R.id.tv_fanli_shenqing)
    TextView tvFanliShenqing;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.rl_load_empty)
    RelativeLayout rl_load_empty;
    /**
     * Read from the arguments in initView and used only to open the full server list.
     */
    private String gameId = null;
    private String gameName = null;
    private String condition=null;

    public static RebateIntroduceFragment newInstance(String gameId) {
        RebateIntroduceFragment fragment = new RebateIntroduceFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_rebate_introduce);
        initView();
    }

    /**
     * Set by bindGame. The apply button reads it, so bindGame must have been called with a game
     * before that button is tapped.
     */
    private GameBean gameBean;

    public void bindGame(GameBean gameBean) {
        this.gameBean = gameBean;
        // gameBean is used before any check, so a null argument throws here.
        gameName = gameBean.getGamename();
        condition = gameBean.getCondition() + "";
        // If the views are not bound yet or there is no game name, the stored values are kept and
        // the screen is left as it is.
        if (expendTvVip == null || expendTvIntroduce == null || gameName == null) {
            return;
        }
        //为空部分布局显示
        if(!TextUtils.isEmpty(gameBean.getRebate_description())||!TextUtils.isEmpty(gameBean.getVip_description())||(gameBean.getSerlist()!=null&&gameBean.getSerlist().size()!=0)){
            // The empty placeholder shows only when both descriptions are empty and the server
            // list is empty; any one of them hides it.
            rl_load_empty.setVisibility(View.GONE);
        }else{
            rl_load_empty.setVisibility(View.VISIBLE);
        }
        llRebateIntroduce.setVisibility(TextUtils.isEmpty(gameBean.getRebate_description()) ? View.GONE:View.VISIBLE);
        llVip.setVisibility(TextUtils.isEmpty(gameBean.getVip_description()) ? View.GONE:View.VISIBLE);
        expendTvVip.setText(gameBean.getVip_description());
        expendTvIntroduce.setText(gameBean.getRebate_description());
        // The apply button follows the rebate description: no description, no button.
        if(TextUtils.isEmpty(gameBean.getRebate_description())){
            tvFanliShenqing.setVisibility(View.GONE);
        }else{
            tvFanliShenqing.setVisibility(View.VISIBLE);
        }
        if(gameBean.getSerlist()!=null&&gameBean.getSerlist().size()>0){
            llServerInfo.setVisibility(View.VISIBLE);
            // Cleared before refilling so that a second bindGame does not add duplicate entries.
            llServerLine.removeAllViews();
            int mCount = 0;
            for (StartServerInfo info : gameBean.getSerlist()) {
                // Stops after three entries; return ends bindGame itself, and nothing follows the
                // loop.
                if(mCount==3){
                    return;
                }
                // starttime holds seconds as a decimal string and is multiplied by 1000 for Date's
                // milliseconds, so "90" becomes 90000 ms. A non-numeric value makes parseLong
                // throw.
                String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(info.getStarttime()) * 1000));
                llServerLine.addView(new StartServerView(mContext,time, info.getSername()));
                mCount++;
            }
        }else{
            llServerInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", null);
        }
        // Stays hidden until bindGame decides whether there is anything to show.
        rl_load_empty.setVisibility(View.GONE);

    }
    @OnClick(R.id.tv_more_server)
    public void onClick() {
        CommentFragmentActivity.start(mContext, CommentFragmentActivity.TYPE_SERVER, gameId);
    }
    @OnClick(R.id.tv_fanli_shenqing)
    public void fanliShenqing(){
        // Only logged-in users can apply. The application screen receives the username from the
        // last login.
        if (AppLoginControl.isLoggedIn()) {
            ApplyRebateActivity.start(mContext,gameBean.getGameid(), gameBean.getGamename(), UserLoginInfodao.getInstance(mContext).getLastLoginInfo().username);
        } else {
            T.showShort(mContext,"亲，请登录再试~");
        }
    }
}
