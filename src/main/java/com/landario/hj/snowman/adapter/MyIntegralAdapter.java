/*
 * Lists score records under a header row in a RecyclerView. Position 0 is always the header
 * showing the total, and every later position maps to the score list shifted down by one.
 * getItemViewType picks the type from the position, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then fills in either the total or a record's message and signed score.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.MyIntegralData;

import java.util.List;

public class MyIntegralAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyIntegralData.DataEntity.ScoreListEntity> scoreList;

    /**
     * Shown in the header until setScoreSum replaces it.
     */
    private String scoreSum = "0";

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;

    public MyIntegralAdapter(Context context, List<MyIntegralData.DataEntity.ScoreListEntity> scoreList) {
        this.context = context;
        this.scoreList = scoreList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_my_integral_header, parent, false);
            holder = new MyIntegralHeaderHolder(this, view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_integral, parent, false);
            holder = new MyIntegralContentHolder(this, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            MyIntegralHeaderHolder headerHolder = (MyIntegralHeaderHolder) holder;
            headerHolder.tvScoreSum.setText(scoreSum);
        } else {
            // the first row is the header
            int dataPosition = position - 1;
            // The data index is one below the position, so row 3 shows scoreList entry 2.
            MyIntegralContentHolder contentHolder = (MyIntegralContentHolder) holder;
            contentHolder.tvName.setText(scoreList.get(dataPosition).getScoreMessage());
            // Type 1 prefixes a minus and type 0 a plus, so a score of 10 shows as -10 or +10; any
            // other type sets no text on tvMoney.
            if(scoreList.get(dataPosition).getScoreType()==1){
                contentHolder.tvMoney.setText("-" + scoreList.get(dataPosition).getScore());
            }else if(scoreList.get(dataPosition).getScoreType()==0){
                contentHolder.tvMoney.setText("+" + scoreList.get(dataPosition).getScore());
            }
        }
    }

    public void setScoreSum(String scoreSum){
        // Only stores the value; the header shows it the next time position 0 is bound, for
        // example after the caller notifies the adapter.
        this.scoreSum = scoreSum;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, which is still shown when the list is null.
        return scoreList == null ? 1 : scoreList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }
}
