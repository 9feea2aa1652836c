/*
 * Reacts to tab-button checks in MainActivity by logging an analytics event when the tab changes,
 * storing the index in selectedTab and moving the pager to it. The personal tab needs a login.
 * Without one, the previous tab is checked again and the login flow starts, and LoginTabHandler
 * switches to tab 3 on success.
 */
package com.baidu.h5gamebox;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.h5gamebox.account.utils.AccountManager;
import com.umeng.analytics.MobclickAgent;

final class TabCheckListener implements RadioGroup.OnCheckedChangeListener
{
   final MainActivity activity;
   TabCheckListener(MainActivity mainActivity)
   {
      this.activity = mainActivity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId)
   {
     // RadioGroup.check (selectTab) also reports the button it unchecks: that is no switch
     if (!((RadioButton) group.findViewById(checkedId)).isChecked())
        return;
     switch (checkedId)
     {
       case R.id.main_indexBtn:
          if (this.activity.selectedTab != 0)
             MobclickAgent.onEvent(this.activity, "choiceClick");
          this.activity.selectedTab = 0;
          break;
       case R.id.main_gameBtn:
          if (this.activity.selectedTab != 1)
             MobclickAgent.onEvent(this.activity, "gameClick");
          this.activity.selectedTab = 1;
          break;
       case R.id.main_rankBtn:
          if (this.activity.selectedTab != 2)
             MobclickAgent.onEvent(this.activity, "rankClick");
          this.activity.selectedTab = 2;
          break;
       case R.id.main_personalBtn:
          if (!AccountManager.getInstance().isLoggedIn())
          {
             // Checking the previous button again reverts the visible selection; that nested
             // callback leaves selectedTab and the pager as they were, and the return skips the
             // rest of this one.
             this.activity.selectTab(this.activity.selectedTab);
             AccountManager.getInstance().createRouter().login(this.activity, new LoginTabHandler(this));
             return;
          }
          
          if (this.activity.selectedTab != 3)
             MobclickAgent.onEvent(this.activity, "personalClick");
          this.activity.selectedTab = 3;
     }
     this.activity.pager.setCurrentItem(this.activity.selectedTab);
   }
   
}
