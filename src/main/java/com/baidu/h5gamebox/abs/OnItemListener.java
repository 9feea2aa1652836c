/*
 * Empty interface; ItemAdapter keeps a field of this type.
 */
package com.baidu.h5gamebox.abs;

public interface OnItemListener {
}
