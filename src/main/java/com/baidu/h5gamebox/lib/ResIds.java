package com.baidu.h5gamebox.lib;

/**
 * Groups four integer constants as public static fields.
 */
public final class ResIds {
  public static final int resIdOne = 2130968591;
  public static final int resIdTwo = 2130968592;
  public static final int resIdThree = 2130968593;
  public static final int resIdFour = 2130968594;
}
