/*
 * ListView with pull-to-refresh at the top, load-more at the bottom and horizontally draggable
 * rows. onTouchEvent sorts each gesture into a row drag or a vertical move. It forwards row drags
 * to the touched DragItemView; otherwise it resizes the ListViewHeader or the footer's bottom
 * margin as the finger moves. On release, resetHeader and resetFooter start a Scroller whose
 * values computeScroll writes back each frame. Refresh and load-more are reported through
 * RefreshListener, and the caller ends them with finishRefresh and finishLoadMore.
 */
package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.baidu.h5gamebox.R;

public class DragListview extends ListView implements OnScrollListener {

	ListViewHeader header;
	private ListViewFooter footer;

	private RelativeLayout headerContent;
	private FrameLayout headerProgress;

	/**
	 * Header height in px past which a release triggers a refresh; it stays zero until
	 * HeaderLayoutListener sets it after the header's first layout.
	 */
	int pullThreshold;
	private boolean pullEnabled = true, loadMoreEnabled, loadingMore,
			footerAdded = false;
	private int itemCount, scrollMode;
	private float lastRawY = -1;
	private boolean refreshing = false;
	private Scroller scroller;
	private OnScrollListener scrollListener;
	private RefreshListener refreshListener;

	private boolean headerTextMode = false;

	PositionChangeListener positionChangeListener;

	private int pressedPosition;
	DragItemView dragItem;
	ItemClickListener itemClickListener;
	private float downX, downY;
	private int verticalSlop = 5, horizontalSlop = 3;
	/**
	 * One of the TOUCH_STATE values. It stays REST until the finger passes a slop, then becomes
	 * SCROLL for a horizontal row drag or VERTICAL_SCROLL for list movement.
	 */
	private int touchState;

	public DragListview(Context context) {
		super(context);

		initView(context);
	}

