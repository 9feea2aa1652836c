/*
 * Hosts the payment-record screen. The title comes from a string resource, and initViews adds one
 * PayRecordFragment to the fragment container, tagged with its simple class name. A click on the
 * action-bar option view closes the activity.
 */
package com.baidu.h5gamebox.finance;

import android.view.View;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleFragmentActivity;

public class PayRecordActivity extends AbsTitleFragmentActivity {

    @Override
    protected final String getTitleText() {
        return getString(R.string.act_pay_record);
    }

    @Override
    protected final void initViews() {
        PayRecordFragment fragment = new PayRecordFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment,
                        PayRecordFragment.class.getSimpleName()).commit();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The option view's id is looked up by resource name at runtime, after the base class has
        // handled the click.
        if (view.getId() == AppContext.getResourceId(this, "id", "act_actionbar_title_option")) {
            finish();
        }
    }

}
