/*
 * Click handler for an address row's delete control. It looks up the clicked row's receiptId and
 * hands it to the activity's showDeleteConfirm; nothing is deleted here.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class AddressDeleteListener implements View.OnClickListener{
    final AddressAdapter adapter;
    final int position;

    AddressDeleteListener(AddressAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showDeleteConfirm(adapter.addressList.get(position).getReceiptId());
    }
}
