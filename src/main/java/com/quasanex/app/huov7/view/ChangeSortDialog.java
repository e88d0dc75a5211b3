/*
 * Presents three sort options in a bottom-anchored, full-width dialog fragment. The starting
 * choice arrives in the "TYPE" argument, and the matching radio child is checked before the change
 * listener is attached. A later selection reports position 0 to 2 plus the button text through
 * IChangeSortListener, then closes the dialog. ButterKnife fills the view fields in onCreateView.
 */
package com.quasanex.app.huov7.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;

public class ChangeSortDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener{
    /**
     * Stores the type in the arguments bundle so onCreate can read it back even when the fragment
     * is recreated.
     */
    public static ChangeSortDialog newInstance(int sortType) {
        Bundle args = new Bundle();
        args.putInt("TYPE", sortType);
        ChangeSortDialog fragment = new ChangeSortDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_01)
    RadioButton radioButton01;
    @BindView(R.id.radio_02)
    RadioButton radioButton02;
    @BindView(R.id.radio_03)
    RadioButton radioButton03;
    /**
     * Index of the radio child to pre-check; it stays 0 when no arguments were set.
     */
    int sortType = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getInt("TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除    标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置点击外部不可取消
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.dialog_fragment_change_sort, container, false);
        // Fills radioGroup and the buttons, which onActivityCreated and onCheckedChanged rely on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Pins the window to the bottom at full width, and the transparent background leaves only
        // the layout's own drawing visible.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RadioButton)radioGroup.getChildAt(sortType)).setChecked(true);
        // The listener is attached after the preset check so the preselection does not fire
        // onSortSelected and dismiss; sortType must index a RadioButton child.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.tv_cancel)
    public void actionClick(){
        this.dismiss();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Without a listener, the choice is not reported and the dialog stays open.
            if(listener !=null) {
                // radio_01..03 map to positions 0..2; an unmatched id reports nothing but still
                // dismisses.
                if(radioButton01.getId() == checkedId) {
                    listener.onSortSelected(0,radioButton01.getText().toString());
                }else if(radioButton02.getId() == checkedId) {
                    listener.onSortSelected(1,radioButton02.getText().toString());
                }else if(radioButton03.getId() == checkedId) {
                    listener.onSortSelected(2,radioButton03.getText().toString());
                }
                this.dismiss();
            }
    }
    /**
     * Set only through setListener and not kept in the arguments bundle.
     */
    private IChangeSortListener listener;
    public void setListener(IChangeSortListener listener){
        this.listener = listener;
    }
   public interface IChangeSortListener{
       public void onSortSelected(int position, String title);
    }
}
