package com.privilio.app.images;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads remote images into ImageViews through Glide, which caches them itself. The file name and
 * size arguments name the image for the callers; the download needs only the URL.
 */
public class ImageUtils {

    private Context mContext;

    public ImageUtils(Context context) {
        mContext = context;
    }

    public void setLeftDrawerLogo(String url, String fileName, ImageView iv) {
        go(url, fileName, iv, "");
    }

    public void setAngleCard(String url, String fileName, ImageView iv) {
        go(url, fileName, iv, "");
    }

    public void go(String url, String fileName, ImageView iv, String size) {
        Glide.with(mContext).load(url).into(iv);
    }
}
