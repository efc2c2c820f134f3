/*
 * Shows one row per product of an order on the comment screen, each with a product image, a
 * comment field, an image grid and a comment button. Binding creates a new
 * UploadCommentImageAdapter for the row's images, tied to the order id and the entry's comment id.
 * It also styles the button and field by the entry's isComment flag. Button clicks go to an
 * OrderCommentClickListener that receives this adapter, the position and the holder.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.CommentEvent;
import com.landario.hj.snowman.ui.OrderCommentActivity;

import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;

import java.util.List;

public class OrderCommentAdapter extends RecyclerView.Adapter {

    List<CommentEvent.DataEntity> commentList;
    OrderCommentActivity activity;
    private String orderId;
    /**
     * Holds the row view inflated most recently; each new row replaces it.
     */
    View currentView;

    public OrderCommentAdapter(OrderCommentActivity activity, List<CommentEvent.DataEntity> commentList, String orderId) {
        this.activity = activity;
        this.commentList = commentList;
        this.orderId = orderId;
    }

    public OrderCommentContentHolder createContentHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        currentView = inflater.inflate(R.layout.item_order_comment, parent, false);
        return new OrderCommentContentHolder(this, currentView);
    }

    public void bindContentHolder(final OrderCommentContentHolder holder, final int position) {

        // A new image adapter is made on every bind, so a recycled row never shows the previous
        // entry's images. It receives the isComment flag and the order id along with the image
        // list.
        UploadCommentImageAdapter imageAdapter = new UploadCommentImageAdapter(activity, commentList.get(position).isComment, commentList.get(position).imageList, orderId);
        imageAdapter.setCommentId(commentList.get(position).id);
        holder.commentImageList.setAdapter(imageAdapter);

        ImageLoader.display(holder.goodImage, ApiConfig.apiUrl(commentList.get(position).goodsIco));
        // Empty content leaves the field's current text as it is.
        if (!PriceFormatter.isEmpty(commentList.get(position).content)) {
            holder.goodComment.setText(commentList.get(position).content);
        }
        // isComment 1 marks an entry already commented: the button gets its done label and the
        // other background, and the field is disabled. Any other value enables the field for
        // input.
        if (commentList.get(position).isComment == 1) {
            holder.btnYellow.setText("已评论");
            holder.btnYellow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_order_delete_g));
            holder.btnYellow.setTextColor(activity.getResources().getColor(R.color.colorNumberNormal));
            holder.goodComment.setEnabled(false);
        } else {
            holder.btnYellow.setText("评论");
            holder.btnYellow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_order_comment_y));
            holder.btnYellow.setTextColor(activity.getResources().getColor(R.color.colorNumberNormal));
            holder.goodComment.setEnabled(true);

        }
        // Passing the holder along with the position hands the listener this row's views.
        holder.btnYellow.setOnClickListener(new OrderCommentClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return commentList == null ? 0 : commentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContentHolder((OrderCommentContentHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent, viewType);
    }
}
