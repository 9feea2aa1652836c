/*
 * Opens settings from the login screen without signing in and checks that the version shown is
 * "1.0". It then follows the about link and checks that the about screen shows the about_text
 * string somewhere in its view tree.
 */
package com.baidu.h5gamebox.setting;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowView;

@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    @Test
    public void loginScreenOpensSettingsWithVersionAndAbout() {
        TestSupport.server();
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.jump_settings).performClick();
        SettingActivity settings = launch(SettingActivity.class, nextStarted()).get();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        settings.findViewById(R.id.about_us).performClick();
        AboutActivity about = launch(AboutActivity.class, nextStarted()).get();
        // innerText gathers the text of every view under the decor view. The check therefore
        // passes whichever view shows about_text.
        assertTrue(ShadowView.innerText(about.getWindow().getDecorView()).contains(about.getString(R.string.about_text)));
    }
}
