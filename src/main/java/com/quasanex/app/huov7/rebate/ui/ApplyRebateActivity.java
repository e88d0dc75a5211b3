/*
 * Screen where a user applies for a game rebate. On create it reads the game id, game name and
 * account from the launching Intent and sets a default date range from the epoch to now. It then
 * starts three requests without waiting on one another: server and role lists, the rebate amount
 * for the range, and the server-supplied date range. Server and role choices come from the cached
 * serviceInfo through one dropdown popup, and accepted date picks fetch the amount again.
 * Submission checks server, role name and role id, then posts a form built from the on-screen
 * labels and fields.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.rebate.model.GameRebateApplyRequestBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateAmountResultBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateDateResultBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceRequestBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceResultBean;
import com.quasanex.app.huov7.rebate.view.MDatePikerDialog;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.ApplyRebateDialogUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请返利
 */
public class ApplyRebateActivity extends ImmerseActivity {

    /**
     * All bound views are null until ButterKnife.bind runs in onCreate. etRoleName is a TextView
     * filled only by selections, while etRoleId is an EditText the user can also type into.
     */
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.iv_server_array)
    ImageView ivServerArray;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.et_role_name)
    TextView etRoleName;
    @BindView(R.id.iv_rolename_array)
    ImageView ivRolenameArray;
    @BindView(R.id.ll_role_name)
    LinearLayout llRoleName;
    @BindView(R.id.et_role_id)
    EditText etRoleId;
    @BindView(R.id.tv_id_explain)
    TextView tvIdExplain;
    @BindView(R.id.ll_role_id)
    LinearLayout llRoleId;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    private String gameId;
    private String gameName;
    private String account;
    /**
     * optionIds and optionNames are parallel arrays: slot i of each holds the id and the name of
     * the same server or role. showPickerPopup refills them each time it opens.
     */
    String[] optionIds;
    String[] optionNames;
    /**
     * Index into serviceInfo's list of the chosen server, used to pick which role list the role
     * dropdown shows. It starts at 0 to match the first server that loadRoleInfo selects by
     * default.
     */
    private int selectedIndex = 0;
    /**
     * Empty until a server is chosen or defaulted, and an empty serverId blocks submission.
     */
    private String serverId = "";
    private String roleId = "";
    /**
     * startDate and endDate are the bounds the two pickers check new picks against. They change
     * only through accepted picks.
     */
    private Date startDate;
    private Date endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate);
        // Binding must come before initData, which writes to the bound views straight away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleName.setText("申请返利");
        Intent intent = getIntent();
        if (intent != null) {
            gameId = intent.getStringExtra("gameid");
            gameName = intent.getStringExtra("gamename");
            account = intent.getStringExtra("account");
        }
        tvGameName.setText(gameName);
        tvAccount.setText(account);

        // new Date(0) is the epoch, so by default the range covers everything up to the moment the
        // screen opens.
        startDate = new Date(0);
        endDate = new Date(System.currentTimeMillis());
        // The pattern gives a four-digit year and a two-digit month and day joined by hyphens.
        // Both the amount request and the submission send this label text as the date.
        SimpleDateFormat sdf = new SimpleDateFormat(("yyyy-MM-dd"));
        String dataStart = sdf.format(startDate);
        tvTimeStart.setText(dataStart);
        String dataend = sdf.format(endDate);
        tvTimeEnd.setText(dataend);
        loadRoleInfo();
        // The amount is requested with the labels as set here, before loadDateInfo's response may
        // replace them.
        loadRebateAmount(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
        loadDateInfo();
    }

    private void showStartDatePicker() {
        Date nowDate = new Date(System.currentTimeMillis());
        // The dialog always opens on today, not on the current startDate. The trailing arguments
        // turn Date's year, which counts from 1900, back into a calendar year.
        MDatePikerDialog dialog = new MDatePikerDialog(mContext,  // this表示给定的上下文，new DatePickerDialog.OnDateSetLintener表示选择日期后的监听事件，后三个参数分别表示初始化显示的哪一年、月、日
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // new Date() starts at the current moment and only year, month and day are
                        // then replaced. Date's month is 0-based like the picker's monthOfYear, so
                        // it is passed unchanged, and a picked year y is stored as y - 1900.
                        Date picked = new Date();
                        picked.setYear(year - 1900);
                        picked.setMonth(monthOfYear);
                        picked.setDate(dayOfMonth);
                        // Only the hour is zeroed; minutes and seconds still come from the current
                        // moment. With the default endDate of now, picking today gives a time no
                        // later than endDate, so the pick is accepted.
                        picked.setHours(0);
                        // A rejected pick leaves startDate, the label and the amount as they were.
                        if (endDate.getTime() < picked.getTime()) {
                            T.showToast(mContext, "结束时间不能在开始时间前");
                        } else {
                            startDate = picked;
                            SimpleDateFormat sdf = new SimpleDateFormat(("yyyy-MM-dd"));
                            String data = sdf.format(startDate);
                            tvTimeStart.setText(data);
                            // The amount is fetched again for the new range, with the dates read
                            // back from the labels.
                            loadRebateAmount(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
                        }

                    }
                }, nowDate.getYear() + 1900, nowDate.getMonth(), nowDate.getDate());
        dialog.show();

    }

    /**
     * 时间选择器
     */
    private void showEndDatePicker() {
        Date nowDate = new Date(System.currentTimeMillis());
        MDatePikerDialog dialog = new MDatePikerDialog(mContext,  // this表示给定的上下文，new DatePickerDialog.OnDateSetLintener表示选择日期后的监听事件，后三个参数分别表示初始化显示的哪一年、月、日
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // This pick keeps the current time of day because the hour is not reset
                        // here.
                        Date picked = new Date();
                        picked.setYear(year - 1900);
                        picked.setMonth(monthOfYear);
                        picked.setDate(dayOfMonth);
                        // A pick earlier than startDate is rejected, and endDate, its label and
                        // the amount stay as they were. With the default epoch start, any pick
                        // passes.
                        if (picked.getTime() < startDate.getTime()) {
                            T.showToast(mContext, "结束时间不能在开始时间前");
                        } else {
                            endDate = picked;
                            SimpleDateFormat sdf = new SimpleDateFormat(("yyyy-MM-dd"));
                            String data = sdf.format(endDate);
                            tvTimeEnd.setText(data);
                            loadRebateAmount(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
                        }

                    }
                }, nowDate.getYear() + 1900, nowDate.getMonth(), nowDate.getDate());
        dialog.show();
    }

    /**
     * Kept so the item click handler can dismiss the popup; each call to showPickerPopup replaces
     * it.
     */
    private PopupWindow pickerPopup;
    /**
     * Null until loadRoleInfo gets a non-empty list, so until then the popup only reports that
     * there is no information.
     */
    private UserGameRebateServiceResultBean serviceInfo;

    private void showPickerPopup(final View anchor) {
        if (serviceInfo == null || serviceInfo.getList().size() == 0) {
            T.showToast(mContext, "无信息");
            return;
        } else {
            // The same two arrays are refilled for either server or role lists, depending on which
            // arrow is the anchor.
            if (anchor.getId() == R.id.iv_server_array) {
                String[] names = new String[serviceInfo.getList().size()];
                String[] ids = new String[serviceInfo.getList().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = serviceInfo.getList().get(i).getServer_name();
                    ids[i] = serviceInfo.getList().get(i).getServer_id();
                }
                optionIds = ids;
                optionNames = names;
            } else if (anchor.getId() == R.id.iv_rolename_array) {
                // The role list comes from the server at selectedIndex. For example, after the
                // third server is picked, selectedIndex is 2 and that server's roles are listed.
                String[] names = new String[serviceInfo.getList().get(selectedIndex).getRole_list().size()];
                String[] ids = new String[serviceInfo.getList().get(selectedIndex).getRole_list().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = serviceInfo.getList().get(selectedIndex).getRole_list().get(i).getRole_name();
                    ids[i] = serviceInfo.getList().get(selectedIndex).getRole_list().get(i).getRole_id();
                }
                optionIds = ids;
                optionNames = names;
            }

            // This catches an empty role list, which gives zero-length arrays, and an anchor that
            // matches neither arrow on first use, which leaves both arrays null.
            if (optionIds == null || optionNames == null || optionNames.length == 0 || optionIds.length == 0) {
                T.showToast(mContext, "无信息");
                return;
            }
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_account_type, null);
        ListView lvType = view.findViewById(R.id.lv_type);
        // The list shows names, and a clicked position indexes the same slot in optionIds to get
        // the matching id.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.item_account_type, optionNames);
        lvType.setAdapter(adapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a server clears the role name, role id and roleId, so a role from the
                // new server has to be chosen. Its position becomes selectedIndex because the
                // names were built in serviceInfo's list order.
                if (anchor.getId() == R.id.iv_server_array) {
                    tvServer.setText(optionNames[position]);
                    serverId = optionIds[position];
                    etRoleName.setText("");
                    etRoleId.setText("");
                    roleId = "";
                    selectedIndex = position;
                } else if (anchor.getId() == R.id.iv_rolename_array) {
                    // Both role text fields are filled from the selection. submitApply reads these
                    // fields, not roleId.
                    etRoleName.setText(optionNames[position]);
                    etRoleId.setText(optionIds[position]);
                    roleId = optionIds[position];
                }
                if (pickerPopup != null && pickerPopup.isShowing()) {
                    pickerPopup.dismiss();
                }
            }
        });

        // The popup is created without focus. Setting a background drawable along with
        // setOutsideTouchable(true) lets a touch outside the popup close it.
        pickerPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pickerPopup.setBackgroundDrawable(new BitmapDrawable());
        pickerPopup.setOutsideTouchable(true);
        // The list drops directly below the arrow image passed as anchor, with no offset.
        pickerPopup.showAsDropDown(anchor, 0, 0);
    }


    /**
     * 提交申请
     */
    private void submitApply() {
        // Checks run in this order and only the first failure is reported, so nothing is sent
        // until server, role name and role id are all present.
        if (TextUtils.isEmpty(serverId)) {
            T.showToast(mContext, "请选择游戏区服");
        } else if (TextUtils.isEmpty(etRoleName.getText().toString())) {
            T.showToast(mContext, "请选择角色名");
        } else if (TextUtils.isEmpty(etRoleId.getText().toString())) {
            T.showToast(mContext, "请输入角色id");
        } else {
            GameRebateApplyRequestBean bean = new GameRebateApplyRequestBean();
            bean.setGame_id(gameId);
            bean.setServer_id(TextUtils.isEmpty(serverId) ? "" : serverId);
            bean.setServer_name(tvServer.getText().toString());
            bean.setRole_id(etRoleId.getText().toString());
            bean.setRole_name(etRoleName.getText().toString());
            // Dates are taken from the label text, so they are whatever the last accepted pick or
            // loadDateInfo wrote there.
            bean.setDate_start(tvTimeStart.getText().toString());
            bean.setDate_end(tvTimeEnd.getText().toString());
            bean.setMobile(etPhone.getText().toString());
            bean.setMsg(etMsg.getText().toString());

            // The request bean is serialised to JSON for the parameters, and the callback is built
            // with the auth key from the same params object.
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
            HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {

                @Override
                public void onDataSuccess(ResultBean data) {
                    handleSuccess((ResultBean) data);
                }

                @Override
                public void onDataSuccess(ResultBean data, String code, String msg) {
                    handleResult((ResultBean) data, code, msg);
                }

                public void handleSuccess(ResultBean data) {

                }

                public void handleResult(ResultBean data, String code, String msg) {
                    // Only the code "200" counts as success. It shows the confirmation dialog and
                    // posts a RefreshEvent on the default EventBus; any other code shows the
                    // message carried in the response data.
                    if ("200".equals(code)) {
                        new ApplyRebateDialogUtil().show(mContext);
                        EventBus.getDefault().post(new RefreshEvent());
                    } else {
                        T.showToast(mContext, data.getMsg());
                    }
                }

                @Override
                public void onFailure(String errno, String strMsg) {
                    T.showToast(mContext, strMsg);
                }
            };
            // Unlike the lookup requests, this one uses setShowTs(true) and a loading message, and
            // the loading cannot be cancelled.
            callback.setShowTs(true);
            callback.setLoadingCancel(false);
            callback.setShowLoading(true);
            callback.setLoadMsg("正在提交申请...");
            RxVolley.post(AppApi.getUrl("user/rebate/add"), httpParamsBuild.getHttpParams(), callback);
        }
    }

    /**
     * 获取角色信息
     */
    private void loadRoleInfo() {
        // The lookup sends only the game id.
        UserGameRebateServiceRequestBean bean = new UserGameRebateServiceRequestBean();
        bean.setGame_id(gameId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<UserGameRebateServiceResultBean> callback = new HttpCallbackDecode<UserGameRebateServiceResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserGameRebateServiceResultBean data) {
                handleServiceInfo((UserGameRebateServiceResultBean) data);
            }

            public void handleServiceInfo(UserGameRebateServiceResultBean data) {
                // The first server and its first role, if it has one, become the defaults,
                // consistent with selectedIndex 0.
                if (data != null && data.getList().size() > 0) {
                    serviceInfo = data;
                    tvServer.setText(data.getList().get(0).getServer_name());
                    serverId = data.getList().get(0).getServer_id();
                    // The role list may be null or empty, in which case the server is still chosen
                    // but the role fields stay blank.
                    if (data.getList().get(0).getRole_list() != null && data.getList().get(0).getRole_list().size() > 0) {
                        etRoleName.setText(data.getList().get(0).getRole_list().get(0).getRole_name());
                        etRoleId.setText(data.getList().get(0).getRole_list().get(0).getRole_id());
                        roleId = data.getList().get(0).getRole_list().get(0).getRole_id();
                    }
                }
            }

            @Override
            public void onFailure(String errno, String strMsg) {
                // A failure shows the error number and message, and serviceInfo stays null, so the
                // dropdowns stay unavailable.
                T.showToast(mContext, "获取区服信息失败 " + errno + " " + strMsg);
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在获取区服信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/roles_info"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * 获取时间信息
     */
    private void loadDateInfo() {
        // It reuses the service request bean with only the game id set.
        UserGameRebateServiceRequestBean bean = new UserGameRebateServiceRequestBean();
        bean.setGame_id(gameId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<UserGameRebateDateResultBean> callback = new HttpCallbackDecode<UserGameRebateDateResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserGameRebateDateResultBean data) {
                handleDateInfo((UserGameRebateDateResultBean) data);
            }

            public void handleDateInfo(UserGameRebateDateResultBean data) {
                // Only the labels change here; startDate and endDate keep their earlier values, so
                // the pickers still check against those while the amount and the submission use
                // the new label text.
                if (data != null) {
                    tvTimeStart.setText(data.getStart_date());
                    tvTimeEnd.setText(data.getEnd_date());
                }
            }

            // A failure is ignored, which keeps the default epoch-to-now labels.
            @Override
            public void onFailure(String errno, String strMsg) {

            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/gamerebate/get_date_info"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * 获取金额信息
     */
    private void loadRebateAmount(String dataStart, String dataEnd) {
        // Called from initData and after each accepted date pick, with the dates as label strings.
        UserGameRebateServiceRequestBean bean = new UserGameRebateServiceRequestBean();
        bean.setGame_id(gameId);
        bean.setDate_start(dataStart);
        bean.setDate_end(dataEnd);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<UserGameRebateAmountResultBean> callback = new HttpCallbackDecode<UserGameRebateAmountResultBean>(mContext, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(UserGameRebateAmountResultBean data) {
                handleAmount((UserGameRebateAmountResultBean) data);
            }

            public void handleAmount(UserGameRebateAmountResultBean data) {
                if (data != null) {
                    // The float is concatenated directly, so 12.5f shows as "12.5元" and a whole
                    // amount of 12 shows as "12.0元".
                    tvMoney.setText(data.getAmount() + "元");
                }
            }

            @Override
            public void onFailure(String errno, String strMsg) {
                // On failure the previous amount text stays on screen.
                T.showToast(mContext, "获取金额信息失败 " + errno + " " + strMsg);
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/gamerebate/get_amount"), httpParamsBuild.getHttpParams(), callback);
    }


    /**
     * The three extras use the same keys that initData reads back: "gameid", "gamename" and
     * "account".
     */
    public static void start(Context context, String gameId, String gameName, String account) {
        Intent intent = new Intent(context, ApplyRebateActivity291.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("gamename", gameName);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @OnClick({2131624192, 2131624115, 2131624116, 2131624117, 2131624120, 2131624123, 2131624129, 2131624122,
            2131624119, 2131624124})
    public void onClick(View view) {
        // Clicks are dispatched by view id. The server and role rows pass their arrow image as the
        // anchor, and its id decides which list the popup builds.
        switch (view.getId()) {
            case R.id.tv_time_start:
                showStartDatePicker();
                break;
            case R.id.tv_time_end:
                showEndDatePicker();
                break;
            case R.id.ll_server:
                showPickerPopup(ivServerArray);
                break;
            case R.id.ll_role_name:
                showPickerPopup(ivRolenameArray);
                break;

            case R.id.tv_id_explain: //角色id说明

                // Opens the role id help page in WebViewActivity, using the URL built by
                // AppApi.getUrl.
                WebViewActivity.start(mContext,"角色id获取说明", AppApi.getUrl("explain/roleid"));
                break;
            case R.id.btn_commit: //提交申请
                submitApply();
                break;
            case R.id.iv_titleLeft: //左
                finish();
                break;
        }
    }
}
