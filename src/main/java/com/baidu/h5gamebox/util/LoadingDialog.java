/*
 * Wraps one progress dialog that shows the loading text and can't be cancelled. show and dismiss
 * are reference-counted so that nested callers share it: the first show opens it and the matching
 * last dismiss closes it.
 */
package com.baidu.h5gamebox.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.baidu.h5gamebox.R;

public final class LoadingDialog
{

    private ProgressDialog dialog;

    private int count = 0;

    public LoadingDialog(Context context)
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(R.string.loading_text));
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
        }
    }

    public final void show()
    {
        // Only the call that takes the count from 0 to 1 opens the dialog. Show errors, for
        // example from a finished window, are printed and ignored.
        count++;
        if (count == 1 && dialog != null)
        {
            try
            {
                dialog.show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public final void dismiss()
    {
        // Calls must come in pairs. An extra dismiss drops the count to -1, so the next show
        // reaches 0, not 1, and the dialog does not open.
        count--;
        if (count == 0 && dialog != null)
        {
            try
            {
                dialog.cancel();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
