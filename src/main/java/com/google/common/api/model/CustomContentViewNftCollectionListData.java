/*
 * Holds one page of collection-list results: a total count and rows. Each row describes one item
 * with ids, names, images, price text, start-time parts, tags and counts. Prices, sales and type
 * counts are strings, so any numeric use needs parsing by the caller, while issuedCount and stock
 * are ints that read 0 when absent. The class extends BaseResult, so a response carries that
 * base's fields too.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 藏品列表数据
 */
public class CustomContentViewNftCollectionListData extends BaseResult implements Serializable {
    private int total;
    private List<Row> rows;

    public int getTotal() {
        return total;
    }

    public List<Row> getRows() {
        return rows;
    }

    /**
     * Each row holds three ids, id, productId and albumId, side by side; nothing here ties them
     * together, so each must be read on its own.
     */
    public static class Row implements Serializable {
        private String id;
        private String productId;
        private String albumId;
        private String name;
        private String typeCount;
        private String authorName;
        private String issuserName;
        private String authorImage;
        private String issuserImage;
        private String price;
        private String pointPrice;
        private String coverPicture;
        private String startTimeDay;
        private String startTimeHour;
        private String sales;
        private String scoreTypeImage;
        private int type;
        private int issuedCount;
        private int stock;
        /**
         * point and isShowTotalNumber use wrapper types, so they are null when absent. Unboxing
         * either without a null check throws NullPointerException.
         */
        private Double point;
        private Boolean isShowTotalNumber;
        /**
         * tags may be null or empty, and the getter hands back the stored list itself.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getAlbumId() {
            return albumId;
        }

        public String getName() {
            return name;
        }

        public String getTypeCount() {
            return typeCount;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getIssuserName() {
            return issuserName;
        }

        public String getAuthorImage() {
            return authorImage;
        }

        public String getIssuserImage() {
            return issuserImage;
        }

        public String getPrice() {
            return price;
        }

        public String getPointPrice() {
            return pointPrice;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getStartTimeDay() {
            return startTimeDay;
        }

        public String getStartTimeHour() {
            return startTimeHour;
        }

        public String getSales() {
            return sales;
        }

        public String getScoreTypeImage() {
            return scoreTypeImage;
        }

        public int getType() {
            return type;
        }

        public int getIssuedCount() {
            return issuedCount;
        }

        public int getStock() {
            return stock;
        }

        public Double getPoint() {
            return point;
        }

        /**
         * The name getIsShowTotalNumber gives the bean property isShowTotalNumber, which matches
         * the field, unlike the primitive isXxx getters in the other classes.
         */
        public Boolean getIsShowTotalNumber() {
            return isShowTotalNumber;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
