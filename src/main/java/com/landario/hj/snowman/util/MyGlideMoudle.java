/*
 * Glide module that only sets options: view targets keep their requests under the glide_tag_id
 * view tag instead of the view's plain tag, leaving that tag free.
 */
package com.landario.hj.snowman.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.landario.hj.snowman.R;

public class MyGlideMoudle implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // view tag id reserved for Glide's own use
        ViewTarget.setTagId(R.id.glide_tag_id);
    }

    /**
     * No custom components are registered.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    }

}
