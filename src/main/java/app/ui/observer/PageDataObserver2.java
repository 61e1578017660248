/*
 * Routes an observed value to one of nine screen handlers, picked by the integer type given at
 * construction together with the owning screen object. Each onChanged call casts the owner and the
 * value to the types its branch expects, then updates that screen's views, adapters or navigation,
 * or finishes the screen. Type and owner must be paired correctly, because a wrong pair fails at
 * the first cast. Colors, title style and label settings are read from LocalStorageTools at each
 * use and are not kept in the observer. The owner's bindings and adapters must be set before
 * values arrive, because an unset one ends the call with an exception.
 */
package app.ui.observer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.app.ui.WebViewActivity;
import com.google.base.glide.transform.RoundedCornersTransformation;
import com.google.base.widgets.tablayout.SlidingTabLayout;
import com.google.common.adapter.CommonPageAdapter;
import com.google.common.api.model.AirdropListData;
import com.google.common.api.model.AllListOtherData;
import com.google.common.api.model.AllListTitleStyleData;
import com.google.common.api.model.AppConfig;
import com.google.common.api.model.AppUpgrade;
import com.google.common.api.model.BasePageNftComponentConfigData;
import com.google.common.api.model.LoggedInData;
import com.google.common.api.model.NftMarketCategoryListData;
import com.google.common.api.model.OpenBoxData;
import com.google.common.api.model.VerifiedInfoData;
import com.google.common.databinding.YtxBasePageBoxOpenActivityBinding;
import com.google.common.databinding.YtxBasePageNftMarketFragmentV2Binding;
import com.google.common.databinding.YtxBasePagePersonalCenterBinding;
import com.google.common.databinding.YtxDialogFragmentCouponBinding;
import com.google.common.tools.AppTools;
import com.google.common.tools.LocalStorageTools;
import com.google.common.ui.YTXBasePageBoxOpenActivity;
import com.google.common.ui.YTXBasePageLoginActivity;
import com.google.common.ui.YTXBasePageMemberNftListActivity;
import com.google.common.ui.YTXBasePageNftMarketCategoryActivity;
import com.google.common.ui.YTXBasePageNftMarketFragmentV2;
import com.google.common.ui.YTXBasePageNftMarketListPageV2;
import com.google.common.ui.YTXBasePagePersonalCenterFragment;
import com.google.common.ui.YTXRegisterResetPwdActivity;
import com.google.common.ui.dialog.YTXDialogFragmentCouponList;
import com.google.common.widgets.customview.YTXCustomViewUserInfo;

import app.common.ImageLoader;
import intrinsics.IntrinsicsKt;
import style.StyleUtils;
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.i18n.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * The only state is the two final fields, so one instance serves one owner and one branch for its
 * whole life, and it can receive any number of updates.
 */
public final class PageDataObserver2 implements Observer {
    /**
     * Picks the branch in onChanged: each value from 0 to 7 selects its own screen, and any other
     * value, such as 8 or -1, goes to the coupon-list default.
     */
    public final int type;
    /**
     * The screen that the chosen branch updates. It is stored as Object and cast inside each
     * branch, so it must be an instance of the class that branch casts to, or a ClassCastException
     * is thrown before any view changes.
     */
    public final Object owner;

