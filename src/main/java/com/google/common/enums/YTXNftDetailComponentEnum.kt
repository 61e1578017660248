/*
 * Lists item-detail component names, each carried as a lowercase typeName string for matching
 * against text.
 */
package com.google.common.enums

/**
 * NFT 详情页组件名
 */
enum class YTXNftDetailComponentEnum(val typeName: String) {
    NAME("name"),
    NAME_AREA("name_area"),
    CIRCULATION_INFO("circulation_info"),
    SYNTHETIC_CONDITIONS("synthetic_conditions")
}
