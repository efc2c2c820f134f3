/*
 * Wraps a list of comments with code and msg; each entry holds the commenter's id, name and icon,
 * the comment text, a time string and the attached images.
 */
package com.landario.hj.snowman.event;

import java.util.List;

public class CommentDetailList {

    /**
     * commentTime : 2016-03-10 12:00
     * commentId : 1
     * commentImageList : [{"id":1,"imageName":"www.baidu.com"}]
     * userId : 1
     * userIco : www.baidu.com
     * content : 评论
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    public static class DataEntity {
        public String commentTime;
        public int commentId;
        /**
         * id : 1
         * imageName : www.baidu.com
         */

        public List<CommentImageListEntity> commentImageList;
        public int userId;
        public String userName;
        public String userIco;
        public String content;

        /**
         * Each attached image has both a numeric id and an imageName.
         */
        public static class CommentImageListEntity {
            public int id;
            public String imageName;
        }
    }
}
