/*
 * Describes a grid block: a name, a Facade with one page margin, and a Content with a style, a
 * density and a list of cells. Each cell has an image url, start and end column and row numbers,
 * and an optional Link. The class never checks that a start is below its end or that cells stay
 * inside the grid; those values pass through untouched. All types are static and Serializable.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 魔方模块
 */
public class CustomViewRubikData implements Serializable {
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
        private int pageMargin;

        public int getPageMargin() {
            return pageMargin;
        }
    }

    public static class Content implements Serializable {
        private int style;
        private int density;
        private List<Data> data;

        public int getStyle() {
            return style;
        }

        public int getDensity() {
            return density;
        }

        public List<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String url;
            /**
             * Column and row bounds are plain ints defaulting to 0, so a cell missing them looks
             * the same as one placed from 0 to 0.
             */
            private int columnStart;
            private int columnEnd;
            private int rowStart;
            private int rowEnd;
            private Link link;

            public String getUrl() {
                return url;
            }

            public int getColumnStart() {
                return columnStart;
            }

            public int getColumnEnd() {
                return columnEnd;
            }

            public int getRowStart() {
                return rowStart;
            }

            public int getRowEnd() {
                return rowEnd;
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
