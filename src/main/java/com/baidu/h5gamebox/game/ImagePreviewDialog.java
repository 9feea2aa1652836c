/*
 * Full-screen dialog that previews the screenshot file at StorageUtil.getScreenshotPath. If the
 * file exists it is shown in the image view; otherwise the dialog dismisses itself during view
 * setup. The back and close buttons dismiss it, and share opens a ShareDialog for the same path.
 */
package com.baidu.h5gamebox.game;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.BaseDialog;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.view.dialog.ShareDialog;

import java.io.File;

public final class ImagePreviewDialog extends BaseDialog {
    private ImageView imageView;
    
    public ImagePreviewDialog(Context context) {
        super(context, (byte) 0);
    }
    
    @Override
    protected View createView(LayoutInflater inflater) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_preview_image, null);
    }
    
    @Override
    protected void initViews(View view) {
        // Registers the four ids with BaseDialog's click handling so taps reach onClick. The image
        // view has no case below, so only super.onClick handles taps on it.
        setClickListeners(view, R.id.preview_heading_back, R.id.preview_heading_share, R.id.preview_bottom_close, R.id.preview_image_iv);
        
        imageView = (ImageView) view.findViewById(R.id.preview_image_iv);
        File file = new File(StorageUtil.getScreenshotPath(getContext()));
        if (file.exists()) {
            imageView.setImageURI(Uri.fromFile(file));
        } else {
            // With no screenshot on disk, the dialog closes instead of showing an empty image
            // view.
            dismiss();
        }
    }
    
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every tap, before the dialog-specific cases.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.preview_heading_back:
            dismiss();
            break;
        case R.id.preview_bottom_close:
            dismiss();
            break;
        case R.id.preview_heading_share:
            // Shares by file path, opening a new ShareDialog on top while this dialog stays open.
            new ShareDialog(getContext(), StorageUtil.getScreenshotPath(getContext())).show();
            break;
        }
    }
    
    @Override
    public void show() {
        super.show();
        // Set after super.show so these sizes override the shown window's layout, making it fill
        // the screen in both directions.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
