/*
 * Holds a search block's name and a Content with a text string and an afterLink whose link string
 * is one level deeper, so reading it needs null checks on both content and afterLink.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 搜索模块
 */
public class CustomViewSearchData implements Serializable {
    private String name;
    private Content content;

    public String getName() {
        return name;
    }

    public Content getContent() {
        return content;
    }

    public static class Content implements Serializable {
        private String text;
        private Link afterLink;

        public String getText() {
            return text;
        }

        public Link getAfterLink() {
            return afterLink;
        }

        public static class Link implements Serializable {
            private String link;

            public String getLink() {
                return link;
            }
        }
    }
}
