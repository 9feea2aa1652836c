/*
 * Runs the app's update check against the test server's update file, with a mounted memory card
 * and registered free space. setUp makes the package manager report that file's package info for
 * whatever lands at the app's apk path, with the signer read from the file's jar signature. It
 * also gives the installed app that same signer, so each test picks a case by changing only the
 * installed versionCode, its signatures, the free space or a file on disk. Tests start
 * MainActivity or SettingActivity and wait for the dialog or toast the check shows, or drive
 * DownloadTask directly; assertInstallerStarted checks the closing install intent.
 */
package com.baidu.h5gamebox.download;

import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.common.DownloadCallback;
import com.baidu.h5gamebox.setting.SettingActivity;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.view.dialog.ConfirmDialog;
import com.baidu.h5gamebox.view.dialog.DownloadProgressDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The update check against the stand-in server, whose update file holds the app's package at
 * versionCode 2, signed by the app's key.
 */
@RunWith(AppTestRunner.class)
public class UpdateInstallerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used both as the server's copy and as the bytes a finished download must equal; the path is
     * relative to the working directory.
     */
    private final File served = new File("stubs/server/files/gamebox-update.apk");
    private File apk;

    /** A phone with a memory card and free space, holding the app signed by the update's key. */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes block count, free blocks and available blocks, so 100 of 100 blocks
        // are free here.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);
        apk = new File(StorageUtil.getApkPath(app, true));
        // Robolectric parses package and version but cannot collect certificates on the JVM, so the
        // signer the phone would read comes from java.util.jar's check of the same file.
        PackageInfo update = app.getPackageManager().getPackageArchiveInfo(served.getPath(), 0);
        try (JarFile jar = new JarFile(served, true)) {
            JarEntry manifest = jar.getJarEntry("AndroidManifest.xml");
            // java.util.jar only fills an entry's certificates after its data is read to the end,
            // so this read must come before getCertificates.
            jar.getInputStream(manifest).readAllBytes();
            update.signatures = new Signature[] {new Signature(manifest.getCertificates()[0].getEncoded())};
        }
        // Registered under the apk path, not the served path, so the app's parse of its own
        // downloaded file sees this package info and signer.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), update);
        installed().signatures = update.signatures;
    }

    @Test
    public void mainScreenOffersTheNewVersionAndInstallsItsDownload() throws Exception {
        Dialog dialog = startMain(DownloadProgressDialog.class);
        // With no file on disk the check asks the server, and the message carries the offered
        // version name.
        assertEquals(app.getString(R.string.text_memo_forceupdate, "1.1"), text(dialog, R.id.tv_dialog_message));
        assertEquals("More games and faster loading.", text(dialog, R.id.tv_dialog_detail));
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertInstallerStarted();
        // Checked after the installer has started, so the dialog shows the finished download.
        assertEquals("100%", text(dialog, R.id.tv_percent_dialog));
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void downloadedNewerUpdateIsOfferedWithoutAskingTheServer() throws Exception {
        // An update already sits on disk, so the check offers to install it instead of
        // downloading.
        Files.copy(served.toPath(), apk.toPath());
        Dialog dialog = startMain(ConfirmDialog.class);
        assertEquals(app.getString(R.string.text_force_install_update), text(dialog, R.id.tv_dialog_message));
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        assertInstallerStarted();
    }

    @Test
    public void versionRowSaysNoUpdateWhenUpToDate() {
        // The installed version now equals the update's versionCode 2, so the check answers with
        // the no-update toast, which appears asynchronously.
        installed().versionCode = 2;
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.version).performClick();
        waitUntil(() -> app.getString(R.string.text_noupdate).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tooLittleSpaceForTheUpdateOffersOnlyExit() {
        // The card now has no free or available blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 0, 0);
        Dialog dialog = startMain(ConfirmDialog.class);
        assertEquals(app.getString(R.string.download_need_more_space), text(dialog, R.id.tv_dialog_message));
    }

    @Test
    public void updateNotNewerOrSignedByAnotherKeyIsDeletedNotInstalled() throws Exception {
        installed().versionCode = 2;
        Files.copy(served.toPath(), apk.toPath());
        // The installed version equals the file's, so the check removes the file rather than
        // installing it.
        UpdateInstaller.create(app, false).checkAndInstall();
        assertFalse(apk.exists());

        installed().versionCode = 1;
        // With a different signer on the installed app, the fresh download no longer matches it
        // and ends in the failure dialog with the file removed.
        installed().signatures = new Signature[] {new Signature("3082")};
        startMain(DownloadProgressDialog.class).findViewById(R.id.btn_dialog_confirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals(app.getString(R.string.download_failure), text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_message));
        assertFalse(apk.exists());
    }

    @Test
    public void interruptedDownloadResumesWhereItStopped() throws Exception {
        byte[] bytes = Files.readAllBytes(served.toPath());
        String part = StorageUtil.getDownloadTempPath(app);
        // The temp file holds the first 1000 bytes, as if a download had stopped there; the final
        // apk must still equal the whole served file byte for byte.
        Files.write(new File(part).toPath(), Arrays.copyOf(bytes, 1000));
        new DownloadTask(app, "http://api.appserver.example/download/gamebox-update.apk", part).onStart();
        assertInstallerStarted();
        assertArrayEquals(bytes, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void emptyDownloadFails() throws Exception {
        // A zero-byte file beside the served update, deleted in the finally block so later tests
        // do not meet it.
        File empty = new File(served.getParentFile(), "empty.apk");
        empty.createNewFile();
        boolean[] failed = {false};
        DownloadTask task = new DownloadTask(app, "http://api.appserver.example/download/empty.apk",
                StorageUtil.getDownloadTempPath(app));
        task.useExternal = false;
        task.setListener(new DownloadCallback() {
            public void onDownloadStart() { }
            public void onProgress(long current, long total) { }
            public void onSuccess() { }
            public void onFailure() { failed[0] = true; }
            public void onCancel() { }
        });
        try {
            task.onStart();
            waitUntil(() -> failed[0]);
        } finally {
            empty.delete();
        }
    }

    private PackageInfo installed() {
        // This is the package manager's own mutable record for the app, so edits change what the
        // app reads about itself.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    }

    private static Dialog startMain(Class<? extends Dialog> shows) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The check runs asynchronously, so this waits until the latest dialog is of the expected
        // class.
        waitUntil(() -> shows.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The system installer was handed the downloaded file. */
    private void assertInstallerStarted() {
        // The installer is started asynchronously, so this waits for it before nextStarted takes
        // the intent.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(apk), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }
}
