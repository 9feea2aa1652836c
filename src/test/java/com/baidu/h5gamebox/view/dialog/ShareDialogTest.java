/*
 * Opens the share dialog and presses its chat or timeline button. It then inspects the request
 * that the WeChat stub recorded as its last one. A game is shared as a web page with the app icon
 * as the thumbnail. An image file is shared by its path with a square thumbnail. A missing file or
 * a file that is not an image sends nothing and shows a toast.
 */
package com.baidu.h5gamebox.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.game.GameInfoActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXApi;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat share: the request the WeChat stand-in receives. */
@RunWith(AppTestRunner.class)
public class ShareDialogTest {

    private static SendMessageToWX.Req share(int button) {
        // The click acts on the most recently shown dialog. The request comes from the stub's
        // static record, so a click that sends nothing returns the previous request unchanged.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return (SendMessageToWX.Req) WXApi.getLastRequest();
    }

    private static Bitmap thumb(SendMessageToWX.Req req) {
        return BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
    }

    @Test
    public void gameIsSharedAsAWebPage() {
        TestSupport.server();
        GameInfoActivity game = TestSupport.launch(GameInfoActivity.class, new Intent().putExtra("game_id", "3")).get();
        // Waits for the game's title to load, so the share carries the game's name and URL.
        TestSupport.waitUntil(() -> ((TextView) game.findViewById(R.id.txt_title)).length() > 0);
        game.findViewById(R.id.btn_share).performClick();
        SendMessageToWX.Req req = share(R.id.share_friend);
        String url = "http://api.playsite.example/play/3.html";
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Fruit Slice", req.message.title);
        assertEquals(game.getString(R.string.share_text, "Fruit Slice", url), req.message.description);
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Only the width is compared: the thumbnail of a web share is expected to decode to the
        // app icon's width.
        assertEquals(BitmapFactory.decodeResource(game.getResources(), R.drawable.icon).getWidth(),
                thumb(req).getWidth());
        // The same dialog is still the latest, so a second press sends a new request, this time to
        // the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share(R.id.share_timeline).scene);
    }

    @Test
    public void imageIsSharedWithASquareThumbnailWhileItsFileLasts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File image = new File(activity.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The source image is 300×200, not square.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        new ShareDialog(activity, image.getPath()).show();
        SendMessageToWX.Req req = share(R.id.share_timeline);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(image.getPath(), ((WXImageObject) req.message.mediaObject).imagePath);
        // The 300×200 image becomes a 150×150 thumbnail, so the thumbnail is square.
        assertEquals(150, thumb(req).getWidth());
        assertEquals(150, thumb(req).getHeight());
        image.delete();
        // Once the file is deleted, pressing share sends nothing. The same request object as
        // before comes back, and the dialog shows the missing-image toast instead.
        assertSame(req, share(R.id.share_friend));
        assertEquals(activity.getString(R.string.cannot_find_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileThatIsNoImageIsNotShared() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "shot.jpg");
        Files.write(file.toPath(), "no picture".getBytes());
        new ShareDialog(activity, file.getPath()).show();
        // The stub's last request is captured here because nothing clears it. It may be null or a
        // request from earlier, and the check only needs it to stay the same.
        Object before = WXApi.getLastRequest();
        assertSame(before, share(R.id.share_friend));
        assertEquals(activity.getString(R.string.cannot_find_image), ShadowToast.getTextOfLatestToast());
    }
}
