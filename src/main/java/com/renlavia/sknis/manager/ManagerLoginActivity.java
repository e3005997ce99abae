/*
 * Runs the manager login screen. It fills the user and password fields from saved preferences,
 * checks that both are non-empty when login is pressed, turns them into a JSON request and posts
 * it with OkHttp on a background thread. The reply body is read on that thread but parsed on the
 * main thread through handler. On a success status it stores the returned record in
 * DataStore.nurse, saves or clears the remembered credentials according to checkFlag, and opens
 * one of two screens by post name. Two back presses within 2000 ms end the app.
 */
package com.renlavia.sknis.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlavia.sknis.manager.model.requestBean.LoginRequest;
import com.renlavia.sknis.manager.model.responseBean.LoginResponse;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.IPPortUtil;
import com.renlavia.sknis.manager.util.UiUtil;
import com.renlavia.sknis.manager.util.UpdateUtil;
import com.renlavia.sknis.manager.util.VersionUtil;
import com.renlavia.sknis.manager.widget.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles clicks for both the settings icon and the login button through one onClick; the remember
 * row and the clear icons use their own listeners.
 */
@SuppressLint("NewApi")
public class ManagerLoginActivity extends Activity implements View.OnClickListener {
    private ImageView img_set;
    private Button btn_login;
    private EditText username, password;
    /**
     * Copies of the field text taken when login is clicked; the response callback saves these, so
     * edits made while the request runs do not change what is remembered.
     */
    private String str_username, str_password;
    RelativeLayout check_pass;
    private ImageView cb;
    /**
     * Remember-credentials flag; onCreate sets it from whether a manager user name is stored, the
     * remember row toggles it, and it is read only after a successful login.
     */
    private boolean checkFlag = true;// 初始为选定状态
    private LinearLayout ll_bottom;
    /**
     * Dialog for the login request; loadData replaces it on each attempt and both network
     * callbacks dismiss it on the main thread.
     */
    private LoadingDialog mDialog;
    /**
     * Bound to the main looper so OkHttp callbacks, which run on a background thread, can post UI
     * work here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tv_version;
    /**
     * Parsed reply of the latest login attempt; the catch block checks it to choose between the
     * server's message and a generic one.
     */
    LoginResponse loginResponse;
    LoadingDialog mLoadingDialog;
    private ImageView ivDeleteUser,ivDeletePass;
    @BindView(R.id.img_logo1)
    ImageView imgLogo1;

