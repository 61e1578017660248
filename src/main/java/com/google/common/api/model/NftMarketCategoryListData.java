/*
 * Carries a list of market category entries, each with an id, a category id, a name and a category
 * name. Entries can be built empty or with all four values, and nothing here changes them
 * afterwards. LocalStorageTools stores lists of these entries as JSON for the member's chosen
 * categories.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

public class NftMarketCategoryListData implements Serializable {
    /**
     * No code here assigns rows, so a fresh instance returns null from getRows.
     */
    private List<NftMarketCategoryData> rows;

    public List<NftMarketCategoryData> getRows() {
        return rows;
    }

    public static class NftMarketCategoryData implements Serializable {
        private String id;
        private String categoryId;
        private String name;
        private String categoryName;

        public NftMarketCategoryData() {
        }

        public NftMarketCategoryData(String id, String categoryId, String name, String categoryName) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.categoryName = categoryName;
        }

        public String getId() {
            return id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
