/*
 * Wraps one entry per goods item for the comment detail screen: comment id, an isComment int,
 * content, the goods icon and its image names.
 */
package com.landario.hj.snowman.event;

import java.util.List;

/**
 * 评论详情界面評論列表
 *
 */
public class CommentEvent {

    /**
     * id : 1
     * commentId : 1
     * isComment : 1
     * content : 内容
     * goodsIco : 121312313
     * imageList : [{"imageName":"www.baidu.com"}]
     */

    public List<DataEntity> data;
    public String msg;
    public int code;

    public static class DataEntity {
        public int id;
        public int commentId;
        public int isComment;
        public String content;
        public String goodsIco;
        /**
         * imageName : www.baidu.com
         */

        public List<ImageEntity> imageList;

        /**
         * These images carry only a name, unlike the comment-list images, which also have an id.
         */
        public static class ImageEntity {
            public String imageName;
        }
    }
}
