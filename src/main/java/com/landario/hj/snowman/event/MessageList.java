/*
 * Holds the message list. Each entry has a title, a remark and a createTime, all strings behind
 * bean getters and setters; data stays null if no list is set.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 消息列表
 *
 */
public class MessageList {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String title;
        private String remark;
        /**
         * Kept as the received text; no date parsing or formatting happens here, so display code
         * decides the format.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
