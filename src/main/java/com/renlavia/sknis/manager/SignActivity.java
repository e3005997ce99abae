/*
 * Shows one elder's agreement in a WebView and uploads a handwritten signature for it. onCreate
 * asks the server for the agreement through GetAgreementappDTO. If the agreement URL is non-empty,
 * loadFile asks whether that file exists, and if it does, stores the agreement id and loads the
 * page. The signature bitmap comes back from LandscapeActivity, and the save button posts it with
 * the id through loadData. Each network reply is handled on the main looper, and a successful save
 * posts SingStatusEvent(1) on EventBus and closes the screen.
 */
package com.renlavia.sknis.manager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlavia.sknis.manager.event.SingStatusEvent;
import com.renlavia.sknis.manager.model.requestBean.CommonRequest;
import com.renlavia.sknis.manager.model.requestBean.PostAgreementSignRequest;
import com.renlavia.sknis.manager.model.responseBean.ExistFileResp;
import com.renlavia.sknis.manager.model.responseBean.GetAgreementappDTOResp;
import com.renlavia.sknis.manager.model.responseBean.OlderInfoResp;
import com.renlavia.sknis.manager.model.responseBean.ResponseBase;
import com.renlavia.sknis.manager.net.ConstansUrl;
import com.renlavia.sknis.manager.net.OKAppClient;
import com.renlavia.sknis.manager.net.common.DataStore;
import com.renlavia.sknis.manager.net.json.HttpJsonAdapter;
import com.renlavia.sknis.manager.util.BitmapUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img;
    private ImageView img_save, img_back;
    /**
     * Signature decoded in onActivityResult; it stays null until a signature comes back, and while
     * null, save only shows the sign-first toast.
     */
    private Bitmap bm;
    private WebView ll_web;
    private Button btn_s;
    /**
     * Stays empty until the file check in loadFile succeeds; a save before that is refused.
     */
    private String AgreementId = "";
    private String iType;
    /**
     * Bound to the main looper so OkHttp callbacks, which run off the UI thread, can post their
     * view and toast work back to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * ButterKnife fills this field and tvNoTemplate in onCreate; img_back holds the same view id
     * through findViewById.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_no_template)
    TextView tvNoTemplate;
    /**
     * Elder passed in by the caller; its base id is sent in the first agreement request.
     */
    private OlderInfoResp.OlderDesc olderDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The intent must carry "olderDesc", because its elder id is read unconditionally when the
        // agreement request is built below.
        olderDesc=(OlderInfoResp.OlderDesc) intent.getSerializableExtra("olderDesc");
        iType=intent.getStringExtra("iType");

        ll_web = findViewById(R.id.ll_web);
        img = findViewById(R.id.img);
        img_save = findViewById(R.id.img_save);
        img_back = findViewById(R.id.img_back);
        btn_s = findViewById(R.id.btn_s);


        img_back.setOnClickListener(this);
        img_save.setOnClickListener(this);
        btn_s.setOnClickListener(this);

        // JavaScript, file access and built-in zoom are turned on before loadFile puts any page
        // into the WebView.
        WebSettings webSetting = ll_web.getSettings();
        webSetting.setJavaScriptEnabled(true);//设置js可用
        webSetting.setAllowFileAccess(true);//设置可以访问文件
        webSetting.setBuiltInZoomControls(true);//设置支持缩放


        //获取协议内容
        showProgress("");
        // The progress shown above is hidden only in GetAgreementappDTO's callbacks, on failure or
        // when a reply arrives.
        GetAgreementappDTO(GetAgreementappDTORequest(olderDesc.getElderBaseId(), DataStore.nurse.getCID(),iType));
        // Registration errors are swallowed so the screen still opens; onDestroy unregisters
        // without a guard.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 101 is checked, not the request code 1 that btn_s uses; any other result
        // leaves bm unchanged.
        if (resultCode == 101) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves each dimension, so a 1200x800 signature file decodes as
            // 600x400, a quarter of the pixels.
            options.inSampleSize = 2;
                bm = BitmapFactory.decodeFile(LandscapeActivity.path1,options);
                img.setImageBitmap(bm);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Save runs three checks in order: a bitmap exists, it encodes to a non-empty Base64
            // string, and loadFile has set AgreementId. Each failed check stops with a toast and
            // sends nothing.
            case R.id.img_save:
                if (bm != null) {
                    String imgBase64 = BitmapUtil.convertIconToString(bm);
                    if (TextUtils.isEmpty(imgBase64)) {
                        toast("请签名后再保存提交。");
                        return;
                    }
                    if (TextUtils.isEmpty(AgreementId)) {
                        toast("未获取到协议内容");
                        return;
                    }
                    loadData(PostAgreementSignRequest(AgreementId, imgBase64));

                } else {
                    toast("请签名后再保存提交。");
                }
                break;
            case R.id.btn_s:
                startActivityForResult(new Intent(this, LandscapeActivity.class),1);
                break;
        }
    }



    /**
     * Builds the PostAgreementSign body: service "Agreement" with paras id=agreementId and
     * ImgBase=the Base64 signature, serialized by HttpJsonAdapter. If serialization throws, the
     * empty string is returned.
     */
    private String PostAgreementSignRequest(String agreementId, String imgBase64) {
        String json = "";
        PostAgreementSignRequest msg = new PostAgreementSignRequest();
        msg.setServiceType("Agreement");
        msg.setMethod("PostAgreementSign");
        ArrayList<PostAgreementSignRequest.Paras> arrayList = new ArrayList<>();
        // Paras is an inner class, so each entry is created from a throwaway outer instance; only
        // msg's paras list carries the entries.
        PostAgreementSignRequest.Paras parasId = new PostAgreementSignRequest().new Paras();
        parasId.setParaName("id");
        parasId.setParaValue(agreementId);
        arrayList.add(parasId);
        PostAgreementSignRequest.Paras parasBase = new PostAgreementSignRequest().new Paras();
        parasBase.setParaName("ImgBase");
        parasBase.setParaValue(imgBase64);
        arrayList.add(parasBase);
        msg.setParas(arrayList);
        try {
            json = HttpJsonAdapter.getInstance().toJson(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("协议鉴定json：",json);
        return json;
    }

    /**
     * Builds the GetAgreementappDTO body with three paras, gElderId, gCid and iType, in that
     * order; iType is passed on from the intent extra as it is.
     */
    private String GetAgreementappDTORequest(String gElderId, String gCid,String iType) {
        String json = "";
        PostAgreementSignRequest msg = new PostAgreementSignRequest();
        msg.setServiceType("Agreement");
        msg.setMethod("GetAgreementappDTO");
        ArrayList<PostAgreementSignRequest.Paras> arrayList = new ArrayList<>();
        PostAgreementSignRequest.Paras parasgElderId = new PostAgreementSignRequest().new Paras();
        parasgElderId.setParaName("gElderId");
        parasgElderId.setParaValue(gElderId);
        arrayList.add(parasgElderId);
        PostAgreementSignRequest.Paras parasgCid = new PostAgreementSignRequest().new Paras();
        parasgCid.setParaName("gCid");
        parasgCid.setParaValue(gCid);
        arrayList.add(parasgCid);
        PostAgreementSignRequest.Paras iTypeT = new PostAgreementSignRequest().new Paras();
        iTypeT.setParaName("iType");
        iTypeT.setParaValue(iType);
        arrayList.add(iTypeT);
        msg.setParas(arrayList);

        try {
            json = HttpJsonAdapter.getInstance().toJson(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("获取协议json：",json);
        return json;
    }

    /**
     * Posts the save request; on failure only a toast appears, and the user may tap save again.
     */
    private void loadData(String param) {
        Call call = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(param));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        toast("网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread before posting, so only the resulting
                // string crosses to the main thread.
                final String resp = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResponseBase re = HttpJsonAdapter.getInstance().getJson(resp, ResponseBase.class);
                            if (re != null) {
                                // Only status "8000" takes the success path; any other code just
                                // shows the server's message and keeps the screen open. A reply
                                // that parses to null does nothing.
                                if (re.getStatusCode().equals("8000")) {
                                    toast(re.getStatusMsg());
                                    // new Handler() binds to the main looper here because this
                                    // code runs inside handler's Runnable. The 300 ms delay lets
                                    // the toast show before the event is posted and the activity
                                    // finishes.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new SingStatusEvent(1));
                                            finish();

                                        }
                                    }, 300);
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

    /**
     * First request of the chain. Only a "8000" reply with data and a non-empty agreement URL goes
     * on to loadFile. Every other outcome ends with a toast or nothing, with no page loaded and
     * AgreementId left empty.
     */
    private void GetAgreementappDTO(String param) {
        Call call = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(param));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        toast("网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String resp = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Hidden before parsing so the dialog closes even if the parsing below
                            // throws.
                            hideProgress();
                            GetAgreementappDTOResp msg = HttpJsonAdapter.getInstance().getJson(resp, GetAgreementappDTOResp.class);
                            if (msg != null) {
                                if (msg.getStatusCode().equals("8000")) {
                                    GetAgreementappDTOResp.AgreementappDTO AgreementObj = msg.getData();
                                    if (AgreementObj != null) {
                                        if (TextUtils.isEmpty(AgreementObj.getAgreementUrl())) {
                                            toast("未获取到协议内容");
                                        } else {
                                            loadFile(isExistFileJson(AgreementObj.getAgreementUrl()), AgreementObj);
                                        }
                                    } else {
                                        toast(msg.getStatusMsg());
                                    }
                                } else {
                                    toast(msg.getStatusMsg());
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

    /**
     * Builds the ExistFile body with a single fileurl para holding the agreement's relative URL,
     * the same string later appended to BASEURL.
     */
    private String isExistFileJson(String url) {
        String json = "";
        CommonRequest msg = new CommonRequest();
        msg.setServiceType("Agreement");
        msg.setMethod("ExistFile");
        ArrayList<CommonRequest.Paras> arrayList = new ArrayList<>();
        CommonRequest.Paras parasId = new CommonRequest().new Paras();
        parasId.setParaName("fileurl");
        parasId.setParaValue(url);
        arrayList.add(parasId);
        msg.setParas(arrayList);
        try {
            json = HttpJsonAdapter.getInstance().toJson(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("协议是否存在json：",json);
        return json;
    }

    /**
     * Asks the server whether the agreement file exists before showing it; AgreementObj is
     * captured so its id and URL are still at hand when the answer arrives.
     */
    private void loadFile(String param, final GetAgreementappDTOResp.AgreementappDTO AgreementObj) {
        Call call = OKAppClient.okHttpClient().newCall(OKAppClient.getRequestForPost(param));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        toast("网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String resp = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ExistFileResp msg = HttpJsonAdapter.getInstance().getJson(resp, ExistFileResp.class);
                            if (msg != null) {
                                if (msg.getStatusCode().equals("8000")) {
                                    // A true answer sets AgreementId, which is what lets save
                                    // proceed, and loads BASEURL joined directly to the relative
                                    // URL with no separator added.
                                    if (msg.getData()) {
                                        AgreementId = AgreementObj.getAgreementId();
                                        Log.e("协议签订url","协议签订url:"+ConstansUrl.BASEURL + AgreementObj.getAgreementUrl());
                                        ll_web.loadUrl(ConstansUrl.BASEURL + AgreementObj.getAgreementUrl());
                                    } else {
                                        // Without a template the save icon is hidden, so a
                                        // signature can still be captured through btn_s but not
                                        // submitted.
                                        tvNoTemplate.setVisibility(View.VISIBLE);
                                        img_save.setVisibility(View.INVISIBLE);
                                        toast("暂无协议模板，请去平台进行配置");
                                    }
                                } else {
                                    toast(msg.getStatusMsg());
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
