/*
 * Keeps app state in KvStore as Gson JSON strings, plus a few fields held only in memory. Login
 * data, page configs and member categories are decoded on every read. The global list config is
 * decoded once and then served from allListCache, and every style and config getter goes through
 * it. Page configs share key prefixes: pageListConfig_ plus an enum type, or pageDiyConfig_ plus a
 * page id, selects the entry.
 */
package com.google.common.tools

import app.common.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.google.common.api.model.AllListBannerStyleData
import com.google.common.api.model.AllListButtonStyleData
import com.google.common.api.model.AllListCouponData
import com.google.common.api.model.AllListData
import com.google.common.api.model.AllListFooterData
import com.google.common.api.model.AllListOtherData
import com.google.common.api.model.AllListTagStyleData
import com.google.common.api.model.AllListTitleStyleData
import com.google.common.api.model.AppConfig
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.NftMarketCategoryListData.NftMarketCategoryData
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.api.model.VerifiedInfoData
import com.google.common.enums.PageListTypeEnum

/**
 * [LocalStorageTools] 本地缓存
 */
object LocalStorageTools {
    /**
     * The two constants ending in an underscore are prefixes, completed by a page id or a
     * PageListTypeEnum type.
     */
    private const val LOGGED_IN_DATA = "loggedInData"
    private const val ALL_LIST_DATA = "allListData"
    private const val PAGE_DIY_CONFIG = "pageDiyConfig_"
    private const val PAGE_LIST_CONFIG = "pageListConfig_"
    private const val NOTICE_SEARCH_KEYWORDS = "noticeHistorySearchKeywords"
    private const val MEMBER_CATEGORIES = "nftMemberCategories"

    /** 全局列表配置，首次读取时从 KvStore 恢复 */
    var allListCache: AllListData? = null

    /** 市场分类，首项为“全部” */
    var nftCategoryData: MutableList<NftMarketListCategoryData>? = null

    /**
     * bannerStyle and verifiedInfo live only in memory; nothing here loads or persists them, so
     * they are null after a restart until assigned, and getAuthInfoVisibility then returns false.
     */
    var bannerStyle: AllListBannerStyleData? = null

    var verifiedInfo: VerifiedInfoData? = null

    /** 本次启动是否已刷新过登录态 */
    var userStateLoaded = false

    /** 公告搜索历史，页面从 KvStore 读入 */
    var noticeSearchKeywords: MutableSet<String> = mutableSetOf()

    /**
     * Decodes the stored JSON on every call and returns null when no login is stored.
     */
    @JvmStatic
    fun getLoggedInData(): LoggedInData? =
        KvStore.getString(LOGGED_IN_DATA)?.let { GsonUtils.fromJson(it, LoggedInData::class.java) }

    /** null 时退出登录 */
    @JvmStatic
    fun saveLoggedInData(data: LoggedInData?) {
        KvStore.putString(LOGGED_IN_DATA, data?.let { GsonUtils.toJson(it) })
        // Logging out resets userStateLoaded, so the flag reads false until it is set again.
        if (data == null) userStateLoaded = false
    }

    /**
     * Returns false both when nothing is stored and when the stored token is null or empty.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = !getLoggedInData()?.token.isNullOrEmpty()

    /** 两份数据的 JSON 不同即为有更新 */
    @JvmStatic
    fun isChanged(old: Any?, new: Any?): Boolean = GsonUtils.toJson(old) != GsonUtils.toJson(new)

    /**
     * A null pageId reads the bare prefix key, the same key savePageDiyConfig writes for a null
     * pageId.
     */
    @JvmStatic
    fun getPageDiyConfig(pageId: String?): BasePageDiyConfigData? =
        KvStore.getString(PAGE_DIY_CONFIG + (pageId ?: ""))?.let { GsonUtils.fromJson(it, BasePageDiyConfigData::class.java) }

    /** 首页（pageId 为空）也按自身 id 存一份 */
    @JvmStatic
    fun savePageDiyConfig(pageId: String?, data: BasePageDiyConfigData) {
        val json = GsonUtils.toJson(data)
        KvStore.putString(PAGE_DIY_CONFIG + (pageId ?: ""), json)
        // For example, pageId null and data.id "7" write the same JSON under the bare prefix and
        // under pageDiyConfig_7, so getPageDiyConfig("7") finds it; when the two ids are equal,
        // only one write happens.
        if (pageId != data.id) KvStore.putString(PAGE_DIY_CONFIG + data.id, json)
    }

