/*
 * Comment data for one order, keyed by indentId, with one CommentGood entry for each goods item.
 */
package com.landario.hj.snowman.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表数据
 *
 */

public class CommentData implements Serializable {

    public String indentId;
    public List<CommentGood> goodsList;

    public static class CommentGood implements Serializable {
        public String goodsIco;
        public String goodsId;
        public String commentContent;
        public int starLevel;
        public String commentIco = "";
        /**
         * fastjson leaves this list out when serializing, so only the commentIco string is sent,
         * and that string starts empty rather than null.
         */
        @JSONField(serialize = false)
        public List<String> commentIcos;
    }
}
