/*
 * Holds the user's score summary: one DataEntity with the total in scoreTotal and the per-record
 * history in scoreList.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 我的积分
 *
 */
public class MyIntegralData {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * An int, so it reads 0 when absent rather than null.
         */
        private int scoreTotal;
        /**
         * Null when absent, so callers check it before iterating.
         */
        private List<ScoreListEntity> scoreList;

        public int getScoreTotal() {
            return scoreTotal;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public List<ScoreListEntity> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreListEntity> scoreList) {
            this.scoreList = scoreList;
        }

        /**
         * One score record: an int score amount, an int scoreType and a scoreMessage text. This
         * class gives no meaning to scoreType values.
         */
        public static class ScoreListEntity {
            private int score;
            private int scoreType;
            private String scoreMessage;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getScoreType() {
                return scoreType;
            }

            public void setScoreType(int scoreType) {
                this.scoreType = scoreType;
            }

            public String getScoreMessage() {
                return scoreMessage;
            }

            public void setScoreMessage(String scoreMessage) {
                this.scoreMessage = scoreMessage;
            }
        }
    }
}
