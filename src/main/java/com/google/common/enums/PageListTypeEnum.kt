/*
 * Each constant's type is appended to the pageListConfig_ prefix in LocalStorageTools, so
 * NFT_MARKET is stored under pageListConfig_nft_market; renaming a type string leaves configs
 * already cached under the old key unread.
 */
package com.google.common.enums

/**
 * [PageListTypeEnum] 后台配置的页面类型，type 为接口 page/list/{type} 的路径
 */
enum class PageListTypeEnum(val type: String) {
    LOGIN("login"),
    PERSONAL_CENTER("personal_center"),
    NFT_MARKET("nft_market"),
    NFT_COMPONENT("nft_component"),
    NFT_DETAIL_PAGE_V2("nft_detail"),
    NFT_BLIND_BOX_DETAIL_PAGE_V2("nft_blind_box_detail"),
    MEMBER_NFT_DETAIL("member_nft_detail")
}
