/*
 * Shows one notification in full and lets the user delete it. The caller packs the fields into
 * string extras through start. initContentView reads them back to fill in the avatar, subject,
 * text and relative time. The right title button sends a delete request for the stored id, and the
 * callback for that request closes this screen.
 */
package com.baidu.h5gamebox.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.setting.api.NotificationDeleteRequest;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.DateUtil;
import com.baidu.h5gamebox.view.CircleSmartImageView;

import org.apache.http.message.BasicNameValuePair;

/**
 * 通知详情
 */
public class NotificationDetailActivity extends AbsTitleActivity {

    private CircleSmartImageView avatarView;

    private TextView subjectView;

    private TextView timeView;

    private TextView messageView;

    public static void start(Context context, long id, String subject, String message,
                             String avatar, long time) {
        // Every extra is sent as a string, so id and time are converted here with String.valueOf
        // and parsed back with Long.parseLong when read; time is the item's dateline in
        // milliseconds.
        ActivityUtil.startActivityWithExtras(context, NotificationDetailActivity.class,
                new BasicNameValuePair("id", String.valueOf(id)),
                new BasicNameValuePair("subject", subject),
                new BasicNameValuePair("message", message),
                new BasicNameValuePair("avatar", avatar),
                new BasicNameValuePair("time", String.valueOf(time))
        );
    }

    @Override
    protected final void initContentView(View view) {
        // Turns on the title bar's right button, labeled with the clear text; its taps are handled
        // by onRightClick.
        setRightButton(true, getString(R.string.setting_clear));
        avatarView = (CircleSmartImageView) view.findViewById(R.id.detail_icon);
        subjectView = (TextView) view.findViewById(R.id.detail_subject);
        timeView = (TextView) view.findViewById(R.id.detail_time);
        messageView = (TextView) view.findViewById(R.id.detail_message);
        Intent intent = getIntent();
        String subject = intent.getStringExtra("subject");
        String message = intent.getStringExtra("message");
        String avatar = intent.getStringExtra("avatar");
        // Long.parseLong throws NumberFormatException if the time extra is missing, so open this
        // screen through start.
        long time = Long.parseLong(intent.getStringExtra("time"));
        avatarView.load(avatar);
        subjectView.setText(subject);
        messageView.setText(message);
        timeView.setText(DateUtil.formatRelativeTime(time));
    }

    @Override
    protected final String getTitleText() {
        return getString(R.string.setting_message);
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.activity_notification_detaill;
    }

    @Override
    protected final void onRightClick() {
        // Deletes the shown message; the callback closes this screen once the request succeeds.
        long id = Long.parseLong(getIntent().getStringExtra("id"));
        NotificationDeleteRequest.create(this, id).send(new NotificationDetailCallback(this));
    }
}
