/*
 * Result handed back by the location service: the raw location object is kept untyped in object,
 * and coordinates, bearing and address parts are copied into public fields; flag starts at 0.
 */
package com.landario.hj.snowman.event;

/**
 * 定位服务返回的回调结果类
 *
 */
public class LocationEvent {

    public Object object;
    public int flag = 0;

    public double latitude;//纬度维度
    public double lontitude;//经度
    public float bearing;
    public String province;
    public String city;
    public String district;
    public String street;
    public String streetNum;
    public String addrStr;

    public LocationEvent(Object object) {
        this.object = object;
    }

    /**
     * Returns the exact Object given to the constructor, so callers must cast it to the location
     * type they expect.
     */
    public Object getAMapLocation() {
        return object;
    }

    @Override
    public String toString() {
        // Prints every field except streetNum, in a fixed order that starts with flag.
        return "LocationEvent{" +
                "flag=" + flag +
                ", object=" + object +
                ", latitude=" + latitude +
                ", lontitude=" + lontitude +
                ", bearing=" + bearing +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", addrStr='" + addrStr + '\'' +
                '}';
    }
}
