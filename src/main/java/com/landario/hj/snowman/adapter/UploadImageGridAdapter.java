/*
 * Grid adapter for images picked for upload, held as local file paths. It shows each path's image
 * with a delete button and, while fewer than three paths are held, an add tile at the end.
 * addImage appends a path and hands it to ImageCompressTask on a new thread.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.io.File;
import java.util.ArrayList;

public class UploadImageGridAdapter extends GridLayoutAdapter {

    Activity activity;
    ArrayList<String> imagePaths;
    String savePath;

    public UploadImageGridAdapter(Activity activity, ArrayList<String> imagePaths, String savePath) {
        this.imagePaths = imagePaths;
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    protected int getCount() {
        // One path gives 2 cells, with the add tile at index 1; three or more paths give only
        // image cells.
        return imagePaths.size() >= 3 ? imagePaths.size() : imagePaths.size() + 1;
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup container) {
        ContentHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_upload_image, container, false);
            holder = new ContentHolder(this,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentHolder) convertView.getTag();
        }
        // Listeners are set on every bind because cells are recycled. Clearing the image listener
        // keeps a former add tile from still carrying ImageGridAddListener.
        holder.ivDelete.setOnClickListener(new ImageGridRemoveListener(this, position));
        holder.ivUploadImg.setOnClickListener(null);

        if (imagePaths.size() >= 3) {
            // At three or more paths every cell is an image loaded from its file, with the add
            // icon as placeholder.
            ImageLoader.loadFile(holder.ivUploadImg, new File(imagePaths.get(position)), R.mipmap.ic_upload_add);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.tvImageText.setVisibility(View.GONE);
        } else {
            if (position != getCount() - 1) {
                holder.tvImageText.setVisibility(View.GONE);
                ImageLoader.loadFile(holder.ivUploadImg, new File(imagePaths.get(position)), R.mipmap.ic_upload_add);
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                // The last cell below three paths is the add tile: it shows the label and the add
                // icon, and has no delete button.
                holder.tvImageText.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivUploadImg.setImageResource(R.mipmap.ic_upload_add);
                holder.ivUploadImg.setOnClickListener(new ImageGridAddListener(this));
            }
        }
        return convertView;
    }

    /**
     * The path joins imagePaths before uploadImage runs, so it counts toward the three-image limit
     * at once.
     */
    public void addImage(String path) {
        imagePaths.add(path);
        uploadImage(path);
    }

    public void uploadImage(String path) {
        // Each call starts a separate thread running ImageCompressTask with this adapter and the
        // path, and returns at once.
        new Thread(new ImageCompressTask(this, path)).start();
    }

    static class ContentHolder {
        private View itemView;

        @Bind(R.id.ivUploadImg)
        ImageView ivUploadImg;
        @Bind(R.id.ivDelete)
        ImageView ivDelete;
        @Bind(R.id.tvImageText)
        TextView tvImageText;
        final UploadImageGridAdapter adapter;

        public ContentHolder(UploadImageGridAdapter adapter,View view) {
            this.adapter = adapter;
            this.itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
