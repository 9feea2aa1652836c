/*
 * Login callback for the personal tab: on success it records tab 3 and checks that tab's button,
 * whose listener then moves the pager; a cancel leaves the current tab as it is.
 */
package com.baidu.h5gamebox;

import com.baidu.h5gamebox.account.utils.ResultListener;

final class LoginTabHandler implements ResultListener
{
  final TabCheckListener tabListener;

  LoginTabHandler(TabCheckListener listener)
  {
     this.tabListener = listener;
  }

  @Override
  public final void onCancel()
  {
  }

  @Override
  public final void onSuccess()
  {
     tabListener.activity.selectedTab = 3;
     tabListener.activity.selectTab(tabListener.activity.selectedTab);
  }
  
}
