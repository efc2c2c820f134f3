/*
 * Holds the delivery address list: data is a list of DataEntity, each one address with its ids,
 * contact details and area name. Private fields with bean getters and setters let a property-based
 * mapper fill them. A missing list leaves data null, and missing numbers read as 0.
 */
package com.landario.hj.snowman.event;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 *
 */
public class AddressManage {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable, so an entry can travel in an Intent extra or a Bundle. DeliverData.DataEntity
     * extends this class, so a checkout entry can stand in wherever an address entry is expected.
     */
    public static class DataEntity implements Serializable {
        private int receiptId;
        private int areaId;
        /**
         * An int with no meaning assigned to its values in this class; an absent value reads as 0.
         */
        private int type;
        private String userName;
        private String phone;
        private String address;
        private String areaName;

        public int getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(int receiptId) {
            this.receiptId = receiptId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
