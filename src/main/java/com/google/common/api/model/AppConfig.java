/*
 * Holds app-wide display and feature switches, two jump URLs, label names and three sort values in
 * a plain mutable bean. Each field is read and written only through its own getter and setter,
 * with no validation and no logic linking fields, so changing one flag never changes another.
 * Primitive fields start at false or zero, except the three sort values, and strings start as
 * null. toString joins every field into one line for logging.
 */
package com.google.common.api.model;

import java.io.Serializable;

/**
 * Serializable is implemented without a serialVersionUID, so the runtime computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change can no longer be read back.
 */
public class AppConfig implements Serializable {

    private String id;              //唯一标识

    private boolean hasBlockchainCirculation;       //是否开通区块链流转

    //跳转
    private String myProductUrl;
    private String myProductFloatUrl;

    private boolean hasWechatPop;     //是否显示微信公众号

    private boolean productBuyExperience;

    /**
     * This flag is separate from hasBlockchainCirculation and hasCirculate. Each of the three
     * circulation-style flags has its own setter, and none is derived from another.
     */
    private boolean hasCirculation;

    /**
     * These three negative flags default to false, so a new instance shows the hash, the date and
     * the record. The setters drop the is prefix (setNotShowHash). JavaBeans introspection
     * therefore names the properties notShowHash, notShowDate and notShowRecord, while the fields
     * and toString keep isNotShow.
     */
    private boolean isNotShowHash;      //是否不显示hash
    private boolean isNotShowDate;      //是否不显示流转日期
    private boolean isNotShowRecord;    //是否不显示流转记录


    /**
     * Defaults to 0. The setter accepts any int, including negative values, without checks.
     */
    private int listNumberFormat;   //藏品编号格式位数

    private String homeLableShow;    //首页标签样式

    /**
     * Follows the same accessor pattern as the isNotShow flags: the getter is isNotCurrentOwn(),
     * the setter is setNotCurrentOwn() and the bean property is notCurrentOwn.
     */
    private boolean isNotCurrentOwn;

    private boolean hasLimit;  //是否开启限购相关
    private boolean hasCirculate;  //是否开启流转相关
    private boolean hasCirculateIsCount;  //是否开启流转统计相关

    /**
     * These labels are stored separately from hasLimit, hasCirculate and hasCirculateIsCount.
     * Turning a flag off neither clears nor checks any label, so a label can be null while a flag
     * is true.
     */
    private String limitName;
    private String circulateName;
    private String circulateIsCountName;

    /**
     * The initial values 0, 1 and 2 give the three sort fields distinct numbers on a new instance.
     * The setters accept any int, so two fields can end up with the same value, and nothing here
     * resolves such ties.
     */
    private int allSort = 0;
    private int recommendSort = 1;
    private int myFollowSort = 2;

    private boolean hasFirstMarket;

    private boolean noBuyHas;   //是否开启没买到时，展示商品图片
    /**
     * This value is kept whatever noBuyHas holds. When noBuyHas is false, getNoBuyImage still
     * returns the stored string.
     */
    private String noBuyImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHasBlockchainCirculation() {
        return hasBlockchainCirculation;
    }

    public void setHasBlockchainCirculation(boolean hasBlockchainCirculation) {
        this.hasBlockchainCirculation = hasBlockchainCirculation;
    }

    public String getMyProductUrl() {
        return myProductUrl;
    }

    public void setMyProductUrl(String myProductUrl) {
        this.myProductUrl = myProductUrl;
    }

    public String getMyProductFloatUrl() {
        return myProductFloatUrl;
    }

    public void setMyProductFloatUrl(String myProductFloatUrl) {
        this.myProductFloatUrl = myProductFloatUrl;
    }

    public boolean isHasWechatPop() {
        return hasWechatPop;
    }

    public void setHasWechatPop(boolean hasWechatPop) {
        this.hasWechatPop = hasWechatPop;
    }

    public boolean isProductBuyExperience() {
        return productBuyExperience;
    }

    public void setProductBuyExperience(boolean productBuyExperience) {
        this.productBuyExperience = productBuyExperience;
    }

    public boolean isHasCirculation() {
        return hasCirculation;
    }

    public void setHasCirculation(boolean hasCirculation) {
        this.hasCirculation = hasCirculation;
    }

    public boolean isNotShowHash() {
        return isNotShowHash;
    }

    public void setNotShowHash(boolean notShowHash) {
        isNotShowHash = notShowHash;
    }

    public boolean isNotShowDate() {
        return isNotShowDate;
    }

