/*
 * Grid adapter for a comment's images. It shows one cell per listed image and, while fewer than
 * three are listed, an extra add tile at the end. Each image loads either from a local file or
 * from the server, and each cell gets an ImageRemoveListener for its position. readOnly equal to 1
 * hides the delete buttons and the add tile. Cells are recycled through a ContentHolder kept as
 * the view's tag.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.CommentEvent.DataEntity.ImageEntity;

import butterknife.Bind;
import butterknife.ButterKnife;
import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.io.File;
import java.util.List;

public class UploadCommentImageAdapter extends GridLayoutAdapter {

    Activity activity;
    List<ImageEntity> imageList;
    String imagePath;
    int commentId;
    /**
     * A value of 1 means view only; any other value shows the delete buttons and the add tile.
     */
    private int readOnly;

    public UploadCommentImageAdapter(Activity activity,int readOnly, List<ImageEntity> imageList, String imagePath) {
        this.imageList = imageList;
        this.activity = activity;
        this.imagePath = imagePath;
        this.readOnly = readOnly;
    }

    public void setCommentId(int commentId){
        this.commentId = commentId;
    }

    @Override
    protected int getCount() {
        // Below three images one extra cell is added for the add tile: 2 images give 3 cells, with
        // the add tile at index 2. Three or more images give exactly their own count and no add
        // tile.
        return imageList.size() >= 3 ? imageList.size() : imageList.size() + 1;
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup container) {
        ContentHolder holder;
        // A recycled view takes its holder back from the tag; a new view is inflated and its
        // holder stored there.
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_upload_image, container, false);
            holder = new ContentHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentHolder) convertView.getTag();
        }
        holder.ivDelete.setOnClickListener(new ImageRemoveListener(this, position));
        // Visibility, the click listener and the label are reset first because a recycled cell may
        // have been the add tile before.
        holder.ivUploadImg.setVisibility(View.VISIBLE);
        holder.ivUploadImg.setOnClickListener(null);
        holder.tvImageText.setVisibility(View.GONE);

        if (imageList.size() >= 3) {
            // Names containing the device storage prefix load as local files with the add icon as
            // placeholder. Other names are server paths resolved through ApiConfig.apiUrl.
            if (imageList.get(position).imageName.contains("/storage/emulated")) {
                ImageLoader.loadFile(holder.ivUploadImg, new File(imageList.get(position).imageName), R.mipmap.ic_upload_add);
            } else {
                ImageLoader.display(holder.ivUploadImg, ApiConfig.apiUrl(imageList.get(position).imageName));
            }
            if(readOnly==1){
                holder.ivDelete.setVisibility(View.GONE);
            }else{
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Every cell but the last shows an image; the last one is the add tile.
            if (position != getCount() - 1) {
                if(readOnly==1){
                    holder.ivDelete.setVisibility(View.GONE);
                }else{
                    holder.ivDelete.setVisibility(View.VISIBLE);
                }
                if (imageList.get(position).imageName.contains("/storage/emulated")) {
                    ImageLoader.loadFile(holder.ivUploadImg, new File(imageList.get(position).imageName), R.mipmap.ic_upload_add);
                } else {
                    ImageLoader.display(holder.ivUploadImg, ApiConfig.apiUrl(imageList.get(position).imageName));
                }
            } else {
                if(readOnly==1){
                    holder.ivUploadImg.setVisibility(View.GONE);
                }else{
                    holder.ivUploadImg.setVisibility(View.VISIBLE);
                }
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivUploadImg.setImageResource(R.mipmap.ic_upload_add);
                // The label follows the add icon's visibility, so in read-only mode both are
                // hidden.
                holder.tvImageText.setVisibility(holder.ivUploadImg.getVisibility());
                holder.ivUploadImg.setOnClickListener(new AddPhotoListener(this));
            }
        }
        return convertView;
    }

    static class ContentHolder {
        private View itemView;

        @Bind(R.id.ivUploadImg)
        ImageView ivUploadImg;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;
        @Bind(R.id.tvImageText)
        TextView tvImageText;

        final UploadCommentImageAdapter adapter;

        public ContentHolder(UploadCommentImageAdapter adapter,View view) {
            this.adapter=adapter;
            this.itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
