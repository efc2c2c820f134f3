/*
 * Holds the checkout data as one DataEntity. That entity extends the address entry with the user's
 * score, a score use ratio and the list of delivery time options.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 结算页：默认地址、配送时间和积分
 *
 */
public class DeliverData {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Inherits every address field, and Serializable, from AddressManage.DataEntity, so the
     * default address arrives in the same object as the score data.
     */
    public static class DataEntity extends AddressManage.DataEntity {
        private int score;
        /**
         * Kept as text, so any arithmetic with it needs parsing first.
         */
        private String scoreUseRatio;
        private List<SendListEntity> sendList;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreUseRatio() {
            return scoreUseRatio;
        }

        public void setScoreUseRatio(String scoreUseRatio) {
            this.scoreUseRatio = scoreUseRatio;
        }

        public List<SendListEntity> getSendList() {
            return sendList;
        }

        public void setSendList(List<SendListEntity> sendList) {
            this.sendList = sendList;
        }

        /**
         * One delivery time option: an int sendId with its display sendName.
         */
        public static class SendListEntity {
            private int sendId;
            private String sendName;

            public int getSendId() {
                return sendId;
            }

            public void setSendId(int sendId) {
                this.sendId = sendId;
            }

            public String getSendName() {
                return sendName;
            }

            public void setSendName(String sendName) {
                this.sendName = sendName;
            }
        }
    }
}
