/*
 * Shows a list of AddressManage.DataEntity records in a RecyclerView, one item_address row per
 * record. onCreateViewHolder inflates the row into a ContentHolder whose fields ButterKnife fills.
 * onBindViewHolder writes the record's name, its area plus address, and its phone into that
 * holder, sets the checkbox from the record's type, and attaches click listeners that receive this
 * adapter and the row position.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.AddressManage;
import com.landario.hj.snowman.ui.AddressManageActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class AddressAdapter extends RecyclerView.Adapter {

    AddressManageActivity activity;

    List<AddressManage.DataEntity> addressList;

    public AddressAdapter(Activity activity, ArrayList<AddressManage.DataEntity> addressList) {
        // The cast throws ClassCastException unless the caller passes an AddressManageActivity.
        this.activity = (AddressManageActivity) activity;
        this.addressList = addressList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ContentHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return addressList == null ? 0 : addressList.size();
    }

    public ContentHolder createContentHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row gets the parent's layout params without being added;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false);
        return new ContentHolder(this,view);
    }

    public void bindHolder(ContentHolder holder, int position) {

        holder.userName.setText(addressList.get(position).getUserName());
        holder.addressDetailText.setText("收货地址："+addressList.get(position).getAreaName()+addressList.get(position).getAddress());
        holder.addressPhone.setText("联系电话："+addressList.get(position).getPhone());
        // Type 1 makes the box checked and disabled, so tapping it does nothing; any other type
        // leaves it unchecked and tappable.
        if (addressList.get(position).getType() == 1){
            holder.checkboxAddress.setChecked(true);
            holder.checkboxAddress.setEnabled(false);
        }else {
            holder.checkboxAddress.setChecked(false);
            holder.checkboxAddress.setEnabled(true);
        }
        // Listeners are replaced on every bind because a recycled holder may now show a different
        // position.
        holder.tvEditAddress.setOnClickListener(new AddressClickListener(this, position));
        holder.tvDeleteAddress.setOnClickListener(new AddressDeleteListener(this, position));
        holder.checkboxAddress.setOnClickListener(new AddressDefaultListener(this, position));
        holder.itemView.setOnClickListener(new AddressPickListener(this, position));
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.address_detail_text)
        TextView addressDetailText;
        @Bind(R.id.address_phone)
        TextView addressPhone;
        @Bind(R.id.layout_address)
        LinearLayout layoutAddress;
        @Bind(R.id.checkbox_address)
        CheckBox checkboxAddress;
        @Bind(R.id.tv_edit_address)
        TextView tvEditAddress;
        @Bind(R.id.tv_delete_address)
        TextView tvDeleteAddress;

        final AddressAdapter adapter;

        public ContentHolder(AddressAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the @Bind fields from itemView, so they are set before bindHolder runs.
            ButterKnife.bind(this, itemView);
        }

    }
}
