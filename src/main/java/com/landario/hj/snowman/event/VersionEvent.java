/*
 * Holds the version check reply: a code and msg at the top level, and a DataEntity with a url, an
 * int versionNo, an int isConstraint and a note.
 */
package com.landario.hj.snowman.event;

/**
 * 版本检查返回结果
 *
 */
public class VersionEvent {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String url;
        /**
         * An int, so comparing versions is numeric: 12 > 9, whereas as strings "12" would sort
         * before "9".
         */
        private int versionNo;
        /**
         * Kept as an int; this class gives no meaning to its values.
         */
        private int isConstraint;
        private String note;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(int versionNo) {
            this.versionNo = versionNo;
        }

        public int getIsConstraint() {
            return isConstraint;
        }

        public void setIsConstraint(int isConstraint) {
            this.isConstraint = isConstraint;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
