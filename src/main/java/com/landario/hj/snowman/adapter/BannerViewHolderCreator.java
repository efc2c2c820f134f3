/*
 * Supplies the home banner carousel with one ImageView per entry, loading its image from
 * ApiConfig.apiUrl(data.ico).
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.HomeBanner;

import core.base.utils.ImageLoader;
import core.base.views.convenientbanner.ViewHolderCreator;

/**
 * 首页轮播图
 */
class BannerViewHolderCreator implements ViewHolderCreator<HomeBanner.DataEntity> {
    final IndexAdapter adapter;

    BannerViewHolderCreator(IndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(Context context, int position, HomeBanner.DataEntity data) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the picture to cover the whole view and trims the overflow, so
        // banners of any aspect ratio fill it without stretching.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.display(imageView, ApiConfig.apiUrl(data.ico));
        return imageView;
    }
}
