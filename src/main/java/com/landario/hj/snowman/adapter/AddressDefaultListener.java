/*
 * Click handler bound to one address row that asks the adapter's activity to make that row's
 * receipt id the default address.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class AddressDefaultListener implements View.OnClickListener{
    final AddressAdapter adapter;
    final int position;

    AddressDefaultListener(AddressAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.setDefaultAddress(adapter.addressList.get(position).getReceiptId());
    }
}
