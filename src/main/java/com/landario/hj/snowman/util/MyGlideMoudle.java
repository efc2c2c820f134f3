package com.landario.hj.snowman.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

public class MyGlideMoudle implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // view tag id reserved for Glide's own use
        ViewTarget.setTagId(2131558406);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }

}
