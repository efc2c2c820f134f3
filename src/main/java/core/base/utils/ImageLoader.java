/*
 * Loads images with Glide into ImageViews, tied to each view's Context: URLs through display,
 * local files with a placeholder through loadFile.
 */
package core.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * 图片加载(Glide)
 */
public class ImageLoader {

    public static void display(ImageView imageView, String url) {
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(url);
        if (imageView instanceof RoundedImageView) {
            // Glide的渐变动画不是圆角的
            request = request.dontAnimate();
        }
        request.into(imageView);
    }

    public static void loadFile(ImageView imageView, File file, int placeholderRes) {
        // The placeholder resource shows until the file has loaded.
        Glide.with(imageView.getContext()).load(file).placeholder(placeholderRes).into(imageView);
    }
}
