/*
 * Holds the RemindService that created it and a context; RemindService builds one for each
 * "gifemessage" command.
 */
package com.baidu.h5gamebox;

import android.content.Context;

final class GifMessageHandler
{
  final RemindService service;
  private Context context;

  public GifMessageHandler(RemindService service, Context context)
  {
    this.service = service;
    this.context = context;
  }
}