    /**
     * Takes the owner first and the type second, the reverse of the field order. For example,
     * passing a market fragment with 5 wires this observer to the market page rebuild.
     */
    public PageDataObserver2(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    /**
     * Runs the branch for the stored type with the new value. Each branch leaves the method
     * through return, break or a throw, so no branch falls through into the next one.
     */
    @Override
    public final void onChanged(Object obj) {
        // Boxed key 1, used to look up the tab title when the market page falls back to its single
        // default page of type 1.
        Integer defaultTabKey = 1;
        switch (this.type) {
            case 0:
                // Upgrade branch: a null value does nothing. Only a non-null AppUpgrade opens the
                // upgrade dialog.
                WebViewActivity webViewActivity = (WebViewActivity)this.owner;
                AppUpgrade appUpgrade = (AppUpgrade)obj;
                IntrinsicsKt.checkNotNullParameter(webViewActivity, "this$0");
                if (appUpgrade != null) {
                    // The dialog is shown through this activity's own FragmentManager, so it is
                    // attached to this activity.
                    FragmentManager supportFragmentManager = webViewActivity.getSupportFragmentManager();
                    IntrinsicsKt.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    AppTools.showUpgradeDialog(supportFragmentManager, appUpgrade);
                    return;
                }
                break;
            case 1:
                // Box-open branch: a null value only clears the loading state and leaves the
                // previous result views untouched.
                YTXBasePageBoxOpenActivity yTXBasePageBoxOpenActivity = (YTXBasePageBoxOpenActivity)this.owner;
                OpenBoxData openBoxData = (OpenBoxData)obj;
                IntrinsicsKt.checkNotNullParameter(yTXBasePageBoxOpenActivity, "this$0");
                if (openBoxData == null) {
                    yTXBasePageBoxOpenActivity.hideLoading();
                    return;
                }
                ViewDataBinding nameBinding = yTXBasePageBoxOpenActivity.mViewDataBinding;
                // Each read of mViewDataBinding is checked separately. If the binding was never
                // set, the helper is called, and if it returned, the throw null after it would
                // raise a NullPointerException, so no view is ever touched through an unset
                // binding.
                if (nameBinding == null) {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ((YtxBasePageBoxOpenActivityBinding)nameBinding).tvName.setText(openBoxData.getName());
                ViewDataBinding priceBinding = yTXBasePageBoxOpenActivity.mViewDataBinding;
                if (priceBinding == null) {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // The price text is built from the box's price string, and the stored list status
                // color is passed as a parsed color.
                TextView priceView = ((YtxBasePageBoxOpenActivityBinding)priceBinding).tvPrice;
                String price = openBoxData.getPrice();
                IntrinsicsKt.checkNotNullExpressionValue(price, "it.price");
                // Stored list data is optional. When it is absent, null is passed to parseColor in
                // place of the status color.
                AllListOtherData boxOtherData = LocalStorageTools.getAllListOtherData();
                priceView.setText(StyleUtils.formatPrice(price, 20, StyleUtils.parseColor(boxOtherData != null ? boxOtherData.getListStatusColor() : null), 0, 24));
                String image = openBoxData.getImage();
                ViewDataBinding imageBinding = yTXBasePageBoxOpenActivity.mViewDataBinding;
                if (imageBinding == null) {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ImageView imageView = ((YtxBasePageBoxOpenActivityBinding)imageBinding).ivNftPic;
                IntrinsicsKt.checkNotNullExpressionValue(imageView, "mViewDataBinding.ivNftPic");
                // The box image is loaded with all four corners rounded by 10 dp, converted to
                // pixels for the current screen density.
                ImageLoader.loadRounded(image, imageView, SizeUtils.dp2px(10.0F), RoundedCornersTransformation.CornerType.ALL);
                // The result is shown only after name, price and image are set, so it appears with
                // this box's content already filled in.
                yTXBasePageBoxOpenActivity.showOpenResult();
                return;
            case 2:
                // Login-success branch: the VerifiedInfoData value is cast but never read, so any
                // emission closes the screen.
                YTXBasePageLoginActivity yTXBasePageLoginActivity = (YTXBasePageLoginActivity)this.owner;
                VerifiedInfoData verifiedInfoData = (VerifiedInfoData)obj;
                IntrinsicsKt.checkNotNullParameter(yTXBasePageLoginActivity, "this$0");
                // A null or empty redirectUrl skips the redirect call. The activity finishes in
                // both cases.
                if (!TextUtils.isEmpty(yTXBasePageLoginActivity.redirectUrl)) {
                    com.bumptech.glide.manager.g_2.e(yTXBasePageLoginActivity.redirectUrl);
                }
                yTXBasePageLoginActivity.finish();
                return;
            case 3:
                boolean recordsEmpty;
                YTXBasePageMemberNftListActivity yTXBasePageMemberNftListActivity = (YTXBasePageMemberNftListActivity)this.owner;
                AirdropListData airdropListData = (AirdropListData)obj;
                IntrinsicsKt.checkNotNullParameter(yTXBasePageMemberNftListActivity, "this$0");
                // Airdrop branch: all three checks must pass, namely a non-null value, a total
                // above 0 and a non-empty record list. A total of 0, a null list or an empty list
                // does nothing.
                if (airdropListData != null && airdropListData.getAllTotalNum() > 0) {
                    Collection airdropRecordAppVoList = airdropListData.getAirdropRecordAppVoList();
                    if (airdropRecordAppVoList != null && !airdropRecordAppVoList.isEmpty()) {
                        recordsEmpty = false;
                    } else {
                        recordsEmpty = true;
                    }
                    if (!recordsEmpty) {
                        FragmentManager supportFragmentManager2 = yTXBasePageMemberNftListActivity.getSupportFragmentManager();
                        IntrinsicsKt.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        // Passes the activity's FragmentManager together with the whole payload to
                        // g_2.l. Nothing else on the activity changes here.
                        com.bumptech.glide.manager.g_2.l(supportFragmentManager2, airdropListData);
                    }
                }
                break;
            case 4:
                YTXBasePageNftMarketCategoryActivity yTXBasePageNftMarketCategoryActivity = (YTXBasePageNftMarketCategoryActivity)this.owner;
                List<NftMarketCategoryListData.NftMarketCategoryData> categoryList = (List<NftMarketCategoryListData.NftMarketCategoryData>)obj;
                IntrinsicsKt.checkNotNullParameter(yTXBasePageNftMarketCategoryActivity, "this$0");
                // Loading is hidden before the value is checked, so it ends even when the category
                // list is null or empty.
                yTXBasePageNftMarketCategoryActivity.hideLoading();
                // Category branch: incoming categories already shown in the member list are
                // dropped, and the rest fill the other list.
                if (categoryList != null && !categoryList.isEmpty()) {
                    // Works on a new list filled from the member adapter's items, so removing
                    // excluded entries below does not change the list the member adapter shows.
                    ArrayList memberCategories = new ArrayList();
                    BaseQuickAdapter memberAdapter = yTXBasePageNftMarketCategoryActivity.mMemberCategoryListAdapter;
                    if (memberAdapter != null) {
                        memberCategories.addAll(memberAdapter.getItems());
                        // removeAll matches with equals, so an excluded entry drops out only if it
                        // equals one of the member items.
                        memberCategories.removeAll(yTXBasePageNftMarketCategoryActivity.excludedCategories);
                        ArrayList otherCategories = new ArrayList();
                        // Example: with incoming ids 1, 2 and 3 and member items whose categoryIds
                        // are 2, ids 1 and 3 go to the other list and 2 is only logged.
                        for (NftMarketCategoryListData.NftMarketCategoryData categoryData : categoryList) {
                            boolean isMemberCategory;
                            Iterator memberIterator = memberCategories.iterator();
                            // Linear search over the member copy that stops at the first match, so
                            // each incoming entry costs up to one full pass over the members.
                            while (true) {
                                if (!memberIterator.hasNext()) {
                                    isMemberCategory = false;
                                    break;
                                } else if (IntrinsicsKt.areEqual(((NftMarketCategoryListData.NftMarketCategoryData)memberIterator.next()).getCategoryId(), categoryData.getId())) {
                                    isMemberCategory = true;
                                    break;
                                }
                            }
                            if (isMemberCategory) {
                                LogUtils.d("memberCategories has otherCategory[" + categoryData.getName() + "]");
                            } else {
                                LogUtils.d("finalOtherCategories add " + categoryData);
                                otherCategories.add(categoryData);
                            }
                        }
                        // The other adapter's list is replaced as a whole by the filtered result.
                        // An unset adapter throws instead.
                        BaseQuickAdapter otherAdapter = yTXBasePageNftMarketCategoryActivity.mOtherCategoryListAdapter;
                        if (otherAdapter != null) {
                            otherAdapter.submitList(otherCategories);
                            return;
                        } else {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mOtherCategoryListAdapter");
                            throw null;
                        }
                    } else {
                        IntrinsicsKt.throwUninitializedPropertyAccessException("mMemberCategoryListAdapter");
                        throw null;
                    }
                } else {
                    // A null or empty value clears the other list by submitting a fresh empty
                    // list.
                    BaseQuickAdapter emptyOtherAdapter = yTXBasePageNftMarketCategoryActivity.mOtherCategoryListAdapter;
                    if (emptyOtherAdapter != null) {
                        emptyOtherAdapter.submitList(new ArrayList());
                        return;
                    } else {
                        IntrinsicsKt.throwUninitializedPropertyAccessException("mOtherCategoryListAdapter");
                        throw null;
                    }
                }
            case 5:
                YTXBasePageNftMarketFragmentV2 yTXBasePageNftMarketFragmentV2 = (YTXBasePageNftMarketFragmentV2)this.owner;
                BasePageNftComponentConfigData basePageNftComponentConfigData = (BasePageNftComponentConfigData)obj;
                IntrinsicsKt.checkNotNullParameter(yTXBasePageNftMarketFragmentV2, "this$0");
                // Config branch: loading is hidden first, so it ends whether or not the config
                // changes anything.
                yTXBasePageNftMarketFragmentV2.hideLoading();
                if (basePageNftComponentConfigData != null) {
                    // StringUtils.equals treats two nulls as equal. So the first config, with no
                    // previous one, is skipped if its own updateTime is null, and any later config
                    // with the same updateTime is skipped too.
                    BasePageNftComponentConfigData previousConfig = yTXBasePageNftMarketFragmentV2.componentConfig;
                    // Only rebuild the page when the config has actually been updated
                    if (!StringUtils.equals(previousConfig != null ? previousConfig.getUpdateTime() : null, basePageNftComponentConfigData.getUpdateTime())) {
                        // The new config is stored before any view is touched, so the next update
                        // is compared with it even if a later step here throws.
                        yTXBasePageNftMarketFragmentV2.componentConfig = basePageNftComponentConfigData;
                        ViewDataBinding marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        View root = marketBinding.getRoot();
                        AllListOtherData marketOtherData = LocalStorageTools.getAllListOtherData();
                        // The page background comes from stored list data. When that data is
                        // absent, null goes to parseColor.
                        root.setBackgroundColor(StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getPageBackground() : null));
                        // getConfig() is dereferenced without a check, so the config must carry
                        // it. The converted margin is applied as equal left and right padding,
                        // with 0 at top and bottom.
                        int pageMargin = StyleUtils.toPx(basePageNftComponentConfigData.getConfig().getPageMargin());
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).layoutContent.setPadding(pageMargin, 0, pageMargin, 0);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        TextView titleView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTitle;
                        AllListTitleStyleData titleStyle = LocalStorageTools.getAllListTitleStyleData();
                        // When a title style is stored, its header text size is halved; for
                        // example, 32 gives 16. Without a style, 16 sp is used instead.
                        titleView.setTextSize(titleStyle != null ? titleStyle.getHeaderTextSize() / 2 : 16.0F);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        titleView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTitle;
                        titleStyle = LocalStorageTools.getAllListTitleStyleData();
                        // Every title property reads the stored title style again. A missing style
                        // passes null to parseColor for both background and text color.
                        titleView.setBackgroundColor(StyleUtils.parseColor(titleStyle != null ? titleStyle.getHeaderBackground() : null));
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        titleView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTitle;
                        titleStyle = LocalStorageTools.getAllListTitleStyleData();
                        titleView.setTextColor(StyleUtils.parseColor(titleStyle != null ? titleStyle.getHeaderColor() : null));
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        titleView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTitle;
                        titleStyle = LocalStorageTools.getAllListTitleStyleData();
                        // With no stored style, a null typeface is set and no font weight is
                        // converted.
                        titleView.setTypeface(titleStyle != null ? StyleUtils.toTypeface(titleStyle.getFontWeight()) : null);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        titleView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTitle;
                        String nftMarketValue = basePageNftComponentConfigData.getConfig().getNftMarketValue();
                        // A null market value is replaced with an empty string before it is set as
                        // the title.
                        titleView.setText(nftMarketValue == null ? "" : nftMarketValue);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        SlidingTabLayout tabLayout = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tabLayout;
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        // Unselected tabs use the stored tab text color. Selected tabs and the
                        // indicator both use the current-tab color below.
                        tabLayout.setTextUnselectColor(StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getTabTextColor() : null));
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        tabLayout = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tabLayout;
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        tabLayout.setTextSelectColor(StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getTabCurrTextColor() : null));
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        tabLayout = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tabLayout;
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        // The indicator reuses the selected-text color, so it matches the text of
                        // the current tab.
                        tabLayout.setIndicatorColor(StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getTabCurrTextColor() : null));
                        // titles is a new local list, while pages is cleared in place on the
                        // fragment. Both are filled in the same order, so title i belongs to page
                        // i.
                        ArrayList titles = new ArrayList();
                        yTXBasePageNftMarketFragmentV2.pages.clear();
                        AppConfig appConfig = LocalStorageTools.getAppConfig();
                        String homeLableShow = appConfig != null ? appConfig.getHomeLableShow() : null;
                        // A missing or empty label setting falls through to the single default
                        // page.
                        if (homeLableShow != null && homeLableShow.length() != 0) {
                            appConfig = LocalStorageTools.getAppConfig();
                            homeLableShow = appConfig != null ? appConfig.getHomeLableShow() : null;
                            IntrinsicsKt.checkNotNull(homeLableShow);
                            // A setting with no comma, such as 2 alone, is not parsed and also
                            // gives the default single page of type 1. Only a comma-separated
                            // value produces more than one tab.
                            if (homeLableShow.contains(",")) {
                                appConfig = LocalStorageTools.getAppConfig();
                                homeLableShow = appConfig != null ? appConfig.getHomeLableShow() : null;
                                IntrinsicsKt.checkNotNull(homeLableShow);
                                // split keeps spaces and empty parts, so each label must be a bare
                                // integer. A label with a leading space or an empty part between
                                // two commas makes parseInt throw NumberFormatException.
                                Iterable labels = Arrays.asList(homeLableShow.split(","));
                                ArrayList shownLabels = new ArrayList();
                                // Label "3" never gets its own tab
                                for (Object label : labels) {
                                    if (!IntrinsicsKt.areEqual((String)label, "3")) {
                                        shownLabels.add(label);
                                    }
                                }
                                // Example: the setting 1,3,2 leaves labels 1 and 2 in that order,
                                // which gives two pages of types 1 and 2 and their titles looked
                                // up by 1 and 2.
                                Iterator labelIterator = shownLabels.iterator();
                                while (labelIterator.hasNext()) {
                                    String labelText = (String)labelIterator.next();
                                    ArrayList<Fragment> pages = yTXBasePageNftMarketFragmentV2.pages;
                                    int pageType = Integer.parseInt(labelText);
                                    Fragment listPage = new YTXBasePageNftMarketListPageV2();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", pageType);
                                    // Every page receives the same full config object together
                                    // with its own type number.
                                    bundle.putSerializable("data", basePageNftComponentConfigData);
                                    listPage.setArguments(bundle);
                                    pages.add(listPage);
                                    // The title is looked up by the same number. If no title
                                    // exists for it, checkNotNull stops the rebuild after that
                                    // label's page has already been added to pages.
                                    Object title = yTXBasePageNftMarketFragmentV2.tabTitles.get(Integer.parseInt(labelText));
                                    IntrinsicsKt.checkNotNull(title);
                                    titles.add(title);
                                }
                            } else {
                                // Default for a setting without commas: one page of type 1, titled
                                // by defaultTabKey.
                                ArrayList<Fragment> pages = yTXBasePageNftMarketFragmentV2.pages;
                                Fragment listPage = new YTXBasePageNftMarketListPageV2();
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putSerializable("data", basePageNftComponentConfigData);
                                listPage.setArguments(bundle);
                                pages.add(listPage);
                                Object title = yTXBasePageNftMarketFragmentV2.tabTitles.get(defaultTabKey);
                                IntrinsicsKt.checkNotNull(title);
                                titles.add(title);
                            }
                        } else {
                            // Default for a missing or empty setting: the same single page of type
                            // 1 as the branch above.
                            ArrayList<Fragment> pages = yTXBasePageNftMarketFragmentV2.pages;
                            Fragment listPage = new YTXBasePageNftMarketListPageV2();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putSerializable("data", basePageNftComponentConfigData);
                            listPage.setArguments(bundle);
                            pages.add(listPage);
                            Object title = yTXBasePageNftMarketFragmentV2.tabTitles.get(defaultTabKey);
                            IntrinsicsKt.checkNotNull(title);
                            titles.add(title);
                        }
                        // The child FragmentManager is used because the list pages are nested
                        // inside this fragment.
                        FragmentManager childFragmentManager = yTXBasePageNftMarketFragmentV2.getChildFragmentManager();
                        IntrinsicsKt.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        ArrayList<Fragment> adapterPages = yTXBasePageNftMarketFragmentV2.pages;
                        // A new adapter is built on each rebuild from the refilled pages list and
                        // the new titles, replacing whatever the pager showed before.
                        CommonPageAdapter commonPageAdapter = new CommonPageAdapter(childFragmentManager, adapterPages, titles);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).viewPager.setAdapter(commonPageAdapter);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tabLayout.setViewPager(((YtxBasePageNftMarketFragmentV2Binding)marketBinding).viewPager);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).viewPager.setOffscreenPageLimit(yTXBasePageNftMarketFragmentV2.pages.size());
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        // One list background color is parsed once and shared by the four sort and
                        // filter chips below.
                        int listPageBackground = StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getListPageBackground() : null);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ShapeDrawableBuilder salesShape = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).layoutSales.getShapeDrawableBuilder();
                        // A solid color is set and the gradient colors are cleared before apply,
                        // so each chip gets the list background as a plain fill.
                        salesShape.solidColor = listPageBackground;
                        salesShape.gradientColors = null;
                        salesShape.apply();
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ShapeDrawableBuilder priceShape = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).layoutPrice.getShapeDrawableBuilder();
                        priceShape.solidColor = listPageBackground;
                        priceShape.gradientColors = null;
                        priceShape.apply();
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ShapeDrawableBuilder timeShape = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).layoutTime.getShapeDrawableBuilder();
                        timeShape.solidColor = listPageBackground;
                        timeShape.gradientColors = null;
                        timeShape.apply();
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ShapeDrawableBuilder filterShape = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).layoutFilter.getShapeDrawableBuilder();
                        filterShape.solidColor = listPageBackground;
                        filterShape.gradientColors = null;
                        filterShape.apply();
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        // One main list color tints the four sort and filter labels and their four
                        // icons alike.
                        int listMainColor = StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getListMainColor() : null);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvSales.setTextColor(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvTime.setTextColor(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvPrice.setTextColor(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).tvFilter.setTextColor(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).ivFilter.setColorFilter(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).ivSales.setColorFilter(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).ivTime.setColorFilter(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).ivPrice.setColorFilter(listMainColor);
                        marketBinding = yTXBasePageNftMarketFragmentV2.binding;
                        if (marketBinding == null) {
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        View tabBackgroundView = ((YtxBasePageNftMarketFragmentV2Binding)marketBinding).viewTabBg;
                        marketOtherData = LocalStorageTools.getAllListOtherData();
                        // The strip behind the tabs takes the stored tab background. When stored
                        // data is absent, null goes to parseColor.
                        tabBackgroundView.setBackgroundColor(StyleUtils.parseColor(marketOtherData != null ? marketOtherData.getTabBg() : null));
                    }
                }
                break;
            case 6:
                YTXBasePagePersonalCenterFragment yTXBasePagePersonalCenterFragment = (YTXBasePagePersonalCenterFragment)this.owner;
                // Personal-center branch: the value is neither cast nor read.
                IntrinsicsKt.checkNotNullParameter(yTXBasePagePersonalCenterFragment, "this$0");
                // Any login-state or user-info change refreshes the user info view. The payload's content is
                // not inspected.
                LogUtils.d("Login status changed, refresh personal center info.");
                ViewDataBinding centerBinding = yTXBasePagePersonalCenterFragment.mViewDataBinding;
                // The binding must be set. Otherwise the throw after this block ends the call
                // without a refresh.
                if (centerBinding != null) {
                    YTXCustomViewUserInfo yTXCustomViewUserInfo = ((YtxBasePagePersonalCenterBinding)centerBinding).ytxCustomViewUserInfo;
                    IntrinsicsKt.checkNotNullExpressionValue(yTXCustomViewUserInfo, "mViewDataBinding.ytxCustomViewUserInfo");
                    yTXCustomViewUserInfo.refreshUserInfo(false);
                    return;
                }
                IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                throw null;
            case 7:
                YTXRegisterResetPwdActivity yTXRegisterResetPwdActivity = (YTXRegisterResetPwdActivity)this.owner;
                Boolean bool = (Boolean)obj;
                IntrinsicsKt.checkNotNullParameter(yTXRegisterResetPwdActivity, "this$0");
                // Only Boolean.TRUE counts as success. False or null leaves the screen open with
                // no toast.
                if (IntrinsicsKt.areEqual(bool, Boolean.TRUE)) {
                    // pageType 3 selects the registration-success message, and any other pageType
                    // shows the password-changed message.
                    ToastUtils.showShort(yTXRegisterResetPwdActivity.pageType == 3 ? com.google.i18n.R.string.toast_register_success : com.google.i18n.R.string.toast_modify_pwd_success);
                    // The activity finishes right after the toast is queued, and the short toast
                    // still appears after the screen closes.
                    yTXRegisterResetPwdActivity.finish();
                    return;
                }
                break;
            default:
                // Coupon-list branch, reached for every type outside 0 to 7.
                YTXDialogFragmentCouponList yTXDialogFragmentCouponList = (YTXDialogFragmentCouponList)this.owner;
                // The list must not be null, because its size is read for the count text below.
                List couponList = (List)obj;
                IntrinsicsKt.checkNotNullParameter(yTXDialogFragmentCouponList, "this$0");
                BaseQuickAdapter couponAdapter = yTXDialogFragmentCouponList.mAdapter;
                if (couponAdapter != null) {
                    // The list is submitted first. The no-data layout is then hidden and the list
                    // shown whatever the size, so an empty list still shows the list view and a
                    // count of 0.
                    couponAdapter.submitList(couponList);
                    ViewDataBinding noDataBinding = yTXDialogFragmentCouponList.mViewDataBinding;
                    if (noDataBinding != null) {
                        ((YtxDialogFragmentCouponBinding)noDataBinding).layoutNoData.setVisibility(8);
                        ViewDataBinding listBinding = yTXDialogFragmentCouponList.mViewDataBinding;
                        if (listBinding != null) {
                            ((YtxDialogFragmentCouponBinding)listBinding).rvCouponList.setVisibility(0);
                            ViewDataBinding countBinding = yTXDialogFragmentCouponList.mViewDataBinding;
                            if (countBinding != null) {
                                TextView countView = ((YtxDialogFragmentCouponBinding)countBinding).tvAvailableCount;
                                int formatRes = R.string.format_coupon_available_get_count;
                                // The only format argument is the coupon count. For example, five
                                // coupons put 5 into the pattern.
                                Object[] formatArgs = {Integer.valueOf(couponList.size())};
                                String formatPattern = android.support.v4.media.e_2.f(formatRes, "getApp().resources.getString(res)");
                                // The one-element argument array is copied twice before
                                // String.format. The copies keep the same single value, the count.
                                Object[] argsCopy = Arrays.copyOf(formatArgs, 1);
                                // String.format uses the default locale, so the count is written
                                // with that locale's digits.
                                String format = String.format(formatPattern, Arrays.copyOf(argsCopy, argsCopy.length));
                                IntrinsicsKt.checkNotNullExpressionValue(format, "format(this, *args)");
                                countView.setText(format);
                                return;
                            }
                            IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                } else {
                    IntrinsicsKt.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }
}
