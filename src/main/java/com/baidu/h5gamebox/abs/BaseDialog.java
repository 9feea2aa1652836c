/*
 * Base for app dialogs: subclasses supply the content view through createView, and show() sizes
 * the window to the screen width less a margin. onCreate inflates that view, lets initViews wire
 * it up, then sets it as the content. Views registered through setClickListeners send clicks to
 * onClick, which does nothing unless a subclass overrides it.
 */
package com.baidu.h5gamebox.abs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.util.ScreenUtils;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.userDefined_dialog);
        this.context = context;
    }

    /**
     * The byte value is ignored; choosing this overload only selects the homeactivity_dialog theme
     * instead of userDefined_dialog.
     */
    public BaseDialog(Context context, byte b) {
        super(context, R.style.homeactivity_dialog);
        this.context = context;
    }

    protected abstract View createView(LayoutInflater lif);

    protected void initViews(View rootView) {
    }

    protected final void setClickListeners(View rootView, int... ids) {
        // Ids that rootView does not contain are skipped instead of failing.
        for (int i = 0; i < ids.length; i++)
            if (rootView.findViewById(ids[i]) != null)
                rootView.findViewById(ids[i]).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = createView(LayoutInflater.from(context));
        initViews(v);
        setContentView(v);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show() so the window exists with its attributes; e.g. a 1080px
        // screen and a 60px dialog_margin give a 1020px-wide dialog.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) - context.getResources()
                .getDimension(R.dimen.dialog_margin));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

}
