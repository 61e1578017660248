/*
 * Maps each layout resource of this module to the binding class that wraps a view inflated from
 * it. The static block fills layoutIds, which turns an R.layout id into a small local number from
 * 1 to 149. getDataBinder reads the root view's tag, uses that number to pick one of three switch
 * methods, checks the tag against the single expected string and builds the matching BindingImpl.
 * getLayoutId works in the other direction, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding-variable ids through InnerBrLookup.
 * The LAYOUT_ constants, layoutIds, the switch cases and InnerLayoutIdLookup all list the same 149
 * layouts, so a change to one of them must be made in all four.
 */
package com.google.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.common.databinding.EmptyViewBindingImpl;
import com.google.common.databinding.FragmentWebviewBindingImpl;
import com.google.common.databinding.ViewRealNameAuthFloatingBindingImpl;
import com.google.common.databinding.ViewViewFlipperNoticeBindingImpl;
import com.google.common.databinding.YtxActivityCustomPageBindingImpl;
import com.google.common.databinding.YtxBasePageBoxOpenActivityBindingImpl;
import com.google.common.databinding.YtxBasePageLoginActivityBindingImpl;
import com.google.common.databinding.YtxBasePageMemberBoxListActivityBindingImpl;
import com.google.common.databinding.YtxBasePageMemberBoxListFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageMemberBoxListItemBindingImpl;
import com.google.common.databinding.YtxBasePageMemberNftBoxListFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageMemberNftListActivityBindingImpl;
import com.google.common.databinding.YtxBasePageMemberNftListFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageMemberNftListItemColumnBindingImpl;
import com.google.common.databinding.YtxBasePageMemberNftListItemGridBindingImpl;
import com.google.common.databinding.YtxBasePageNftAlbumDetailListActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNftAlbumDetailListActivityTabBindingImpl;
import com.google.common.databinding.YtxBasePageNftAlbumDetailListItemBindingImpl;
import com.google.common.databinding.YtxBasePageNftDetailActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketCategoryActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketCategoryListItemBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketDetailListActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketDetailListActivityHeaderBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketDetailListActivityTabBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketDetailListItemBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketFragmentV2BindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketFragmentV3BindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketListItemBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketListPageBindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketListPageV3BindingImpl;
import com.google.common.databinding.YtxBasePageNftMarketListPageV3FragmentBindingImpl;
import com.google.common.databinding.YtxBasePageNoticeActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNoticeFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageNoticePageFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageNoticePageListFragmentBindingImpl;
import com.google.common.databinding.YtxBasePageNoticePageListItemBindingImpl;
import com.google.common.databinding.YtxBasePageNoticeSearchActivityBindingImpl;
import com.google.common.databinding.YtxBasePageNoticeSearchItemBindingImpl;
import com.google.common.databinding.YtxBasePagePersonalCenterBindingImpl;
import com.google.common.databinding.YtxCustomContentViewListBindingImpl;
import com.google.common.databinding.YtxCustomContentViewNewExclusiveItemBindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftCollectionAlbumItemBindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle134BindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle2BindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle5BindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftMaterialMarketItemBindingImpl;
import com.google.common.databinding.YtxCustomContentViewNftPointExchangeItemBindingImpl;
import com.google.common.databinding.YtxCustomContentViewPublisherItemStyle12BindingImpl;
import com.google.common.databinding.YtxCustomContentViewPublisherItemStyle3BindingImpl;
import com.google.common.databinding.YtxCustomContentViewWordItemStyle123BindingImpl;
import com.google.common.databinding.YtxCustomContentViewWordItemStyle4BindingImpl;
import com.google.common.databinding.YtxCustomContentViewWordItemStyle5BindingImpl;
import com.google.common.databinding.YtxCustomContentViewWordItemStyle6BindingImpl;
import com.google.common.databinding.YtxCustomViewAudioBindingImpl;
import com.google.common.databinding.YtxCustomViewBannerBindingImpl;
import com.google.common.databinding.YtxCustomViewBlankBindingImpl;
import com.google.common.databinding.YtxCustomViewButtonGroupBindingImpl;
import com.google.common.databinding.YtxCustomViewMemberEnterBindingImpl;
import com.google.common.databinding.YtxCustomViewMineNavBindingImpl;
import com.google.common.databinding.YtxCustomViewMineNavItemStyle1BindingImpl;
import com.google.common.databinding.YtxCustomViewMineNavItemStyle2BindingImpl;
import com.google.common.databinding.YtxCustomViewMineNavItemStyle3BindingImpl;
import com.google.common.databinding.YtxCustomViewMineNftInfoBindingImpl;
import com.google.common.databinding.YtxCustomViewNavBindingImpl;
import com.google.common.databinding.YtxCustomViewNavStyle1ItemBindingImpl;
import com.google.common.databinding.YtxCustomViewNavStyle2ItemBindingImpl;
import com.google.common.databinding.YtxCustomViewNavigationBindingImpl;
import com.google.common.databinding.YtxCustomViewNavigationMenuBindingImpl;
import com.google.common.databinding.YtxCustomViewNftMarketTabLayoutBindingImpl;
import com.google.common.databinding.YtxCustomViewNoticeBindingImpl;
import com.google.common.databinding.YtxCustomViewRubikBindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle1BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle2BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle3BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle4BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle5BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle6BindingImpl;
import com.google.common.databinding.YtxCustomViewRubikStyle7BindingImpl;
import com.google.common.databinding.YtxCustomViewSearchBindingImpl;
import com.google.common.databinding.YtxCustomViewTagBindingImpl;
import com.google.common.databinding.YtxCustomViewTagItemBindingImpl;
import com.google.common.databinding.YtxCustomViewTextViewBindingImpl;
import com.google.common.databinding.YtxCustomViewTitleBindingImpl;
import com.google.common.databinding.YtxCustomViewToolbar2BindingImpl;
import com.google.common.databinding.YtxCustomViewToolbarBindingImpl;
import com.google.common.databinding.YtxCustomViewUserInfoBindingImpl;
import com.google.common.databinding.YtxCustomViewVideoBindingImpl;
import com.google.common.databinding.YtxDialogAppUpgradeBindingImpl;
import com.google.common.databinding.YtxDialogAppUserInfoGuideBindingImpl;
import com.google.common.databinding.YtxDialogFragmentAirdropBindingImpl;
import com.google.common.databinding.YtxDialogFragmentAirdropItemBindingImpl;
import com.google.common.databinding.YtxDialogFragmentAlertBindingImpl;
import com.google.common.databinding.YtxDialogFragmentCaptchaBindingImpl;
import com.google.common.databinding.YtxDialogFragmentCouponBindingImpl;
import com.google.common.databinding.YtxDialogFragmentCouponItemBindingImpl;
import com.google.common.databinding.YtxDialogFragmentDebugBindingImpl;
import com.google.common.databinding.YtxDialogFragmentMemberNftListBindingImpl;
import com.google.common.databinding.YtxDialogFragmentMemberNftListItemBindingImpl;
import com.google.common.databinding.YtxDialogFragmentNftMarketFilterBindingImpl;
import com.google.common.databinding.YtxDialogFragmentNftMarketFilterItemBindingImpl;
import com.google.common.databinding.YtxDialogFragmentPreorderBindingImpl;
import com.google.common.databinding.YtxDialogFragmentPreviewBindingImpl;
import com.google.common.databinding.YtxDialogFragmentPromotionBindingImpl;
import com.google.common.databinding.YtxDialogFragmentSingleOptionPickerBindingImpl;
import com.google.common.databinding.YtxDialogFragmentSwitchBlockChainAccountBindingImpl;
import com.google.common.databinding.YtxDialogFragmentSwitchBlockChainAccountItemBindingImpl;
import com.google.common.databinding.YtxDialogShareBindingImpl;
import com.google.common.databinding.YtxFragmentCustomPageBindingImpl;
import com.google.common.databinding.YtxNftAlbumDetailHeaderViewBindingImpl;
import com.google.common.databinding.YtxNftDetailBottomButtonViewBindingImpl;
import com.google.common.databinding.YtxNftDetailBottomButtonViewForMemberBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentAuthorBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBannerBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListItemV2BindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListV2BindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlockChainFlowRecordBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentBlockChainFlowRecordItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentCirculationInfoBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentCirculationInfoItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentDiscountCouponBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentInfoBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentLotteryRecordBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentLotteryRecordItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentNameAreaAdvantageItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentNameAreaBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentNameBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentOwnerInfoBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentPriceBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentPurchaseNotesBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentPurchaseRecordBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentPurchaseRecordItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentSerialNumberBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentShareBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentStockBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentStoryBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentSubscribeStepBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentSubscribeStepItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentSyntheticConditionsBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentSyntheticConditionsItemBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentTagBindingImpl;
import com.google.common.databinding.YtxNftDetailComponentWinningBindingImpl;
import com.google.common.databinding.YtxPopupNftMarketFilterBindingImpl;
import com.google.common.databinding.YtxPopupNftMarketFilterV2BindingImpl;
import com.google.common.databinding.YtxPopupNftMarketFilterV2ItemBindingImpl;
import com.google.common.databinding.YtxRegisterLoginContentFragmentBindingImpl;
import com.google.common.databinding.YtxRegisterResetPwdActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and is built once, when the class is initialised, so instances carry
 * no fields of their own and any number of them behave the same; collectDependencies relies on
 * this when it creates fresh mapper objects on every call. A layout is resolved in two hops. First
 * its R.layout id becomes a local number through layoutIds. Then that number selects a switch
 * case, which checks the root view's tag and builds the binding. getLayoutId and the two nested
 * lookup classes serve the reverse direction, from strings back to ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only values above 0 as known layouts. A layout numbered 0 would
   * look unregistered, and getDataBinder would return null for it instead of building its binding.
   * The numbers also run without gaps up to 149, and the division by 50 in getDataBinder depends
   * on that to send each number to the method that holds its case.
   */
  private static final int LAYOUT_EMPTYVIEW = 1;
  /**
   * The constants follow the alphabetical order of the layout names they are paired with:
   * empty_view, then fragment_webview, then the two view_ layouts, then every ytx_ layout.
   * Inserting a new layout at its alphabetical place shifts every later number by one. That moves
   * some layouts across a group boundary of 50, so the case labels in the three
   * internalGetViewDataBinding methods have to be regrouped in the same change.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 2;
  private static final int LAYOUT_VIEWREALNAMEAUTHFLOATING = 3;
  private static final int LAYOUT_VIEWVIEWFLIPPERNOTICE = 4;
  /**
   * Worked through getDataBinder, 5 gives (5 - 1) / 50 = 0 in integer division, so this layout's
   * case lives in internalGetViewDataBinding0. Every constant from 1 to 50 reaches that method by
   * the same arithmetic.
   */
  private static final int LAYOUT_YTXACTIVITYCUSTOMPAGE = 5;
  private static final int LAYOUT_YTXBASEPAGEBOXOPENACTIVITY = 6;
  private static final int LAYOUT_YTXBASEPAGELOGINACTIVITY = 7;
  private static final int LAYOUT_YTXBASEPAGEMEMBERBOXLISTACTIVITY = 8;
  private static final int LAYOUT_YTXBASEPAGEMEMBERBOXLISTFRAGMENT = 9;
  private static final int LAYOUT_YTXBASEPAGEMEMBERBOXLISTITEM = 10;
  /**
   * 11 is a separate layout from the member box list fragment at 9. The two names differ only by
   * nft_, and each has its own tag string, so a view inflated from one of them is rejected by the
   * other's case.
   */
  private static final int LAYOUT_YTXBASEPAGEMEMBERNFTBOXLISTFRAGMENT = 11;
  private static final int LAYOUT_YTXBASEPAGEMEMBERNFTLISTACTIVITY = 12;
  private static final int LAYOUT_YTXBASEPAGEMEMBERNFTLISTFRAGMENT = 13;
  private static final int LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMCOLUMN = 14;
  private static final int LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMGRID = 15;
  private static final int LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITY = 16;
  private static final int LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITYTAB = 17;
  private static final int LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTITEM = 18;
  private static final int LAYOUT_YTXBASEPAGENFTDETAILACTIVITY = 19;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETCATEGORYACTIVITY = 20;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETCATEGORYLISTITEM = 21;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITY = 22;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYHEADER = 23;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYTAB = 24;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTITEM = 25;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETFRAGMENT = 26;
  /**
   * The unsuffixed, v2 and v3 market fragments are three separate layouts numbered 26, 27 and 28.
   * All three fall in the first group, because (28 - 1) / 50 = 0.
   */
  private static final int LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV2 = 27;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV3 = 28;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETLISTITEM = 29;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETLISTPAGE = 30;
  /**
   * list_page_v3 at 31 and list_page_v3_fragment at 32 are distinct layouts. Their tags differ
   * only by the _fragment part before the _0 suffix, and the tag check uses exact equality, so the
   * shorter tag never matches the longer layout's case.
   */
  private static final int LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3 = 31;
  private static final int LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3FRAGMENT = 32;
  private static final int LAYOUT_YTXBASEPAGENOTICEACTIVITY = 33;
  private static final int LAYOUT_YTXBASEPAGENOTICEFRAGMENT = 34;
  private static final int LAYOUT_YTXBASEPAGENOTICEPAGEFRAGMENT = 35;
  private static final int LAYOUT_YTXBASEPAGENOTICEPAGELISTFRAGMENT = 36;
  private static final int LAYOUT_YTXBASEPAGENOTICEPAGELISTITEM = 37;
  private static final int LAYOUT_YTXBASEPAGENOTICESEARCHACTIVITY = 38;
  private static final int LAYOUT_YTXBASEPAGENOTICESEARCHITEM = 39;
  private static final int LAYOUT_YTXBASEPAGEPERSONALCENTER = 40;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWLIST = 41;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNEWEXCLUSIVEITEM = 42;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONALBUMITEM = 43;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE134 = 44;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE2 = 45;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE5 = 46;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTMATERIALMARKETITEM = 47;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWNFTPOINTEXCHANGEITEM = 48;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE12 = 49;
  /**
   * 50 is the last number of the first group, since (50 - 1) / 50 = 0, so this publisher style3
   * layout is the final case of internalGetViewDataBinding0. If this value became 51,
   * getDataBinder would send it to internalGetViewDataBinding1, which has no case for it, and the
   * call would end in that method's return null.
   */
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE3 = 50;
  /**
   * 51 opens the second group, since (51 - 1) / 50 = 1. This word item layout and every number up
   * to 100 are therefore dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE123 = 51;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE4 = 52;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE5 = 53;
  private static final int LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE6 = 54;
  /**
   * The ytx_custom_view_ layouts run from 55 to 88, and all of them sit in the second group: (55 -
   * 1) / 50 and (88 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_YTXCUSTOMVIEWAUDIO = 55;
  private static final int LAYOUT_YTXCUSTOMVIEWBANNER = 56;
  private static final int LAYOUT_YTXCUSTOMVIEWBLANK = 57;
  private static final int LAYOUT_YTXCUSTOMVIEWBUTTONGROUP = 58;
  private static final int LAYOUT_YTXCUSTOMVIEWMEMBERENTER = 59;
  private static final int LAYOUT_YTXCUSTOMVIEWMINENAV = 60;
  private static final int LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE1 = 61;
  private static final int LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE2 = 62;
  private static final int LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE3 = 63;
  private static final int LAYOUT_YTXCUSTOMVIEWMINENFTINFO = 64;
  private static final int LAYOUT_YTXCUSTOMVIEWNAV = 65;
  private static final int LAYOUT_YTXCUSTOMVIEWNAVSTYLE1ITEM = 66;
  private static final int LAYOUT_YTXCUSTOMVIEWNAVSTYLE2ITEM = 67;
  private static final int LAYOUT_YTXCUSTOMVIEWNAVIGATION = 68;
  private static final int LAYOUT_YTXCUSTOMVIEWNAVIGATIONMENU = 69;
  private static final int LAYOUT_YTXCUSTOMVIEWNFTMARKETTABLAYOUT = 70;
  private static final int LAYOUT_YTXCUSTOMVIEWNOTICE = 71;
  /**
   * The rubik layout at 72 and its style layouts at 73 to 79 are eight separate layouts. Each has
   * its own constant, its own key in layoutIds and its own tag.
   */
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIK = 72;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE1 = 73;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE2 = 74;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE3 = 75;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE4 = 76;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE5 = 77;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE6 = 78;
  private static final int LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE7 = 79;
  private static final int LAYOUT_YTXCUSTOMVIEWSEARCH = 80;
  private static final int LAYOUT_YTXCUSTOMVIEWTAG = 81;
  private static final int LAYOUT_YTXCUSTOMVIEWTAGITEM = 82;
  private static final int LAYOUT_YTXCUSTOMVIEWTEXTVIEW = 83;
  private static final int LAYOUT_YTXCUSTOMVIEWTITLE = 84;
  private static final int LAYOUT_YTXCUSTOMVIEWTOOLBAR = 85;
  /**
   * toolbar2 is a layout of its own, numbered 86, one above the toolbar layout at 85. Its tag,
   * layout/ytx_custom_view_toolbar2_0, is not accepted by the toolbar case.
   */
  private static final int LAYOUT_YTXCUSTOMVIEWTOOLBAR2 = 86;
  private static final int LAYOUT_YTXCUSTOMVIEWUSERINFO = 87;
  private static final int LAYOUT_YTXCUSTOMVIEWVIDEO = 88;
  /**
   * The dialog layouts run from 89 to 108 and straddle a group boundary. 89 to 100 give a quotient
   * of 1 and are handled by internalGetViewDataBinding1, while 101 to 108 give 2 and are handled
   * by internalGetViewDataBinding2. Finding the case for a dialog layout means checking the right
   * one of the two methods.
   */
  private static final int LAYOUT_YTXDIALOGAPPUPGRADE = 89;
  private static final int LAYOUT_YTXDIALOGAPPUSERINFOGUIDE = 90;
  private static final int LAYOUT_YTXDIALOGFRAGMENTAIRDROP = 91;
  private static final int LAYOUT_YTXDIALOGFRAGMENTAIRDROPITEM = 92;
  private static final int LAYOUT_YTXDIALOGFRAGMENTALERT = 93;
  private static final int LAYOUT_YTXDIALOGFRAGMENTCAPTCHA = 94;
  private static final int LAYOUT_YTXDIALOGFRAGMENTCOUPON = 95;
  private static final int LAYOUT_YTXDIALOGFRAGMENTCOUPONITEM = 96;
  private static final int LAYOUT_YTXDIALOGFRAGMENTDEBUG = 97;
  private static final int LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLIST = 98;
  private static final int LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLISTITEM = 99;
  /**
   * 100 is the last number of the second group, since (100 - 1) / 50 = 1. The filter item on the
   * next line is 101, which gives 100 / 50 = 2, so it is handled in internalGetViewDataBinding2,
   * even though the filter layout named here is handled in the second group.
   */
  private static final int LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTER = 100;
  private static final int LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTERITEM = 101;
  private static final int LAYOUT_YTXDIALOGFRAGMENTPREORDER = 102;
  private static final int LAYOUT_YTXDIALOGFRAGMENTPREVIEW = 103;
  private static final int LAYOUT_YTXDIALOGFRAGMENTPROMOTION = 104;
  private static final int LAYOUT_YTXDIALOGFRAGMENTSINGLEOPTIONPICKER = 105;
  private static final int LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNT = 106;
  private static final int LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNTITEM = 107;
  private static final int LAYOUT_YTXDIALOGSHARE = 108;
  private static final int LAYOUT_YTXFRAGMENTCUSTOMPAGE = 109;
  private static final int LAYOUT_YTXNFTALBUMDETAILHEADERVIEW = 110;
  /**
   * The nft_detail layouts from 111 to 144 all fall in the third group, since (111 - 1) / 50 and
   * (144 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEW = 111;
  private static final int LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEWFORMEMBER = 112;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTAUTHOR = 113;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBANNER = 114;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLIST = 115;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEM = 116;
  /**
   * The blind-box list has four layouts: list 115, list item 116, list item v2 117 and list v2
   * 118. Alphabetical order puts item_v2 before list_v2, so the v2 list is not numbered next to
   * the plain list.
   */
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEMV2 = 117;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTV2 = 118;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORD = 119;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORDITEM = 120;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFO = 121;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFOITEM = 122;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTDISCOUNTCOUPON = 123;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTINFO = 124;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORD = 125;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORDITEM = 126;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTNAME = 127;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREA = 128;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREAADVANTAGEITEM = 129;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTOWNERINFO = 130;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTPRICE = 131;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTPURCHASENOTES = 132;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORD = 133;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORDITEM = 134;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSERIALNUMBER = 135;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSHARE = 136;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSTOCK = 137;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSTORY = 138;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEP = 139;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEPITEM = 140;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONS = 141;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONSITEM = 142;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTTAG = 143;
  private static final int LAYOUT_YTXNFTDETAILCOMPONENTWINNING = 144;
  private static final int LAYOUT_YTXPOPUPNFTMARKETFILTER = 145;
  private static final int LAYOUT_YTXPOPUPNFTMARKETFILTERV2 = 146;
  private static final int LAYOUT_YTXPOPUPNFTMARKETFILTERV2ITEM = 147;
  private static final int LAYOUT_YTXREGISTERLOGINCONTENTFRAGMENT = 148;
  /**
   * 149 is the highest number and also the count of registered layouts. A new constant 150 would
   * still give (150 - 1) / 50 = 2 and fit in internalGetViewDataBinding2. 151 would give 3, a
   * group index the switch in getDataBinder has no case for, so that layout would get null from
   * getDataBinder with no exception.
   */
  private static final int LAYOUT_YTXREGISTERRESETPWDACTIVITY = 149;

  /**
   * Maps each R.layout resource id of this module to its local number from 1 to 149. The keys are
   * resource ids, whose values come from the R class and are not the small numbers. The values are
   * the LAYOUT_ constants. Both getDataBinder overloads read this map, and a resource id it does
   * not hold reads back as 0, which both methods take to mean a layout this mapper does not
   * register.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 149 equals the number of put calls below, so the backing arrays are
    // sized for all of them from the start. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of the puts has no effect on lookups. The block runs once,
    // during class initialisation, before any getDataBinder call can read the map.
    layoutIds = new SparseIntArray(149);
    // Each put pairs one resource id with one local number. SparseIntArray.put replaces the value
    // of a key it already holds. If two layout ids were ever equal, the later put would win, and
    // the earlier layout's views would reach a case whose tag they do not carry, failing with
    // IllegalArgumentException.
    layoutIds.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    layoutIds.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.view_real_name_auth_floating, LAYOUT_VIEWREALNAMEAUTHFLOATING);
    layoutIds.put(R.layout.view_view_flipper_notice, LAYOUT_VIEWVIEWFLIPPERNOTICE);
    layoutIds.put(R.layout.ytx_activity_custom_page, LAYOUT_YTXACTIVITYCUSTOMPAGE);
    layoutIds.put(R.layout.ytx_base_page_box_open_activity, LAYOUT_YTXBASEPAGEBOXOPENACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_login_activity, LAYOUT_YTXBASEPAGELOGINACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_member_box_list_activity, LAYOUT_YTXBASEPAGEMEMBERBOXLISTACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_member_box_list_fragment, LAYOUT_YTXBASEPAGEMEMBERBOXLISTFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_member_box_list_item, LAYOUT_YTXBASEPAGEMEMBERBOXLISTITEM);
    layoutIds.put(R.layout.ytx_base_page_member_nft_box_list_fragment, LAYOUT_YTXBASEPAGEMEMBERNFTBOXLISTFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_member_nft_list_activity, LAYOUT_YTXBASEPAGEMEMBERNFTLISTACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_member_nft_list_fragment, LAYOUT_YTXBASEPAGEMEMBERNFTLISTFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_member_nft_list_item_column, LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMCOLUMN);
    // Column and grid list items are two layouts, numbered 14 and 15. Which one a view gets
    // depends only on the layout it was inflated from, because each case accepts only its own tag.
    layoutIds.put(R.layout.ytx_base_page_member_nft_list_item_grid, LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMGRID);
    layoutIds.put(R.layout.ytx_base_page_nft_album_detail_list_activity, LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_nft_album_detail_list_activity_tab, LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITYTAB);
    layoutIds.put(R.layout.ytx_base_page_nft_album_detail_list_item, LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTITEM);
    layoutIds.put(R.layout.ytx_base_page_nft_detail_activity, LAYOUT_YTXBASEPAGENFTDETAILACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_nft_market_category_activity, LAYOUT_YTXBASEPAGENFTMARKETCATEGORYACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_nft_market_category_list_item, LAYOUT_YTXBASEPAGENFTMARKETCATEGORYLISTITEM);
    layoutIds.put(R.layout.ytx_base_page_nft_market_detail_list_activity, LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_nft_market_detail_list_activity_header, LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYHEADER);
    layoutIds.put(R.layout.ytx_base_page_nft_market_detail_list_activity_tab, LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYTAB);
    layoutIds.put(R.layout.ytx_base_page_nft_market_detail_list_item, LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTITEM);
    layoutIds.put(R.layout.ytx_base_page_nft_market_fragment, LAYOUT_YTXBASEPAGENFTMARKETFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_nft_market_fragment_v2, LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV2);
    layoutIds.put(R.layout.ytx_base_page_nft_market_fragment_v3, LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV3);
    layoutIds.put(R.layout.ytx_base_page_nft_market_list_item, LAYOUT_YTXBASEPAGENFTMARKETLISTITEM);
    layoutIds.put(R.layout.ytx_base_page_nft_market_list_page, LAYOUT_YTXBASEPAGENFTMARKETLISTPAGE);
    // Both of these pairs fall in the first group: 31 and 32 give quotients of 0, since (32 - 1) /
    // 50 = 0.
    layoutIds.put(R.layout.ytx_base_page_nft_market_list_page_v3, LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3);
    layoutIds.put(R.layout.ytx_base_page_nft_market_list_page_v3_fragment, LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3FRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_notice_activity, LAYOUT_YTXBASEPAGENOTICEACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_notice_fragment, LAYOUT_YTXBASEPAGENOTICEFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_notice_page_fragment, LAYOUT_YTXBASEPAGENOTICEPAGEFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_notice_page_list_fragment, LAYOUT_YTXBASEPAGENOTICEPAGELISTFRAGMENT);
    layoutIds.put(R.layout.ytx_base_page_notice_page_list_item, LAYOUT_YTXBASEPAGENOTICEPAGELISTITEM);
    layoutIds.put(R.layout.ytx_base_page_notice_search_activity, LAYOUT_YTXBASEPAGENOTICESEARCHACTIVITY);
    layoutIds.put(R.layout.ytx_base_page_notice_search_item, LAYOUT_YTXBASEPAGENOTICESEARCHITEM);
    layoutIds.put(R.layout.ytx_base_page_personal_center, LAYOUT_YTXBASEPAGEPERSONALCENTER);
    layoutIds.put(R.layout.ytx_custom_content_view_list, LAYOUT_YTXCUSTOMCONTENTVIEWLIST);
    layoutIds.put(R.layout.ytx_custom_content_view_new_exclusive_item, LAYOUT_YTXCUSTOMCONTENTVIEWNEWEXCLUSIVEITEM);
    layoutIds.put(R.layout.ytx_custom_content_view_nft_collection_album_item, LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONALBUMITEM);
    // The layout name keeps its underscores, style1_3_4, while the constant drops them as
    // STYLE134. The tag checked for this layout in internalGetViewDataBinding0 is
    // layout/ytx_custom_content_view_nft_collection_item_style1_3_4_0, with the underscores kept,
    // so a tag cannot be rebuilt just by lower-casing a constant name.
    layoutIds.put(R.layout.ytx_custom_content_view_nft_collection_item_style1_3_4, LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE134);
    layoutIds.put(R.layout.ytx_custom_content_view_nft_collection_item_style2, LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE2);
    layoutIds.put(R.layout.ytx_custom_content_view_nft_collection_item_style5, LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE5);
    layoutIds.put(R.layout.ytx_custom_content_view_nft_material_market_item, LAYOUT_YTXCUSTOMCONTENTVIEWNFTMATERIALMARKETITEM);
    layoutIds.put(R.layout.ytx_custom_content_view_nft_point_exchange_item, LAYOUT_YTXCUSTOMCONTENTVIEWNFTPOINTEXCHANGEITEM);
    layoutIds.put(R.layout.ytx_custom_content_view_publisher_item_style1_2, LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE12);
    layoutIds.put(R.layout.ytx_custom_content_view_publisher_item_style3, LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE3);
    // The same naming split applies here: style1_2_3 becomes STYLE123 and is given 51, the first
    // number served by internalGetViewDataBinding1.
    layoutIds.put(R.layout.ytx_custom_content_view_word_item_style1_2_3, LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE123);
    layoutIds.put(R.layout.ytx_custom_content_view_word_item_style4, LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE4);
    layoutIds.put(R.layout.ytx_custom_content_view_word_item_style5, LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE5);
    layoutIds.put(R.layout.ytx_custom_content_view_word_item_style6, LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE6);
    layoutIds.put(R.layout.ytx_custom_view_audio, LAYOUT_YTXCUSTOMVIEWAUDIO);
    layoutIds.put(R.layout.ytx_custom_view_banner, LAYOUT_YTXCUSTOMVIEWBANNER);
    layoutIds.put(R.layout.ytx_custom_view_blank, LAYOUT_YTXCUSTOMVIEWBLANK);
    layoutIds.put(R.layout.ytx_custom_view_button_group, LAYOUT_YTXCUSTOMVIEWBUTTONGROUP);
    layoutIds.put(R.layout.ytx_custom_view_member_enter, LAYOUT_YTXCUSTOMVIEWMEMBERENTER);
    layoutIds.put(R.layout.ytx_custom_view_mine_nav, LAYOUT_YTXCUSTOMVIEWMINENAV);
    layoutIds.put(R.layout.ytx_custom_view_mine_nav_item_style1, LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE1);
    layoutIds.put(R.layout.ytx_custom_view_mine_nav_item_style2, LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE2);
    layoutIds.put(R.layout.ytx_custom_view_mine_nav_item_style3, LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE3);
    layoutIds.put(R.layout.ytx_custom_view_mine_nft_info, LAYOUT_YTXCUSTOMVIEWMINENFTINFO);
    layoutIds.put(R.layout.ytx_custom_view_nav, LAYOUT_YTXCUSTOMVIEWNAV);
    layoutIds.put(R.layout.ytx_custom_view_nav_style1_item, LAYOUT_YTXCUSTOMVIEWNAVSTYLE1ITEM);
    layoutIds.put(R.layout.ytx_custom_view_nav_style2_item, LAYOUT_YTXCUSTOMVIEWNAVSTYLE2ITEM);
    layoutIds.put(R.layout.ytx_custom_view_navigation, LAYOUT_YTXCUSTOMVIEWNAVIGATION);
    layoutIds.put(R.layout.ytx_custom_view_navigation_menu, LAYOUT_YTXCUSTOMVIEWNAVIGATIONMENU);
    layoutIds.put(R.layout.ytx_custom_view_nft_market_tab_layout, LAYOUT_YTXCUSTOMVIEWNFTMARKETTABLAYOUT);
    layoutIds.put(R.layout.ytx_custom_view_notice, LAYOUT_YTXCUSTOMVIEWNOTICE);
    layoutIds.put(R.layout.ytx_custom_view_rubik, LAYOUT_YTXCUSTOMVIEWRUBIK);
    // The seven rubik style layouts take 73 to 79 in a row, and all of them give a quotient of 1,
    // since (79 - 1) / 50 = 1, so their cases sit together in the second group.
    layoutIds.put(R.layout.ytx_custom_view_rubik_style1, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE1);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style2, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE2);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style3, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE3);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style4, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE4);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style5, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE5);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style6, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE6);
    layoutIds.put(R.layout.ytx_custom_view_rubik_style7, LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE7);
    layoutIds.put(R.layout.ytx_custom_view_search, LAYOUT_YTXCUSTOMVIEWSEARCH);
    layoutIds.put(R.layout.ytx_custom_view_tag, LAYOUT_YTXCUSTOMVIEWTAG);
    layoutIds.put(R.layout.ytx_custom_view_tag_item, LAYOUT_YTXCUSTOMVIEWTAGITEM);
    layoutIds.put(R.layout.ytx_custom_view_text_view, LAYOUT_YTXCUSTOMVIEWTEXTVIEW);
    layoutIds.put(R.layout.ytx_custom_view_title, LAYOUT_YTXCUSTOMVIEWTITLE);
    layoutIds.put(R.layout.ytx_custom_view_toolbar, LAYOUT_YTXCUSTOMVIEWTOOLBAR);
    // The toolbar2 key differs from the toolbar key on the line above only by the trailing 2.
    // Their tags differ in the same way: layout/ytx_custom_view_toolbar_0 against
    // layout/ytx_custom_view_toolbar2_0.
    layoutIds.put(R.layout.ytx_custom_view_toolbar2, LAYOUT_YTXCUSTOMVIEWTOOLBAR2);
    layoutIds.put(R.layout.ytx_custom_view_user_info, LAYOUT_YTXCUSTOMVIEWUSERINFO);
    layoutIds.put(R.layout.ytx_custom_view_video, LAYOUT_YTXCUSTOMVIEWVIDEO);
    layoutIds.put(R.layout.ytx_dialog_app_upgrade, LAYOUT_YTXDIALOGAPPUPGRADE);
    layoutIds.put(R.layout.ytx_dialog_app_user_info_guide, LAYOUT_YTXDIALOGAPPUSERINFOGUIDE);
    layoutIds.put(R.layout.ytx_dialog_fragment_airdrop, LAYOUT_YTXDIALOGFRAGMENTAIRDROP);
    layoutIds.put(R.layout.ytx_dialog_fragment_airdrop_item, LAYOUT_YTXDIALOGFRAGMENTAIRDROPITEM);
    layoutIds.put(R.layout.ytx_dialog_fragment_alert, LAYOUT_YTXDIALOGFRAGMENTALERT);
    layoutIds.put(R.layout.ytx_dialog_fragment_captcha, LAYOUT_YTXDIALOGFRAGMENTCAPTCHA);
    layoutIds.put(R.layout.ytx_dialog_fragment_coupon, LAYOUT_YTXDIALOGFRAGMENTCOUPON);
    layoutIds.put(R.layout.ytx_dialog_fragment_coupon_item, LAYOUT_YTXDIALOGFRAGMENTCOUPONITEM);
    layoutIds.put(R.layout.ytx_dialog_fragment_debug, LAYOUT_YTXDIALOGFRAGMENTDEBUG);
    layoutIds.put(R.layout.ytx_dialog_fragment_member_nft_list, LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLIST);
    layoutIds.put(R.layout.ytx_dialog_fragment_member_nft_list_item, LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLISTITEM);
    layoutIds.put(R.layout.ytx_dialog_fragment_nft_market_filter, LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTER);
    layoutIds.put(R.layout.ytx_dialog_fragment_nft_market_filter_item, LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTERITEM);
    layoutIds.put(R.layout.ytx_dialog_fragment_preorder, LAYOUT_YTXDIALOGFRAGMENTPREORDER);
    layoutIds.put(R.layout.ytx_dialog_fragment_preview, LAYOUT_YTXDIALOGFRAGMENTPREVIEW);
    layoutIds.put(R.layout.ytx_dialog_fragment_promotion, LAYOUT_YTXDIALOGFRAGMENTPROMOTION);
    layoutIds.put(R.layout.ytx_dialog_fragment_single_option_picker, LAYOUT_YTXDIALOGFRAGMENTSINGLEOPTIONPICKER);
    layoutIds.put(R.layout.ytx_dialog_fragment_switch_block_chain_account, LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNT);
    layoutIds.put(R.layout.ytx_dialog_fragment_switch_block_chain_account_item, LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNTITEM);
    layoutIds.put(R.layout.ytx_dialog_share, LAYOUT_YTXDIALOGSHARE);
    layoutIds.put(R.layout.ytx_fragment_custom_page, LAYOUT_YTXFRAGMENTCUSTOMPAGE);
    layoutIds.put(R.layout.ytx_nft_album_detail_header_view, LAYOUT_YTXNFTALBUMDETAILHEADERVIEW);
    layoutIds.put(R.layout.ytx_nft_detail_bottom_button_view, LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEW);
    layoutIds.put(R.layout.ytx_nft_detail_bottom_button_view_for_member, LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEWFORMEMBER);
    layoutIds.put(R.layout.ytx_nft_detail_component_author, LAYOUT_YTXNFTDETAILCOMPONENTAUTHOR);
    layoutIds.put(R.layout.ytx_nft_detail_component_banner, LAYOUT_YTXNFTDETAILCOMPONENTBANNER);
    layoutIds.put(R.layout.ytx_nft_detail_component_blind_box_list, LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLIST);
    layoutIds.put(R.layout.ytx_nft_detail_component_blind_box_list_item, LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEM);
    // The item_v2 layout is put before list_v2, which matches their numbers 117 and 118. Put order
    // does not matter for SparseIntArray lookups, but keeping it in step with the constants makes
    // gaps and duplicates easy to spot.
    layoutIds.put(R.layout.ytx_nft_detail_component_blind_box_list_item_v2, LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEMV2);
    layoutIds.put(R.layout.ytx_nft_detail_component_blind_box_list_v2, LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTV2);
    layoutIds.put(R.layout.ytx_nft_detail_component_block_chain_flow_record, LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORD);
    layoutIds.put(R.layout.ytx_nft_detail_component_block_chain_flow_record_item, LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORDITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_circulation_info, LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFO);
    layoutIds.put(R.layout.ytx_nft_detail_component_circulation_info_item, LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFOITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_discount_coupon, LAYOUT_YTXNFTDETAILCOMPONENTDISCOUNTCOUPON);
    layoutIds.put(R.layout.ytx_nft_detail_component_info, LAYOUT_YTXNFTDETAILCOMPONENTINFO);
    layoutIds.put(R.layout.ytx_nft_detail_component_lottery_record, LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORD);
    layoutIds.put(R.layout.ytx_nft_detail_component_lottery_record_item, LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORDITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_name, LAYOUT_YTXNFTDETAILCOMPONENTNAME);
    layoutIds.put(R.layout.ytx_nft_detail_component_name_area, LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREA);
    layoutIds.put(R.layout.ytx_nft_detail_component_name_area_advantage_item, LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREAADVANTAGEITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_owner_info, LAYOUT_YTXNFTDETAILCOMPONENTOWNERINFO);
    layoutIds.put(R.layout.ytx_nft_detail_component_price, LAYOUT_YTXNFTDETAILCOMPONENTPRICE);
    layoutIds.put(R.layout.ytx_nft_detail_component_purchase_notes, LAYOUT_YTXNFTDETAILCOMPONENTPURCHASENOTES);
    layoutIds.put(R.layout.ytx_nft_detail_component_purchase_record, LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORD);
    layoutIds.put(R.layout.ytx_nft_detail_component_purchase_record_item, LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORDITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_serial_number, LAYOUT_YTXNFTDETAILCOMPONENTSERIALNUMBER);
    layoutIds.put(R.layout.ytx_nft_detail_component_share, LAYOUT_YTXNFTDETAILCOMPONENTSHARE);
    layoutIds.put(R.layout.ytx_nft_detail_component_stock, LAYOUT_YTXNFTDETAILCOMPONENTSTOCK);
    layoutIds.put(R.layout.ytx_nft_detail_component_story, LAYOUT_YTXNFTDETAILCOMPONENTSTORY);
    layoutIds.put(R.layout.ytx_nft_detail_component_subscribe_step, LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEP);
    layoutIds.put(R.layout.ytx_nft_detail_component_subscribe_step_item, LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEPITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_synthetic_conditions, LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONS);
    layoutIds.put(R.layout.ytx_nft_detail_component_synthetic_conditions_item, LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONSITEM);
    layoutIds.put(R.layout.ytx_nft_detail_component_tag, LAYOUT_YTXNFTDETAILCOMPONENTTAG);
    layoutIds.put(R.layout.ytx_nft_detail_component_winning, LAYOUT_YTXNFTDETAILCOMPONENTWINNING);
    layoutIds.put(R.layout.ytx_popup_nft_market_filter, LAYOUT_YTXPOPUPNFTMARKETFILTER);
    // The v2 popup and its item are 146 and 147, both in the third group, since (147 - 1) / 50 =
    // 2.
    layoutIds.put(R.layout.ytx_popup_nft_market_filter_v2, LAYOUT_YTXPOPUPNFTMARKETFILTERV2);
    layoutIds.put(R.layout.ytx_popup_nft_market_filter_v2_item, LAYOUT_YTXPOPUPNFTMARKETFILTERV2ITEM);
    layoutIds.put(R.layout.ytx_register_login_content_fragment, LAYOUT_YTXREGISTERLOGINCONTENTFRAGMENT);
    // This is the last entry: the reset-password activity layout gets 149. After this line the map
    // holds 149 keys, one for each LAYOUT_ constant, matching the 149 keys in
    // InnerLayoutIdLookup.sKeys. A layout added to one of these tables and not the other could be
    // bound by resource id but give 0 from getLayoutId, or the reverse.
    layoutIds.put(R.layout.ytx_register_reset_pwd_activity, LAYOUT_YTXREGISTERRESETPWDACTIVITY);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the view's tag with the one
   * tag string expected for that layout. A match returns a new binding built from the view and the
   * given component. Any other tag throws IllegalArgumentException, naming the layout and the tag
   * received. The method falls through to null only when internalId is outside 1 to 50, which the
   * grouping in getDataBinder prevents. It expects a non-null tag, which its caller has already
   * checked.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be compile-time constants, which the private static final LAYOUT_ ints are,
    // so this switch works on the local number and not on the resource id that getDataBinder
    // received.
    switch(internalId) {
      // Worked example: a view inflated from empty_view arrives with localizedLayoutId 1 and the
      // tag layout/empty_view_0, and gets an EmptyViewBindingImpl. The same view carrying
      // layout/fragment_webview_0 would throw instead, with a message naming empty_view and
      // showing the tag received.
      case  LAYOUT_EMPTYVIEW: {
        // The string literal is the receiver of equals, so the tag can be of any type without a
        // cast. A non-String tag, such as an Integer, compares false and leads to the
        // IllegalArgumentException below rather than a ClassCastException.
        if ("layout/empty_view_0".equals(tag)) {
          // A new binding is constructed on every call. Nothing here caches bindings by view, so
          // two calls for the same view return two distinct objects.
          return new EmptyViewBindingImpl(view, component);
        }
        // The message appends the tag through string concatenation, which calls its toString, so
        // the value received is shown as text whatever its type.
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREALNAMEAUTHFLOATING: {
        if ("layout/view_real_name_auth_floating_0".equals(tag)) {
          return new ViewRealNameAuthFloatingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_real_name_auth_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIEWFLIPPERNOTICE: {
        if ("layout/view_view_flipper_notice_0".equals(tag)) {
          return new ViewViewFlipperNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_view_flipper_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXACTIVITYCUSTOMPAGE: {
        // Each tag is layout/, then the layout name, then _0; for ytx_activity_custom_page that
        // gives layout/ytx_activity_custom_page_0. Only this exact string is accepted, with no
        // prefix or case-insensitive matching.
        if ("layout/ytx_activity_custom_page_0".equals(tag)) {
          return new YtxActivityCustomPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_activity_custom_page is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEBOXOPENACTIVITY: {
        if ("layout/ytx_base_page_box_open_activity_0".equals(tag)) {
          return new YtxBasePageBoxOpenActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_box_open_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGELOGINACTIVITY: {
        if ("layout/ytx_base_page_login_activity_0".equals(tag)) {
          return new YtxBasePageLoginActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERBOXLISTACTIVITY: {
        // Worked example: number 8 gives (8 - 1) / 50 = 0. A view tagged
        // layout/ytx_base_page_member_box_list_activity_0 therefore gets a
        // YtxBasePageMemberBoxListActivityBindingImpl from this method.
        if ("layout/ytx_base_page_member_box_list_activity_0".equals(tag)) {
          return new YtxBasePageMemberBoxListActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_box_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERBOXLISTFRAGMENT: {
        if ("layout/ytx_base_page_member_box_list_fragment_0".equals(tag)) {
          return new YtxBasePageMemberBoxListFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_box_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERBOXLISTITEM: {
        if ("layout/ytx_base_page_member_box_list_item_0".equals(tag)) {
          return new YtxBasePageMemberBoxListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_box_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERNFTBOXLISTFRAGMENT: {
        if ("layout/ytx_base_page_member_nft_box_list_fragment_0".equals(tag)) {
          return new YtxBasePageMemberNftBoxListFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_nft_box_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERNFTLISTACTIVITY: {
        if ("layout/ytx_base_page_member_nft_list_activity_0".equals(tag)) {
          return new YtxBasePageMemberNftListActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_nft_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERNFTLISTFRAGMENT: {
        if ("layout/ytx_base_page_member_nft_list_fragment_0".equals(tag)) {
          return new YtxBasePageMemberNftListFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_nft_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMCOLUMN: {
        if ("layout/ytx_base_page_member_nft_list_item_column_0".equals(tag)) {
          // The column and grid item cases differ only in the last word of the tag. A grid view
          // passed to getDataBinder with the column layout id reaches this case and throws,
          // because its tag ends in item_grid_0.
          return new YtxBasePageMemberNftListItemColumnBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_nft_list_item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEMEMBERNFTLISTITEMGRID: {
        if ("layout/ytx_base_page_member_nft_list_item_grid_0".equals(tag)) {
          return new YtxBasePageMemberNftListItemGridBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_member_nft_list_item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITY: {
        if ("layout/ytx_base_page_nft_album_detail_list_activity_0".equals(tag)) {
          return new YtxBasePageNftAlbumDetailListActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_album_detail_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTACTIVITYTAB: {
        if ("layout/ytx_base_page_nft_album_detail_list_activity_tab_0".equals(tag)) {
          return new YtxBasePageNftAlbumDetailListActivityTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_album_detail_list_activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTALBUMDETAILLISTITEM: {
        if ("layout/ytx_base_page_nft_album_detail_list_item_0".equals(tag)) {
          return new YtxBasePageNftAlbumDetailListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_album_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTDETAILACTIVITY: {
        if ("layout/ytx_base_page_nft_detail_activity_0".equals(tag)) {
          return new YtxBasePageNftDetailActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETCATEGORYACTIVITY: {
        if ("layout/ytx_base_page_nft_market_category_activity_0".equals(tag)) {
          return new YtxBasePageNftMarketCategoryActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_category_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETCATEGORYLISTITEM: {
        if ("layout/ytx_base_page_nft_market_category_list_item_0".equals(tag)) {
          return new YtxBasePageNftMarketCategoryListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITY: {
        if ("layout/ytx_base_page_nft_market_detail_list_activity_0".equals(tag)) {
          return new YtxBasePageNftMarketDetailListActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_detail_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYHEADER: {
        if ("layout/ytx_base_page_nft_market_detail_list_activity_header_0".equals(tag)) {
          return new YtxBasePageNftMarketDetailListActivityHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_detail_list_activity_header is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTACTIVITYTAB: {
        if ("layout/ytx_base_page_nft_market_detail_list_activity_tab_0".equals(tag)) {
          return new YtxBasePageNftMarketDetailListActivityTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_detail_list_activity_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETDETAILLISTITEM: {
        if ("layout/ytx_base_page_nft_market_detail_list_item_0".equals(tag)) {
          return new YtxBasePageNftMarketDetailListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETFRAGMENT: {
        if ("layout/ytx_base_page_nft_market_fragment_0".equals(tag)) {
          return new YtxBasePageNftMarketFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV2: {
        if ("layout/ytx_base_page_nft_market_fragment_v2_0".equals(tag)) {
          // The v2 and v3 market fragment cases accept only their own suffixed tags. The
          // unsuffixed fragment case above does not match
          // layout/ytx_base_page_nft_market_fragment_v2_0, because equals needs the whole string.
          return new YtxBasePageNftMarketFragmentV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETFRAGMENTV3: {
        if ("layout/ytx_base_page_nft_market_fragment_v3_0".equals(tag)) {
          return new YtxBasePageNftMarketFragmentV3BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_fragment_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETLISTITEM: {
        if ("layout/ytx_base_page_nft_market_list_item_0".equals(tag)) {
          return new YtxBasePageNftMarketListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETLISTPAGE: {
        if ("layout/ytx_base_page_nft_market_list_page_0".equals(tag)) {
          return new YtxBasePageNftMarketListPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3: {
        if ("layout/ytx_base_page_nft_market_list_page_v3_0".equals(tag)) {
          return new YtxBasePageNftMarketListPageV3BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_list_page_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENFTMARKETLISTPAGEV3FRAGMENT: {
        if ("layout/ytx_base_page_nft_market_list_page_v3_fragment_0".equals(tag)) {
          return new YtxBasePageNftMarketListPageV3FragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_nft_market_list_page_v3_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICEACTIVITY: {
        if ("layout/ytx_base_page_notice_activity_0".equals(tag)) {
          return new YtxBasePageNoticeActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICEFRAGMENT: {
        if ("layout/ytx_base_page_notice_fragment_0".equals(tag)) {
          return new YtxBasePageNoticeFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICEPAGEFRAGMENT: {
        if ("layout/ytx_base_page_notice_page_fragment_0".equals(tag)) {
          return new YtxBasePageNoticePageFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICEPAGELISTFRAGMENT: {
        if ("layout/ytx_base_page_notice_page_list_fragment_0".equals(tag)) {
          return new YtxBasePageNoticePageListFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_page_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICEPAGELISTITEM: {
        if ("layout/ytx_base_page_notice_page_list_item_0".equals(tag)) {
          return new YtxBasePageNoticePageListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_page_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICESEARCHACTIVITY: {
        if ("layout/ytx_base_page_notice_search_activity_0".equals(tag)) {
          return new YtxBasePageNoticeSearchActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGENOTICESEARCHITEM: {
        if ("layout/ytx_base_page_notice_search_item_0".equals(tag)) {
          return new YtxBasePageNoticeSearchItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_notice_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXBASEPAGEPERSONALCENTER: {
        if ("layout/ytx_base_page_personal_center_0".equals(tag)) {
          return new YtxBasePagePersonalCenterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_base_page_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWLIST: {
        if ("layout/ytx_custom_content_view_list_0".equals(tag)) {
          return new YtxCustomContentViewListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNEWEXCLUSIVEITEM: {
        if ("layout/ytx_custom_content_view_new_exclusive_item_0".equals(tag)) {
          return new YtxCustomContentViewNewExclusiveItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_new_exclusive_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONALBUMITEM: {
        if ("layout/ytx_custom_content_view_nft_collection_album_item_0".equals(tag)) {
          return new YtxCustomContentViewNftCollectionAlbumItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_collection_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE134: {
        // Worked example: number 44 gives (44 - 1) / 50 = 0 in getDataBinder, so this case is
        // reached through internalGetViewDataBinding0. The accepted tag ends in style1_3_4_0, with
        // the _0 suffix after the style digits, so a tag ending in style134_0 does not match and
        // throws.
        if ("layout/ytx_custom_content_view_nft_collection_item_style1_3_4_0".equals(tag)) {
          return new YtxCustomContentViewNftCollectionItemStyle134BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_collection_item_style1_3_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE2: {
        if ("layout/ytx_custom_content_view_nft_collection_item_style2_0".equals(tag)) {
          return new YtxCustomContentViewNftCollectionItemStyle2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_collection_item_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTCOLLECTIONITEMSTYLE5: {
        if ("layout/ytx_custom_content_view_nft_collection_item_style5_0".equals(tag)) {
          return new YtxCustomContentViewNftCollectionItemStyle5BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_collection_item_style5 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTMATERIALMARKETITEM: {
        if ("layout/ytx_custom_content_view_nft_material_market_item_0".equals(tag)) {
          return new YtxCustomContentViewNftMaterialMarketItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_material_market_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWNFTPOINTEXCHANGEITEM: {
        if ("layout/ytx_custom_content_view_nft_point_exchange_item_0".equals(tag)) {
          return new YtxCustomContentViewNftPointExchangeItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_nft_point_exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE12: {
        if ("layout/ytx_custom_content_view_publisher_item_style1_2_0".equals(tag)) {
          return new YtxCustomContentViewPublisherItemStyle12BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_publisher_item_style1_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWPUBLISHERITEMSTYLE3: {
        // This is the last case of the first group, number 50. A layout numbered 51 or more never
        // reaches this switch, because getDataBinder computes group 1 or 2 for it.
        if ("layout/ytx_custom_content_view_publisher_item_style3_0".equals(tag)) {
          return new YtxCustomContentViewPublisherItemStyle3BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_publisher_item_style3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, that is, a number outside 1 to
    // 50. getDataBinder never passes such a number here, so each call from it either returns a
    // binding or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, the second group of the split in
   * getDataBinder. The cases follow the same pattern as internalGetViewDataBinding0, with one tag
   * string per number. Which of the three methods holds a case has no effect on which binding a
   * tag produces; it only decides where a new case must be added. The tag is non-null when called
   * from getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: number 51 gives (51 - 1) / 50 = 1, so getDataBinder calls this method, and
      // a view tagged layout/ytx_custom_content_view_word_item_style1_2_3_0 gets a
      // YtxCustomContentViewWordItemStyle123BindingImpl.
      case  LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE123: {
        if ("layout/ytx_custom_content_view_word_item_style1_2_3_0".equals(tag)) {
          return new YtxCustomContentViewWordItemStyle123BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style1_2_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE4: {
        if ("layout/ytx_custom_content_view_word_item_style4_0".equals(tag)) {
          return new YtxCustomContentViewWordItemStyle4BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style4 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE5: {
        if ("layout/ytx_custom_content_view_word_item_style5_0".equals(tag)) {
          return new YtxCustomContentViewWordItemStyle5BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style5 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMCONTENTVIEWWORDITEMSTYLE6: {
        if ("layout/ytx_custom_content_view_word_item_style6_0".equals(tag)) {
          return new YtxCustomContentViewWordItemStyle6BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_content_view_word_item_style6 is invalid. Received: " + tag);
      }
      // Number 55 is the first of the ytx_custom_view_ layouts. Every layout in that family, up to
      // video at 88, has its case in this method.
      case  LAYOUT_YTXCUSTOMVIEWAUDIO: {
        if ("layout/ytx_custom_view_audio_0".equals(tag)) {
          return new YtxCustomViewAudioBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWBANNER: {
        if ("layout/ytx_custom_view_banner_0".equals(tag)) {
          return new YtxCustomViewBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWBLANK: {
        if ("layout/ytx_custom_view_blank_0".equals(tag)) {
          return new YtxCustomViewBlankBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWBUTTONGROUP: {
        if ("layout/ytx_custom_view_button_group_0".equals(tag)) {
          return new YtxCustomViewButtonGroupBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_button_group is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMEMBERENTER: {
        if ("layout/ytx_custom_view_member_enter_0".equals(tag)) {
          return new YtxCustomViewMemberEnterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_member_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMINENAV: {
        if ("layout/ytx_custom_view_mine_nav_0".equals(tag)) {
          // mine_nav at 60 and its three item styles at 61 to 63 are four layouts. The container
          // tag, layout/ytx_custom_view_mine_nav_0, is the only one this case accepts, and a
          // style1 item view must go through number 61.
          return new YtxCustomViewMineNavBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_mine_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE1: {
        if ("layout/ytx_custom_view_mine_nav_item_style1_0".equals(tag)) {
          return new YtxCustomViewMineNavItemStyle1BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_mine_nav_item_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE2: {
        if ("layout/ytx_custom_view_mine_nav_item_style2_0".equals(tag)) {
          return new YtxCustomViewMineNavItemStyle2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_mine_nav_item_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMINENAVITEMSTYLE3: {
        if ("layout/ytx_custom_view_mine_nav_item_style3_0".equals(tag)) {
          return new YtxCustomViewMineNavItemStyle3BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_mine_nav_item_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWMINENFTINFO: {
        if ("layout/ytx_custom_view_mine_nft_info_0".equals(tag)) {
          return new YtxCustomViewMineNftInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_mine_nft_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNAV: {
        if ("layout/ytx_custom_view_nav_0".equals(tag)) {
          return new YtxCustomViewNavBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNAVSTYLE1ITEM: {
        if ("layout/ytx_custom_view_nav_style1_item_0".equals(tag)) {
          return new YtxCustomViewNavStyle1ItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_nav_style1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNAVSTYLE2ITEM: {
        if ("layout/ytx_custom_view_nav_style2_item_0".equals(tag)) {
          return new YtxCustomViewNavStyle2ItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_nav_style2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNAVIGATION: {
        if ("layout/ytx_custom_view_navigation_0".equals(tag)) {
          return new YtxCustomViewNavigationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNAVIGATIONMENU: {
        if ("layout/ytx_custom_view_navigation_menu_0".equals(tag)) {
          return new YtxCustomViewNavigationMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_navigation_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNFTMARKETTABLAYOUT: {
        if ("layout/ytx_custom_view_nft_market_tab_layout_0".equals(tag)) {
          return new YtxCustomViewNftMarketTabLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_nft_market_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWNOTICE: {
        if ("layout/ytx_custom_view_notice_0".equals(tag)) {
          return new YtxCustomViewNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_notice is invalid. Received: " + tag);
      }
      // The plain rubik case accepts only layout/ytx_custom_view_rubik_0. A view inflated from
      // ytx_custom_view_rubik_style3 carries layout/ytx_custom_view_rubik_style3_0 and has to
      // arrive with number 75, or it throws here.
      case  LAYOUT_YTXCUSTOMVIEWRUBIK: {
        if ("layout/ytx_custom_view_rubik_0".equals(tag)) {
          return new YtxCustomViewRubikBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE1: {
        if ("layout/ytx_custom_view_rubik_style1_0".equals(tag)) {
          return new YtxCustomViewRubikStyle1BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE2: {
        if ("layout/ytx_custom_view_rubik_style2_0".equals(tag)) {
          return new YtxCustomViewRubikStyle2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE3: {
        if ("layout/ytx_custom_view_rubik_style3_0".equals(tag)) {
          return new YtxCustomViewRubikStyle3BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE4: {
        if ("layout/ytx_custom_view_rubik_style4_0".equals(tag)) {
          return new YtxCustomViewRubikStyle4BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style4 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE5: {
        if ("layout/ytx_custom_view_rubik_style5_0".equals(tag)) {
          return new YtxCustomViewRubikStyle5BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style5 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE6: {
        if ("layout/ytx_custom_view_rubik_style6_0".equals(tag)) {
          return new YtxCustomViewRubikStyle6BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style6 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWRUBIKSTYLE7: {
        if ("layout/ytx_custom_view_rubik_style7_0".equals(tag)) {
          return new YtxCustomViewRubikStyle7BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_rubik_style7 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWSEARCH: {
        if ("layout/ytx_custom_view_search_0".equals(tag)) {
          return new YtxCustomViewSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_search is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTAG: {
        if ("layout/ytx_custom_view_tag_0".equals(tag)) {
          return new YtxCustomViewTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTAGITEM: {
        if ("layout/ytx_custom_view_tag_item_0".equals(tag)) {
          return new YtxCustomViewTagItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTEXTVIEW: {
        if ("layout/ytx_custom_view_text_view_0".equals(tag)) {
          return new YtxCustomViewTextViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTITLE: {
        if ("layout/ytx_custom_view_title_0".equals(tag)) {
          return new YtxCustomViewTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_title is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTOOLBAR: {
        if ("layout/ytx_custom_view_toolbar_0".equals(tag)) {
          return new YtxCustomViewToolbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWTOOLBAR2: {
        // Worked example: R.layout.ytx_custom_view_toolbar2 maps to 86, and (86 - 1) / 50 = 1
        // selects this method. Only layout/ytx_custom_view_toolbar2_0 passes. A view from the
        // plain toolbar layout, tagged layout/ytx_custom_view_toolbar_0, throws here if it is
        // passed with the toolbar2 id.
        if ("layout/ytx_custom_view_toolbar2_0".equals(tag)) {
          return new YtxCustomViewToolbar2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_toolbar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWUSERINFO: {
        if ("layout/ytx_custom_view_user_info_0".equals(tag)) {
          return new YtxCustomViewUserInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXCUSTOMVIEWVIDEO: {
        if ("layout/ytx_custom_view_video_0".equals(tag)) {
          return new YtxCustomViewVideoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_custom_view_video is invalid. Received: " + tag);
      }
      // Number 89 is the first dialog layout. The dialog layouts run from 89 to 108, so this
      // method holds those up to 100, and internalGetViewDataBinding2 holds the rest, starting
      // with the filter item at 101.
      case  LAYOUT_YTXDIALOGAPPUPGRADE: {
        if ("layout/ytx_dialog_app_upgrade_0".equals(tag)) {
          return new YtxDialogAppUpgradeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_app_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGAPPUSERINFOGUIDE: {
        if ("layout/ytx_dialog_app_user_info_guide_0".equals(tag)) {
          return new YtxDialogAppUserInfoGuideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_app_user_info_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTAIRDROP: {
        if ("layout/ytx_dialog_fragment_airdrop_0".equals(tag)) {
          return new YtxDialogFragmentAirdropBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_airdrop is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTAIRDROPITEM: {
        if ("layout/ytx_dialog_fragment_airdrop_item_0".equals(tag)) {
          return new YtxDialogFragmentAirdropItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_airdrop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTALERT: {
        if ("layout/ytx_dialog_fragment_alert_0".equals(tag)) {
          return new YtxDialogFragmentAlertBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTCAPTCHA: {
        if ("layout/ytx_dialog_fragment_captcha_0".equals(tag)) {
          return new YtxDialogFragmentCaptchaBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTCOUPON: {
        if ("layout/ytx_dialog_fragment_coupon_0".equals(tag)) {
          return new YtxDialogFragmentCouponBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTCOUPONITEM: {
        if ("layout/ytx_dialog_fragment_coupon_item_0".equals(tag)) {
          return new YtxDialogFragmentCouponItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTDEBUG: {
        if ("layout/ytx_dialog_fragment_debug_0".equals(tag)) {
          return new YtxDialogFragmentDebugBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLIST: {
        if ("layout/ytx_dialog_fragment_member_nft_list_0".equals(tag)) {
          return new YtxDialogFragmentMemberNftListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_member_nft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTMEMBERNFTLISTITEM: {
        if ("layout/ytx_dialog_fragment_member_nft_list_item_0".equals(tag)) {
          return new YtxDialogFragmentMemberNftListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_member_nft_list_item is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this group. The filter item layout,
      // ytx_dialog_fragment_nft_market_filter_item, is number 101 and is handled in
      // internalGetViewDataBinding2.
      case  LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTER: {
        if ("layout/ytx_dialog_fragment_nft_market_filter_0".equals(tag)) {
          return new YtxDialogFragmentNftMarketFilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_nft_market_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 149, the third and last group, with the same
   * contract as the other two: a matching tag returns a new binding, any other tag throws
   * IllegalArgumentException, and a number outside the range returns null. Being public and
   * static, it can be called without going through getDataBinder. Such a caller gets no null-tag
   * check: a null tag fails every equals and throws IllegalArgumentException with Received: null,
   * not the view must have a tag error.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: number 101 gives (101 - 1) / 50 = 2, so the filter item layout is checked
      // here even though the filter layout itself is case 100 in internalGetViewDataBinding1.
      case  LAYOUT_YTXDIALOGFRAGMENTNFTMARKETFILTERITEM: {
        if ("layout/ytx_dialog_fragment_nft_market_filter_item_0".equals(tag)) {
          return new YtxDialogFragmentNftMarketFilterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_nft_market_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTPREORDER: {
        if ("layout/ytx_dialog_fragment_preorder_0".equals(tag)) {
          return new YtxDialogFragmentPreorderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_preorder is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTPREVIEW: {
        if ("layout/ytx_dialog_fragment_preview_0".equals(tag)) {
          return new YtxDialogFragmentPreviewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTPROMOTION: {
        if ("layout/ytx_dialog_fragment_promotion_0".equals(tag)) {
          return new YtxDialogFragmentPromotionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTSINGLEOPTIONPICKER: {
        if ("layout/ytx_dialog_fragment_single_option_picker_0".equals(tag)) {
          return new YtxDialogFragmentSingleOptionPickerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_single_option_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNT: {
        if ("layout/ytx_dialog_fragment_switch_block_chain_account_0".equals(tag)) {
          // The account-switch dialog at 106 and its item at 107 are separate layouts. The item's
          // tag has _item before the _0 suffix, so neither case accepts the other's views.
          return new YtxDialogFragmentSwitchBlockChainAccountBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_switch_block_chain_account is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGFRAGMENTSWITCHBLOCKCHAINACCOUNTITEM: {
        if ("layout/ytx_dialog_fragment_switch_block_chain_account_item_0".equals(tag)) {
          return new YtxDialogFragmentSwitchBlockChainAccountItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_fragment_switch_block_chain_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXDIALOGSHARE: {
        if ("layout/ytx_dialog_share_0".equals(tag)) {
          return new YtxDialogShareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXFRAGMENTCUSTOMPAGE: {
        if ("layout/ytx_fragment_custom_page_0".equals(tag)) {
          return new YtxFragmentCustomPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_fragment_custom_page is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTALBUMDETAILHEADERVIEW: {
        if ("layout/ytx_nft_album_detail_header_view_0".equals(tag)) {
          return new YtxNftAlbumDetailHeaderViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_album_detail_header_view is invalid. Received: " + tag);
      }
      // Numbers 111 and 112 are two bottom-button layouts, and the for_member one has its own tag.
      // The detail-component layouts that follow take 113 to 144, and all of them are in this
      // method.
      case  LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEW: {
        if ("layout/ytx_nft_detail_bottom_button_view_0".equals(tag)) {
          return new YtxNftDetailBottomButtonViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_bottom_button_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILBOTTOMBUTTONVIEWFORMEMBER: {
        if ("layout/ytx_nft_detail_bottom_button_view_for_member_0".equals(tag)) {
          return new YtxNftDetailBottomButtonViewForMemberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_bottom_button_view_for_member is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTAUTHOR: {
        if ("layout/ytx_nft_detail_component_author_0".equals(tag)) {
          return new YtxNftDetailComponentAuthorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_author is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBANNER: {
        if ("layout/ytx_nft_detail_component_banner_0".equals(tag)) {
          return new YtxNftDetailComponentBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_banner is invalid. Received: " + tag);
      }
      // blind_box_list at 115 and blind_box_list_v2 at 118 are separate layouts. If a v2 list view
      // is passed to getDataBinder with the plain list id, it reaches this case, and its tag,
      // ending in list_v2_0, makes it throw.
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLIST: {
        if ("layout/ytx_nft_detail_component_blind_box_list_0".equals(tag)) {
          return new YtxNftDetailComponentBlindBoxListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_blind_box_list is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEM: {
        if ("layout/ytx_nft_detail_component_blind_box_list_item_0".equals(tag)) {
          return new YtxNftDetailComponentBlindBoxListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_blind_box_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTITEMV2: {
        if ("layout/ytx_nft_detail_component_blind_box_list_item_v2_0".equals(tag)) {
          // The v2 item at 117 and the v2 list at 118 come right after the plain item at 116.
          // Their tags share the prefix ytx_nft_detail_component_blind_box_list, but equals
          // compares whole strings, so a shared prefix never produces a match.
          return new YtxNftDetailComponentBlindBoxListItemV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_blind_box_list_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLINDBOXLISTV2: {
        if ("layout/ytx_nft_detail_component_blind_box_list_v2_0".equals(tag)) {
          return new YtxNftDetailComponentBlindBoxListV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_blind_box_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORD: {
        if ("layout/ytx_nft_detail_component_block_chain_flow_record_0".equals(tag)) {
          return new YtxNftDetailComponentBlockChainFlowRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_block_chain_flow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTBLOCKCHAINFLOWRECORDITEM: {
        if ("layout/ytx_nft_detail_component_block_chain_flow_record_item_0".equals(tag)) {
          return new YtxNftDetailComponentBlockChainFlowRecordItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_block_chain_flow_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFO: {
        if ("layout/ytx_nft_detail_component_circulation_info_0".equals(tag)) {
          return new YtxNftDetailComponentCirculationInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_circulation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTCIRCULATIONINFOITEM: {
        if ("layout/ytx_nft_detail_component_circulation_info_item_0".equals(tag)) {
          return new YtxNftDetailComponentCirculationInfoItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_circulation_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTDISCOUNTCOUPON: {
        if ("layout/ytx_nft_detail_component_discount_coupon_0".equals(tag)) {
          return new YtxNftDetailComponentDiscountCouponBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_discount_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTINFO: {
        if ("layout/ytx_nft_detail_component_info_0".equals(tag)) {
          return new YtxNftDetailComponentInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORD: {
        if ("layout/ytx_nft_detail_component_lottery_record_0".equals(tag)) {
          return new YtxNftDetailComponentLotteryRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_lottery_record is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTLOTTERYRECORDITEM: {
        if ("layout/ytx_nft_detail_component_lottery_record_item_0".equals(tag)) {
          return new YtxNftDetailComponentLotteryRecordItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_lottery_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTNAME: {
        if ("layout/ytx_nft_detail_component_name_0".equals(tag)) {
          return new YtxNftDetailComponentNameBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_name is invalid. Received: " + tag);
      }
      // name at 127, name_area at 128 and name_area_advantage_item at 129 are three layouts whose
      // tags extend one another. Each case accepts only its full string, so a name_area view with
      // number 127 throws in the name case above.
      case  LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREA: {
        if ("layout/ytx_nft_detail_component_name_area_0".equals(tag)) {
          return new YtxNftDetailComponentNameAreaBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_name_area is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTNAMEAREAADVANTAGEITEM: {
        if ("layout/ytx_nft_detail_component_name_area_advantage_item_0".equals(tag)) {
          return new YtxNftDetailComponentNameAreaAdvantageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_name_area_advantage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTOWNERINFO: {
        if ("layout/ytx_nft_detail_component_owner_info_0".equals(tag)) {
          return new YtxNftDetailComponentOwnerInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_owner_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTPRICE: {
        if ("layout/ytx_nft_detail_component_price_0".equals(tag)) {
          return new YtxNftDetailComponentPriceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_price is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTPURCHASENOTES: {
        if ("layout/ytx_nft_detail_component_purchase_notes_0".equals(tag)) {
          return new YtxNftDetailComponentPurchaseNotesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_purchase_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORD: {
        if ("layout/ytx_nft_detail_component_purchase_record_0".equals(tag)) {
          return new YtxNftDetailComponentPurchaseRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTPURCHASERECORDITEM: {
        if ("layout/ytx_nft_detail_component_purchase_record_item_0".equals(tag)) {
          return new YtxNftDetailComponentPurchaseRecordItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_purchase_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSERIALNUMBER: {
        if ("layout/ytx_nft_detail_component_serial_number_0".equals(tag)) {
          return new YtxNftDetailComponentSerialNumberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_serial_number is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSHARE: {
        if ("layout/ytx_nft_detail_component_share_0".equals(tag)) {
          return new YtxNftDetailComponentShareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_share is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSTOCK: {
        if ("layout/ytx_nft_detail_component_stock_0".equals(tag)) {
          return new YtxNftDetailComponentStockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSTORY: {
        if ("layout/ytx_nft_detail_component_story_0".equals(tag)) {
          return new YtxNftDetailComponentStoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_story is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEP: {
        if ("layout/ytx_nft_detail_component_subscribe_step_0".equals(tag)) {
          return new YtxNftDetailComponentSubscribeStepBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_subscribe_step is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSUBSCRIBESTEPITEM: {
        if ("layout/ytx_nft_detail_component_subscribe_step_item_0".equals(tag)) {
          return new YtxNftDetailComponentSubscribeStepItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_subscribe_step_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONS: {
        if ("layout/ytx_nft_detail_component_synthetic_conditions_0".equals(tag)) {
          return new YtxNftDetailComponentSyntheticConditionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_synthetic_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTSYNTHETICCONDITIONSITEM: {
        if ("layout/ytx_nft_detail_component_synthetic_conditions_item_0".equals(tag)) {
          return new YtxNftDetailComponentSyntheticConditionsItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_synthetic_conditions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTTAG: {
        if ("layout/ytx_nft_detail_component_tag_0".equals(tag)) {
          return new YtxNftDetailComponentTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXNFTDETAILCOMPONENTWINNING: {
        if ("layout/ytx_nft_detail_component_winning_0".equals(tag)) {
          return new YtxNftDetailComponentWinningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_nft_detail_component_winning is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXPOPUPNFTMARKETFILTER: {
        if ("layout/ytx_popup_nft_market_filter_0".equals(tag)) {
          return new YtxPopupNftMarketFilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_popup_nft_market_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXPOPUPNFTMARKETFILTERV2: {
        if ("layout/ytx_popup_nft_market_filter_v2_0".equals(tag)) {
          // The v2 popup at 146 and its item at 147 accept only their own tags. The unsuffixed
          // popup case at 145 rejects both.
          return new YtxPopupNftMarketFilterV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_popup_nft_market_filter_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXPOPUPNFTMARKETFILTERV2ITEM: {
        if ("layout/ytx_popup_nft_market_filter_v2_item_0".equals(tag)) {
          return new YtxPopupNftMarketFilterV2ItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_popup_nft_market_filter_v2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YTXREGISTERLOGINCONTENTFRAGMENT: {
        if ("layout/ytx_register_login_content_fragment_0".equals(tag)) {
          return new YtxRegisterLoginContentFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_register_login_content_fragment is invalid. Received: " + tag);
      }
      // This is the last case, number 149, with (149 - 1) / 50 = 2. Any layout numbered above 150
      // would need its case in a new method, because getDataBinder computes 3 for it.
      case  LAYOUT_YTXREGISTERRESETPWDACTIVITY: {
        if ("layout/ytx_register_reset_pwd_activity_0".equals(tag)) {
          return new YtxRegisterResetPwdActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ytx_register_reset_pwd_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 149. From getDataBinder that cannot happen, but a
    // direct caller of this public method can reach it by passing such a number.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the caller's R.layout id into a local number,
   * insists that the view has a tag, then hands off to the method for that number's group. It
   * returns null when the layout id is not in layoutIds. It throws RuntimeException for an
   * untagged view of a known layout, and the group method throws IllegalArgumentException when the
   * tag names a different layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.ytx_dialog_share yields 108. A layout id from another module,
    // absent from layoutIds, yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive number means the layout is registered here. For 0 the tag is never read, so
    // this method does not require a tag on views of layouts it does not know.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method checks the same value that was
      // tested for null here.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout on an untagged view is treated as an error, not as an unknown layout: the
        // method throws here instead of returning null. The message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. For 101 the quotient
        // becomes 2, the next case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 149: (101 - 1) / 50 = 2 and (149 - 1) / 50 = 2. Trace for
        // ytx_dialog_share: number 108 gives 107 / 50 = 2, so internalGetViewDataBinding2 checks
        // for the tag layout/ytx_dialog_share_0 and builds a YtxDialogShareBindingImpl.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers two cases: the layout id is not registered here, or the group index has no case
    // in the switch. With numbers limited to 1 to 149, the second case cannot occur.
    return null;
  }

  /**
   * Variant for layouts bound across several root views. It returns null when the array is null or
   * empty. It throws RuntimeException when the layout is known and the first view has no tag. In
   * every other case it also returns null, so this overload yields no binding object for any
   * layout listed in this mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered id gives 0 and skips the
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is examined; tags on views[1] and later are neither required nor
    // read. views[0] itself must not be null, or getTag throws NullPointerException.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, through InnerLayoutIdLookup.sKeys. Worked
   * example: layout/ytx_custom_view_title_0 returns R.layout.ytx_custom_view_title, which
   * layoutIds maps to 84, and 84 selects the case in internalGetViewDataBinding1 that accepts that
   * same tag. A null tag or an unknown one returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell from the
    // result whether the tag was null or just unrecognised.
    if (tag == null) {
      return 0;
    }
    // The value is read as an Integer, not an int, so an absent key arrives as null instead of
    // failing during unboxing.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the unboxing to int. Returning tmpVal directly for an
    // unregistered tag such as layout/unknown_0 would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of binding-variable ids for convertBrIdToString, kept in a SparseArray keyed by the int
   * id. Only ids 0 and 1 are registered, matching the initial capacity of 2, and any other id
   * reads back as null. The array is static and is filled once, when the nested class is first
   * initialised, which happens on the first call to convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in the three
   * internalGetViewDataBinding methods. The capacity of 149 is the number of entries. HashMap
   * rounds it up to a table of 256 slots, whose resize threshold at the default load factor of
   * 0.75 is 192, above 149, so filling the map causes no rehash.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Every key is layout/, then the layout name, then _0, the same string the matching switch
      // case accepts. If a key differed from its case string, getLayoutId would return 0 for the
      // tag the view actually carries.
      sKeys.put("layout/empty_view_0", com.google.common.R.layout.empty_view);
      sKeys.put("layout/fragment_webview_0", com.google.common.R.layout.fragment_webview);
      sKeys.put("layout/view_real_name_auth_floating_0", com.google.common.R.layout.view_real_name_auth_floating);
      sKeys.put("layout/view_view_flipper_notice_0", com.google.common.R.layout.view_view_flipper_notice);
      sKeys.put("layout/ytx_activity_custom_page_0", com.google.common.R.layout.ytx_activity_custom_page);
      sKeys.put("layout/ytx_base_page_box_open_activity_0", com.google.common.R.layout.ytx_base_page_box_open_activity);
      sKeys.put("layout/ytx_base_page_login_activity_0", com.google.common.R.layout.ytx_base_page_login_activity);
      sKeys.put("layout/ytx_base_page_member_box_list_activity_0", com.google.common.R.layout.ytx_base_page_member_box_list_activity);
      sKeys.put("layout/ytx_base_page_member_box_list_fragment_0", com.google.common.R.layout.ytx_base_page_member_box_list_fragment);
      sKeys.put("layout/ytx_base_page_member_box_list_item_0", com.google.common.R.layout.ytx_base_page_member_box_list_item);
      sKeys.put("layout/ytx_base_page_member_nft_box_list_fragment_0", com.google.common.R.layout.ytx_base_page_member_nft_box_list_fragment);
      sKeys.put("layout/ytx_base_page_member_nft_list_activity_0", com.google.common.R.layout.ytx_base_page_member_nft_list_activity);
      sKeys.put("layout/ytx_base_page_member_nft_list_fragment_0", com.google.common.R.layout.ytx_base_page_member_nft_list_fragment);
      sKeys.put("layout/ytx_base_page_member_nft_list_item_column_0", com.google.common.R.layout.ytx_base_page_member_nft_list_item_column);
      sKeys.put("layout/ytx_base_page_member_nft_list_item_grid_0", com.google.common.R.layout.ytx_base_page_member_nft_list_item_grid);
      sKeys.put("layout/ytx_base_page_nft_album_detail_list_activity_0", com.google.common.R.layout.ytx_base_page_nft_album_detail_list_activity);
      sKeys.put("layout/ytx_base_page_nft_album_detail_list_activity_tab_0", com.google.common.R.layout.ytx_base_page_nft_album_detail_list_activity_tab);
      sKeys.put("layout/ytx_base_page_nft_album_detail_list_item_0", com.google.common.R.layout.ytx_base_page_nft_album_detail_list_item);
      sKeys.put("layout/ytx_base_page_nft_detail_activity_0", com.google.common.R.layout.ytx_base_page_nft_detail_activity);
      sKeys.put("layout/ytx_base_page_nft_market_category_activity_0", com.google.common.R.layout.ytx_base_page_nft_market_category_activity);
      sKeys.put("layout/ytx_base_page_nft_market_category_list_item_0", com.google.common.R.layout.ytx_base_page_nft_market_category_list_item);
      sKeys.put("layout/ytx_base_page_nft_market_detail_list_activity_0", com.google.common.R.layout.ytx_base_page_nft_market_detail_list_activity);
      sKeys.put("layout/ytx_base_page_nft_market_detail_list_activity_header_0", com.google.common.R.layout.ytx_base_page_nft_market_detail_list_activity_header);
      sKeys.put("layout/ytx_base_page_nft_market_detail_list_activity_tab_0", com.google.common.R.layout.ytx_base_page_nft_market_detail_list_activity_tab);
      sKeys.put("layout/ytx_base_page_nft_market_detail_list_item_0", com.google.common.R.layout.ytx_base_page_nft_market_detail_list_item);
      sKeys.put("layout/ytx_base_page_nft_market_fragment_0", com.google.common.R.layout.ytx_base_page_nft_market_fragment);
      sKeys.put("layout/ytx_base_page_nft_market_fragment_v2_0", com.google.common.R.layout.ytx_base_page_nft_market_fragment_v2);
      sKeys.put("layout/ytx_base_page_nft_market_fragment_v3_0", com.google.common.R.layout.ytx_base_page_nft_market_fragment_v3);
      sKeys.put("layout/ytx_base_page_nft_market_list_item_0", com.google.common.R.layout.ytx_base_page_nft_market_list_item);
      sKeys.put("layout/ytx_base_page_nft_market_list_page_0", com.google.common.R.layout.ytx_base_page_nft_market_list_page);
      sKeys.put("layout/ytx_base_page_nft_market_list_page_v3_0", com.google.common.R.layout.ytx_base_page_nft_market_list_page_v3);
      sKeys.put("layout/ytx_base_page_nft_market_list_page_v3_fragment_0", com.google.common.R.layout.ytx_base_page_nft_market_list_page_v3_fragment);
      sKeys.put("layout/ytx_base_page_notice_activity_0", com.google.common.R.layout.ytx_base_page_notice_activity);
      sKeys.put("layout/ytx_base_page_notice_fragment_0", com.google.common.R.layout.ytx_base_page_notice_fragment);
      sKeys.put("layout/ytx_base_page_notice_page_fragment_0", com.google.common.R.layout.ytx_base_page_notice_page_fragment);
      sKeys.put("layout/ytx_base_page_notice_page_list_fragment_0", com.google.common.R.layout.ytx_base_page_notice_page_list_fragment);
      sKeys.put("layout/ytx_base_page_notice_page_list_item_0", com.google.common.R.layout.ytx_base_page_notice_page_list_item);
      sKeys.put("layout/ytx_base_page_notice_search_activity_0", com.google.common.R.layout.ytx_base_page_notice_search_activity);
      sKeys.put("layout/ytx_base_page_notice_search_item_0", com.google.common.R.layout.ytx_base_page_notice_search_item);
      sKeys.put("layout/ytx_base_page_personal_center_0", com.google.common.R.layout.ytx_base_page_personal_center);
      sKeys.put("layout/ytx_custom_content_view_list_0", com.google.common.R.layout.ytx_custom_content_view_list);
      sKeys.put("layout/ytx_custom_content_view_new_exclusive_item_0", com.google.common.R.layout.ytx_custom_content_view_new_exclusive_item);
      sKeys.put("layout/ytx_custom_content_view_nft_collection_album_item_0", com.google.common.R.layout.ytx_custom_content_view_nft_collection_album_item);
      // The key keeps the underscored style1_3_4 form, followed by _0, exactly as case 44 in
      // internalGetViewDataBinding0 expects.
      sKeys.put("layout/ytx_custom_content_view_nft_collection_item_style1_3_4_0", com.google.common.R.layout.ytx_custom_content_view_nft_collection_item_style1_3_4);
      sKeys.put("layout/ytx_custom_content_view_nft_collection_item_style2_0", com.google.common.R.layout.ytx_custom_content_view_nft_collection_item_style2);
      sKeys.put("layout/ytx_custom_content_view_nft_collection_item_style5_0", com.google.common.R.layout.ytx_custom_content_view_nft_collection_item_style5);
      sKeys.put("layout/ytx_custom_content_view_nft_material_market_item_0", com.google.common.R.layout.ytx_custom_content_view_nft_material_market_item);
      sKeys.put("layout/ytx_custom_content_view_nft_point_exchange_item_0", com.google.common.R.layout.ytx_custom_content_view_nft_point_exchange_item);
      sKeys.put("layout/ytx_custom_content_view_publisher_item_style1_2_0", com.google.common.R.layout.ytx_custom_content_view_publisher_item_style1_2);
      sKeys.put("layout/ytx_custom_content_view_publisher_item_style3_0", com.google.common.R.layout.ytx_custom_content_view_publisher_item_style3);
      sKeys.put("layout/ytx_custom_content_view_word_item_style1_2_3_0", com.google.common.R.layout.ytx_custom_content_view_word_item_style1_2_3);
      sKeys.put("layout/ytx_custom_content_view_word_item_style4_0", com.google.common.R.layout.ytx_custom_content_view_word_item_style4);
      sKeys.put("layout/ytx_custom_content_view_word_item_style5_0", com.google.common.R.layout.ytx_custom_content_view_word_item_style5);
      sKeys.put("layout/ytx_custom_content_view_word_item_style6_0", com.google.common.R.layout.ytx_custom_content_view_word_item_style6);
      sKeys.put("layout/ytx_custom_view_audio_0", com.google.common.R.layout.ytx_custom_view_audio);
      sKeys.put("layout/ytx_custom_view_banner_0", com.google.common.R.layout.ytx_custom_view_banner);
      sKeys.put("layout/ytx_custom_view_blank_0", com.google.common.R.layout.ytx_custom_view_blank);
      sKeys.put("layout/ytx_custom_view_button_group_0", com.google.common.R.layout.ytx_custom_view_button_group);
      sKeys.put("layout/ytx_custom_view_member_enter_0", com.google.common.R.layout.ytx_custom_view_member_enter);
      sKeys.put("layout/ytx_custom_view_mine_nav_0", com.google.common.R.layout.ytx_custom_view_mine_nav);
      sKeys.put("layout/ytx_custom_view_mine_nav_item_style1_0", com.google.common.R.layout.ytx_custom_view_mine_nav_item_style1);
      sKeys.put("layout/ytx_custom_view_mine_nav_item_style2_0", com.google.common.R.layout.ytx_custom_view_mine_nav_item_style2);
      sKeys.put("layout/ytx_custom_view_mine_nav_item_style3_0", com.google.common.R.layout.ytx_custom_view_mine_nav_item_style3);
      sKeys.put("layout/ytx_custom_view_mine_nft_info_0", com.google.common.R.layout.ytx_custom_view_mine_nft_info);
      sKeys.put("layout/ytx_custom_view_nav_0", com.google.common.R.layout.ytx_custom_view_nav);
      sKeys.put("layout/ytx_custom_view_nav_style1_item_0", com.google.common.R.layout.ytx_custom_view_nav_style1_item);
      sKeys.put("layout/ytx_custom_view_nav_style2_item_0", com.google.common.R.layout.ytx_custom_view_nav_style2_item);
      sKeys.put("layout/ytx_custom_view_navigation_0", com.google.common.R.layout.ytx_custom_view_navigation);
      sKeys.put("layout/ytx_custom_view_navigation_menu_0", com.google.common.R.layout.ytx_custom_view_navigation_menu);
      sKeys.put("layout/ytx_custom_view_nft_market_tab_layout_0", com.google.common.R.layout.ytx_custom_view_nft_market_tab_layout);
      sKeys.put("layout/ytx_custom_view_notice_0", com.google.common.R.layout.ytx_custom_view_notice);
      sKeys.put("layout/ytx_custom_view_rubik_0", com.google.common.R.layout.ytx_custom_view_rubik);
      sKeys.put("layout/ytx_custom_view_rubik_style1_0", com.google.common.R.layout.ytx_custom_view_rubik_style1);
      sKeys.put("layout/ytx_custom_view_rubik_style2_0", com.google.common.R.layout.ytx_custom_view_rubik_style2);
      sKeys.put("layout/ytx_custom_view_rubik_style3_0", com.google.common.R.layout.ytx_custom_view_rubik_style3);
      sKeys.put("layout/ytx_custom_view_rubik_style4_0", com.google.common.R.layout.ytx_custom_view_rubik_style4);
      sKeys.put("layout/ytx_custom_view_rubik_style5_0", com.google.common.R.layout.ytx_custom_view_rubik_style5);
      sKeys.put("layout/ytx_custom_view_rubik_style6_0", com.google.common.R.layout.ytx_custom_view_rubik_style6);
      sKeys.put("layout/ytx_custom_view_rubik_style7_0", com.google.common.R.layout.ytx_custom_view_rubik_style7);
      sKeys.put("layout/ytx_custom_view_search_0", com.google.common.R.layout.ytx_custom_view_search);
      sKeys.put("layout/ytx_custom_view_tag_0", com.google.common.R.layout.ytx_custom_view_tag);
      sKeys.put("layout/ytx_custom_view_tag_item_0", com.google.common.R.layout.ytx_custom_view_tag_item);
      sKeys.put("layout/ytx_custom_view_text_view_0", com.google.common.R.layout.ytx_custom_view_text_view);
      sKeys.put("layout/ytx_custom_view_title_0", com.google.common.R.layout.ytx_custom_view_title);
      sKeys.put("layout/ytx_custom_view_toolbar_0", com.google.common.R.layout.ytx_custom_view_toolbar);
      // toolbar and toolbar2 are two keys with two layout ids. Looking up
      // layout/ytx_custom_view_toolbar2_0 never returns the toolbar layout.
      sKeys.put("layout/ytx_custom_view_toolbar2_0", com.google.common.R.layout.ytx_custom_view_toolbar2);
      sKeys.put("layout/ytx_custom_view_user_info_0", com.google.common.R.layout.ytx_custom_view_user_info);
      sKeys.put("layout/ytx_custom_view_video_0", com.google.common.R.layout.ytx_custom_view_video);
      sKeys.put("layout/ytx_dialog_app_upgrade_0", com.google.common.R.layout.ytx_dialog_app_upgrade);
      sKeys.put("layout/ytx_dialog_app_user_info_guide_0", com.google.common.R.layout.ytx_dialog_app_user_info_guide);
      sKeys.put("layout/ytx_dialog_fragment_airdrop_0", com.google.common.R.layout.ytx_dialog_fragment_airdrop);
      sKeys.put("layout/ytx_dialog_fragment_airdrop_item_0", com.google.common.R.layout.ytx_dialog_fragment_airdrop_item);
      sKeys.put("layout/ytx_dialog_fragment_alert_0", com.google.common.R.layout.ytx_dialog_fragment_alert);
      sKeys.put("layout/ytx_dialog_fragment_captcha_0", com.google.common.R.layout.ytx_dialog_fragment_captcha);
      sKeys.put("layout/ytx_dialog_fragment_coupon_0", com.google.common.R.layout.ytx_dialog_fragment_coupon);
      sKeys.put("layout/ytx_dialog_fragment_coupon_item_0", com.google.common.R.layout.ytx_dialog_fragment_coupon_item);
      sKeys.put("layout/ytx_dialog_fragment_debug_0", com.google.common.R.layout.ytx_dialog_fragment_debug);
      sKeys.put("layout/ytx_dialog_fragment_member_nft_list_0", com.google.common.R.layout.ytx_dialog_fragment_member_nft_list);
      sKeys.put("layout/ytx_dialog_fragment_member_nft_list_item_0", com.google.common.R.layout.ytx_dialog_fragment_member_nft_list_item);
      sKeys.put("layout/ytx_dialog_fragment_nft_market_filter_0", com.google.common.R.layout.ytx_dialog_fragment_nft_market_filter);
      // HashMap.put replaces the value of a key it already holds, so a repeated key would keep
      // only the later layout id. All 149 keys here are distinct, including this item key and the
      // filter key above it.
      sKeys.put("layout/ytx_dialog_fragment_nft_market_filter_item_0", com.google.common.R.layout.ytx_dialog_fragment_nft_market_filter_item);
      sKeys.put("layout/ytx_dialog_fragment_preorder_0", com.google.common.R.layout.ytx_dialog_fragment_preorder);
      sKeys.put("layout/ytx_dialog_fragment_preview_0", com.google.common.R.layout.ytx_dialog_fragment_preview);
      sKeys.put("layout/ytx_dialog_fragment_promotion_0", com.google.common.R.layout.ytx_dialog_fragment_promotion);
      sKeys.put("layout/ytx_dialog_fragment_single_option_picker_0", com.google.common.R.layout.ytx_dialog_fragment_single_option_picker);
      sKeys.put("layout/ytx_dialog_fragment_switch_block_chain_account_0", com.google.common.R.layout.ytx_dialog_fragment_switch_block_chain_account);
      sKeys.put("layout/ytx_dialog_fragment_switch_block_chain_account_item_0", com.google.common.R.layout.ytx_dialog_fragment_switch_block_chain_account_item);
      sKeys.put("layout/ytx_dialog_share_0", com.google.common.R.layout.ytx_dialog_share);
      sKeys.put("layout/ytx_fragment_custom_page_0", com.google.common.R.layout.ytx_fragment_custom_page);
      sKeys.put("layout/ytx_nft_album_detail_header_view_0", com.google.common.R.layout.ytx_nft_album_detail_header_view);
      sKeys.put("layout/ytx_nft_detail_bottom_button_view_0", com.google.common.R.layout.ytx_nft_detail_bottom_button_view);
      sKeys.put("layout/ytx_nft_detail_bottom_button_view_for_member_0", com.google.common.R.layout.ytx_nft_detail_bottom_button_view_for_member);
      sKeys.put("layout/ytx_nft_detail_component_author_0", com.google.common.R.layout.ytx_nft_detail_component_author);
      sKeys.put("layout/ytx_nft_detail_component_banner_0", com.google.common.R.layout.ytx_nft_detail_component_banner);
      sKeys.put("layout/ytx_nft_detail_component_blind_box_list_0", com.google.common.R.layout.ytx_nft_detail_component_blind_box_list);
      sKeys.put("layout/ytx_nft_detail_component_blind_box_list_item_0", com.google.common.R.layout.ytx_nft_detail_component_blind_box_list_item);
      sKeys.put("layout/ytx_nft_detail_component_blind_box_list_item_v2_0", com.google.common.R.layout.ytx_nft_detail_component_blind_box_list_item_v2);
      sKeys.put("layout/ytx_nft_detail_component_blind_box_list_v2_0", com.google.common.R.layout.ytx_nft_detail_component_blind_box_list_v2);
      sKeys.put("layout/ytx_nft_detail_component_block_chain_flow_record_0", com.google.common.R.layout.ytx_nft_detail_component_block_chain_flow_record);
      sKeys.put("layout/ytx_nft_detail_component_block_chain_flow_record_item_0", com.google.common.R.layout.ytx_nft_detail_component_block_chain_flow_record_item);
      sKeys.put("layout/ytx_nft_detail_component_circulation_info_0", com.google.common.R.layout.ytx_nft_detail_component_circulation_info);
      sKeys.put("layout/ytx_nft_detail_component_circulation_info_item_0", com.google.common.R.layout.ytx_nft_detail_component_circulation_info_item);
      sKeys.put("layout/ytx_nft_detail_component_discount_coupon_0", com.google.common.R.layout.ytx_nft_detail_component_discount_coupon);
      sKeys.put("layout/ytx_nft_detail_component_info_0", com.google.common.R.layout.ytx_nft_detail_component_info);
      sKeys.put("layout/ytx_nft_detail_component_lottery_record_0", com.google.common.R.layout.ytx_nft_detail_component_lottery_record);
      sKeys.put("layout/ytx_nft_detail_component_lottery_record_item_0", com.google.common.R.layout.ytx_nft_detail_component_lottery_record_item);
      sKeys.put("layout/ytx_nft_detail_component_name_0", com.google.common.R.layout.ytx_nft_detail_component_name);
      sKeys.put("layout/ytx_nft_detail_component_name_area_0", com.google.common.R.layout.ytx_nft_detail_component_name_area);
      sKeys.put("layout/ytx_nft_detail_component_name_area_advantage_item_0", com.google.common.R.layout.ytx_nft_detail_component_name_area_advantage_item);
      sKeys.put("layout/ytx_nft_detail_component_owner_info_0", com.google.common.R.layout.ytx_nft_detail_component_owner_info);
      sKeys.put("layout/ytx_nft_detail_component_price_0", com.google.common.R.layout.ytx_nft_detail_component_price);
      sKeys.put("layout/ytx_nft_detail_component_purchase_notes_0", com.google.common.R.layout.ytx_nft_detail_component_purchase_notes);
      sKeys.put("layout/ytx_nft_detail_component_purchase_record_0", com.google.common.R.layout.ytx_nft_detail_component_purchase_record);
      sKeys.put("layout/ytx_nft_detail_component_purchase_record_item_0", com.google.common.R.layout.ytx_nft_detail_component_purchase_record_item);
      sKeys.put("layout/ytx_nft_detail_component_serial_number_0", com.google.common.R.layout.ytx_nft_detail_component_serial_number);
      sKeys.put("layout/ytx_nft_detail_component_share_0", com.google.common.R.layout.ytx_nft_detail_component_share);
      sKeys.put("layout/ytx_nft_detail_component_stock_0", com.google.common.R.layout.ytx_nft_detail_component_stock);
      sKeys.put("layout/ytx_nft_detail_component_story_0", com.google.common.R.layout.ytx_nft_detail_component_story);
      sKeys.put("layout/ytx_nft_detail_component_subscribe_step_0", com.google.common.R.layout.ytx_nft_detail_component_subscribe_step);
      sKeys.put("layout/ytx_nft_detail_component_subscribe_step_item_0", com.google.common.R.layout.ytx_nft_detail_component_subscribe_step_item);
      sKeys.put("layout/ytx_nft_detail_component_synthetic_conditions_0", com.google.common.R.layout.ytx_nft_detail_component_synthetic_conditions);
      sKeys.put("layout/ytx_nft_detail_component_synthetic_conditions_item_0", com.google.common.R.layout.ytx_nft_detail_component_synthetic_conditions_item);
      sKeys.put("layout/ytx_nft_detail_component_tag_0", com.google.common.R.layout.ytx_nft_detail_component_tag);
      sKeys.put("layout/ytx_nft_detail_component_winning_0", com.google.common.R.layout.ytx_nft_detail_component_winning);
      sKeys.put("layout/ytx_popup_nft_market_filter_0", com.google.common.R.layout.ytx_popup_nft_market_filter);
      sKeys.put("layout/ytx_popup_nft_market_filter_v2_0", com.google.common.R.layout.ytx_popup_nft_market_filter_v2);
      sKeys.put("layout/ytx_popup_nft_market_filter_v2_item_0", com.google.common.R.layout.ytx_popup_nft_market_filter_v2_item);
      sKeys.put("layout/ytx_register_login_content_fragment_0", com.google.common.R.layout.ytx_register_login_content_fragment);
      // This is the last key. The map now holds 149 entries, the same count as layoutIds, so every
      // tag that getLayoutId resolves leads back through layoutIds to a number from 1 to 149.
      sKeys.put("layout/ytx_register_reset_pwd_activity_0", com.google.common.R.layout.ytx_register_reset_pwd_activity);
    }
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup. Worked example: 1 returns count
   * and 0 returns _all, while 2 or a negative id returns null, because SparseArray.get yields null
   * for a key it does not hold.
   */
  @Override
  public final String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns three further DataBinderMapper objects, in a fixed order: the
   * androidx.databinding.library.baseAdapters mapper, then the com.google.base mapper, then the
   * com.google.i18n mapper. Each call creates a new list and new mapper objects. The returned
   * ArrayList can be changed by the caller without affecting later calls, and a caller that wants
   * one stable set of mappers should keep the result.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list does not grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.google.base.DataBinderMapperImpl());
    result.add(new com.google.i18n.DataBinderMapperImpl());
    return result;
  }
}
