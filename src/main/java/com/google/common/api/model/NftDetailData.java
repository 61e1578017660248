/*
 * Carries one item's full detail: identity, media, issuer and author data, texts, hashes, price
 * and sale timing, counts, status flags, tags and several nested lists. Every field has only a
 * getter, so the object is read-only to this code and its values arrive from outside. List getters
 * return the stored lists themselves, which may be null, and changes made through them reach this
 * object. Timing shows up twice, as long countdowns and as day and hour strings, and DrawLotsVo
 * carries its own copy of both. The nested and referenced types must all be Serializable for a
 * populated instance to serialize.
 */
package com.google.common.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * 藏品详情
 */
public class NftDetailData implements Serializable {
    private String id;
    private String name;
    private String nftName;
    private String productId;
    /**
     * file and scanFile are separate strings; fileType is an int stored independently, and nothing
     * here ties its value to either string.
     */
    private String file;
    private String scanFile;
    private String infoImage;
    private String image;
    private String picture;
    private String introduction;
    private String objectId;
    private String issuerName;
    private String userId;
    private String issuerId;
    private String authorMemberId;
    private String authorImage;
    private String authorName;
    private String authorDetailed;
    private String content;
    private String description;
    private String purchaseNotes;
    private String nickName;
    private String createTime;
    private String hash;
    private String hashNum;
    /**
     * price and pointsDeduction are text, so any arithmetic on them needs parsing first, and
     * parsing fails on a null or non-numeric value.
     */
    private String price;
    private String startTime;
    private String marketId;
    private String scoreTypeImage;
    private String pointsDeduction;
    /**
     * These day and hour strings are stored apart from startTimeCountdown; nothing here keeps the
     * text and the countdown consistent.
     */
    private String startTimePointDay;
    private String startTimeHour;
    private String afterFirstBuyStartTimeDay;
    private String afterFirstBuyStartTimeHour;
    private int type;
    private int fileType;
    private int showMetohd;
    /**
     * stock, issuedCount and count are independent ints; nothing checks that stock stays within
     * issuedCount or is non-negative.
     */
    private int stock;
    private int issuedCount;
    private int count;
    private int memberProductCount;
    private int status;
    private int pointsDeductionType;
    /**
     * The countdowns and remainingTime are longs with no unit fixed in this class; they are
     * snapshots and do not tick down on their own.
     */
    private long startTimeCountdown;
    private long afterFirstBuyCountdown;
    private long remainingTime;
    private boolean isHasCollect;
    private boolean hasMarket;
    /**
     * hasMarket and isHasOpenMarket are separate flags, read through getHasMarket() and
     * isHasOpenMarket(); both default to false.
     */
    private boolean isHasOpenMarket;
    private boolean isIncrease;
    private boolean isCare;
    /**
     * hasFirstBuy and hasAfterFirstBuy are stored independently of afterFirstBuyCountdown and its
     * day and hour strings, and read false when absent.
     */
    private boolean hasFirstBuy;
    private boolean hasAfterFirstBuy;
    private boolean isAuthorHasFollow;
    /**
     * tags is a plain list of strings, while productTags holds ProductTag entries with a name, an
     * image and an open flag; the two lists are separate.
     */
    private List<String> tags;
    private List<ProductTag> productTags;
    private NumberObj numberObj;
    /**
     * boxProducts and storeProductVos share the element type StoreProductVo but are separate
     * lists; each is returned as stored and may be null.
     */
    private List<StoreProductVo> boxProducts;
    private List<StoreProductVo> storeProductVos;
    private DrawLotsVo drawLotsVo;
    /**
     * Each ComposeVo holds its own material list, so this is a list of lists, and both levels may
     * be null.
     */
    private List<ComposeVo> composeVos;
    private List<OpenBoxData> openBoxRecordVos;
    private List<MarketRecord> marketRecords;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNftName() {
        return nftName;
    }

    public String getProductId() {
        return productId;
    }

    public String getFile() {
        return file;
    }

