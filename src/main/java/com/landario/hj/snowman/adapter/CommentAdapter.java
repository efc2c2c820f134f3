/*
 * Builds one grid cell per comment. Each cell shows the commenter's name, avatar, comment time and
 * text, and nests a grid of that comment's pictures driven by a new CommentGoodImageAdapter. Cell
 * views are recycled: getView either inflates a view and stores its holder as the tag, or reads
 * the holder back from a reused view's tag.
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
import core.base.utils.PriceFormatter;
import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

/**
 * 评论详情适配器
 */
public class CommentAdapter extends GridLayoutAdapter {
    private Activity activity;
    private List<CommentDetailList.DataEntity> commentList;

    public CommentAdapter(Activity activity, List<CommentDetailList.DataEntity> commentList){
        this.activity = activity;
        this.commentList = commentList;
    }

    @Override
    protected int getCount() {
        // A null list counts as zero cells, so the grid draws nothing instead of failing.
        return commentList==null?0:commentList.size();
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        CommentContentHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_purchase, parent, false);
            holder = new CommentContentHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            // The cast relies on every reused view having come from the branch above, which always
            // sets a CommentContentHolder tag.
            holder = (CommentContentHolder)convertView.getTag();
        }

        // The image adapter is rebuilt on every bind so that a recycled cell shows this position's
        // pictures, not the pictures of the comment it last displayed.
        CommentGoodImageAdapter adapter = new CommentGoodImageAdapter(activity, commentList.get(position).commentImageList);
        holder.commentImageGrid.setAdapter(adapter);
        holder.tvCommentTime.setText(commentList.get(position).commentTime);
        // Visibility is set in both branches because a recycled cell may still carry the state
        // left by an earlier comment.
        if (!PriceFormatter.isEmpty(commentList.get(position).content)){
            holder.tvContent.setVisibility(View.VISIBLE);
        }else {
            holder.tvContent.setVisibility(View.GONE);
        }
        holder.tvContent.setText(commentList.get(position).content);
        holder.userName.setText(commentList.get(position).userName);
        // The avatar path goes through ApiConfig.apiUrl before loading.
        ImageLoader.display(holder.userIcon, ApiConfig.apiUrl(commentList.get(position).userIco));
        return convertView;
    }
}
