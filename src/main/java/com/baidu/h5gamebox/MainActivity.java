/*
 * Main screen with four tabs backed by a pager: index 0 home, 1 find games, 2 ranking, 3 personal
 * center. RadioGroup buttons drive the pager through TabCheckListener, which stores the index in
 * selectedTab. selectTab checks a button from code and logs that tab's analytics event, and the
 * listener then moves the pager. onCreate starts push and sets the foreground flag before the view
 * is built; onDestroy clears the flag.
 */
package com.baidu.h5gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.baidu.h5gamebox.abs.AbsFragmentActivity;
import com.baidu.h5gamebox.abs.TabPagerAdapter;
import com.baidu.h5gamebox.download.UpdateInstaller;
import com.baidu.h5gamebox.find.FindGameFragment;
import com.baidu.h5gamebox.home.IndexFragment;
import com.baidu.h5gamebox.personalcenter.PersonalcenterFragment;
import com.baidu.h5gamebox.ranking.RankingFragment;
import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.view.ScrollViewPager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AbsFragmentActivity
{
  /**
   * Package-visible so TabCheckListener can change the current page.
   */
  ScrollViewPager pager;
  private RadioGroup tabGroup;
  private long lastBackTime = 0L;
  private PushAgent pushAgent;
  private List fragments = new ArrayList();
  /**
   * Current tab index, -1 until the first check; shared with TabCheckListener and LoginTabHandler.
   */
  int selectedTab = -1;

  /**
   * Indexes outside 0 to 3 do nothing. Every caller passes selectedTab, so the listener fired by
   * check sees no change and does not log the event a second time.
   */
  void selectTab(int index)
  {
    switch (index)
    {
    case 1:
      MobclickAgent.onEvent(this, "gameClick");
      this.tabGroup.check(R.id.main_gameBtn);
      // Opening the game tab clears FindGameFragment's hint flag.
      if (FindGameFragment.isHintShown ())
      {
    	  FindGameFragment.setHintShown (false);
      }
      break;
    case 2:
      MobclickAgent.onEvent(this, "rankClick");
      this.tabGroup.check(R.id.main_rankBtn);
      break;
    case 0:
      MobclickAgent.onEvent(this, "choiceClick");
      this.tabGroup.check(R.id.main_indexBtn);
      break;
    case 3:
      MobclickAgent.onEvent(this, "personalClick");
      this.tabGroup.check(R.id.main_personalBtn);
    }
  }

  /**
   * The "index" extra is read only by onNewIntent; onCreate ignores it and always starts on tab 0.
   */
  public static void launch(Context activity, int index)
  {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.putExtra("index", index);
    activity.startActivity(intent);
  }
  
  @Override
  public void onBackPressed() {
	  // The first press shows a hint and records the time; a second press within 2000 ms finishes.
	  // Example: presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms just show the hint
	  // again.
	  if (System.currentTimeMillis() - this.lastBackTime > 2000L) {
	      ToastUtils.show(this, R.string.two_seconds_to_exit_the_application);
	      this.lastBackTime = System.currentTimeMillis();
	    } else {
	      finish();
	    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
	  // A missing extra defaults to tab 0.
	  selectedTab = intent.getIntExtra("index", 0);
	  selectTab(selectedTab);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
	  
	  // Push setup failures are only logged, so the screen still opens.
	  try 
	  {
	    pushAgent = PushAgent.getInstance(this);
	    pushAgent.onAppStart();
	    pushAgent.enable();
	    pushAgent.setPushIntentServiceClass(UmengPushIntentService.class);
	  }
	  catch (Exception exception)
	  {
	     exception.printStackTrace();
	  }
	   
	  // NavigationReceiver reads this flag to choose between direct routing and the loading
	  // screen.
	  AppContext.setInForeground(true);

	  super.onCreate(savedInstanceState);
	  
	  UpdateInstaller.create(this, false).checkAndInstall();
	  
	  setContentView(R.layout.activity_main);
	
	  pager = (ScrollViewPager)findViewById(R.id.main_pager);
	
	  tabGroup = ((RadioGroup)findViewById(R.id.main_tabGroup));
	  tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));
	
	  TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());	
	  IndexFragment indexFragment = new IndexFragment();
	  fragments.add(indexFragment);
	  
	  FindGameFragment gameFragment = new FindGameFragment();
	  fragments.add(gameFragment);

	  RankingFragment rankingFragment = new RankingFragment();
	  fragments.add(rankingFragment);
	  
	  PersonalcenterFragment personFragment = new PersonalcenterFragment();
	  fragments.add(personFragment);
	  adapter.setFragments(fragments);
	
	  pager.setAdapter(adapter);
	
	  // Checking the home button fires TabCheckListener: selectedTab moves from -1 to 0, the home
	  // event is logged and page 0 is shown.
	  tabGroup.check(R.id.main_indexBtn);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Once this is cleared, later notification taps go through LoadingActivity again.
    AppContext.setInForeground(false);
  }
  

}
