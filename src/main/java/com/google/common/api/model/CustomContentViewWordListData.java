/*
 * Holds one page of results whose rows carry only an id and a title, both text. total is kept
 * apart from rows.size() and reads 0 when missing.
 */
package com.google.common.api.model;

import com.google.base.http.BaseResult;
import java.io.Serializable;
import java.util.List;

public class CustomContentViewWordListData extends BaseResult implements Serializable {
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

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
