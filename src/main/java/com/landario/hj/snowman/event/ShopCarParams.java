/*
 * One cart line for a request: a parameter id and how many of it.
 */
package com.landario.hj.snowman.event;

public class ShopCarParams {
    /**
     * parameterId : 1
     * count : 0
     */

    public int parameterId;
    public int count;
}
