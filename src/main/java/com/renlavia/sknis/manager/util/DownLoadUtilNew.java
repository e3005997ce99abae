/*
 * Shows an update dialog for a new app version, downloads the APK and hands it to the system
 * installer. Update stores the activity, handler and version bean in static fields and then builds
 * the dialog; every later step reads those statics, so Update must run first, and a second call
 * replaces the state of any earlier dialog. The OK button hides the buttons and starts the
 * download, and progress fills the bar. On error the buttons come back. On completion the dialog
 * closes, and the file is installed only if its package name and signatures match the running app;
 * otherwise it is deleted. A separate text link opens a download page in the browser.
 */
package com.renlavia.sknis.manager.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.model.AppVersionBean;

import java.io.File;
import java.util.Arrays;

public class DownLoadUtilNew {
	
	private static Button btn_cancle;
	private static Button btn_ok;
	private static TextView tv_xiazai;
    private static TextView tv_message_content;
    private static TextView tv_title_message;
    private static LinearLayout ll_btns;
	public static Handler mHandler;
	public static Activity mActivity;
	private static AlertDialog mDialog;
	private static ProgressBar mProgress;

	/**
	 * Fixed file name, so each download overwrites the same file.
	 */
	private static String apkName = "renlavia_manager.apk";
	private static View dialogCommonView;
    /**
     * Set by Update; its version name, instructions and APK path feed the dialog text and the
     * download URL.
     */
    public static AppVersionBean.AppVersion bean ;

	/**
	 * Must be called before showNoticeDialog or downloadApk, since both read the statics assigned
	 * here.
	 */
	public static void Update(Activity activity,Handler handler, AppVersionBean.AppVersion appVersion) {
		mHandler=handler;
		mActivity=activity;
		bean=appVersion;
		showNoticeDialog();
	}
	/**
	 * 
	 * 显示更新对话框
	 * 
	 */
	public static void showNoticeDialog() {
		dialogCommonView = View.inflate(mActivity.getApplicationContext(),R.layout.dialog_custom_common, null);
		tv_title_message = (TextView) dialogCommonView.findViewById(R.id.tv_title_messsage);
		tv_message_content = (TextView) dialogCommonView.findViewById(R.id.tv_updateInstructions);

		btn_cancle = (Button) dialogCommonView.findViewById(R.id.btn_cancle);
		btn_ok = (Button) dialogCommonView.findViewById(R.id.btn_ok);
		tv_xiazai = (TextView) dialogCommonView.findViewById(R.id.tv_xiazai);
		ll_btns = (LinearLayout) dialogCommonView.findViewById(R.id.ll_btns);
		mProgress = (ProgressBar)dialogCommonView.findViewById(R.id.update_progress);
		// An empty or null name leaves the title blank; a name "1.2" is shown as "V 1.2".
		if(TextUtils.isEmpty(bean.getVersionName())){
			tv_title_message.setText("");
		}else{
			tv_title_message.setText("V "+bean.getVersionName());
		}
		// The instructions are parsed as HTML, so tags in the server text render as formatting.
		tv_message_content.setText(Html.fromHtml(bean.getUpdateInstructions()));


		// Opens the page in an external browser; FLAG_ACTIVITY_NEW_TASK lets the intent start from
		// outside the current task.
		tv_xiazai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
//				使用浏览器下载
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pgyer.com/Qzyc"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(intent);
			}
		});
		// Not cancelable, so back or an outside touch won't close it; only the cancel button or a
		// finished download dismisses it.
		mDialog=new AlertDialog.Builder(mActivity).setView(dialogCommonView).setCancelable(false)
				.show();
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams lp=window.getAttributes();
		// Dialog width is four fifths of the screen width, computed in integer math with the
		// multiply first: 1080 px gives 864.
		lp.width=FunctionUtils.getScreenWidth(mActivity)*4/5;
		lp.height=LinearLayout.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		// A transparent window background lets the custom layout's own background and shape show.
		window.setBackgroundDrawableResource(android.R.color.transparent);
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hiding the buttons stops a second download from starting in this dialog; the
				// error callback shows them again.
				ll_btns.setVisibility(View.GONE);
				downloadApk(mProgress);
			}
		});
	}



	/**
	 * Progress callbacks fire up to 300 times per download, with speed updated at most every 400
	 * ms; all callbacks update the static dialog views.
	 */
	private static void downloadApk(final ProgressBar mProgress) {
		// FileDownloader must be set up with a context before getImpl is used.
		FileDownloader.setup(mActivity);
		// The trimmed apkPath is appended to a fixed base URL. The file always goes to
		// youfu/renlavia_manager.apk under the default root, replacing any earlier file. false means
		// the path is a file, not a directory.
		FileDownloader.getImpl().create("http://appupdate.example/utils/upload/app/"+bean.getApkPath().trim())
				.setPath(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "youfu/"+apkName, false)
				.setCallbackProgressTimes(300)
				.setMinIntervalUpdateSpeed(400)
				.setListener(new FileDownloadSampleListener() {

					@Override
					protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
						super.pending(task, soFarBytes, totalBytes);
					}

					@Override
					protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
						super.progress(task, soFarBytes, totalBytes);
						Log.e("progress",totalBytes+"-----"+soFarBytes);
						// Float division then truncation to a percent: 1,500,000 of 6,000,000
						// bytes gives 25.
						int current = (int) (((float)soFarBytes/(float)totalBytes)*100);
						mProgress.setProgress(current);
					}

					@Override
					protected void error(BaseDownloadTask task, Throwable e) {
						super.error(task, e);
						// Restores the buttons so the user can retry or cancel.
						ll_btns.setVisibility(View.VISIBLE);
						Toast.makeText(mActivity, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
					}

					@Override
					protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
						super.connected(task, etag, isContinue, soFarBytes, totalBytes);
					}

					@Override
					protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
						super.paused(task, soFarBytes, totalBytes);
					}

					@Override
					protected void completed(BaseDownloadTask task) {
						super.completed(task);
						mDialog.dismiss();
						// Installs only a file that passes the package and signature check; any
						// other file is deleted from disk.
						if (isSignedLikeThisApp(task.getPath())) {
							installApk(task.getPath());
						} else {
							new File(task.getPath()).delete();
						}
					}

					@Override
					protected void warn(BaseDownloadTask task) {
						super.warn(task);
					}
				}).start();
	}

	/**
	 * Reads the signing certificates of both the archive and the installed app. Returns false if
	 * the archive can't be parsed, has no signatures, or the app's own package isn't found.
	 * Returns true only when the package names match and both signature arrays are equal element
	 * by element in the same order.
	 */
	private static boolean isSignedLikeThisApp(String filePath) {
		PackageManager pm = mActivity.getPackageManager();
		try {
			PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null) {
				return false;
			}
			return mActivity.getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * From Android 7 onward a file Uri can't be given to another app, so a FileProvider content
	 * Uri with a read grant is used; older versions get the plain file Uri.
	 */
	private static void installApk(String filePath) {

		File apkFile = new File(filePath);
		Log.e("路径",filePath);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		//版本在7.0以上是不能直接通过uri访问的
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// The authority string must match the provider declared in the manifest, or
			// getUriForFile throws IllegalArgumentException.
			Uri uri = FileProvider.getUriForFile(mActivity, "com.renlavia.sknis.manager.fileprovider", apkFile);
			//添加这一句表示对目标应用临时授权该Uri所代表的文件
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(apkFile),
					"application/vnd.android.package-archive");
		}
		mActivity.startActivity(intent);

	}
}
