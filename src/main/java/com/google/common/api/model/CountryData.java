/*
 * Holds one country entry read from the JSON keys cn, en and prefix and gives the picker its
 * label. provideText returns the cn name when the app's language name contains 中文 and otherwise
 * the en name, which is null if that key was absent.
 */
package com.google.common.api.model;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.SerializedName;

import picker.TextProvider;

import java.io.Serializable;
import java.util.Locale;

/**
 * desc : 国家数据对象
 */
public class CountryData implements TextProvider, Serializable {

    @SerializedName("cn")
    private String name;

    @SerializedName("en")
    private String english;

    @SerializedName("prefix")
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getEnglish() {
        return english;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String provideText() {
        Locale locale = LanguageUtils.getContextLanguage(Utils.getApp());
        // getDisplayLanguage() names the language in the JVM's default display locale. A Chinese
        // context under an English default therefore yields Chinese, fails the 中文 check and falls
        // back to english.
        String language = locale.getDisplayLanguage();
        if (language.contains("中文")) {
            return name;
        }
        return english;
    }


}
