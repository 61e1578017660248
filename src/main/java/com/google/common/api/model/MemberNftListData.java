/*
 * A page of the user's items: a total and a list of Row entries, extending BaseResult and adding
 * Serializable. total is stored independently of rows, and nothing here checks that it matches
 * rows.size(). Each Row keeps ids, images, names, a number and a price as strings, status and
 * count as ints, three market and follow flags, and a NumberObj.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 我的藏品列表
 */
public class MemberNftListData extends BaseResult implements Serializable {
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
        private String image;
        private String name;
        private String nftName;
        private String num;
        private String buyPrice;
        private String getTypeName;
        private String boxId;
        private String nftId;
        private String picture;
        private int status;
        private int count;
        private boolean isHasOpenMarket;
        private boolean isHasMarket;
        private boolean isHasFollow;
        /**
         * NumberObj must be Serializable for a row with a non-null value here to serialize.
         */
        private NumberObj numberObj;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getNftName() {
            return nftName;
        }

        public String getNum() {
            return num;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getGetTypeName() {
            return getTypeName;
        }

        public String getBoxId() {
            return boxId;
        }

        public String getNftId() {
            return nftId;
        }

        public String getPicture() {
            return picture;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }

        public boolean isHasOpenMarket() {
            return isHasOpenMarket;
        }

        public boolean isHasMarket() {
            return isHasMarket;
        }

        public boolean isHasFollow() {
            return isHasFollow;
        }

        /**
         * The only setter on Row, so the follow flag can be flipped on a row already in the list
         * without rebuilding it; the change lives only in this object.
         */
        public void setHasFollow(boolean isHasFollow) {
            this.isHasFollow = isHasFollow;
        }

        public NumberObj getNumberObj() {
            return numberObj;
        }
    }
}
