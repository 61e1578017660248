/*
 * Models one page of market listings as a total count and a list of Row entries. Each row
 * describes one item: its ids, name, price, images, author, counts, status and a NumberObj holding
 * the parts of its serial number. It extends BaseResult, so it also carries whatever that base
 * type defines. Nothing in the class assigns its fields, so a fresh instance returns null lists,
 * zero counts and false.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 市场列表
 */
public class NftMarketListData extends BaseResult implements Serializable {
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
        private String productId;
        private String name;
        /**
         * The price is kept as text, so callers format or parse it themselves.
         */
        private String price;
        private String image;
        private String authorImage;
        private String authorName;
        /**
         * The status is a raw int; no meanings for its values are defined here.
         */
        private int status;
        private int count;
        private int memberProductCount;
        private int issuedCount;
        private boolean isHasFirstMarket;
        /**
         * This stays null unless filled in, so callers reading its parts should check it first.
         */
        private NumberObj numberObj;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getAuthorImage() {
            return authorImage;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }

        public int getMemberProductCount() {
            return memberProductCount;
        }

        public int getIssuedCount() {
            return issuedCount;
        }

        public boolean isHasFirstMarket() {
            return isHasFirstMarket;
        }

        public NumberObj getNumberObj() {
            return numberObj;
        }
    }
}
