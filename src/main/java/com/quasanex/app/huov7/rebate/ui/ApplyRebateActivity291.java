/*
 * Lets a player apply for a game rebate. It reads the game id, game name and account from the
 * launching intent, loads server and role choices from HTTP endpoints, and posts the filled form.
 * initView starts the roles request; its response fills serviceInfo and makes the first server and
 * role the defaults, which the two drop-down popups then read. Each accepted date pick asks for
 * the rebate amount for the shown start and end texts. A null or zero amount resets both dates to
 * the start held before the last start pick. Commit checks the server and role, asks for
 * confirmation, submits, and on code "200" posts a RefreshEvent.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.app.DatePickerDialog;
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
import com.quasanex.app.huov7.ui.dialog.ConfirmDialog291;
import com.quasanex.app.huov7.util.Utils;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ApplyRebateActivity291 extends ImmerseActivity {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, so any use before that call sees
     * null.
     */
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;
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
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.ll_role_name)
    LinearLayout llRoleName;
    @BindView(R.id.ll_role_id)
    LinearLayout llRoleId;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.et_role_id)
    EditText etRoleId;
    @BindView(R.id.et_role_name)
    TextView etRoleName;
    @BindView(R.id.iv_rolename_array)
    ImageView ivRolenameArray;
    @BindView(R.id.iv_server_array)
    ImageView ivServerArray;
    @BindView(R.id.tv_id_explain)
    TextView tvIdExplain;
    /**
     * Set from the intent extra "gameid" and sent as the game id in every request below.
     */
    private String gameId;
    private String gameName;
    private String account;
    /**
     * Empty until the roles response or a server pick sets it; the commit check refuses to go on
     * while it is empty.
     */
    private String serverId = "";//选中的区服id
    /**
     * Set from the first role by default or from a role pick, and cleared when a different server
     * is picked.
     */
    private String roleId = "";//选中的角色id

    private String savedDateText;
    private Date startDate;//服务器日期 最小的日期
    private Date endDate;//服务器日期 最大的日期
    /**
     * Holds the last non-empty roles response. It stays null when the list is empty or the request
     * fails, and then both drop-downs show the no-info toast.
     */
    private UserGameRebateServiceResultBean serviceInfo;
    private PopupWindow optionPopup;
    /**
     * Shared by both drop-downs: each showOptionPopup call overwrites these, and the item listener
     * reads them at click time, so names and ids must stay index-aligned.
     */
    String[] optionNames;//服务器或角色名字
    String[] optionIds;//服务器或角色名字的id
    /**
     * Position of the picked server in serviceInfo's list. It starts at 0 to match the first
     * server chosen by default, and it selects which role list the role drop-down shows.
     */
    private int selectedServerIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate_291);

        // Binding must follow setContentView, which creates the views, and come before initView,
        // which writes to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("申请返利");

        // When an extra is missing, its field stays null and the matching text view shows nothing.
        Intent intent = getIntent();
        if (null != intent) {
            gameId = intent.getStringExtra("gameid");
            gameName = intent.getStringExtra("gamename");
            account = intent.getStringExtra("account");
        }
        tvGameName.setText(gameName);
        tvAccount.setText(account);

        // The default range runs from the Unix epoch, formatted in the device time zone, to today,
        // both as yyyy-MM-dd text; the date pickers and the amount request work from these texts.
        startDate = new Date(0);
        endDate = new Date(System.currentTimeMillis());
        // 格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDatetext = sdf.format(startDate);
        tvTimeStart.setText(startDatetext);
        String endDatetext = sdf.format(endDate);
        tvTimeEnd.setText(endDatetext);
        // Both requests run asynchronously, so their callbacks may arrive in either order.
        loadRoleInfo();//加载角色 服务器信息
        loadDateInfo();//加载起始结束时间
    }

    /**
     * 选择日期
     */
    private Date defaultDate = new Date();//上一次选择的日期，金额为0时恢复为此日期
    /**
     * Starts as now, so the first start picker opens on today rather than on the epoch shown in
     * the start text.
     */
    private Date pickedDate = new Date();//从日期控件选择获得的值

    /**
     * Copies the current pick into defaultDate before the dialog opens, so handleAmount can roll
     * the start back when the new range has no recharge. The dialog opens on pickedDate, adding
     * 1900 back to its years-since-1900 value.
     */
    private void showStartDatePicker() {
        if (pickedDate == null) {
            pickedDate = new Date(Utils.dateToMillis(savedDateText));
        }
        defaultDate = pickedDate;
        MDatePikerDialog mDatePikerDialog = new MDatePikerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from now and overwrites year, month and day. setYear takes years since
                // 1900 (year Y becomes Y minus 1900) and setMonth takes a zero-based month, which
                // matches the picker. Hours are set to 0, while minutes and seconds keep the
                // current time.
                pickedDate = new Date();
                pickedDate.setYear(year - 1900);
                pickedDate.setMonth(monthOfYear);
                pickedDate.setDate(dayOfMonth);
                pickedDate.setHours(0);
                String dateStartText = Utils.formatDate(pickedDate);
                tvTimeStart.setText(dateStartText);

                //获取并更新返利金额
                loadAmount(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
            }
        }, pickedDate.getYear() + 1900, pickedDate.getMonth(), pickedDate.getDate());
        mDatePikerDialog.show();
    }

    /**
     * 时间选择
     */
    private void showEndDatePicker() {
        // Opens on today each time rather than on the current end. A pick earlier than the shown
        // start is refused with a toast, and the end text and amount are left as they were.
        Date date = new Date(System.currentTimeMillis());
        MDatePikerDialog dateDialog = new MDatePikerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                endDate = new Date();
                endDate.setYear(year - 1900);
                endDate.setMonth(month);
                endDate.setDate(day);//结束时间

                // Compared with the start date shown, read as midnight. endDate keeps the current
                // time of day, so an end on the same calendar day is still accepted.
                if (endDate.getTime() < Utils.dateToMillis(tvTimeStart.getText().toString())) {
                    T.showToast(mContext, "结束时间不能在开始时间前");
                } else {
                    // 格式化时间
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String datetext = sdf.format(endDate);
                    tvTimeEnd.setText(datetext);

                    //获取并更新返利金额
                    loadAmount(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
                }
            }
        }, date.getYear() + 1900, date.getMonth(), date.getDate());
        dateDialog.show();
    }


    /**
     * 点击下拉框
     */
    private void showOptionPopup(final View anchor) {
        // Both drop-downs depend on the roles response; a null or empty result stops here.
        if (null == serviceInfo || serviceInfo.getList().size() == 0) {
            T.showToast(mContext, "无信息");
            return;
        }

        // 判断 id是服务器还是角色名字
        if (anchor.getId() == R.id.iv_server_array) {
            String[] optionNames = new String[serviceInfo.getList().size()];
            String[] optionIds = new String[serviceInfo.getList().size()];
            for (int i = 0; i < optionNames.length; i++) {
                optionNames[i] = serviceInfo.getList().get(i).getServer_name();
                optionIds[i] = serviceInfo.getList().get(i).getServer_id();
            }
            this.optionIds = optionIds;
            this.optionNames = optionNames;
        } else if (anchor.getId() == R.id.iv_rolename_array) {
            String[] optionNames = new String[serviceInfo.getList().get(selectedServerIndex).getRole_list().size()];
            String[] optionIds = new String[serviceInfo.getList().get(selectedServerIndex).getRole_list().size()];
            for (int i = 0; i < optionNames.length; i++) {
                optionNames[i] = serviceInfo.getList().get(selectedServerIndex).getRole_list().get(i).getRole_name();
                optionIds[i] = serviceInfo.getList().get(selectedServerIndex).getRole_list().get(i).getRole_id();
            }
            this.optionIds = optionIds;
            this.optionNames = optionNames;
        }

        // These are the fields, so for an anchor matching neither branch they still hold the
        // previous popup's arrays.
        if (null == optionIds || null == optionNames || optionNames.length == 0 || optionIds.length == 0) {
            T.showToast(mContext, "无信息");
            return;
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_account_type, null);
        ListView lvType = (ListView) contentView.findViewById(R.id.lv_type);
        lvType.setAdapter(new ArrayAdapter(this, R.layout.item_account_type, optionNames));

        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a server clears the role name, role id and roleId, so a role from the
                // previous server cannot be submitted. Commit then stops on the empty role name
                // until a role is picked.
                if (anchor.getId() == R.id.iv_server_array) {
                    tvServer.setText(optionNames[position]);
                    serverId = optionIds[position];
                    etRoleName.setText("");
                    etRoleId.setText("");
                    roleId = "";
                    selectedServerIndex = position;
                } else if (anchor.getId() == R.id.iv_rolename_array) {
                    etRoleName.setText(optionNames[position]);
                    // A role pick also fills the id box, so the commit id check passes without
                    // typing.
                    etRoleId.setText(optionIds[position]);
                    roleId = optionIds[position];
                }
                if (optionPopup != null && optionPopup.isShowing()) {
                    optionPopup.dismiss();
                }
            }
        });
        optionPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup; the popup itself is not focusable.
        optionPopup.setBackgroundDrawable(new BitmapDrawable());
        optionPopup.setOutsideTouchable(true);
        // Shown directly under the tapped arrow icon, with no offset.
        optionPopup.showAsDropDown(anchor, 0, 0);

    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // The request is built from what the screen shows: role id and name come from the two role
        // views and the dates from the two date texts. TextUtils.isEmpty also turns a null
        // serverId into "".
        GameRebateApplyRequestBean bean = new GameRebateApplyRequestBean();
        bean.setGame_id(gameId);
        bean.setServer_id(TextUtils.isEmpty(serverId) ? "" : serverId);
        bean.setServer_name(tvServer.getText().toString());
        bean.setRole_id(etRoleId.getText().toString());
        bean.setRole_name(etRoleName.getText().toString());
        bean.setDate_start(tvTimeStart.getText().toString());
        bean.setDate_end(tvTimeEnd.getText().toString());
        bean.setMobile(etPhone.getText().toString());
        bean.setMsg(etMsg.getText().toString());

        // 请求网络
        String json = GsonUtil.getGson().toJson(bean);
        // The JSON body is wrapped by HttpParamsBuild, and its auth key is handed to the callback
        // so it can decode the response.
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);
        HttpCallbackDecode<ResultBean> httpCallback = new
                HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(ResultBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onDataSuccess(ResultBean data, String code, String msg) {
                        handleResult(data, code, msg);
                    }

                    public void handleResult(ResultBean data) {
                    }


                    void handleResult(ResultBean resultBean, String code, String msg) {
                        // Only the three-argument callback acts. Code "200" shows the success
                        // dialog and posts RefreshEvent on the default EventBus so subscribers
                        // reload; any other code shows the response's message in a toast.
                        if ("200".equals(code)) {
                            ApplyRebateDialogUtil applyRebateDialogUtil = new ApplyRebateDialogUtil();
                            applyRebateDialogUtil.show(mContext);
                            EventBus.getDefault().post(new RefreshEvent());//刷新一下数据
                        } else {
                            T.showToast(mContext, resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                        T.showToast(mContext, strMsg);
                    }
                };
        httpCallback.setShowTs(true);
        // The loading dialog cannot be cancelled, so the user waits for the submission to finish.
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        httpCallback.setLoadMsg("正在提交申请...");

        RxVolley.post(AppApi.getUrl("user/rebate/add"), httpParamsBuild.getHttpParams(), httpCallback);

    }


    @OnClick({2131624192, 2131624115, 2131624116, 2131624117, 2131624120, 2131624123, 2131624129, 2131624122,
            2131624119, 2131624124})
    public void onClick(View view) {
        // The server and role rows open their drop-downs anchored at the arrow icons, so the list
        // appears under the arrow rather than the whole row.
        switch (view.getId()) {
            case R.id.ll_server:
                showOptionPopup(ivServerArray);
                break;
            case R.id.ll_role_name:
                showOptionPopup(ivRolenameArray);
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
            // 选择结束时间
            case R.id.tv_time_end:
                showEndDatePicker();
                break;
            // 选择开始时间
            case R.id.tv_time_start:
                showStartDatePicker();
                break;
            case R.id.btn_commit:// 开始申请

                // Checks run in this order, and the first failure shows a toast and returns before
                // the dialog: server id, role name text, role id text.
                if (TextUtils.isEmpty(serverId)){
                    T.showToast(mContext, "请选择游戏区服");
                    return;
                }
                if (TextUtils.isEmpty(etRoleName.getText().toString())) {
                    T.showToast(mContext, "请选择角色名");
                    return;
                }
                if (TextUtils.isEmpty(etRoleId.getText().toString())) {
                    T.showToast(mContext, "请输入角色id");
                    return;
                }

                // 是否确定 申请返利
                new ConfirmDialog291().show(mContext, true, "是否确定要申请返利?", new ConfirmDialog291.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitApply();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_id_explain:
                // Opens an in-app web page at the explain/roleid address, titled as the role id
                // help.
                WebViewActivity.start(mContext, "角色id获取说明", AppApi.getUrl("explain/roleid"));
                break;

        }
    }


    /******************************************************* 网络请求********start*************************************************************************/

    /**
     * 从后台获取角色信息 服务器信息
     */
    private void loadRoleInfo() {
        UserGameRebateServiceRequestBean requestBean = new UserGameRebateServiceRequestBean();
        requestBean.setGame_id(gameId);
        String json = GsonUtil.getGson().toJson(requestBean);
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);
        HttpCallbackDecode<UserGameRebateServiceResultBean> httpCallback = new
                HttpCallbackDecode<UserGameRebateServiceResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserGameRebateServiceResultBean data) {
                        handleServiceInfo(data);
                    }

                    void handleServiceInfo(UserGameRebateServiceResultBean data) {
                        // An empty list returns before serviceInfo is set, so the earlier state
                        // and the empty server id stay in place.
                        if (null == data || data.getList().size() <= 0) {
                            return;
                        }
                        serviceInfo = data;
                        // 设置默认第一个为服务器信息
                        tvServer.setText(data.getList().get(0).getServer_name());
                        serverId = data.getList().get(0).getServer_id();
                        // 设置默认为第一个角色信息（角色id、角色名字）; a server without roles sets none
                        if (data.getList().get(0).getRole_list() != null && data.getList().get(0).getRole_list().size() > 0) {
                            etRoleName.setText(data.getList().get(0).getRole_list().get(0).getRole_name());
                            etRoleId.setText(data.getList().get(0).getRole_list().get(0).getRole_id());
                            roleId = data.getList().get(0).getRole_list().get(0).getRole_id();
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                        T.showToast(mContext, "获取区服信息失败 " + errorNo + " " + strMsg);
                    }
                };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        // Shows a loading dialog that cannot be cancelled while the server and role lists load.
        httpCallback.setLoadMsg("正在获取区服信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/roles_info"), httpParamsBuild.getHttpParams(), httpCallback);

    }

    /**
     * 从后台获取起始结束日期，结果未使用
     */
    private void loadDateInfo() {
        UserGameRebateServiceRequestBean requestBean = new UserGameRebateServiceRequestBean();
        // Sends only the game id; the request runs with no loading dialog.
        requestBean.setGame_id(gameId);
        String json = GsonUtil.getGson().toJson(requestBean);
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);
        HttpCallbackDecode<UserGameRebateDateResultBean> httpCallback = new
                HttpCallbackDecode<UserGameRebateDateResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserGameRebateDateResultBean data) {
                        handleDateInfo(data);
                    }

                    void handleDateInfo(UserGameRebateDateResultBean data) {
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                    }
                };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/gamerebate/get_date_info"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    /**
     * 获取返利金额
     */
    private void loadAmount(String start, String end) {
        // Sends the game id with the start and end texts as given; the callback either shows the
        // amount or rolls the range back.
        UserGameRebateServiceRequestBean requestBean = new UserGameRebateServiceRequestBean();
        requestBean.setGame_id(gameId);
        requestBean.setDate_start(start);
        requestBean.setDate_end(end);
        String json = GsonUtil.getGson().toJson(requestBean);
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);
        HttpCallbackDecode<UserGameRebateAmountResultBean> httpCallback = new
                HttpCallbackDecode<UserGameRebateAmountResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserGameRebateAmountResultBean data) {
                        handleAmount(data);
                    }

                    void handleAmount(UserGameRebateAmountResultBean data) {
                        // Null data gets the same reset as a zero amount and then returns early.
                        if (null == data) {
                            // 恢复为上一次选择的日期
                            pickedDate = defaultDate;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String dateStartText = sdf.format(pickedDate);
                            tvTimeStart.setText(dateStartText);
                            tvTimeEnd.setText(dateStartText);

                            T.showToast(mContext, "你选择的日期无充值");
                            return;
                        }

                        if (0.0f == data.getAmount()) {
                            // 恢复为上一次选择的日期
                            pickedDate = defaultDate;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String dateStartText = sdf.format(pickedDate);
                            tvTimeStart.setText(dateStartText);
                            tvTimeEnd.setText(dateStartText);

                            T.showToast(mContext, "你选择的日期无充值");
                        } else {
                            // The float is concatenated as is: an amount of 12.5 shows "12.5元",
                            // and 10 shows "10.0元".
                            tvMoney.setText(data.getAmount() + "元");
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                        // On failure both date texts stay as picked and the previous amount stays
                        // on screen.
                        T.showToast(mContext, "获取金额信息失败 " + errorNo + " " + strMsg);
                    }
                };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        // No loading dialog here, so date picks do not block the screen while the amount loads.
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/gamerebate/get_amount"), httpParamsBuild.getHttpParams(), httpCallback);
    }
    /******************************************************* 网络请求********end*************************************************************************/


}
