/*
 * Address picked by the user: an area id plus province, city and area names, made Serializable so
 * it can be put into a Bundle.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;

/**
 * Address event
 *
 */
public class AddressEvent implements Serializable {

    public int areaId;
    public String province;     //省
    public String city;         //市
    public String area;         //区
}
