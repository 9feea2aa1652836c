/*
 * Runs the settings screen: it shows the installed version name and sends taps on four rows to an
 * update check or to the about, pay record and notification screens.
 */
package com.baidu.h5gamebox.setting;

import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.download.UpdateInstaller;
import com.baidu.h5gamebox.finance.PayRecordActivity;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.InstallUtils;

/**
 * 设置界面
 */
public class SettingActivity extends AbsTitleActivity {

    private TextView versionView;

    @Override
    protected final void initContentView(View view) {
        // Looks up the version label on the activity rather than on the content view that is
        // passed in.
        versionView = (TextView) findViewById(R.id.version_name);
        versionView.setText(InstallUtils.getVersionName(this));
        setClickListeners(this, R.id.version, R.id.about_us, R.id.pay_record, R.id.notification_center);
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first for every click; the switch then acts only on the four
        // registered row ids and ignores any other.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.version:  // 新版本
                UpdateInstaller.create(this, true).checkAndInstall();
                break;
            case R.id.about_us: // 关于我们
                ActivityUtil.startActivityWithExtras(this, AboutActivity.class);
                break;
            case R.id.pay_record:
                ActivityUtil.startActivityWithExtras(this, PayRecordActivity.class);
                break;
            case R.id.notification_center:
                ActivityUtil.startActivityWithExtras(this, NotificationCenterActivity.class);
                break;
            default:
                break;
        }
    }

}
