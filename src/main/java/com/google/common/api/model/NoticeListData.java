/*
 * Models one page of notices as a total and a list of Row entries, each with an id, title,
 * content, creation time and an int type. It extends BaseResult. Nothing here assigns the fields,
 * so they stay at their defaults until filled in.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeListData extends BaseResult implements Serializable {
    private int total;
    private List<Row> rows;

    public int getTotal() {
        return total;
    }

    public List<Row> getRows() {
        return rows;
    }

    public static class Row implements Serializable {
        private String id;
        private String title;
        private String content;
        /**
         * The creation time is kept as text; no date parsing happens here.
         */
        private String createTime;
        private int type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }
    }
}
