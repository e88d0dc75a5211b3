/*
 * A self-inflating list row for a game. init forces match-parent width and wrap-content height,
 * inflates item_rebate_game_list_item into this FrameLayout and binds its views. setGameBean then
 * fills in the name, icon and rebate amount, clears the tag view and hides the tag mark. Callers
 * reach the tag view and the amount container through the two getters.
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
 * 游戏选择界面游戏列表
 */
public class RebateListGameItem extends FrameLayout {
    private static final String TAG = RebateListGameItem.class.getSimpleName();
    private GameBean gameBean;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_tag_mark)
    TextView tvTagMark;

    public RebateListGameItem(Context context) {
        super(context);
        init();
    }

    public RebateListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RebateListGameItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // When the row is built in code there are no layout params yet, so fresh ones are set;
        // otherwise the existing params are adjusted in place.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if(layoutParams == null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the layout's contents as children of this view, which
        // ButterKnife.bind then searches.
        inflater.inflate(R.layout.item_rebate_game_list_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        // Clearing on every bind stops a recycled row from keeping the previous game's tags.
        gameTagView.clearTags();
        // 目前不显示标签
        tvTagMark.setText("");
        tvTagMark.setVisibility(GONE);
        // Rounds to two decimals and shows the result as a float string. 7.456 becomes
        // round(745.6) = 746, then 746 / 100.0F = 7.46; a whole amount such as 3 shows as "3.0".
        tvRebateMoney.setText(Math.round(gameBean.getAmount() * 100.0) / 100.0F + "");
    }

    public RebateGameTagView getGameTagView() {
        return gameTagView;
    }

    public LinearLayout getLlRebateMoney() {
        return llRebateMoney;
    }
}
