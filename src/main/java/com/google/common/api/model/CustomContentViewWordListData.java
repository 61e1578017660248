package com.google.common.api.model;

/**
 * desc : 文字列表数据
 */
public class CustomContentViewWordListData {

    public static class Row {
        private String id;

        public String getId() {
            return id;
        }
    }
}
