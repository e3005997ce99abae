/*
 * Lets the user change the server address. onCreate shows the saved IP and port. The save button
 * trims both, requires a non-empty IP, writes both to preferences, clears the general saved user
 * name and password, and restarts the app 600 ms later so MyApplication.onCreate rereads the
 * address. The back icon only finishes the screen.
 */
package com.renlavia.sknis.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 设置ip和端口地址
 *
 */

public class SetAddressActivity extends Activity implements View.OnClickListener{

    private EditText edit_IP,edit_port;
    private Button   btn_save;
    /**
     * Trimmed values from the last save click.
     */
    private String  str_serverIp = "",str_serverPort = "";

    @BindView(R.id.img_back)
    ImageView imgBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lollipop and later get an opaque status bar colour; KitKat only makes the status bar
        // translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0xff1294ec);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&  Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_set_address);
        // Must follow setContentView; fills imgBack, which gets its click listener below.
        ButterKnife.bind(this);
        edit_IP = (EditText) findViewById(R.id.edit_IP);
        edit_port = (EditText) findViewById(R.id.edit_port);
        btn_save = (Button) findViewById(R.id.btn_save);
        edit_IP.setText(MyApplication.getInstance().getServerIp(this));
        edit_port.setText(MyApplication.getInstance().getServerPort(this));
        btn_save.setOnClickListener(this);
        imgBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save://保存
                str_serverIp = edit_IP.getText().toString().trim();
                str_serverPort = edit_port.getText().toString().trim();

                // Only the IP is required; an empty port is saved as "", and getServerPort then
                // returns "" instead of its default because the key now exists.
                if (TextUtils.isEmpty(str_serverIp)){
                    Toast.makeText(this,"请检查输入的IP地址及端口号",Toast.LENGTH_SHORT).show();
                    return;
                }

                MyApplication.getInstance().setServerIp(str_serverIp,this);
                MyApplication.getInstance().setServerPort(str_serverPort,this);

                edit_IP.setText(MyApplication.getInstance().getServerIp(this));
                edit_port.setText(MyApplication.getInstance().getServerPort(this));
                // Clears the general credentials; the manager user name and password used by the
                // login screen are kept.
                MyApplication.getInstance().setPwd("",this);
                MyApplication.getInstance().setUserName("",this);
                Toast.makeText(this,"服务器设置成功,正在重启应用",Toast.LENGTH_SHORT).show();
                // Created on the main thread, so the delayed restart runs there; the 600 ms delay
                // gives the toast time to appear.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartApplication();
                    }
                },600);
                break;
            case R.id.img_back://返回上一界面
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the launch activity in a new task, then finishes registered activities and ends the
     * process, so the next start runs MyApplication.onCreate with the new address.
     */
    private void restartApplication() {
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        MyApplication.getInstance().exit();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