	public DragListview(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	/**
	 * Sets the slops in px from their dp values and makes a new header and footer;
	 * setHeaderTextMode takes the old ones out of the list before calling it again.
	 */
	private void initView(Context context) {
		horizontalSlop = dpToPx(3);
		verticalSlop = dpToPx(5);
		touchState = TOUCH_STATE_REST;

		scroller = new Scroller(context, new DecelerateInterpolator());

		// The list's own scroll events always come here. An outside listener is stored in
		// scrollListener by the override below and is called from onScroll.
		super.setOnScrollListener(this);

		header = new ListViewHeader(context, headerTextMode);
		headerContent = (RelativeLayout) header
				.findViewById(R.id.listview_header_content);
		headerProgress = (FrameLayout) header
				.findViewById(R.id.header_image_frame);
		addHeaderView(header);

		footer = new ListViewFooter(context, headerTextMode);

		header.getViewTreeObserver().addOnGlobalLayoutListener(
				new HeaderLayoutListener(this));

		setPullRefreshEnabled(false);
		setLoadMoreEnabled(true);
	}

	private int dpToPx(int dp) {
		return (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
						getContext().getResources().getDisplayMetrics());
	}

	public final void finishRefresh() {
		if (refreshing) {
			refreshing = false;
			resetHeader();
		}
	}

	public final void finishLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			footer.setState(ListViewFooter.STATE_NORMAL);
		}
	}

	/**
	 * The loadingMore flag stops repeated scroll events from reporting onLoadMore again until
	 * finishLoadMore clears it.
	 */
	final void startLoadMore() {
		if (!loadingMore) {
			loadingMore = true;
			footer.setState(ListViewFooter.STATE_LOADING);
			if (refreshListener != null) {
				refreshListener.onLoadMore();
			}
		}
	}

	public final void setFooterPadding(int bottom) {
		footer.setContainerPadding(bottom);
	}

	public final void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public final void setItemClickListener(ItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public final void setPositionChangeListener(
			PositionChangeListener positionChangeListener) {
		this.positionChangeListener = positionChangeListener;
	}

	public final void setHeaderTextMode(boolean useHeaderTextMode) {
		headerTextMode = useHeaderTextMode;
		removeHeaderView(header);
		removeFooterView(footer);
		initView(getContext());
		// The new footer is re-added only if the old one had been, so setAdapter will not add it
		// twice.
		if (footerAdded) {
			addFooterView(footer);
		}
		setPullRefreshEnabled(true);
		setLoadMoreEnabled(false);
	}

	public final void setPullRefreshEnabled(boolean enabled) {
		pullEnabled = enabled;
		if (!pullEnabled) {
			headerContent.setVisibility(View.INVISIBLE);
			headerProgress.setVisibility(View.INVISIBLE);
			header.hideImage();
		} else {
			headerContent.setVisibility(View.VISIBLE);
			headerProgress.setVisibility(View.VISIBLE);
			header.showImage();
		}
	}

	public final void setLoadMoreEnabled(boolean enabled) {
		loadMoreEnabled = enabled;
		if (!loadMoreEnabled) {
			footer.hide();
			footer.setOnClickListener(null);
		} else {
			loadingMore = false;
			footer.show();
			footer.setState(ListViewFooter.STATE_NORMAL);
			footer.setOnClickListener(new FooterClickListener(this));
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// scrollMode, set by whichever reset started the scroller, decides whether the
			// animated value is a header height or a footer margin.
			if (scrollMode == SCROLL_MODE_HEADER) {
				header.setVisibleHeight(scroller.getCurrY());
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			dispatchScroll();
		}
		super.computeScroll();
	}

	private void dispatchScroll() {
		if (scrollListener instanceof ScrollListener) {
			OnScrollListener listener = scrollListener;
		}
	}

	/**
	 * Animates the header to its resting height. Normally that is the inner layout height; while
	 * refreshing it is the pull threshold, capped at threshold plus spacer height. With threshold
	 * 120 and spacer 30, a header at 200 scrolls to 150, one at 140 scrolls to 120, and one at 110
	 * during a refresh stays put.
	 */
	private void resetHeader() {
		int height = header.getContainerHeight();
		if (height <= header.getInnerHeight()
				|| (refreshing && height <= pullThreshold)) {
			return;
		}
		int finalHeight = header.getInnerHeight();
		if (refreshing && height > pullThreshold) {
			finalHeight = pullThreshold;
			if (height > pullThreshold + header.getSpacerHeight()) {
				finalHeight = pullThreshold + header.getSpacerHeight();
			}
		}
		scrollMode = SCROLL_MODE_HEADER;
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void resetFooter() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0) {
			scrollMode = SCROLL_MODE_FOOTER;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin,
					SCROLL_DURATION);
			invalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView av, int firstVisiblePos, int vCount,
			int totalCount) {
		itemCount = totalCount;
		// check if we need to load more items
		if (firstVisiblePos + vCount == itemCount && loadMoreEnabled) {
			startLoadMore();
		}
		if (scrollListener != null) {
			scrollListener.onScroll(av, firstVisiblePos, vCount, totalCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView av, int state) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(av, state);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A value of -1 marks that no previous y is known, so the first delta of a gesture is
		// zero.
		if (lastRawY == -1) {
			lastRawY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastRawY = ev.getRawY();
			final int lastPressedPosition = pressedPosition;
			final float x = ev.getX();
			final float y = ev.getY();
			downX = x;
			downY = y;
			touchState = TOUCH_STATE_REST;
			pressedPosition = this.pointToPosition((int) x, (int) y);

			// Pressing again on the row that is still being dragged continues that drag as a
			// horizontal scroll.
			if (pressedPosition == lastPressedPosition && dragItem != null
					&& dragItem.isDragging()) {
				touchState = TOUCH_STATE_SCROLL;
				dragItem.handleTouch(ev);
				return true;
			}

			View itemView = getChildAt(pressedPosition
					- this.getFirstVisiblePosition());
			// Pressing any other row while one is dragged closes the dragged row and feeds a
			// cancel copy of the event back through this method, consuming the press.
			if (dragItem != null && dragItem.isDragging()) {
				dragItem.reset();
				dragItem = null;
				// cancel all pending touches
				MotionEvent event = MotionEvent.obtain(ev);
				event.setAction(MotionEvent.ACTION_CANCEL);
				onTouchEvent(event);
				return true;
			}
			if (itemView instanceof DragItemView) {
				dragItem = (DragItemView) itemView;
			}
			if (dragItem != null) {
				dragItem.handleTouch(ev);
			}
			break;
		// When the release ends a row drag, the row gets the release and the list gets a cancel,
		// so no click fires. Any other release falls through to the default branch.
		case MotionEvent.ACTION_UP:
			if (touchState == TOUCH_STATE_SCROLL) {
				if (dragItem != null) {
					dragItem.handleTouch(ev);
					if (!dragItem.isDragging()) {
						pressedPosition = -1;
						dragItem = null;
					}
				}
				// hand the list a cancel instead of the release
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
				return true;
			}
		default:
			lastRawY = -1; // reset

			// At the top, a release with the header taller than pullThreshold starts a refresh; in
			// either case the header then animates back to its resting height.
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (pullEnabled && header.getContainerHeight() > pullThreshold) {
					refreshing = true;
					header.setState(ListViewHeader.STATE_REFRESHING);
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				}
				resetHeader();
			} else if (getLastVisiblePosition() == itemCount - 1) {
				resetFooter();
			}
			// When the whole list fits on screen, only the first branch above runs, so this also
			// resets the footer margin.
			if (getFirstVisiblePosition() == 0
					&& getLastVisiblePosition() == itemCount - 1) {
				resetFooter();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final float moveX = ev.getX();
			final float moveY = ev.getY();
			final float dx = Math.abs(moveX - downX);
			final float dy = Math.abs(moveY - downY);
			if (touchState == TOUCH_STATE_SCROLL) {
				if (dragItem != null) {
					dragItem.handleTouch(ev);
				}
				// During a row drag, the list's pressed highlight is cleared and the list receives
				// a cancel, so it neither scrolls nor selects.
				getSelector().setState(new int[] { 0 });
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
				return true;
			}

			if (touchState == TOUCH_STATE_REST) {
				// The vertical slop is tested first, so a move past it locks the gesture as
				// vertical even if the horizontal distance is larger.
				if (Math.abs(dy) > verticalSlop) {
					touchState = TOUCH_STATE_VERTICAL_SCROLL;
				} else if (dx > horizontalSlop) {
					touchState = TOUCH_STATE_SCROLL;
				}
			}

			float deltaY = ev.getRawY() - lastRawY;
			lastRawY = ev.getRawY();
			if (pullEnabled && getFirstVisiblePosition() == 0
					&& (header.getContainerHeight() > 0 || deltaY > 0)) {
				// Finger movement is divided by OFFSET_RADIO as resistance: a 90 px pull down
				// grows the header by 50 px.
				float distanceY = deltaY / OFFSET_RADIO;
				header.setVisibleHeight((int) distanceY
						+ header.getContainerHeight());
				if (header.getContainerHeight() > pullThreshold) {
					// scroll to top each time it's pulled over refresh
					// threshold
					setSelection(0);
				}
				if (pullEnabled && !refreshing) {
					if (header.getContainerHeight() > pullThreshold) {
						header.setState(ListViewHeader.STATE_READY);
					} else {
						header.setState(ListViewHeader.STATE_NORMAL);
					}
				}
				dispatchScroll();
			} else if (getLastVisiblePosition() == itemCount - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				// update footer margin
				float distanceY = -deltaY / OFFSET_RADIO;
				int newMargin = (int) distanceY + footer.getBottomMargin();
				if (loadMoreEnabled && !loadingMore) {
					if (newMargin > 50) { // height enough to invoke load more
						footer.setState(ListViewFooter.STATE_READY);
					} else {
						footer.setState(ListViewFooter.STATE_NORMAL);
					}
				}
				footer.setBottomMargin(newMargin);
			}
			break;
		}

		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, before the adapter is set, and footerAdded records this for
		// setHeaderTextMode.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		// The wrapper is used only if an item click listener was set before this call.
		if (itemClickListener != null) {
			super.setAdapter(new ListAdapterWrapper(this, getContext(), adapter));
		} else {
			super.setAdapter(adapter);
		}
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// Stored rather than passed to super, so the list keeps receiving its own scroll events
		// and forwards them.
		this.scrollListener = listener;
	}

	private static final float OFFSET_RADIO = 1.8f;
	private static final int SCROLL_DURATION = 400;
	private static final int SCROLL_MODE_HEADER = 0;
	private static final int SCROLL_MODE_FOOTER = 1;
	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLL = 1;
	private static final int TOUCH_STATE_VERTICAL_SCROLL = 2;
}