    public void setNotShowDate(boolean notShowDate) {
        isNotShowDate = notShowDate;
    }

    public boolean isNotShowRecord() {
        return isNotShowRecord;
    }

    public void setNotShowRecord(boolean notShowRecord) {
        isNotShowRecord = notShowRecord;
    }

    public int getListNumberFormat() {
        return listNumberFormat;
    }

    public void setListNumberFormat(int listNumberFormat) {
        this.listNumberFormat = listNumberFormat;
    }

    public String getHomeLableShow() {
        return homeLableShow;
    }

    public void setHomeLableShow(String homeLableShow) {
        this.homeLableShow = homeLableShow;
    }

    public boolean isNotCurrentOwn() {
        return isNotCurrentOwn;
    }

    public void setNotCurrentOwn(boolean notCurrentOwn) {
        isNotCurrentOwn = notCurrentOwn;
    }


    public boolean isHasLimit() {
        return hasLimit;
    }

    public void setHasLimit(boolean hasLimit) {
        this.hasLimit = hasLimit;
    }

    public boolean isHasCirculate() {
        return hasCirculate;
    }

    public void setHasCirculate(boolean hasCirculate) {
        this.hasCirculate = hasCirculate;
    }

    public boolean isHasCirculateIsCount() {
        return hasCirculateIsCount;
    }

    public void setHasCirculateIsCount(boolean hasCirculateIsCount) {
        this.hasCirculateIsCount = hasCirculateIsCount;
    }

    public String getLimitName() {
        return limitName;
    }

    public void setLimitName(String limitName) {
        this.limitName = limitName;
    }

    public String getCirculateName() {
        return circulateName;
    }

    public void setCirculateName(String circulateName) {
        this.circulateName = circulateName;
    }

    public String getCirculateIsCountName() {
        return circulateIsCountName;
    }

    public void setCirculateIsCountName(String circulateIsCountName) {
        this.circulateIsCountName = circulateIsCountName;
    }

    public int getAllSort() {
        return allSort;
    }

    public void setAllSort(int allSort) {
        this.allSort = allSort;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public int getMyFollowSort() {
        return myFollowSort;
    }

    public void setMyFollowSort(int myFollowSort) {
        this.myFollowSort = myFollowSort;
    }

    public boolean isHasFirstMarket() {
        return hasFirstMarket;
    }

    public void setHasFirstMarket(boolean hasFirstMarket) {
        this.hasFirstMarket = hasFirstMarket;
    }

    public boolean isNoBuyHas() {
        return noBuyHas;
    }

    public void setNoBuyHas(boolean noBuyHas) {
        this.noBuyHas = noBuyHas;
    }

    public String getNoBuyImage() {
        return noBuyImage;
    }

    public void setNoBuyImage(String noBuyImage) {
        this.noBuyImage = noBuyImage;
    }

    @Override
    public String toString() {
        // String concatenation turns null strings into the text null, so a fresh instance prints
        // id='null' and myProductUrl='null'. Booleans and ints print as their values, for example
        // allSort=0, recommendSort=1 and myFollowSort=2 by default.
        return "AppConfig{" +
                "id='" + id + '\'' +
                ", hasBlockchainCirculation=" + hasBlockchainCirculation +
                ", myProductUrl='" + myProductUrl + '\'' +
                ", myProductFloatUrl='" + myProductFloatUrl + '\'' +
                ", hasWechatPop=" + hasWechatPop +
                ", productBuyExperience=" + productBuyExperience +
                ", hasCirculation=" + hasCirculation +
                ", isNotShowHash=" + isNotShowHash +
                ", isNotShowDate=" + isNotShowDate +
                ", isNotShowRecord=" + isNotShowRecord +
                ", listNumberFormat=" + listNumberFormat +
                ", homeLableShow='" + homeLableShow + '\'' +
                ", isNotCurrentOwn=" + isNotCurrentOwn +
                ", hasLimit=" + hasLimit +
                ", hasCirculate=" + hasCirculate +
                ", hasCirculateIsCount=" + hasCirculateIsCount +
                ", limitName='" + limitName + '\'' +
                ", circulateName='" + circulateName + '\'' +
                ", circulateIsCountName='" + circulateIsCountName + '\'' +
                ", allSort=" + allSort +
                ", recommendSort=" + recommendSort +
                ", myFollowSort=" + myFollowSort +
                ", hasFirstMarket=" + hasFirstMarket +
                ", noBuyHas=" + noBuyHas +
                ", noBuyImage='" + noBuyImage + '\'' +
                '}';
    }
}
