/*
 * Describes a carousel module: a name and a Content whose data list holds entries, each with a url
 * string and a Link object wrapping one more string.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播模块
 */
public class CustomViewBannerData implements Serializable {
    private String name;
    private Content content;

    public String getName() {
        return name;
    }

    public Content getContent() {
        return content;
    }

    public static class Content implements Serializable {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String url;
            /**
             * link is an object, not a string, so reaching its text takes getLink().getLink(), and
             * either step can return null when input omits it.
             */
            private Link link;

            public String getUrl() {
                return url;
            }

            public Link getLink() {
                return link;
            }

            public static class Link implements Serializable {
                private String link;

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
