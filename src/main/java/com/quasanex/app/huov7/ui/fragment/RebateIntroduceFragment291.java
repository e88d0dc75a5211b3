/*
 * Variant of the rebate introduction page in which the two descriptions sit in plain TextViews
 * that expand and collapse, and the apply button also depends on the game's rebate type. bindGame
 * stores the GameBean and skips all view work until the views are bound. It then sets the empty
 * placeholder, the sections, up to three server openings and the two texts. Taps on a description
 * or its label go through onClick(View) to toggleExpand, which uses the label's text as the
 * expanded or collapsed state. The apply handler relies on bindGame having stored a game.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasanex.app.huov7.update.UpdateVersionDialog;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.ViewUtil;
import com.quasanex.app.huov7.view.StartServerView;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RebateIntroduceFragment291 extends AutoLazyFragment {


    @BindView(R.id.ll_rebate_introduce)
    LinearLayout llRebateIntroduce;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;
    @BindView(R.id.tv_more_server)
    TextView tvMoreServer;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_more_introduce)
    TextView tvMoreIntroduce;
    @BindView(R.id.tv_fanli_shenqing)
    TextView tvFanliShenqing;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.rl_load_empty)
    RelativeLayout rl_load_empty;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_more_vip)
    TextView tvMoreVip;
    @BindView(R.id.refresh)
    TextView refresh;
    private String gameId = null;
    private String gameName = null;
    private String condition=null;

    public static RebateIntroduceFragment291 newInstance(String gameId) {
        RebateIntroduceFragment291 fragment = new RebateIntroduceFragment291();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_rebate_introduce_291);
        initView();
    }

    /**
     * Set by bindGame and read by fanliShenqing for the game id, name and rebate type.
     */
    private GameBean gameBean;

    public void bindGame(GameBean gameBean) {
        this.gameBean = gameBean;
        gameName = gameBean.getGamename();
        condition = gameBean.getCondition() + "";
        // If the views are not bound yet or there is no game name, the bean is kept but nothing on
        // screen changes.
        if (tvVip == null || tvIntroduce == null || gameName == null) {
            return;
        }
        //为空部分布局显示
        if(!TextUtils.isEmpty(gameBean.getRebate_description())||!TextUtils.isEmpty(gameBean.getVip_description())||(gameBean.getSerlist()!=null&&gameBean.getSerlist().size()!=0)){
            // The placeholder is hidden when either description or at least one server entry
            // exists.
            rl_load_empty.setVisibility(View.GONE);
        }else{
            rl_load_empty.setVisibility(View.VISIBLE);
        }
        llRebateIntroduce.setVisibility(TextUtils.isEmpty(gameBean.getRebate_description()) ? View.GONE:View.VISIBLE);
        llVip.setVisibility(TextUtils.isEmpty(gameBean.getVip_description()) ? View.GONE:View.VISIBLE);
        // First decision on the apply button, based on the description; the rebate type check at
        // the end can still hide it.
        if(TextUtils.isEmpty(gameBean.getRebate_description())){
            tvFanliShenqing.setVisibility(View.GONE);
        }else{
            tvFanliShenqing.setVisibility(View.VISIBLE);
        }
        if(gameBean.getSerlist()!=null&&gameBean.getSerlist().size()>0){
            llServerInfo.setVisibility(View.VISIBLE);
            // Cleared before refilling so that repeated bindGame calls do not stack entries.
            llServerLine.removeAllViews();
            int mCount = 0;
            for (StartServerInfo info : gameBean.getSerlist()) {
                // Caps the list at three entries. break, unlike return, lets the text and rebate
                // type steps below still run.
                if(mCount==3){
                    break;
                }
                // Seconds since the epoch times 1000 gives Date's milliseconds; a non-numeric
                // starttime makes parseLong throw.
                String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(info.getStarttime()) * 1000));
                llServerLine.addView(new StartServerView(mContext,time, info.getSername()));
                mCount++;
            }
        }else{
            llServerInfo.setVisibility(View.GONE);
        }
        // The returned text is discarded; the plain description strings are set below. A missing
        // description is not parsed.
        if (gameBean.getVip_description() != null) {
            Html.fromHtml(gameBean.getVip_description(), new GMRebateIntroduceFragment.MImagegetter(
                    tvVip, mContext), null);
        }
        if (gameBean.getRebate_description() != null) {
            Html.fromHtml(gameBean.getRebate_description(), new GMRebateIntroduceFragment.MImagegetter(
                    tvIntroduce, mContext), null);
        }
        tvVip.setText(gameBean.getVip_description());
        tvIntroduce.setText(gameBean.getRebate_description());
        // Overrides the description check: only rebate types 1 and 2 keep the button, so type 3
        // with a description still ends up hidden.
        if (gameBean.getRebate_type() != 2&&gameBean.getRebate_type()!=1) {
            tvFanliShenqing.setVisibility(View.GONE);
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
        // Hidden until bindGame has seen the game's content.
        rl_load_empty.setVisibility(View.GONE);

    }
    @OnClick(R.id.tv_more_server)
    public void onClick() {
        CommentFragmentActivity.start(mContext, CommentFragmentActivity.TYPE_SERVER, gameId);
    }
    @OnClick(R.id.tv_fanli_shenqing)
    public void fanliShenqing(){
        if (AppLoginControl.isLoggedIn()) {
            // Type 2 opens an information dialog instead of the application screen; both dialog
            // callbacks do nothing.
            if(gameBean.getRebate_type() == 2){//自动返利
                new UpdateVersionDialog().show(getContext(), false, "返利申请", "此游戏为自动返利无需手动申请，" +
                                "如需参加活动，请联系平台客服QQ10000000，了解详情", "确认",
                        new UpdateVersionDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else{
                // Any other type opens the application screen with the last login's username.
                ApplyRebateActivity.start(mContext,gameBean.getGameid(), gameBean.getGamename(), UserLoginInfodao.getInstance(mContext).getLastLoginInfo().username);
            }
        } else {
            T.showShort(mContext,"亲，请登录再试~");
        }
    }
    @OnClick({R.id.tv_vip,R.id.tv_more_vip,R.id.tv_introduce,R.id.tv_more_introduce})
    public void onClick(View view){
        // A description and its label toggle the same pair, so tapping either one has the same
        // effect.
        switch (view.getId()){
            case R.id.tv_vip:
            case R.id.tv_more_vip:
                toggleExpand(tvVip,tvMoreVip);
                break;
            case R.id.tv_introduce:
            case R.id.tv_more_introduce:
                toggleExpand(tvIntroduce,tvMoreIntroduce);
                break;
        }
    }
    /**
     * The label text is the only state. "查看更多" means collapsed, so the content grows to full
     * height and the label changes to "收起"; any other label collapses the content to 81dp. If the
     * label starts with some other text, the first tap collapses.
     */
    private void toggleExpand(TextView content,TextView moreView){
        if ("查看更多".equals(moreView.getText().toString())) {
            ViewUtil.setViewHeight(content, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreView.setText("收起");
        } else {
            ViewUtil.setViewHeight(content,BaseAppUtil.dip2px(mContext,81));
            moreView.setText("查看更多");
        }
    }
}
