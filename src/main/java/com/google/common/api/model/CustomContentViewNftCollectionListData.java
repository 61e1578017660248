package com.google.common.api.model;

/**
 * desc : NFT 藏品列表数据
 */
public class CustomContentViewNftCollectionListData {

    public static class Row {
        private String productId;
        private int type;

        public String getProductId() {
            return productId;
        }

        /**
         * 3 is a blind box.
         */
        public int getType() {
            return type;
        }
    }
}
