/*
 * Logs in, then opens settings from the main screen and the payment record from settings; each
 * launch takes the intent the click before it started. It waits until the list text holds a
 * payment amount joined to its formatted date, then checks that the back button finishes the
 * activity.
 */
package com.baidu.h5gamebox.finance;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.setting.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowView;

@RunWith(AppTestRunner.class)
public class PayRecordActivityTest {

    @Test
    public void settingsRowListsPaymentsAndCloseLeaves() {
        TestSupport.server();
        TestSupport.login().get().findViewById(R.id.jump_settings).performClick();
        launch(SettingActivity.class, nextStarted()).get().findViewById(R.id.pay_record).performClick();
        PayRecordActivity pay = launch(PayRecordActivity.class, nextStarted()).get();
        View list = pay.findViewById(R.id.ac_mine_drag_listview);
        // The server's second payment: 12.5 on 2015-01-09, long enough ago to show as its date.
        String row = "12.5" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1420761600000L));
        // Spaces are stripped so the amount and date match however the row lays them out.
        waitUntil(() -> ShadowView.innerText(list).replace(" ", "").contains(row));
        pay.findViewById(R.id.title_backbtn).performClick();
        assertTrue(pay.isFinishing());
    }
}
