package com.baidu.h5gamebox;

import android.content.Context;

final class GifMessageHandler
{
  final RemindService service;
  private Context context;

  public GifMessageHandler(RemindService service, Context message)
  {
    this.service = service;
    this.context = message;
  }
}
