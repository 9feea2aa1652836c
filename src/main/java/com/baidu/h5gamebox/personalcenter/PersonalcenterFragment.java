/*
 * Personal center tab: a header with avatar and nickname above a three-page ViewPager of
 * favorites, recent games and scores. onCreate builds the page list and adapter, and initViews
 * later gives that adapter to the pager and binds the tab indicator to it. While logged in, each
 * onResume requests user info and PersonalcenterCallback fills the header; while logged out,
 * becoming visible, or resuming while visible, calls goToLogin. onClick handles logout, settings,
 * and taps on the avatar or nickname.
 */
package com.baidu.h5gamebox.personalcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.TabInfo;
import com.baidu.h5gamebox.abs.ViewPagerAdapter;
import com.baidu.h5gamebox.account.model.UserInfoResult;
import com.baidu.h5gamebox.account.request.UserInfoRequest;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.lib.viewpagerindicator.TabLinePageIndicator;
import com.baidu.h5gamebox.setting.SettingActivity;
import com.baidu.h5gamebox.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalcenterFragment extends AbsFragment
{
	private SmartImageView avatarView;
	private TextView nameView;
	private ViewPager viewPager;
	private TabLinePageIndicator tabIndicator;

	private ViewPagerAdapter pagerAdapter;
	/**
	 * Untyped list of TabInfo entries, filled once in onCreate and handed to the pager adapter.
	 */
	private List pages = new ArrayList();
	
	/**
	 * Last value given to setUserVisibleHint, so onResume redirects only when this tab is the one
	 * on screen.
	 */
	private boolean userVisible;

	@Override
	protected final View createContentView(LayoutInflater inflater,
			ViewGroup container) {
		return inflater.inflate(R.layout.bg_component_personalcenter, container, false);
	}

	@Override
	protected final void initViews(View view) {
		// An id missing from the layout is skipped by the null check below instead of failing.
		int[] clickViews = new int[] {R.id.logout, R.id.setting, R.id.modify_avatar, R.id.modify_nickname};
		for (int i = 0; i < clickViews.length; ++i) {
			View v = view.findViewById(clickViews[i]);
			if (null != v) {
				v.setOnClickListener(this);
			}
		}

		avatarView = (SmartImageView) view.findViewById(R.id.modify_avatar);
		nameView = (TextView) view.findViewById(R.id.modify_nickname);
		tabIndicator = (TabLinePageIndicator) view
				.findViewById(R.id.tabs);
		tabIndicator.setBackgroundResource(R.color.personal_tab_background);
		viewPager = (ViewPager) view
				.findViewById(R.id.content_pager);
		// pagerAdapter is created in onCreate, so that method must have run before this one.
		viewPager.setAdapter(pagerAdapter);
		tabIndicator.setViewPager(viewPager);
	}

	protected final void showUserInfo(UserInfoResult response) {
		avatarView.load(response.avatar);
		nameView.setText(response.nickname);
	}

	/**
	 * Shared by onClick, onResume, setUserVisibleHint and PersonalcenterCallback; it launches
	 * MainActivity with 0 and does not start a login by itself.
	 */
	final void goToLogin() {
		MainActivity.launch(getActivity(), 0);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.logout:
			// Logout is skipped when the user is already logged out, but the redirect and login
			// flow below run in both cases.
			if (AccountManager.getInstance().isLoggedIn()) {
				AccountManager.getInstance().logout(getActivity());
			}
			
			goToLogin();
			AccountManager.createRouter()
					.login(getActivity(), null);

			break;

		case R.id.setting:
			ActivityUtil.startActivityWithExtras(getActivity(), SettingActivity.class);
			break;

		case R.id.modify_avatar:
		case R.id.modify_nickname:
			ActivityUtil.startActivityWithExtras(getActivity(), ModifyPersonalInfoActivity.class);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tab order here is the pager's page order: Favorite, Recent, then Score.
		pages.add(new TabInfo(getString(R.string.bg_favorite_game_tab), FavoriteFragment.class));
		pages.add(new TabInfo(getString(R.string.bg_recent_game_tab), RecentFragment.class));
		pages.add(new TabInfo(getString(R.string.personal_center_score), ScoreFragment.class));
		// The child fragment manager makes the page fragments belong to this fragment, not to the
		// activity.
		pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
		pagerAdapter.setPages(pages);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Login state is checked on every resume, so a logout made on another screen is noticed on
		// return.
		if (AccountManager.getInstance().isLoggedIn()) {
			// PersonalcenterCallback shows the server result when it arrives.
			onResult(UserInfoRequest.create(getActivity()).send(new PersonalcenterCallback(this)));
		} else {
			// A logged-out but hidden tab does nothing here; setUserVisibleHint redirects once the
			// tab becomes visible.
			if (userVisible) {
				goToLogin();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Stored before the login check so a later onResume sees the current visibility.
		userVisible = isVisibleToUser;

		// For example, swiping to this tab while logged out calls goToLogin at once, even before
		// onResume runs.
		if (isVisibleToUser && !AccountManager.getInstance().isLoggedIn()) {
			goToLogin();
		}
	}
}
