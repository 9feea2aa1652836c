/*
 * Builds and fills one payment-record row: createView inflates the row layout and keeps its amount
 * and time text views, bindView writes a PayRecord into them, and onViewRecycled clears the row's
 * click listener.
 */
package com.baidu.h5gamebox.finance.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.finance.model.PayRecord;
import com.baidu.h5gamebox.util.DateUtil;

public final class PayRecordViewHolder implements ItemViewFactory {

    /**
     * These hold the views from the latest createView call, so bindView fills them and never looks
     * inside the view it is given.
     */
    private TextView amountText;
    private TextView timeText;

    @Override
    public final View createView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.pay_record_item, null);
        amountText = (TextView) rootView.findViewById(R.id.pay_amount);
        timeText = (TextView) rootView.findViewById(R.id.pay_time);
        return rootView;
    }

    @Override
    public final void bindView(Context context, Object data, View view) {
        PayRecord record = (PayRecord) data;
        // The double is shown through string concatenation, e.g. 12.5 shows as "12.5" and 12 as
        // "12.0".
        amountText.setText(record.payAmount + "");
        // time is in milliseconds, as PayRecordList stores it.
        timeText.setText(DateUtil.formatRelativeTime(record.time));
    }

    @Override
    public final void onViewRecycled(View view) {
        view.setOnClickListener(null);
    }
}
