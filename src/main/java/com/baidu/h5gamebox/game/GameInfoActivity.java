/*
 * Shows a game's detail page and drives its favorite, play, share and description actions.
 * setupTitleBar reads the id and title extras. initLoadingContent finds the views and calls
 * loadData, which shows the loading state and posts a GameInfoRequest. bindGameInfo fills the page
 * from a GameDetail, or shows the error state when given null. Favorite and play first go through
 * LoginChecker, each with its own listener. addFavorite and startGame post the matching requests,
 * and onRequestSuccess marks the game as favorited.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleLoadingActivity;
import com.baidu.h5gamebox.game.parse.GameDetail;
import com.baidu.h5gamebox.game.request.AddFavoriteRequest;
import com.baidu.h5gamebox.game.request.GameInfoRequest;
import com.baidu.h5gamebox.game.request.ScoreQueryRequest;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.LoginChecker;
import com.baidu.h5gamebox.util.ScreenUtils;
import com.baidu.h5gamebox.util.StringUtils;
import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.view.StarsImageView;
import com.baidu.h5gamebox.view.dialog.ShareDialog;

import org.apache.http.message.BasicNameValuePair;

/**
 * Game introduce display.
 */
public class GameInfoActivity extends AbsTitleLoadingActivity {

    private int gameId;

    private String gameTitle = "";

    private ImagePopupWindow popup;

    private SmartImageView coverImage;

    private SmartImageView iconImage;

    private TextView titleText;

    private StarsImageView starsView;

    /**
     * Package-private because markFavorited updates them.
     */
    TextView actionText;

    ImageView favoriteIcon;

    /**
     * Null until bindGameInfo gets a detail. Each click action checks it first.
     */
    GameDetail gameInfo = null;

    /**
     * Start game info activity.
     * 
     * @param context
     *            the start context
     * @param gameId
     *            the game id
     * @param gameTitle
     *            the game title that need display
     */
    public static void start(Context context, int gameId, String gameTitle) {
        // The id travels as a string extra, so setupTitleBar parses it back.
        ActivityUtil.startActivityWithExtras(context, GameInfoActivity.class, new BasicNameValuePair("game_id", String
                .valueOf(gameId)), new BasicNameValuePair("game_title", gameTitle));
    }

    static void requestStartGame(GameInfoActivity activity) {
        // Does nothing before the detail has loaded. Otherwise startController runs first, then
        // the score query is posted with GameInfoScoreListener.
        if (activity.gameInfo != null) {
            activity.startController();
            activity.postOnLooper(ScoreQueryRequest.create(activity, activity.gameInfo.gameId).send(
                    new GameInfoScoreListener(activity)));
        }
    }

    static void markFavorited(GameInfoActivity activity) {
        // Needs a bound gameInfo, since it reads it without a check. isFav becomes 1, and the
        // label and icon switch to the favorited state.
        activity.gameInfo.isFav = 1;
        activity.actionText.setText(R.string.text_sdk_game_info_operate_favorite_y);
        activity.favoriteIcon.setImageResource(R.drawable.tbb_wax_y);
    }

    final void startGame() {
        requestStartGame(this);
    }

    final void onRequestSuccess() {
        markFavorited(this);
    }

    @Override
    protected final void setupTitleBar() {
        super.setupTitleBar();
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("game_id");
            try {
                // A missing or non-numeric extra makes parseInt throw. The error is printed and
                // gameId stays 0.
                gameId = Integer.parseInt(id);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            gameTitle = intent.getStringExtra("game_title");
        }
    }

    @Override
    protected final void initLoadingContent(View rootView) {
        coverImage = (SmartImageView) rootView.findViewById(R.id.img_cover);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The cover spans the screen width, with the height taken from
        // ScreenUtils.getScaledHeight. RelativeLayout params require the cover's parent to be a
        // RelativeLayout.
        int screenHeight = ScreenUtils.getScaledHeight(this, 1.059f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        coverImage.setLayoutParams(params);
        coverImage.setOnClickListener(this);
        iconImage = (SmartImageView) rootView.findViewById(R.id.img_back);
        titleText = (TextView) rootView.findViewById(R.id.txt_title);
        starsView = (StarsImageView) rootView.findViewById(R.id.img_rate);

        actionText = (TextView) rootView.findViewById(R.id.txt_play_counter);
        favoriteIcon = (ImageView) rootView.findViewById(R.id.img_fav);
        setClickListeners(rootView, new int[] { R.id.lay_desc });
        // All four ids are handled in onClick.
        setClickListeners(rootView, R.id.btn_fav, R.id.btn_share, R.id.btn_play);
        // The first load starts only after every view has been found.
        loadData();
    }

    @Override
    protected final void loadData() {
        showLoading();
        // GameInfoDetailListener receives the response of the detail request.
        postOnLooper(GameInfoRequest.create(this, gameId).send(new GameInfoDetailListener(this)));
    }

    protected final void bindGameInfo(GameDetail game) {
        gameInfo = game;
        // A null detail shows the error state and leaves the views as they were.
        if (gameInfo == null) {
            showError();
        }
        else {
            // An empty cover URL shows the white background instead of loading an image.
            if (!StringUtils.isEmpty(gameInfo.cover)) {
                coverImage.loadWithPlaceholder(gameInfo.cover, R.drawable.bg_white);
            }
            else {
                coverImage.setImageResource(R.drawable.bg_white);
            }
            iconImage.load(gameInfo.pic);
            titleText.setText(gameInfo.title);
            starsView.resetStarImage();
            starsView.setStars(gameInfo.star);
            // isFav above 0 counts as favorited. 0 or less shows the unfavorited icon and label.
            if (gameInfo.isFav > 0) {
                favoriteIcon.setImageResource(R.drawable.tbb_wax_y);
                actionText.setText(R.string.text_sdk_game_info_operate_favorite_y);
            }
            else {
                favoriteIcon.setImageResource(R.drawable.tbb_wax);
                actionText.setText(R.string.text_sdk_game_info_operate_favorite_n);
            }
            showContent();
        }
    }

    protected final void addFavorite() {
        // Like markFavorited, this reads gameInfo without a check, so it needs a bound detail.
        startController();
        postOnLooper(AddFavoriteRequest.create(this, gameInfo.gameId).send(new GameInfoFavoriteListener(this)));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.btn_fav:
                if (gameInfo != null) {
                    // A game that is already a favorite only gets a toast. Otherwise the login
                    // check comes before any request.
                    if (gameInfo.isFav > 0) {
                        ToastUtils.showToast(this, R.string.text_sdk_game_favorite_success_again);
                    }
                    else {
                        LoginChecker.checkLogin(this, new GameInfoFavoriteLoginListener(this));
                    }
                }
                break;
            case R.id.btn_play:
                if (gameInfo != null) {
                    LoginChecker.checkLogin(this, new GameInfoPlayLoginListener(this));
                }
                break;
            case R.id.btn_share:
                if (gameInfo != null) {
                    new ShareDialog(this, gameInfo.title, gameInfo.url).show();
                }
                break;
            case R.id.lay_desc:
                if (gameInfo != null) {
                    // The window is dimmed to half opacity before the description popup opens at
                    // the bottom center of the screen.
                    popup = new ImagePopupWindow(this, gameInfo.desc, gameInfo.images, new GameInfoWindowFader(this));
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.5f;
                    getWindow().setAttributes(params);
                    popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            default:
                break;
        }

    }

}
