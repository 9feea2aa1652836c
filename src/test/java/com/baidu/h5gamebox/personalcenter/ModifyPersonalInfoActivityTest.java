/*
 * Tests the personal-info screen reached from the personal tab's avatar, with the bind and unbind
 * phone screens it opens. Each flow asks the server for a code, copies the code the server
 * recorded for PHONE into the code field and finishes. The info screen is then paused and resumed,
 * and the test waits for it to show the new phone or the no-phone text. A second test checks the
 * toasts for a rejected phone format and for finishing with an empty code, on both screens.
 */
package com.baidu.h5gamebox.personalcenter;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Personal info from the header; binding and unbinding a phone with a sent code. */
@RunWith(AppTestRunner.class)
public class ModifyPersonalInfoActivityTest {
    /**
     * The number bound and unbound, and the key for reading the sent code from ApiServer.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    /** Asks for a code and enters the one the phone got. */
    private static void enterSentCode(Activity screen) {
        // Read as text before asking, so the wait below can tell a newly sent code from one left
        // over from an earlier request.
        String before = String.valueOf(ApiServer.sentCode(PHONE));
        screen.findViewById(R.id.bind_phone_get_code).performClick();
        // Waits until the server's recorded code for PHONE changes, showing the tap's request
        // arrived.
        waitUntil(() -> !before.equals(String.valueOf(ApiServer.sentCode(PHONE))));
        ((TextView) screen.findViewById(R.id.bind_phone_code)).setText(ApiServer.sentCode(PHONE));
    }

    @Test
    public void headerOpensPersonalInfoWhereThePhoneIsBoundAndUnbound() {
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.main_personalBtn).performClick();
        main.findViewById(R.id.modify_avatar).performClick();
        ActivityController<ModifyPersonalInfoActivity> info = launch(ModifyPersonalInfoActivity.class, nextStarted());
        TextView phone = info.get().findViewById(R.id.modify_phone);
        TextView button = info.get().findViewById(R.id.modify_bind_button);
        // The nickname fills in once the account loads, and the bind button is used only after
        // that.
        waitUntil(() -> ((TextView) info.get().findViewById(R.id.modify_nickname)).length() > 0);

        // With no phone bound, this button opens BindPhoneActivity; after binding, the same button
        // opens UnbindPhoneActivity.
        button.performClick();
        BindPhoneActivity bind = launch(BindPhoneActivity.class, nextStarted()).get();
        ((TextView) bind.findViewById(R.id.bind_phone_edit)).setText(PHONE);
        enterSentCode(bind);
        bind.findViewById(R.id.bind_phone_finish).performClick();
        waitUntil(bind::isFinishing);
        // The info screen is cycled through pause and resume before the test waits for the new
        // phone to show.
        info.pause().resume();
        waitUntil(() -> PHONE.equals(phone.getText().toString()));

        button.performClick();
        UnbindPhoneActivity unbind = launch(UnbindPhoneActivity.class, nextStarted()).get();
        enterSentCode(unbind);
        unbind.findViewById(R.id.unbind_phone_finish).performClick();
        waitUntil(unbind::isFinishing);
        info.pause().resume();
        // With the phone unbound, the field shows the personal_phone_none text.
        waitUntil(() -> main.getString(R.string.personal_phone_none).equals(phone.getText().toString()));
    }

    @Test
    public void badPhoneAndEmptyCodeAreRefusedOnTheScreen() {
        BindPhoneActivity bind = launch(BindPhoneActivity.class, new Intent()).get();
        TextView phone = bind.findViewById(R.id.bind_phone_edit);
        // A number the format check rejects: asking for a code shows the format-error toast.
        phone.setText("2380013800");
        bind.findViewById(R.id.bind_phone_get_code).performClick();
        assertEquals(bind.getString(R.string.bg_phone_format_error), ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.bind_phone_finish).performClick();
        assertEquals(bind.getString(R.string.bg_phone_code_empty), ShadowToast.getTextOfLatestToast());

        // The unbind screen gets the phone as an extra; finishing without a code gives the same
        // empty-code toast, whose text is read through bind.
        UnbindPhoneActivity unbind = launch(UnbindPhoneActivity.class, new Intent().putExtra("phone", PHONE)).get();
        unbind.findViewById(R.id.unbind_phone_finish).performClick();
        assertEquals(bind.getString(R.string.bg_phone_code_empty), ShadowToast.getTextOfLatestToast());
    }
}
