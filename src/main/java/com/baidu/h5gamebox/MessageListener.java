/*
 * Empty interface; MessageReceiver keeps a field of this type.
 */
package com.baidu.h5gamebox;

public interface MessageListener
{
}