    /**
     * Creates the dialog with the message on the first call only; later calls show the same
     * dialog, so a different message argument is not applied.
     */
    public void showProgress(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, message);
            mLoadingDialog.show();
        } else {
            mLoadingDialog.show();
        }
    }
    /**
     * Does nothing if showProgress was never called, and only dismisses a dialog that is currently
     * showing.
     */
    public void hideProgress() {
        if (mLoadingDialog == null) {
            return;
        }
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint, since the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_managerlogin);
        // Must follow setContentView so img_logo1 exists in the layout; it fills imgLogo1, which
        // gets its logo at the end of onCreate.
        ButterKnife.bind(this);
        img_set=(ImageView)findViewById(R.id.img_set);
        img_set.setOnClickListener(this);
        check_pass = (RelativeLayout) findViewById(R.id.check_pass);
        cb = (ImageView) findViewById(R.id.cb);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_version = (TextView) findViewById(R.id.tv_version);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        ivDeleteUser = (ImageView) findViewById(R.id.ivDeleteUser);
        ivDeletePass=(ImageView) findViewById(R.id.ivDeletePass);
        username.setText(MyApplication.getInstance().getUserName(this));
        tv_version.setText("技术支持：示例软件团队  版本号："+ VersionUtil.getVersionName(this)+"."+VersionUtil.getVersionCode(this));

        // Flips the check icon and checkFlag together so the icon matches what the next successful
        // login will do with the credentials.
        check_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkFlag) {
                    cb.setBackgroundResource(R.drawable.login_no_check);
                    checkFlag = false;
                } else {
                    cb.setBackgroundResource(R.drawable.login_check);
                    checkFlag = true;
                }

            }
        });

        // Both getters return "" when nothing is stored, so an empty user name clears both fields
        // and unticks remember; otherwise the saved pair is filled in and remember is ticked,
        // matching how a successful login wrote them.
        String mUsername = MyApplication.getInstance().getManagerUserName(this);
        String mPassword = MyApplication.getInstance().getManagerPwd(this);

        if (mUsername == null || mUsername.equals("")) {
            username.setText("");

            password.setText("");

            cb.setBackgroundResource(R.drawable.login_no_check);
            checkFlag = false;
        } else {
            username.setText(mUsername);

            password.setText(mPassword);

            cb.setBackgroundResource(R.drawable.login_check);
            checkFlag = true;
        }

        // Puts the cursor after the filled-in user name.
        username.setSelection(username.length());

        /**
         * 显示和删除用户名和密码
         */
        deleteNamePass();
        //判断app是否有新版本
        UpdateUtil.GetUpdate2(this);

        //判断服务器地址来界面logo
        if (IPPortUtil.isRenai()) {
            // The logo drawable depends only on the result of IPPortUtil.isRenai().
            imgLogo1.setBackgroundResource(R.drawable.logo1_renai);
        }else{
            imgLogo1.setBackgroundResource(R.drawable.logo1);
        }
    }
        /**
         * Gives each field a focus listener that, on gaining focus, shows the field's clear icon
         * if it already has text, wires the icon's click, and adds a watcher that hides the icon
         * with GONE once the text is empty and shows it again when text returns. The user-name
         * icon clears both fields, the password icon only the password.
         */
        public void deleteNamePass(){
            username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if(!"".equals(username.getText().toString())){
                            ivDeleteUser.setVisibility(View.VISIBLE);
                        }
                        ivDeleteUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                username.setText("");
                                password.setText("");
                            }
                        });
                        username.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.length()==0){
                                    ivDeleteUser.setVisibility(View.GONE);
                                }
                                else{
                                    ivDeleteUser.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        // INVISIBLE keeps the icon's space in the layout while the field is
                        // unfocused, unlike the GONE used when the text is emptied.
                        ivDeleteUser.setVisibility(View.INVISIBLE);
                    }
                }
            });
            password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if(!"".equals(password.getText().toString())){
                            ivDeletePass.setVisibility(View.VISIBLE);
                        }
                        ivDeletePass.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                password.setText("");

                            }
                        });
                        password.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.length()==0){
                                    ivDeletePass.setVisibility(View.GONE);
                                }
                                else{
                                    ivDeletePass.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        ivDeletePass.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }



    /**
     * Login is the only case that sends a request; the settings icon just opens
     * SetAddressActivity, and other ids match no case.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_set:
                Intent intent = new Intent(this,SetAddressActivity.class);
                startActivity(intent);

                break;
            case R.id.btn_login:
                // Stored in fields rather than locals because the asynchronous response handler
                // reads them after this method returns.
                str_username = username.getText().toString();
                str_password = password.getText().toString();
                // Text is not trimmed, so a value of only spaces passes these checks; an empty
                // field shows a toast and sends nothing.
                if (str_username.equals("")) {
                    Toast.makeText(this, "人员编号不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (str_password.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // Builds the JSON body first; loadData then shows the dialog and enqueues the
                // post.
                loadData(getRequestJson(str_username,str_password));
                break;
        }

    }
    //传入请求参数生成Json字符串，用于post请求
    //登录请求参数说明(用户名，密码)
    private String getRequestJson(String userNo,String password){

        // Builds one request with method "AppLogin" and a single parameter named "tmpLogin" whose
        // value carries the user number, the password and login type "2". Paras and ParaValue are
        // inner classes, so each one is created through an enclosing LoginRequest instance made
        // just for that.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMethod("AppLogin");
        ArrayList<LoginRequest.Paras> list = new ArrayList<LoginRequest.Paras>();
        LoginRequest.Paras paras1=(new LoginRequest()).new Paras();
        LoginRequest.Paras.ParaValue paraValue1=((new LoginRequest()).new Paras()).new ParaValue();
        paras1.setParaName("tmpLogin");
        paraValue1.setUserNo(userNo);
        paraValue1.setPassword(password);
        paraValue1.setLoginType("2");
        paras1.setParaValue(paraValue1);

        list.add(paras1);
        loginRequest.setParas(list);
        // When HttpJsonAdapter throws, the stack trace is printed and the empty string is returned
        // to the caller.
        String json="";
        try{
            json = HttpJsonAdapter.getInstance().toJson(loginRequest);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return json;
    }



    // 发送登录请求，成功后按岗位进入对应界面
    private void loadData(final String requestJson){
        //执行OK3请求，添加进度条等待
        mDialog = new LoadingDialog(this);
        // Shown before the call is enqueued so it covers the whole round trip.
        mDialog.show();
        // OKAppClient supplies the client and builds the POST request that carries requestJson.
        OkHttpClient okHttpClient = OKAppClient.okHttpClient();
        //定义请求信息
        Request request = OKAppClient.getRequestForPost(requestJson);
        // 发送请求获取响应
        Call call = okHttpClient.newCall(request);
        // 异步请求
        call.enqueue(new Callback() {
            // Runs on an OkHttp background thread when no response arrives, so closing the dialog
            // and showing the toast are posted to handler.
            @Override
            public void onFailure(Call call, IOException e) {
                //操作UI控件相关代码
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDialog != null) mDialog.dismiss();
                        UiUtil.ShowToast(ManagerLoginActivity.this, "网络异常，请稍后再试");
                    }
                });
            }

            // OkHttp calls this for any HTTP response, error statuses included, so the outcome is
            // decided only by the parsed status code. The body is read here on the background
            // thread and the finished string is handed to the main thread.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //  response.body().string() 只能调用一次，再次调用会提示异常

                final String responseJson = response.body().string();
                //操作UI控件相关代码
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Dismissed before parsing so the dialog closes on every path,
                            // including exceptions.
                            if (mDialog != null) mDialog.dismiss();
                            // Cleared first, so a body that does not parse is not answered with the
                            // previous attempt's message.
                            loginResponse = null;
                            loginResponse = HttpJsonAdapter.getInstance().get(responseJson,LoginResponse.class);
                            // Only a status code of "8000" counts as success. A null reply from
                            // get, or a null status code, throws NullPointerException into the
                            // catch below. With a null loginResponse that catch shows the generic
                            // network message; otherwise it shows the server's status message.
                            if (loginResponse.getStatusCode().equals("8000") ) {
                                LoginResponse.Login loginView_Nurse=loginResponse.getData();
                                // A success code without data is treated like a failure and shows
                                // the status message.
                                if(loginView_Nurse != null){
                                    // Kept in DataStore.nurse for the screens opened next.
                                    DataStore.nurse=loginView_Nurse;
                                    // When ticked, the pair captured at click time is saved; when
                                    // unticked, empty strings are written, so the next onCreate
                                    // finds no user name and starts with empty fields and remember
                                    // unticked.
                                    if (checkFlag){
                                        MyApplication.getInstance().setManagerUserName(str_username, ManagerLoginActivity.this);
                                        MyApplication.getInstance().setManagerPwd(str_password, ManagerLoginActivity.this);
                                    }
                                    else{
                                        MyApplication.getInstance().setManagerUserName("", ManagerLoginActivity.this);
                                        MyApplication.getInstance().setManagerPwd("", ManagerLoginActivity.this);
                                    }

                                    // A post name containing 厨 opens DinstatisticsActivity; any
                                    // other post name, including null, opens ManagerActivity. Both
                                    // paths call finish so back does not return to the login
                                    // screen.
                                    if(loginView_Nurse.getPostName() != null && loginView_Nurse.getPostName().contains("厨")){
                                        Intent intent = new Intent();
                                        intent.setClass(ManagerLoginActivity.this, DinstatisticsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                    else{
                                        Intent intent = new Intent();
                                        intent.setClass(ManagerLoginActivity.this, ManagerActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                }
                                else{
                                    // Text from the last colon on is dropped, so "Bad
                                    // password:E12" shows "Bad password" and "a:b:c" shows "a:b";
                                    // an empty or colon-free message is shown unchanged.
                                    String errorMsg = loginResponse.getStatusMsg();
                                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains(":")){
                                        UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg.substring(0,errorMsg.lastIndexOf(":")));
                                    }
                                    else {
                                        UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg);
                                    }

                                }
                            } else {
                                // Same colon trimming as above, applied when the status code is
                                // not the success code.
                                String errorMsg = loginResponse.getStatusMsg();
                                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains(":")){
                                    UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg.substring(0,errorMsg.lastIndexOf(":")));
                                }
                                else {
                                    UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg);
                                }
                            }
                        }
                        catch (Exception e){
                            // Reached on parse errors or null values; loginResponse was reset
                            // before parsing, so it is non-null only when this reply parsed.
                            if (loginResponse != null) {
                                String errorMsg = loginResponse.getStatusMsg();
                                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains(":")){
                                    UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg.substring(0,errorMsg.lastIndexOf(":")));
                                }
                                else {
                                    UiUtil.ShowToast(ManagerLoginActivity.this,errorMsg);
                                }
                            }
                            else {
                                UiUtil.ShowToast(ManagerLoginActivity.this, "网络异常或服务器处理故障");
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Back press handling. Example: a press at 10000 ms shows the hint and sets exitTime to 10000;
     * a press at 11500 is 1500 ms later, within 2000, so the activity finishes and
     * MyApplication.exit ends the process; a press at 12500 instead is 2500 ms later and shows the
     * hint again. Returning true stops the default back behaviour from closing the screen; other
     * keys go to super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
