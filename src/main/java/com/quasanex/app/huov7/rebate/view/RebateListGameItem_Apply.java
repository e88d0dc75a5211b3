/*
 * A self-inflating row for the game application list. init fixes the size params, inflates
 * item_rebate_game_list_apply_item into this FrameLayout and binds it. setGameBean shows the name,
 * icon, type and rounded amount, and shows or hides the tvRebate label depending on the game's
 * rebate type.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/**
 * 申请列表游戏列表
 */
public class RebateListGameItem_Apply extends FrameLayout {
    private static final String TAG = RebateListGameItem_Apply.class.getSimpleName();
    private GameBean gameBean;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;
    @BindView(R.id.game_list_item)
    LinearLayout gameListItem;

    public RebateListGameItem_Apply(Context context) {
        super(context);
        init();
    }

    public RebateListGameItem_Apply(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RebateListGameItem_Apply(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Params are created when none exist, as after a plain constructor, and adjusted in place
        // otherwise.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if(layoutParams == null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_rebate_game_list_apply_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        // Same two-decimal rounding as the main row: 0.125 gives round(12.5) = 13, then 13 /
        // 100.0F, which shows as "0.13".
        tvRebateMoney.setText(Math.round(gameBean.getAmount() * 100.0) / 100.0F + "");
        // Rebate type 2 hides the tvRebate label and every other value shows it, so a recycled row
        // is reset either way.
        if(gameBean.getRebate_type() == 2){
            tvRebate.setVisibility(GONE);
        }else{
            tvRebate.setVisibility(VISIBLE);
        }
        tvGameType.setText(gameBean.getType());
    }

}
