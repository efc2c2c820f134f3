package com.landario.hj.snowman.event;

public class GoodsInfo {

    public String describe;
    public String goodsIco;
    public String goodsName;
    public int deliveryGoodsId;
    /**
     * Price is a double here, unlike the string prices in the other goods responses.
     */
    public double price;
    public int sell;
}
