/*
 * Holds a text block: a name, a Facade with a font size, a color, an alignment string and a
 * background, and a Content with the text and a rich flag.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 文本模块
 */
public class CustomViewTextData implements Serializable {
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
        private int fontSize;
        private String color;
        private String textAlign;
        private String backgroundColor;

        public int getFontSize() {
            return fontSize;
        }

        public String getColor() {
            return color;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static class Content implements Serializable {
        private String text;
        /**
         * A primitive boolean, so an absent value reads as false, and the text then counts as not
         * rich to anything that checks isRich().
         */
        private boolean rich;

        public String getText() {
            return text;
        }

        /** text 为 html 富文本 */
        public boolean isRich() {
            return rich;
        }
    }
}
