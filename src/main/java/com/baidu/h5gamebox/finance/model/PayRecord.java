/*
 * Holds one payment entry as filled by PayRecordList; time is in milliseconds.
 */
package com.baidu.h5gamebox.finance.model;

import com.baidu.h5gamebox.abs.BaseSerializable;

public final class PayRecord extends BaseSerializable {

    public String payType;
    public long time;
    public int payId;
    public double payAmount;
}
