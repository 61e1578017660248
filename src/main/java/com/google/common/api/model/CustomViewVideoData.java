/*
 * Holds a video block's name and a Content with autoplay and loop flags, a nested Video holding
 * the url, a cover string, and a view width and height. Unlike the other blocks, every field here
 * has a setter, so callers can build or adjust the content in code after it is loaded.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 视频模块
 */
public class CustomViewVideoData implements Serializable {
    private String name;
    private Content content;

    public String getName() {
        return name;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Replaces the whole Content; passing null makes getContent() return null afterwards.
     */
    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content implements Serializable {
        private boolean autoplay;
        private boolean loop;
        private Video video;
        private String cover;
        /**
         * Width and height are stored as given, and 0, the default when unset, is not rejected
         * here, so any aspect ratio computed from them must guard against division by zero.
         */
        private int viewWidth;
        private int viewHeight;

        public boolean getAutoplay() {
            return autoplay;
        }

        public void setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
        }

        public boolean getLoop() {
            return loop;
        }

        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        public Video getVideo() {
            return video;
        }

        public void setVideo(Video video) {
            this.video = video;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getViewWidth() {
            return viewWidth;
        }

        public void setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        public static class Video implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