    public String getScanFile() {
        return scanFile;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public String getImage() {
        return image;
    }

    public String getPicture() {
        return picture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getUserId() {
        return userId;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public String getAuthorMemberId() {
        return authorMemberId;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorDetailed() {
        return authorDetailed;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getPurchaseNotes() {
        return purchaseNotes;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHash() {
        return hash;
    }

    public String getHashNum() {
        return hashNum;
    }

    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getScoreTypeImage() {
        return scoreTypeImage;
    }

    public String getPointsDeduction() {
        return pointsDeduction;
    }

    public String getStartTimePointDay() {
        return startTimePointDay;
    }

    public String getStartTimeHour() {
        return startTimeHour;
    }

    public String getAfterFirstBuyStartTimeDay() {
        return afterFirstBuyStartTimeDay;
    }

    public String getAfterFirstBuyStartTimeHour() {
        return afterFirstBuyStartTimeHour;
    }

    public int getType() {
        return type;
    }

    public int getFileType() {
        return fileType;
    }

    public int getShowMetohd() {
        return showMetohd;
    }

    public int getStock() {
        return stock;
    }

    public int getIssuedCount() {
        return issuedCount;
    }

    public int getCount() {
        return count;
    }

    public int getMemberProductCount() {
        return memberProductCount;
    }

    public int getStatus() {
        return status;
    }

    public int getPointsDeductionType() {
        return pointsDeductionType;
    }

    public long getStartTimeCountdown() {
        return startTimeCountdown;
    }

    public long getAfterFirstBuyCountdown() {
        return afterFirstBuyCountdown;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean isHasCollect() {
        return isHasCollect;
    }

    public boolean getHasMarket() {
        return hasMarket;
    }

    public boolean isHasOpenMarket() {
        return isHasOpenMarket;
    }

    public boolean isIncrease() {
        return isIncrease;
    }

    public boolean isCare() {
        return isCare;
    }

    public boolean getHasFirstBuy() {
        return hasFirstBuy;
    }

    public boolean getHasAfterFirstBuy() {
        return hasAfterFirstBuy;
    }

    public boolean isAuthorHasFollow() {
        return isAuthorHasFollow;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<ProductTag> getProductTags() {
        return productTags;
    }

    public NumberObj getNumberObj() {
        return numberObj;
    }

    public List<StoreProductVo> getBoxProducts() {
        return boxProducts;
    }

    public List<StoreProductVo> getStoreProductVos() {
        return storeProductVos;
    }

    public DrawLotsVo getDrawLotsVo() {
        return drawLotsVo;
    }

    public List<ComposeVo> getComposeVos() {
        return composeVos;
    }

    public List<OpenBoxData> getOpenBoxRecordVos() {
        return openBoxRecordVos;
    }

    public List<MarketRecord> getMarketRecords() {
        return marketRecords;
    }

    /**
     * A tag with a name, an image and an isHasOpen flag that reads false when absent.
     */
    public static class ProductTag implements Serializable {
        private String name;
        private String image;
        private boolean isHasOpen;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isHasOpen() {
            return isHasOpen;
        }
    }

    /**
     * Draw-lots state kept apart from the outer item, with its own status, countdowns, day and
     * hour strings and four flags. It repeats the outer timing field names, but the values are
     * separate and nothing here keeps them in step.
     */
    public static class DrawLotsVo implements Serializable {
        private int status;
        private long startTimeCountdown;
        private long remainingTime;
        private String startTimePointDay;
        private String startTimeHour;
        private boolean isHasDrawLots;
        private boolean isHasLuckyNumber;
        private boolean isHasBuy;
        private boolean isHasLottery;

        public int getStatus() {
            return status;
        }

        public long getStartTimeCountdown() {
            return startTimeCountdown;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public String getStartTimePointDay() {
            return startTimePointDay;
        }

        public String getStartTimeHour() {
            return startTimeHour;
        }

        public boolean isHasDrawLots() {
            return isHasDrawLots;
        }

        public boolean isHasLuckyNumber() {
            return isHasLuckyNumber;
        }

        public boolean isHasBuy() {
            return isHasBuy;
        }

        public boolean isHasLottery() {
            return isHasLottery;
        }
    }

    /**
     * Wraps a single list of StoreProductVo materials and adds no other data.
     */
    public static class ComposeVo implements Serializable {
        private List<StoreProductVo> materialVos;

        public List<StoreProductVo> getMaterialVos() {
            return materialVos;
        }
    }
}
