/*
 * Turns GameBean items into task rows in a multi-type RecyclerView list, each showing icon, game
 * name, required level and reward in platform currency. Rows are inflated from item_game_task, and
 * ButterKnife binds their views to the holder. The receive button inside GameTaskDownView reports
 * the chosen game's id to the TaskListener given at construction, so the hosting screen decides
 * what a claim does.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.view.GameTaskDownView;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 任务游戏
 */
public class TaskGameItemProvider extends ItemViewProvider<GameBean,TaskGameItemProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameBean gameBean) {
        bindGame(holder, gameBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * One listener receives the receive clicks from all rows; it is set once in the constructor,
     * so it must be supplied before any row can be clicked.
     */
    TaskListener listener;
    public TaskGameItemProvider(TaskListener listener){
        this.listener=listener;
    }


    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,@NonNull  ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent is still
        // passed so the layout's params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_game_task, parent, false));
    }

    protected void bindGame(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // The callback closes over this bind's bean, so after a row is recycled a click reports
        // the game the row now shows.
        holder.gameTaskDownView.setGameBean(gameBean, new GameTaskDownView.ClickListener() {
            @Override
            public void onReceiveClick() {
                listener.onTaskSelected(gameBean.getId());
            }
        });
        GlideDisplay.display(holder.roundedImageView,gameBean.getIcon());
        // Level gets the 级 suffix, so level 5 shows "5级"; the reward count gets 平台币, so 100 shows
        // "100平台币".
        holder.tvLevel.setText((gameBean.getLevel())+"级");
        holder.tvGold.setText(String.valueOf(gameBean.getPtb_cnt())+"平台币");
        holder.tvGameName.setText(gameBean.getGamename());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundedImageView)
        RoundedImageView roundedImageView;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_gold)
        TextView tvGold;
        @BindView(R.id.gameTaskDownView)
        GameTaskDownView gameTaskDownView;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * The host implements this to act on the id of the game whose task reward was requested.
     */
    public interface  TaskListener{
        void onTaskSelected(int gameId);
    }

}
