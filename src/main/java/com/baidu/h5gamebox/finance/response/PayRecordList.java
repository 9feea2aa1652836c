/*
 * Converts a JSON array of payment objects into PayRecord entries appended to records.
 */
package com.baidu.h5gamebox.finance.response;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.finance.model.PayRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayRecordList extends BaseSerializableEntity {

    public List records;

    public PayRecordList() {
        // records starts empty, so an empty array leaves an empty list, and a second parseJson
        // call appends to it.
        records = new ArrayList<PayRecord>();
    }

    public final void parseJson(Object object) throws JSONException {
        JSONArray dataArray = (JSONArray) object;
        for (int i = 0; i < dataArray.length(); i++) {
            // A non-object element throws JSONException, ending the loop with the earlier records
            // already added.
            JSONObject dataObj = dataArray.getJSONObject(i);
            PayRecord record = new PayRecord();
            record.payType = dataObj.optString("paytype");
            // dateline is in seconds, so times 1000 gives milliseconds, e.g. 1500 becomes 1500000;
            // missing fields take the opt defaults of "", 0 and NaN.
            record.time = dataObj.optLong("dateline") * 1000;
            record.payId = dataObj.optInt("payid");
            record.payAmount = dataObj.optDouble("paycount");

            records.add(record);
        }
    }

}
