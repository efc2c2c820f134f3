/*
 * Click handler for one row of the address list. On tap it opens IncreaseAddressActivity with the
 * address at its position in the adapter's addressList, passing false.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.IncreaseAddressActivity;

class AddressClickListener implements View.OnClickListener{
    final AddressAdapter adapter;
    final int position;

    AddressClickListener(AddressAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        IncreaseAddressActivity.startWithAddress(adapter.activity,adapter.addressList.get(position),false);
    }
}
