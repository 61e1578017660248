/*
 * Holds one page of publisher results: a total and rows with id, name, image and issuedCount,
 * extending BaseResult so that base's fields come along. total is stored apart from rows. An
 * issuedCount absent from input reads 0, which cannot be told apart from a real zero.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

public class CustomContentViewPublisherListData extends BaseResult implements Serializable {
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
        private String name;
        private String image;
        private int issuedCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getIssuedCount() {
            return issuedCount;
        }
    }
}
