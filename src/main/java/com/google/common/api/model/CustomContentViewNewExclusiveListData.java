/*
 * Holds one page of list results: a total and rows, each row wrapping a NewExclusive item. The
 * class extends BaseResult, so it also carries whatever that base declares.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

public class CustomContentViewNewExclusiveListData extends BaseResult implements Serializable {
    /**
     * total is stored separately and nothing here ties it to rows.size(); a missing value reads 0
     * even when rows is filled.
     */
    private int total;
    private List<Row> rows;

    public int getTotal() {
        return total;
    }

    public List<Row> getRows() {
        return rows;
    }

    public static class Row implements Serializable {
        private NewExclusive newExclusive;

        public NewExclusive getNewExclusive() {
            return newExclusive;
        }
    }

    public static class NewExclusive implements Serializable {
        private String id;
        private String name;
        private String typeName;
        private String image;
        private int hasGet;
        /**
         * The getter isHasVipPrice maps to the bean property hasVipPrice, not to the field name
         * isHasVipPrice.
         */
        private boolean isHasVipPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getImage() {
            return image;
        }

        public int getHasGet() {
            return hasGet;
        }

        public boolean isHasVipPrice() {
            return isHasVipPrice;
        }
    }
}
