/*
 * Shows the details of one reservation passed in the launching Intent and posts the assessment
 * result the nurse types in. onCreate reads the Serializable extra into mReservation and fills the
 * text views. onClick checks the input, builds the request with getRequestJson and hands it to
 * loadData. loadData enqueues an OkHttp POST whose callbacks arrive off the main thread, so each
 * UI change is posted through handler, which is bound to the main Looper. Five parameters are
 * sent: the two reservation ids, the typed result, and the nurse's user name and company id from
 * DataStore.
 */
package com.renlavia.sknis.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlavia.sknis.manager.model.requestBean.ReservationRequest;
import com.renlavia.sknis.manager.model.responseBean.ReservationResp;
import com.renlavia.sknis.manager.model.responseBean.ResponseBase;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 入院评估: shows one waiting elder (extra "reservation") and submits the assessment result. On
 * success it finishes, and FragmentReservations reloads its list in onResume.
 */
public class AssessmentActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_name, tv_sex, tv_age, tv_MakeBirthday, tv_bed;
    private EditText et_result;
    private Button btn_submit;
    /**
     * Null when the launching Intent carries no "reservation" extra. The views then keep their
     * layout text, and submit stops after the empty-text check.
     */
    private ReservationResp.Reservation mReservation;
    /**
     * Bound to the main Looper so that OkHttp's background callbacks can reach the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        // getSerializableExtra returns null when the extra is absent, and the cast accepts null,
        // so the null checks here and in onClick cover that case.
        mReservation = (ReservationResp.Reservation) getIntent().getSerializableExtra("reservation");

        img_back = (ImageView) findViewById(R.id.img_back);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_MakeBirthday = (TextView) findViewById(R.id.tv_MakeBirthday);
        tv_bed = (TextView) findViewById(R.id.tv_bed);
        et_result = (EditText) findViewById(R.id.et_result);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        img_back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        if (mReservation != null) {
            // Empty or null fields show blank text for name and sex, "--" for age and birthday,
            // and "暂无" for bed.
            tv_name.setText(TextUtils.isEmpty(mReservation.getMakeName()) ? "" : mReservation.getMakeName());
            tv_sex.setText(TextUtils.isEmpty(mReservation.getMakeSex()) ? "" : mReservation.getMakeSex());
            tv_age.setText(TextUtils.isEmpty(mReservation.getMakeAge()) ? "--" : mReservation.getMakeAge());
            String str = mReservation.getMakeBirthday();
            if (TextUtils.isEmpty(str)) {
                tv_MakeBirthday.setText("--");
            } else if (str.contains("T")) {
                // "yyyy-MM-ddTHH:mm:ss" shows "yyyy-MM-dd", as in the waiting list.
                tv_MakeBirthday.setText(str.substring(0, str.lastIndexOf("T")));
            } else {
                tv_MakeBirthday.setText(str);
            }
            tv_bed.setText(TextUtils.isEmpty(mReservation.getBedInfo()) ? "暂无" : mReservation.getBedInfo());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                // Trimmed first, so input made only of spaces counts as empty and is rejected with
                // a toast before any network call.
                String result = et_result.getText().toString().trim();
                if (result.equals("")) {
                    toast("评估结果不能为空");
                    return;
                }
                // The empty-text check runs first, so without a reservation an empty result still
                // gets the toast, while a filled-in result does nothing.
                if (mReservation == null) {
                    return;
                }
                // Both callbacks of loadData dismiss the dialog shown here.
                showProgress("");
                loadData(getRequestJson(mReservation.getReceptionMakeId(), mReservation.getCheckDataId(), result));
                break;
        }
    }

    /**
     * Builds one name/value pair. Paras is an inner non-static class, so a fresh
     * ReservationRequest is created only to be its enclosing instance.
     */
    private ReservationRequest.Paras para(String name, String value) {
        ReservationRequest.Paras p = new ReservationRequest().new Paras();
        p.setParaName(name);
        p.setParaValue(value);
        return p;
    }

    /**
     * Fills the AssOccupancy/SaveAssessmentByAPP request with five parameters in a fixed order and
     * serialises it. If serialisation throws, the stack trace is printed and the empty string is
     * logged and returned to loadData.
     */
    private String getRequestJson(String receptionMakeId, String checkDataId, String result) {
        ReservationRequest request = new ReservationRequest();
        request.setServiceType("AssOccupancy");
        request.setMethod("SaveAssessmentByAPP");
        ArrayList<ReservationRequest.Paras> paras = new ArrayList<>();
        paras.add(para("gReceptionMakeId", receptionMakeId));
        paras.add(para("gCheckDataId", checkDataId));
        paras.add(para("strAssResult", result));
        // Reads DataStore.nurse, so the logged-in user must already be set when submit is tapped.
        paras.add(para("strAssUser", DataStore.nurse.getUserName()));
        paras.add(para("strCID", DataStore.nurse.getCID()));
        request.setParas(paras);

        String json = "";
        try {
            json = HttpJsonAdapter.getInstance().toJson(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("入院评估提交json：", json);
        return json;
    }

    private void loadData(String json) {
        // enqueue runs the call on OkHttp's dispatcher thread, so neither callback runs on the UI
        // thread.
        OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        UiUtil.ShowToast(AssessmentActivity.this, "网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread before posting, because
                // body().string() does blocking I/O; only the String crosses to the main thread.
                final String resp = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideProgress();
                            ResponseBase re = HttpJsonAdapter.getInstance().getJson(resp, ResponseBase.class);
                            if (re != null) {
                                // Only status "8000" finishes the activity. Any other code only
                                // toasts the server's message and leaves the form open for another
                                // try. A null parse result shows nothing, and an exception while
                                // parsing or comparing is caught below and printed, with the
                                // dialog already hidden.
                                if (re.getStatusCode().equals("8000")) {
                                    toast(re.getStatusMsg());
                                    finish();
                                } else {
                                    toast(re.getStatusMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
