/*
 * Robolectric tests cover the update check that runs when ManagerLoginActivity starts: the
 * dialog's version and notes, a download that first fails with the backend stopped and then
 * succeeds, cancelling, and no dialog when the backend offers no version above 1. updateDialog
 * waits for the newest AlertDialog and checks that it is showing. bindDownloadService must run
 * before a download is started, because it lets the download library bind its service and see free
 * disk space under Robolectric.
 */
package com.renlavia.sknis.manager;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.renlavia.sknis.manager.util.UpdateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends BackendTest {

    @Test
    public void newerVersionDownloadsAfterAFailedTryAndDeletesAForeignApk() {
        ManagerLoginActivity login = Robolectric.setupActivity(ManagerLoginActivity.class);
        final AlertDialog dialog = updateDialog();
        // The title and update notes come from the backend's appVersions data.
        assertEquals("V 1.1", text(dialog, R.id.tv_title_messsage));
        assertEquals("1. 新增员工情况统计\n\n2. 新增厨房日订单统计", text(dialog, R.id.tv_updateInstructions).trim());
        bindDownloadService();
        // With the server stopped, the first download attempt fails.
        server.stop(0);
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> {
            // The download reports back through main-looper messages, so the looper is advanced in
            // 10 ms steps while waiting; the buttons reappearing marks the failure.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return dialog.findViewById(R.id.ll_btns).getVisibility() == View.VISIBLE;
        });
        assertEquals("下载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // With the backend restarted, the second tap hides the buttons while downloading and the
        // dialog closes when the download ends.
        startBackend();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertVisible(false, dialog.findViewById(R.id.ll_btns));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return !dialog.isShowing();
        });
        // After the download neither the apk file under the download root nor a started activity
        // remains.
        assertFalse(new File(FileDownloadUtils.getDefaultSaveRootPath(), "youfu/renlavia_manager.apk").exists());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void cancelClosesTheDialog() {
        Robolectric.setupActivity(ManagerLoginActivity.class);
        AlertDialog dialog = updateDialog();
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noNewerVersionShowsNoDialog() throws Exception {
        JsonObject db = data();
        JsonArray current = new JsonArray();
        for (JsonElement v : db.getAsJsonArray("appVersions")) {
            // Only versions with versionCode 1 or lower stay, so the backend offers nothing newer.
            if (v.getAsJsonObject().get("versionCode").getAsInt() <= 1) current.add(v);
        }
        db.add("appVersions", current);
        serve(db);
        // Clearing the static result lets the wait see the new check's answer, not one left by an
        // earlier test.
        UpdateUtil.appVersionBean = null;
        Robolectric.setupActivity(ManagerLoginActivity.class);
        waitFor(() -> UpdateUtil.appVersionBean != null);
        assertTrue(UpdateUtil.appVersionBean.isResult());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static AlertDialog updateDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Stands for the Android host: binds the library's download service as the system would, and reports free disk space. */
    private static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        // Maps the service component to the real binder so the library's bindService call receives
        // it.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        // Reports 1000 total, free and available blocks for the download root, so the library
        // finds space to write the apk.
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 1000, 1000, 1000);
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
