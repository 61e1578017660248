/*
 * Maps each page-module name to the data class its content is parsed into and to the fully
 * qualified name of the view that shows it. Callers use getDataType to choose the class to decode
 * a module's data into and getCustomViewClassByName to load the view class by reflection. Both go
 * through a single lookup by typeName that throws IllegalArgumentException for unknown or null
 * names. Several modules share a data class, and nft_collection and nft_blind_box also share a
 * view.
 */
package com.google.common.enums

import com.google.common.api.model.CustomContentViewNewExclusiveData
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomViewBannerData
import com.google.common.api.model.CustomViewBlankData
import com.google.common.api.model.CustomViewMemberEnterData
import com.google.common.api.model.CustomViewMineNavData
import com.google.common.api.model.CustomViewNavData
import com.google.common.api.model.CustomViewNftInfoData
import com.google.common.api.model.CustomViewNoticeData
import com.google.common.api.model.CustomViewRubikData
import com.google.common.api.model.CustomViewTagData
import com.google.common.api.model.CustomViewSearchData
import com.google.common.api.model.CustomViewTextData
import com.google.common.api.model.CustomViewTitleData
import com.google.common.api.model.CustomViewVideoData

/**
 * Package prefixes are joined to simple class names; the result is only a string, so moving or
 * renaming a view class still compiles but breaks the lookup.
 */
private const val VIEWS = "com.google.common.widgets.customview."
private const val CONTENT_VIEWS = "com.google.common.widgets.contentview."

/**
 * DIY 模块: 模块名 -> 数据类型与 view 类
 */
enum class YTXCustomViewTypeEnum(val typeName: String, val dataType: Class<*>, val viewClassName: String) {
    /**
     * For example, SEARCH resolves to the VIEWS prefix followed by YTXCustomViewSearch.
     */
    SEARCH("search", CustomViewSearchData::class.java, VIEWS + "YTXCustomViewSearch"),
    BANNER("banner", CustomViewBannerData::class.java, VIEWS + "YTXCustomViewBanner"),
    NOTICE("notice", CustomViewNoticeData::class.java, VIEWS + "YTXCustomViewNotice"),
    RUBIK("rubik", CustomViewRubikData::class.java, VIEWS + "YTXCustomViewRubik"),
    /**
     * NAV points at YTXCustomViewNavStyle2, so a view class name cannot be derived from the module
     * name alone.
     */
    NAV("nav", CustomViewNavData::class.java, VIEWS + "YTXCustomViewNavStyle2"),
    TITLE("title", CustomViewTitleData::class.java, VIEWS + "YTXCustomViewTitle"),
    /**
     * nft_collection and nft_blind_box resolve to the same data class and view; nft_album and
     * nft_point_exchange reuse that data class with views of their own.
     */
    NFT_COLLECTION("nft_collection", CustomContentViewNftCollectionData::class.java, CONTENT_VIEWS + "YTXCustomContentViewNft"),
    NFT_BLIND_BOX("nft_blind_box", CustomContentViewNftCollectionData::class.java, CONTENT_VIEWS + "YTXCustomContentViewNft"),
    NFT_ALBUM("nft_album", CustomContentViewNftCollectionData::class.java, CONTENT_VIEWS + "YTXCustomContentViewNftAlbum"),
    PUBLISHER("publisher", CustomContentViewPublisherData::class.java, CONTENT_VIEWS + "YTXCustomContentViewPublisher"),
    NEW_EXCLUSIVE("new_exclusive", CustomContentViewNewExclusiveData::class.java, CONTENT_VIEWS + "YTXCustomContentViewNewExclusive"),
    NFT_POINT_EXCHANGE("nft_point_exchange", CustomContentViewNftCollectionData::class.java, CONTENT_VIEWS + "YTXCustomContentViewNftPointExchange"),
    VIDEO("video", CustomViewVideoData::class.java, VIEWS + "YTXCustomViewVideo"),
    MEMBER_ENTER("member_enter", CustomViewMemberEnterData::class.java, VIEWS + "YTXCustomViewMemberEnter"),
    MINE_NAV("mine_nav", CustomViewMineNavData::class.java, VIEWS + "YTXCustomViewMineNav"),
    NFT_INFO("nft_info", CustomViewNftInfoData::class.java, VIEWS + "YTXCustomViewMineNftInfo"),
    TAG("tag", CustomViewTagData::class.java, VIEWS + "YTXCustomViewTag"),
    TEXT("text", CustomViewTextData::class.java, VIEWS + "YTXCustomViewTextView"),
    BLANK("blank", CustomViewBlankData::class.java, VIEWS + "YTXCustomViewBlank"),
    /**
     * Audio reuses the video data class with its own view; the semicolon ends the constant list
     * before the companion object.
     */
    AUDIO("audio", CustomViewVideoData::class.java, VIEWS + "YTXCustomViewAudio");

    companion object {
        /**
         * Scans values() in declaration order. Because typeName is never null, a null name matches
         * nothing and throws; if two constants shared a typeName, the first declared would always
         * win.
         */
        private fun byName(name: String?): YTXCustomViewTypeEnum =
            values().firstOrNull { it.typeName == name } ?: throw IllegalArgumentException("unknown module $name")

        /**
         * For example, getDataType("rubik") returns CustomViewRubikData's class, while
         * getDataType("map") throws IllegalArgumentException with the message unknown module map.
         */
        @JvmStatic
        fun getDataType(name: String?): Class<*> = byName(name).dataType

        // The view classes are looked up by name: a module whose view is not built fails here alone.
        @JvmStatic
        fun getCustomViewClassByName(name: String?): Class<*> = Class.forName(byName(name).viewClassName)
    }
}
