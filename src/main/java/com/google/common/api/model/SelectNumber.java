/*
 * Pairs a display name with a value, both strings with getters only.
 */
package com.google.common.api.model;

import java.io.Serializable;

public class SelectNumber implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
