/*
 * Models a tag bar: a name, a Facade of text size and colors, and a Content with a list of Tag
 * entries. Each Tag nests a whole CustomContentViewNftCollectionData under list, so every tag
 * carries its own collection block.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 标签模块：每个标签带一个藏品列表模块
 */
public class CustomViewTagData implements Serializable {
    private String name;
    private Facade facade;
    private Content content;

    public String getName() {
        return name;
    }

    public Facade getFacade() {
        return facade;
    }

    public Content getContent() {
        return content;
    }

    public static class Facade implements Serializable {
        private int textSize;
        private String textColor;
        private String activeColor;
        private String backgroundColor;

        public int getTextSize() {
            return textSize;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getActiveColor() {
            return activeColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static class Content implements Serializable {
        /**
         * Returned as the stored list; it is null when absent.
         */
        private List<Tag> data;

        public List<Tag> getData() {
            return data;
        }
    }

    public static class Tag implements Serializable {
        private String title;
        /**
         * Serializing a Tag throws NotSerializableException if this field is non-null and its
         * class does not implement Serializable.
         */
        private CustomContentViewNftCollectionData list;

        public String getTitle() {
            return title;
        }

        public CustomContentViewNftCollectionData getList() {
            return list;
        }
    }
}
