/*
 * Supplies one image cell per comment picture to a GridLayoutAdapter grid. It inflates the cell
 * layout only when no recycled view is offered, and otherwise reuses the holder kept in the view's
 * tag. CommentAdapter creates one of these for each comment cell and passes in that comment's
 * image list.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.CommentDetailList;

import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

/**
 * 评价商品图片适配器
 */
public class CommentGoodImageAdapter extends GridLayoutAdapter {
    List<CommentDetailList.DataEntity.CommentImageListEntity> imageList;
    Activity activity;
    public CommentGoodImageAdapter(Activity activity,
            List<CommentDetailList.DataEntity.CommentImageListEntity> imageList) {
        this.activity =activity;
        this.imageList = imageList;
    }

    @Override
    protected int getCount() {
        // A null image list yields zero cells, so a comment without pictures leaves the nested
        // grid empty.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        CommentGoodImageViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_comment_good_image, parent, false);
            holder = new CommentGoodImageViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (CommentGoodImageViewHolder) convertView.getTag();
        }
        // Each image name is turned into a URL by ApiConfig.apiUrl and loaded into the holder's
        // image view.
        ImageLoader.display(holder.commentImage, ApiConfig.apiUrl(imageList.get(position).imageName));
        return convertView;
    }
}
