/*
 * Action names that MessageReceiver registers for, one filter entry each.
 */
package com.baidu.h5gamebox;

public final class ReceiverActions
{
  public final static String ACTIONS[] =  { "message" };
}