    /**
     * The caller's class decides the decoded type; nothing checks that the stored JSON matches it.
     */
    @JvmStatic
    fun <T> getPageListConfig(type: PageListTypeEnum, clazz: Class<T>): T? =
        KvStore.getString(PAGE_LIST_CONFIG + type.type)?.let { GsonUtils.fromJson(it, clazz) }

    /**
     * Stores the given JSON text as it is, without parsing, so getPageListConfig later decodes it
     * with whichever class the caller passes.
     */
    @JvmStatic
    fun savePageListConfig(type: PageListTypeEnum, json: String) = KvStore.putString(PAGE_LIST_CONFIG + type.type, json)

    @JvmStatic
    fun getPersonalCenterConfig(): BasePageDiyConfigData? =
        getPageListConfig(PageListTypeEnum.PERSONAL_CENTER, BasePageDiyConfigData::class.java)

    @JvmStatic
    fun getNftComponentConfig(): BasePageNftComponentConfigData? =
        getPageListConfig(PageListTypeEnum.NFT_COMPONENT, BasePageNftComponentConfigData::class.java)

    /** 藏品详情页配置 */
    @JvmStatic
    fun getPageConfig(): BasePageNftDetailConfigData? =
        getPageListConfig(PageListTypeEnum.NFT_DETAIL_PAGE_V2, BasePageNftDetailConfigData::class.java)

    /** 我的藏品详情页配置 */
    @JvmStatic
    fun getMemberPageConfig(): BasePageNftDetailConfigData? =
        getPageListConfig(PageListTypeEnum.MEMBER_NFT_DETAIL, BasePageNftDetailConfigData::class.java)

    @JvmStatic
    fun getAllListData(): AllListData? {
        // KvStore is read only while the cache is null. An empty store leaves the cache null, so
        // each later call tries again. Nothing in this object writes ALL_LIST_DATA.
        if (allListCache == null) {
            allListCache = KvStore.getString(ALL_LIST_DATA)?.let { GsonUtils.fromJson(it, AllListData::class.java) }
        }
        return allListCache
    }

    /**
     * These getters return null whenever getAllListData does.
     */
    @JvmStatic
    fun getAllListFooterData(): AllListFooterData? = getAllListData()?.footerData

    @JvmStatic
    fun getAllListOtherData(): AllListOtherData? = getAllListData()?.otherData

    @JvmStatic
    fun getAllListTitleStyleData(): AllListTitleStyleData? = getAllListData()?.titleStyle

    @JvmStatic
    fun getAllListButtonStyleData(): AllListButtonStyleData? = getAllListData()?.buttonStyle

    @JvmStatic
    fun getTradeListButtonStyleData(): AllListButtonStyleData? = getAllListData()?.tradeListButtonStyle

    @JvmStatic
    fun getAllListCouponData(): AllListCouponData? = getAllListData()?.couponStyle

    @JvmStatic
    fun getAllListTagStyleData(): AllListTagStyleData? = getAllListData()?.tagStyle

    @JvmStatic
    fun getAppConfig(): AppConfig? = getAllListData()?.appConfig

    /** 实名入口是否常驻 */
    @JvmStatic
    fun getAlwaysShow(): Boolean = getAllListData()?.isAlwaysShow == true

    /** 已实名时隐藏实名入口 */
    @JvmStatic
    fun getAuthInfoVisibility(): Boolean = verifiedInfo?.isVerified == true

    @JvmStatic
    fun saveNoticeSearchKeywords(keywords: MutableSet<String>) {
        // Keeps the caller's own set instance, so later edits to that set also change
        // noticeSearchKeywords, and then writes the set as JSON.
        noticeSearchKeywords = keywords
        KvStore.putString(NOTICE_SEARCH_KEYWORDS, GsonUtils.toJson(keywords))
    }

    /** 用户自选的市场分类: 分类页编辑, 市场 V3 的标签按它显示 */
    @JvmStatic
    fun getMemberCategories(): List<NftMarketCategoryData> =
        KvStore.getString(MEMBER_CATEGORIES)?.let {
            // getListType supplies the generic list type Gson needs; a missing key yields an empty
            // list, not null.
            GsonUtils.fromJson<List<NftMarketCategoryData>>(it, GsonUtils.getListType(NftMarketCategoryData::class.java))
        } ?: emptyList()

    /**
     * Replaces the whole stored list; nothing is merged with earlier entries.
     */
    @JvmStatic
    fun saveMemberCategories(categories: List<NftMarketCategoryData>) =
        KvStore.putString(MEMBER_CATEGORIES, GsonUtils.toJson(categories))
}
