/*
 * Serves as the element type of BasePageNftDetailConfigData content. Both Object fields may be
 * null, and their runtime type depends on the deserializer, so callers must check before casting.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * 自定义页面模块：name 为模块类型，facade 与 content 原样保留，按类型再解析
 */
public class CustomViewDataWrap implements Serializable {
    private String name;
    private Object facade;
    private Object content;

    public String getName() {
        return name;
    }

    public Object getFacade() {
        return facade;
    }

    public Object getContent() {
        return content;
    }
}
