/*
 * Maps layout resource ids and layout tag strings to data-binding objects, and binding ids to
 * property names. getLayoutId turns a tag such as "layout/cart_fragment_0" into a layout resource
 * constant. getDataBinder switches on such a constant and calls the matching binding class's
 * static bind(view, bindingComponent), so a caller can pass the first method's result straight
 * into the second. convertBrIdToString indexes a fixed name table held in a nested class that is
 * built on first use. No method keeps state between calls, so they can be called in any order;
 * unknown input yields 0 or null rather than an exception.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in the android.databinding package can create or call it. It
 * has no instance fields, and every method works only from its arguments and from static constants
 * and tables, so one instance serves as well as many.
 */
class DataBinderMapper {
    /**
     * Package-private compile-time constant. Java copies its value 14 into every class that reads
     * it, so a change here only reaches those classes once they are rebuilt as well.
     */
    final static int TARGET_MIN_SDK = 14;

    /**
     * Takes no arguments and sets nothing, since the class keeps no per-instance state; any two
     * instances behave identically.
     */
    public DataBinderMapper() {
    }

    /**
     * Finds the binding class for a single-root layout by its resource id and returns that class's
     * bind result, typed as the shared ViewDataBinding base. The id alone picks the class: view
     * and bindingComponent go through untouched, so this method does not check that the view was
     * inflated from that layout. Returns null when layoutId matches no case. That includes 0, the
     * value getLayoutId reports for an unknown tag, because Android resource ids are never 0. A
     * caller chaining the two methods therefore needs only one null check.
     */
    public android.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Every case returns, so none falls through; the braces only scope each block. An id with
        // no case drops out of the switch to the null below. Case labels must be compile-time
        // constants, so the R.layout fields must be final where this class is compiled. Duplicate
        // labels do not compile, so no two layouts here can share an id. The cases run in
        // alphabetical order of resource name, which Java does not require.
        switch(layoutId) {
                // Example: with layoutId equal to R.layout.account_info_fragment, the result is
                // AccountInfoFragmentBinding.bind(view, bindingComponent). getLayoutId returns
                // this same id for the tag "layout/account_info_fragment_0", so the two lookups
                // agree for this layout.
                case com.melralin.healthexpress.R.layout.account_info_fragment:{
                    return com.melralin.healthexpress.databinding.AccountInfoFragmentBinding.bind(view, bindingComponent);
                }
                // activity_base is matched by id alone, just like the fragment and item layouts
                // around it; nothing in this method treats one kind of layout differently from
                // another.
                case com.melralin.healthexpress.R.layout.activity_base:{
                    return com.melralin.healthexpress.databinding.ActivityBaseBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.address_manager_fragment:{
                    return com.melralin.healthexpress.databinding.AddressManagerFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.address_manager_item:{
                    return com.melralin.healthexpress.databinding.AddressManagerItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.address_search_fragment:{
                    return com.melralin.healthexpress.databinding.AddressSearchFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.address_tag_item:{
                    return com.melralin.healthexpress.databinding.AddressTagItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.blank_header:{
                    return com.melralin.healthexpress.databinding.BlankHeaderBinding.bind(view, bindingComponent);
                }
                // Across these cases, the class name is the resource name with its underscores
                // dropped, each word capitalised and Binding appended. For example, cart_fragment
                // becomes CartFragmentBinding, and a digit stays where it is, as in
                // DialogPointNoActivity2Binding.
                case com.melralin.healthexpress.R.layout.cart_fragment:{
                    return com.melralin.healthexpress.databinding.CartFragmentBinding.bind(view, bindingComponent);
                }
                // The resource and the class keep the spelling shown here, and the id and the
                // class name change together. Renaming the layout alone removes
                // R.layout.categaory_second_page_fragment, and this line then stops compiling.
                case com.melralin.healthexpress.R.layout.categaory_second_page_fragment:{
                    return com.melralin.healthexpress.databinding.CategaorySecondPageFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.category_page_fragment:{
                    return com.melralin.healthexpress.databinding.CategoryPageFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.category_product_fragment:{
                    return com.melralin.healthexpress.databinding.CategoryProductFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.category_slide_fragment:{
                    return com.melralin.healthexpress.databinding.CategorySlideFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.choiceness_fragment:{
                    return com.melralin.healthexpress.databinding.ChoicenessFragmentBinding.bind(view, bindingComponent);
                }
                // Five dialog_point layouts follow, each with its own id and its own binding
                // class. The method never shares one class between two of them, so a dialog layout
                // added later needs its own case here.
                case com.melralin.healthexpress.R.layout.dialog_point_activity:{
                    return com.melralin.healthexpress.databinding.DialogPointActivityBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.dialog_point_no_activity:{
                    return com.melralin.healthexpress.databinding.DialogPointNoActivityBinding.bind(view, bindingComponent);
                }
                // dialog_point_no_activity2 is a separate resource from dialog_point_no_activity
                // two cases above. The trailing 2 carries into the class name, so swapping the two
                // ids would bind the view with the other layout's class.
                case com.melralin.healthexpress.R.layout.dialog_point_no_activity2:{
                    return com.melralin.healthexpress.databinding.DialogPointNoActivity2Binding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.dialog_point_no_address_layout:{
                    return com.melralin.healthexpress.databinding.DialogPointNoAddressLayoutBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.dialog_point_success_layout:{
                    return com.melralin.healthexpress.databinding.DialogPointSuccessLayoutBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.edit_address_fragment:{
                    return com.melralin.healthexpress.databinding.EditAddressFragmentBinding.bind(view, bindingComponent);
                }
                // The resource name keeps its spelling, and so does the class built from it,
                // EmptyContainerAyoutBinding; both sides must be renamed together for this case to
                // keep compiling.
                case com.melralin.healthexpress.R.layout.empty_container_ayout:{
                    return com.melralin.healthexpress.databinding.EmptyContainerAyoutBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.finished_footer:{
                    return com.melralin.healthexpress.databinding.FinishedFooterBinding.bind(view, bindingComponent);
                }
                // flash_sale_fragment and item_fash_sale_goods further down are spelled
                // differently and are different resources. A search for one name does not find the
                // other's case.
                case com.melralin.healthexpress.R.layout.flash_sale_fragment:{
                    return com.melralin.healthexpress.databinding.FlashSaleFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.fragment_point:{
                    return com.melralin.healthexpress.databinding.FragmentPointBinding.bind(view, bindingComponent);
                }
                // A binding case exists even for a layout whose name describes a single text view;
                // any layout with a binding class is looked up the same way, however small it is.
                case com.melralin.healthexpress.R.layout.hot_search_textview:{
                    return com.melralin.healthexpress.databinding.HotSearchTextviewBinding.bind(view, bindingComponent);
                }
                // Four cart item layouts follow: empty, full gift, gift, and goods and gift. Each
                // is a distinct id with its own class, so an item adapter must pass the exact id
                // of the layout it inflated.
                case com.melralin.healthexpress.R.layout.item_cart_empty:{
                    return com.melralin.healthexpress.databinding.ItemCartEmptyBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_cart_full_gift:{
                    return com.melralin.healthexpress.databinding.ItemCartFullGiftBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_cart_gift:{
                    return com.melralin.healthexpress.databinding.ItemCartGiftBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_cart_goods_and_gift:{
                    return com.melralin.healthexpress.databinding.ItemCartGoodsAndGiftBinding.bind(view, bindingComponent);
                }
                // style_one and style_two are two layouts with two classes. Inflating one and
                // passing the other's id would send the view to the wrong class's bind, because
                // this method only looks at the id.
                case com.melralin.healthexpress.R.layout.item_cat_product_style_one:{
                    return com.melralin.healthexpress.databinding.ItemCatProductStyleOneBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_cat_product_style_two:{
                    return com.melralin.healthexpress.databinding.ItemCatProductStyleTwoBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_choiceness_single_inner_module:{
                    return com.melralin.healthexpress.databinding.ItemChoicenessSingleInnerModuleBinding.bind(view, bindingComponent);
                }
                // The resource name here reads fash, not flash, and the class name follows it as
                // ItemFashSaleGoodsBinding. A lookup built from the spelling flash finds no case
                // and gets null.
                case com.melralin.healthexpress.R.layout.item_fash_sale_goods:{
                    return com.melralin.healthexpress.databinding.ItemFashSaleGoodsBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_hot_special:{
                    return com.melralin.healthexpress.databinding.ItemHotSpecialBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_recommend_goods:{
                    return com.melralin.healthexpress.databinding.ItemRecommendGoodsBinding.bind(view, bindingComponent);
                }
                // The item_sale_ cases start here and run alphabetically up to
                // item_sale_theme_two. Each is one id mapped to one class, with no shared fallback
                // among them.
                case com.melralin.healthexpress.R.layout.item_sale_banner:{
                    return com.melralin.healthexpress.databinding.ItemSaleBannerBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_category:{
                    return com.melralin.healthexpress.databinding.ItemSaleCategoryBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_flash:{
                    return com.melralin.healthexpress.databinding.ItemSaleFlashBinding.bind(view, bindingComponent);
                }
                // Inner and outer layouts on the same topic, such as item_sale_category and
                // item_sale_inner_category, are separate ids bound to separate classes. Each has
                // its own case, even though their names differ by only one word.
                case com.melralin.healthexpress.R.layout.item_sale_inner_category:{
                    return com.melralin.healthexpress.databinding.ItemSaleInnerCategoryBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_inner_flash:{
                    return com.melralin.healthexpress.databinding.ItemSaleInnerFlashBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_inner_recommend_new:{
                    return com.melralin.healthexpress.databinding.ItemSaleInnerRecommendNewBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_inner_rmd_cat:{
                    return com.melralin.healthexpress.databinding.ItemSaleInnerRmdCatBinding.bind(view, bindingComponent);
                }
                // The resource name has three n's in innner, and the class
                // ItemSaleInnnerPopularityBinding matches it. The outer item_sale_popularity
                // layout is a different case with a different class.
                case com.melralin.healthexpress.R.layout.item_sale_innner_popularity:{
                    return com.melralin.healthexpress.databinding.ItemSaleInnnerPopularityBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_popularity:{
                    return com.melralin.healthexpress.databinding.ItemSalePopularityBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_recommend_new:{
                    return com.melralin.healthexpress.databinding.ItemSaleRecommendNewBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_rmd_category:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdCategoryBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_rmd_category_banner:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdCategoryBannerBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_rmd_category_title:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdCategoryTitleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_rmd_goods:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdGoodsBinding.bind(view, bindingComponent);
                }
                // item_sale_rmd_goods2 and item_sale_rmd_goods three cases above are two
                // resources. Because the trailing digit is part of the name, each id reaches its
                // own class.
                case com.melralin.healthexpress.R.layout.item_sale_rmd_goods2:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdGoods2Binding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_rmd_goods_header:{
                    return com.melralin.healthexpress.databinding.ItemSaleRmdGoodsHeaderBinding.bind(view, bindingComponent);
                }
                // The four theme cases run list, one, three, two, because they are sorted by text
                // rather than by meaning. The order does not affect which case matches.
                case com.melralin.healthexpress.R.layout.item_sale_theme_list:{
                    return com.melralin.healthexpress.databinding.ItemSaleThemeListBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_theme_one:{
                    return com.melralin.healthexpress.databinding.ItemSaleThemeOneBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_theme_three:{
                    return com.melralin.healthexpress.databinding.ItemSaleThemeThreeBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_sale_theme_two:{
                    return com.melralin.healthexpress.databinding.ItemSaleThemeTwoBinding.bind(view, bindingComponent);
                }
                // The search item layouts are spelled serch here, and the binding classes follow
                // that spelling. The search_ fragment cases further down are different resources.
                case com.melralin.healthexpress.R.layout.item_serch_associate:{
                    return com.melralin.healthexpress.databinding.ItemSerchAssociateBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_serch_history:{
                    return com.melralin.healthexpress.databinding.ItemSerchHistoryBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.item_theme_goods:{
                    return com.melralin.healthexpress.databinding.ItemThemeGoodsBinding.bind(view, bindingComponent);
                }
                // The resource name here begins itme, not item, so this case sorts after every
                // item_ case, and its class is ItmeSaleThemeListTitleBinding.
                case com.melralin.healthexpress.R.layout.itme_sale_theme_list_title:{
                    return com.melralin.healthexpress.databinding.ItmeSaleThemeListTitleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.layout_commen_product:{
                    return com.melralin.healthexpress.databinding.LayoutCommenProductBinding.bind(view, bindingComponent);
                }
                // Loading and empty placeholders are bound here just like content layouts, so a
                // screen that swaps its content for page_loading gets a PageLoadingBinding from
                // the same call.
                case com.melralin.healthexpress.R.layout.page_loading:{
                    return com.melralin.healthexpress.databinding.PageLoadingBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.point_act_time_limit_item:{
                    return com.melralin.healthexpress.databinding.PointActTimeLimitItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.point_commen_cash_item:{
                    return com.melralin.healthexpress.databinding.PointCommenCashItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.point_commen_copoun_item:{
                    return com.melralin.healthexpress.databinding.PointCommenCopounItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.recommend_goods_fragment:{
                    return com.melralin.healthexpress.databinding.RecommendGoodsFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.recyclerview_horizontal_more:{
                    return com.melralin.healthexpress.databinding.RecyclerviewHorizontalMoreBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.sale_fragment:{
                    return com.melralin.healthexpress.databinding.SaleFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.sale_host_fragment:{
                    return com.melralin.healthexpress.databinding.SaleHostFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.search_product_fragment:{
                    return com.melralin.healthexpress.databinding.SearchProductFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.search_result_fragment:{
                    return com.melralin.healthexpress.databinding.SearchResultFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.searched_address_item:{
                    return com.melralin.healthexpress.databinding.SearchedAddressItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.second_category_fragment:{
                    return com.melralin.healthexpress.databinding.SecondCategoryFragmentBinding.bind(view, bindingComponent);
                }
                // theme_product_fragment is matched by id like the rest. The tag
                // "layout/theme_product_fragment_0" leads to it through getLayoutId.
                case com.melralin.healthexpress.R.layout.theme_product_fragment:{
                    return com.melralin.healthexpress.databinding.ThemeProductFragmentBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.version_update_item:{
                    return com.melralin.healthexpress.databinding.VersionUpdateItemBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.wechat_associate_tel:{
                    return com.melralin.healthexpress.databinding.WechatAssociateTelBinding.bind(view, bindingComponent);
                }
                // The x_binding_ cases start here. The prefix is only part of each resource name;
                // the class names keep it, as in XBindingFragmentLoadingStatusBinding.
                case com.melralin.healthexpress.R.layout.x_binding_fragment_loading_status:{
                    return com.melralin.healthexpress.databinding.XBindingFragmentLoadingStatusBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_fragment_order_list:{
                    return com.melralin.healthexpress.databinding.XBindingFragmentOrderListBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_fragment_usercollections:{
                    return com.melralin.healthexpress.databinding.XBindingFragmentUsercollectionsBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_inner_item_order_more:{
                    return com.melralin.healthexpress.databinding.XBindingInnerItemOrderMoreBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_inner_item_order_single:{
                    return com.melralin.healthexpress.databinding.XBindingInnerItemOrderSingleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_collection_product:{
                    return com.melralin.healthexpress.databinding.XBindingItemCollectionProductBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_order_detail:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderDetailBinding.bind(view, bindingComponent);
                }
                // The order list has one layout per list variant: the plain item, finished,
                // item_sending, not_confirm and not_pay. Each id yields a different binding class,
                // so a list that mixes variants must pass each row's own id.
                case com.melralin.healthexpress.R.layout.x_binding_item_order_list:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderListBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_order_list_finished:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderListFinishedBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_order_list_item_sending:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderListItemSendingBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_confirm:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderListNotConfirmBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_pay:{
                    return com.melralin.healthexpress.databinding.XBindingItemOrderListNotPayBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_binding_order_detail:{
                    return com.melralin.healthexpress.databinding.XBindingOrderDetailBinding.bind(view, bindingComponent);
                }
                // The x_item_ cases group the look-all, exchange and sale module items. Sale list
                // and single modules exist both as x_item_sale_ and as x_sale_ layouts further
                // down, and those are four distinct ids.
                case com.melralin.healthexpress.R.layout.x_item_look_all:{
                    return com.melralin.healthexpress.databinding.XItemLookAllBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_item_normal_exchange:{
                    return com.melralin.healthexpress.databinding.XItemNormalExchangeBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_item_sale_list_module:{
                    return com.melralin.healthexpress.databinding.XItemSaleListModuleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_item_sale_single_module:{
                    return com.melralin.healthexpress.databinding.XItemSaleSingleModuleBinding.bind(view, bindingComponent);
                }
                // The resource name already ends in binding, and the class name still appends
                // Binding to it, giving XLayoutBannerBindingBinding.
                case com.melralin.healthexpress.R.layout.x_layout_banner_binding:{
                    return com.melralin.healthexpress.databinding.XLayoutBannerBindingBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_layout_category_product:{
                    return com.melralin.healthexpress.databinding.XLayoutCategoryProductBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_layout_error_result_binding:{
                    return com.melralin.healthexpress.databinding.XLayoutErrorResultBindingBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_layout_not_login_binding:{
                    return com.melralin.healthexpress.databinding.XLayoutNotLoginBindingBinding.bind(view, bindingComponent);
                }
                // x_login_sms follows the same rule as the rest: one id, one class, and the view
                // is handed through unchanged.
                case com.melralin.healthexpress.R.layout.x_login_sms:{
                    return com.melralin.healthexpress.databinding.XLoginSmsBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_sale_child_label_list_title:{
                    return com.melralin.healthexpress.databinding.XSaleChildLabelListTitleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_sale_child_product:{
                    return com.melralin.healthexpress.databinding.XSaleChildProductBinding.bind(view, bindingComponent);
                }
                // The image and text label layouts have separate cases, at this position and at
                // the last case, and each returns its own class for the view it is given.
                case com.melralin.healthexpress.R.layout.x_sale_image_label:{
                    return com.melralin.healthexpress.databinding.XSaleImageLabelBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_sale_list_module:{
                    return com.melralin.healthexpress.databinding.XSaleListModuleBinding.bind(view, bindingComponent);
                }
                case com.melralin.healthexpress.R.layout.x_sale_single_module:{
                    return com.melralin.healthexpress.databinding.XSaleSingleModuleBinding.bind(view, bindingComponent);
                }
                // This is the last case. A new layout placed after it needs both a case here and a
                // tag case in getLayoutId before a lookup that starts from a tag can reach its
                // binding.
                case com.melralin.healthexpress.R.layout.x_sale_text_label:{
                    return com.melralin.healthexpress.databinding.XSaleTextLabelBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when no case matched. The caller gets null rather than an exception, so any
        // call site that uses the result must test it for null first.
        return null;
    }

    /**
     * Overload for a layout bound over several root views at once. It returns null for every
     * argument, whatever views and layoutId hold, so a multi-root lookup through this mapper gives
     * no binding object and the caller must handle null.
     */
    android.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a layout tag into a layout resource id. Only the exact text "layout/" plus the
     * resource name plus "_0" is accepted. The tag is hashed to select one case, then the full
     * string is compared. So "layout/cart_fragment_0" yields R.layout.cart_fragment, while
     * "layout/cart_fragment_1" or "cart_fragment_0" ends at the final return 0. The result can go
     * straight to getDataBinder, which turns 0 into null.
     */
    int getLayoutId(String tag) {
        // A null tag returns 0 before hashing, because calling hashCode on null would throw a
        // NullPointerException. Null is thus folded into the same not-found result as an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once and used as the switch key. String.hashCode depends only on
        // the characters, so a given tag reaches the same case on every call.
        final int code = tag.hashCode();
        // A tag can only be found if its case label equals that tag's hashCode; if the two
        // disagree, the tag silently yields 0. Java forbids duplicate labels, so two tags with the
        // same hash would have to share one case with chained equals tests. A hash with no label
        // skips to the return 0 below. Labels here run in ascending numeric order, which Java does
        // not require, so a label out of order still matches.
        switch(code) {
            // A tag reaches this branch only when its hashCode equals this label. For
            // "layout/x_item_normal_exchange_0", the equals test below then confirms the text, and
            // R.layout.x_item_normal_exchange is returned. getDataBinder maps that id to
            // XItemNormalExchangeBinding.
            case -2138843092: {
                // The equals test makes the match exact. A different string whose hash happens to
                // equal this label passes the switch but fails here, and breaks out to return 0
                // instead of being taken for this layout.
                if(tag.equals("layout/x_item_normal_exchange_0")) {
                    return com.melralin.healthexpress.R.layout.x_item_normal_exchange;
                }
                // The break jumps to return 0. Without it, a failed tag would fall through and be
                // compared with later literals. If every label is its own literal's hash, none of
                // those can match, so only time would be lost.
                break;
            }
            // Because labels are ordered by value rather than by name, item_cart_empty sits here
            // while item_cart_gift and item_cart_full_gift appear much further down. A new tag's
            // case goes wherever its hash falls.
            case -1825963610: {
                if(tag.equals("layout/item_cart_empty_0")) {
                    return com.melralin.healthexpress.R.layout.item_cart_empty;
                }
                break;
            }
            // The trailing 2 belongs to the resource name, so "layout/item_sale_rmd_goods2_0"
            // matches here. "layout/item_sale_rmd_goods_0" has its own case further down, and the
            // _0 follows the digit rather than replacing it.
            case -1821721196: {
                if(tag.equals("layout/item_sale_rmd_goods2_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_goods2;
                }
                break;
            }
            case -1803340596: {
                if(tag.equals("layout/theme_product_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.theme_product_fragment;
                }
                break;
            }
            case -1737215980: {
                if(tag.equals("layout/sale_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.sale_fragment;
                }
                break;
            }
            // For "layout/fragment_point_0", this returns R.layout.fragment_point, which
            // getDataBinder binds with FragmentPointBinding. A tag ending in a suffix other than
            // _0 fails the equals and gets 0.
            case -1729382761: {
                if(tag.equals("layout/fragment_point_0")) {
                    return com.melralin.healthexpress.R.layout.fragment_point;
                }
                break;
            }
            case -1655766243: {
                if(tag.equals("layout/item_sale_recommend_new_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_recommend_new;
                }
                break;
            }
            case -1622043034: {
                if(tag.equals("layout/layout_commen_product_0")) {
                    return com.melralin.healthexpress.R.layout.layout_commen_product;
                }
                break;
            }
            case -1595786456: {
                if(tag.equals("layout/x_sale_single_module_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_single_module;
                }
                break;
            }
            case -1576722250: {
                if(tag.equals("layout/item_sale_rmd_category_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_category;
                }
                break;
            }
            case -1486822570: {
                if(tag.equals("layout/item_sale_theme_list_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_theme_list;
                }
                break;
            }
            case -1447243174: {
                if(tag.equals("layout/point_commen_cash_item_0")) {
                    return com.melralin.healthexpress.R.layout.point_commen_cash_item;
                }
                break;
            }
            case -1391581781: {
                if(tag.equals("layout/recyclerview_horizontal_more_0")) {
                    return com.melralin.healthexpress.R.layout.recyclerview_horizontal_more;
                }
                break;
            }
            // The tag repeats the full resource name, prefix included. Dropping the leading
            // "x_binding_" gives a different string, which fails this test and yields 0.
            case -1377636049: {
                if(tag.equals("layout/x_binding_fragment_loading_status_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_fragment_loading_status;
                }
                break;
            }
            case -1347028030: {
                if(tag.equals("layout/searched_address_item_0")) {
                    return com.melralin.healthexpress.R.layout.searched_address_item;
                }
                break;
            }
            case -1247865139: {
                if(tag.equals("layout/category_product_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.category_product_fragment;
                }
                break;
            }
            case -1246076393: {
                if(tag.equals("layout/wechat_associate_tel_0")) {
                    return com.melralin.healthexpress.R.layout.wechat_associate_tel;
                }
                break;
            }
            case -1183358052: {
                if(tag.equals("layout/edit_address_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.edit_address_fragment;
                }
                break;
            }
            case -1182009373: {
                if(tag.equals("layout/dialog_point_no_address_layout_0")) {
                    return com.melralin.healthexpress.R.layout.dialog_point_no_address_layout;
                }
                break;
            }
            case -1063879218: {
                if(tag.equals("layout/item_sale_rmd_goods_header_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_goods_header;
                }
                break;
            }
            case -1022418700: {
                if(tag.equals("layout/x_layout_error_result_binding_0")) {
                    return com.melralin.healthexpress.R.layout.x_layout_error_result_binding;
                }
                break;
            }
            case -988097344: {
                if(tag.equals("layout/item_sale_category_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_category;
                }
                break;
            }
            case -983274286: {
                if(tag.equals("layout/x_binding_fragment_usercollections_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_fragment_usercollections;
                }
                break;
            }
            // "layout/dialog_point_no_activity_0" and "layout/dialog_point_no_activity2_0" differ
            // only in the 2 before the suffix. Each must pass its own equals test and returns its
            // own id, so neither can stand in for the other.
            case -951649187: {
                if(tag.equals("layout/dialog_point_no_activity_0")) {
                    return com.melralin.healthexpress.R.layout.dialog_point_no_activity;
                }
                break;
            }
            case -932767099: {
                if(tag.equals("layout/x_binding_item_collection_product_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_collection_product;
                }
                break;
            }
            case -786582300: {
                if(tag.equals("layout/item_serch_history_0")) {
                    return com.melralin.healthexpress.R.layout.item_serch_history;
                }
                break;
            }
            case -778758119: {
                if(tag.equals("layout/x_binding_item_order_detail_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_detail;
                }
                break;
            }
            case -773488925: {
                if(tag.equals("layout/hot_search_textview_0")) {
                    return com.melralin.healthexpress.R.layout.hot_search_textview;
                }
                break;
            }
            // The tag keeps the resource name as spelled, including its own trailing binding, so
            // it reads ..._binding_0. getDataBinder then maps the returned id to
            // XLayoutBannerBindingBinding.
            case -702358868: {
                if(tag.equals("layout/x_layout_banner_binding_0")) {
                    return com.melralin.healthexpress.R.layout.x_layout_banner_binding;
                }
                break;
            }
            case -689537616: {
                if(tag.equals("layout/item_sale_flash_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_flash;
                }
                break;
            }
            case -685062731: {
                if(tag.equals("layout/x_sale_image_label_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_image_label;
                }
                break;
            }
            case -670720647: {
                if(tag.equals("layout/x_binding_order_detail_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_order_detail;
                }
                break;
            }
            case -660797577: {
                if(tag.equals("layout/item_fash_sale_goods_0")) {
                    return com.melralin.healthexpress.R.layout.item_fash_sale_goods;
                }
                break;
            }
            // A short tag is handled the same way as a long one. Its length has no bearing on the
            // lookup beyond producing its hash.
            case -631255288: {
                if(tag.equals("layout/x_login_sms_0")) {
                    return com.melralin.healthexpress.R.layout.x_login_sms;
                }
                break;
            }
            case -559825927: {
                if(tag.equals("layout/item_cart_gift_0")) {
                    return com.melralin.healthexpress.R.layout.item_cart_gift;
                }
                break;
            }
            case -519523165: {
                if(tag.equals("layout/search_product_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.search_product_fragment;
                }
                break;
            }
            case -507735290: {
                if(tag.equals("layout/address_manager_item_0")) {
                    return com.melralin.healthexpress.R.layout.address_manager_item;
                }
                break;
            }
            case -431130322: {
                if(tag.equals("layout/item_serch_associate_0")) {
                    return com.melralin.healthexpress.R.layout.item_serch_associate;
                }
                break;
            }
            case -392725729: {
                if(tag.equals("layout/x_sale_text_label_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_text_label;
                }
                break;
            }
            case -366756824: {
                if(tag.equals("layout/item_sale_theme_three_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_theme_three;
                }
                break;
            }
            case -326370935: {
                if(tag.equals("layout/item_sale_inner_category_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_inner_category;
                }
                break;
            }
            case -310740317: {
                if(tag.equals("layout/x_binding_item_order_list_not_pay_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_pay;
                }
                break;
            }
            case -295715350: {
                if(tag.equals("layout/item_cart_goods_and_gift_0")) {
                    return com.melralin.healthexpress.R.layout.item_cart_goods_and_gift;
                }
                break;
            }
            case -251204850: {
                if(tag.equals("layout/blank_header_0")) {
                    return com.melralin.healthexpress.R.layout.blank_header;
                }
                break;
            }
            case -196948477: {
                if(tag.equals("layout/address_manager_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.address_manager_fragment;
                }
                break;
            }
            case -93053240: {
                if(tag.equals("layout/address_search_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.address_search_fragment;
                }
                break;
            }
            // The tag must repeat the resource name letter for letter, three n's included. A tag
            // spelled inner fails this equals test even if its hash lands here, and yields 0.
            case -66103486: {
                if(tag.equals("layout/item_sale_innner_popularity_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_innner_popularity;
                }
                break;
            }
            case -25497943: {
                if(tag.equals("layout/point_commen_copoun_item_0")) {
                    return com.melralin.healthexpress.R.layout.point_commen_copoun_item;
                }
                break;
            }
            case 56411630: {
                if(tag.equals("layout/version_update_item_0")) {
                    return com.melralin.healthexpress.R.layout.version_update_item;
                }
                break;
            }
            case 58987575: {
                if(tag.equals("layout/item_sale_inner_rmd_cat_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_inner_rmd_cat;
                }
                break;
            }
            case 66293912: {
                if(tag.equals("layout/dialog_point_success_layout_0")) {
                    return com.melralin.healthexpress.R.layout.dialog_point_success_layout;
                }
                break;
            }
            case 84508861: {
                if(tag.equals("layout/categaory_second_page_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.categaory_second_page_fragment;
                }
                break;
            }
            // Chaining example: "layout/cart_fragment_0" returns R.layout.cart_fragment here.
            // Passing that id to getDataBinder gives CartFragmentBinding.bind(view,
            // bindingComponent), so tag, id and binding class line up across the two methods.
            case 87581595: {
                if(tag.equals("layout/cart_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.cart_fragment;
                }
                break;
            }
            // The activity_base tag is matched the same way as fragment and item tags; only its
            // string text decides the case.
            case 109121677: {
                if(tag.equals("layout/activity_base_0")) {
                    return com.melralin.healthexpress.R.layout.activity_base;
                }
                break;
            }
            case 123261175: {
                if(tag.equals("layout/item_sale_popularity_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_popularity;
                }
                break;
            }
            case 218731909: {
                if(tag.equals("layout/flash_sale_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.flash_sale_fragment;
                }
                break;
            }
            case 266678331: {
                if(tag.equals("layout/account_info_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.account_info_fragment;
                }
                break;
            }
            case 305099257: {
                if(tag.equals("layout/point_act_time_limit_item_0")) {
                    return com.melralin.healthexpress.R.layout.point_act_time_limit_item;
                }
                break;
            }
            case 328163348: {
                if(tag.equals("layout/finished_footer_0")) {
                    return com.melralin.healthexpress.R.layout.finished_footer;
                }
                break;
            }
            case 329270225: {
                if(tag.equals("layout/search_result_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.search_result_fragment;
                }
                break;
            }
            case 355912855: {
                if(tag.equals("layout/item_sale_rmd_category_banner_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_category_banner;
                }
                break;
            }
            case 374581993: {
                if(tag.equals("layout/item_cat_product_style_one_0")) {
                    return com.melralin.healthexpress.R.layout.item_cat_product_style_one;
                }
                break;
            }
            // The tag keeps the resource's own spelling, "layout/empty_container_ayout_0". A tag
            // spelled layout there fails the equals and gets 0.
            case 378029618: {
                if(tag.equals("layout/empty_container_ayout_0")) {
                    return com.melralin.healthexpress.R.layout.empty_container_ayout;
                }
                break;
            }
            case 379477327: {
                if(tag.equals("layout/item_cat_product_style_two_0")) {
                    return com.melralin.healthexpress.R.layout.item_cat_product_style_two;
                }
                break;
            }
            case 446429926: {
                if(tag.equals("layout/x_binding_item_order_list_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_list;
                }
                break;
            }
            // For "layout/page_loading_0", this returns R.layout.page_loading, which getDataBinder
            // binds with PageLoadingBinding.
            case 447140290: {
                if(tag.equals("layout/page_loading_0")) {
                    return com.melralin.healthexpress.R.layout.page_loading;
                }
                break;
            }
            case 456635783: {
                if(tag.equals("layout/item_sale_inner_flash_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_inner_flash;
                }
                break;
            }
            case 507906929: {
                if(tag.equals("layout/x_sale_child_product_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_child_product;
                }
                break;
            }
            case 512526002: {
                if(tag.equals("layout/x_item_look_all_0")) {
                    return com.melralin.healthexpress.R.layout.x_item_look_all;
                }
                break;
            }
            case 563604535: {
                if(tag.equals("layout/dialog_point_no_activity2_0")) {
                    return com.melralin.healthexpress.R.layout.dialog_point_no_activity2;
                }
                break;
            }
            case 572721064: {
                if(tag.equals("layout/x_layout_category_product_0")) {
                    return com.melralin.healthexpress.R.layout.x_layout_category_product;
                }
                break;
            }
            case 790644124: {
                if(tag.equals("layout/second_category_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.second_category_fragment;
                }
                break;
            }
            case 856125289: {
                if(tag.equals("layout/x_binding_item_order_list_item_sending_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_list_item_sending;
                }
                break;
            }
            case 912749486: {
                if(tag.equals("layout/item_sale_banner_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_banner;
                }
                break;
            }
            case 921869963: {
                if(tag.equals("layout/x_layout_not_login_binding_0")) {
                    return com.melralin.healthexpress.R.layout.x_layout_not_login_binding;
                }
                break;
            }
            case 934581940: {
                if(tag.equals("layout/x_binding_inner_item_order_more_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_inner_item_order_more;
                }
                break;
            }
            case 972190708: {
                if(tag.equals("layout/item_sale_inner_recommend_new_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_inner_recommend_new;
                }
                break;
            }
            case 991330141: {
                if(tag.equals("layout/item_recommend_goods_0")) {
                    return com.melralin.healthexpress.R.layout.item_recommend_goods;
                }
                break;
            }
            case 994125433: {
                if(tag.equals("layout/address_tag_item_0")) {
                    return com.melralin.healthexpress.R.layout.address_tag_item;
                }
                break;
            }
            case 1028816018: {
                if(tag.equals("layout/x_sale_list_module_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_list_module;
                }
                break;
            }
            case 1056147133: {
                if(tag.equals("layout/item_choiceness_single_inner_module_0")) {
                    return com.melralin.healthexpress.R.layout.item_choiceness_single_inner_module;
                }
                break;
            }
            // The tag begins "layout/itme_", following the resource name. A tag beginning
            // "layout/item_" with the same remainder is a different string and fails this test.
            case 1064605599: {
                if(tag.equals("layout/itme_sale_theme_list_title_0")) {
                    return com.melralin.healthexpress.R.layout.itme_sale_theme_list_title;
                }
                break;
            }
            case 1206519811: {
                if(tag.equals("layout/choiceness_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.choiceness_fragment;
                }
                break;
            }
            case 1209723751: {
                if(tag.equals("layout/x_binding_inner_item_order_single_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_inner_item_order_single;
                }
                break;
            }
            case 1242450274: {
                if(tag.equals("layout/x_sale_child_label_list_title_0")) {
                    return com.melralin.healthexpress.R.layout.x_sale_child_label_list_title;
                }
                break;
            }
            case 1282691814: {
                if(tag.equals("layout/x_item_sale_list_module_0")) {
                    return com.melralin.healthexpress.R.layout.x_item_sale_list_module;
                }
                break;
            }
            case 1286907851: {
                if(tag.equals("layout/category_slide_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.category_slide_fragment;
                }
                break;
            }
            case 1293822381: {
                if(tag.equals("layout/x_binding_item_order_list_finished_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_list_finished;
                }
                break;
            }
            case 1357075899: {
                if(tag.equals("layout/x_binding_item_order_list_not_confirm_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_confirm;
                }
                break;
            }
            case 1381211845: {
                if(tag.equals("layout/sale_host_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.sale_host_fragment;
                }
                break;
            }
            case 1411286929: {
                if(tag.equals("layout/item_hot_special_0")) {
                    return com.melralin.healthexpress.R.layout.item_hot_special;
                }
                break;
            }
            case 1465256800: {
                if(tag.equals("layout/item_sale_rmd_goods_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_goods;
                }
                break;
            }
            case 1578233977: {
                if(tag.equals("layout/item_cart_full_gift_0")) {
                    return com.melralin.healthexpress.R.layout.item_cart_full_gift;
                }
                break;
            }
            case 1689277874: {
                if(tag.equals("layout/recommend_goods_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.recommend_goods_fragment;
                }
                break;
            }
            case 1810865130: {
                if(tag.equals("layout/item_theme_goods_0")) {
                    return com.melralin.healthexpress.R.layout.item_theme_goods;
                }
                break;
            }
            case 1860684924: {
                if(tag.equals("layout/x_item_sale_single_module_0")) {
                    return com.melralin.healthexpress.R.layout.x_item_sale_single_module;
                }
                break;
            }
            case 1943290313: {
                if(tag.equals("layout/x_binding_fragment_order_list_0")) {
                    return com.melralin.healthexpress.R.layout.x_binding_fragment_order_list;
                }
                break;
            }
            case 1950686223: {
                if(tag.equals("layout/item_sale_rmd_category_title_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_rmd_category_title;
                }
                break;
            }
            case 1950953397: {
                if(tag.equals("layout/category_page_fragment_0")) {
                    return com.melralin.healthexpress.R.layout.category_page_fragment;
                }
                break;
            }
            case 1985073985: {
                if(tag.equals("layout/dialog_point_activity_0")) {
                    return com.melralin.healthexpress.R.layout.dialog_point_activity;
                }
                break;
            }
            case 2033153328: {
                if(tag.equals("layout/item_sale_theme_one_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_theme_one;
                }
                break;
            }
            // This is the last case, so its break leads straight to return 0. A new tag added to
            // the table needs its own label, set to that tag's hashCode, together with an equals
            // test for the same text.
            case 2038048662: {
                if(tag.equals("layout/item_sale_theme_two_0")) {
                    return com.melralin.healthexpress.R.layout.item_sale_theme_two;
                }
                break;
            }
        }
        // Shared not-found result for a null tag, a hash with no case, and a hash that matched but
        // failed equals. Android resource ids are never 0, so callers can tell this apart from any
        // real layout, and getDataBinder turns it into null.
        return 0;
    }

    /**
     * Maps a binding id, used directly as an index, to its property name in the table below. Id 0
     * gives "_all", id 23 gives "viewModel" and id 24 gives "viewmodel". The table holds 25 names,
     * so ids of 25 and above return null, as negative ids do, instead of throwing
     * ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        // The upper bound is read from the array itself, so adding or removing a name moves the
        // limit with no other change to this method.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An id within range always gets a non-null name, because every slot of the table is
        // filled with a string literal.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the table in a nested static class defers building it until the first call that
     * reads sKeys. Java initialises a class on first use of its static field, so creating the
     * mapper or calling the other methods does not build it.
     */
    private static class InnerBrLookup {
        /**
         * The names are in String.compareTo order: uppercase sorts before underscore, which sorts
         * before lowercase. That is why "isWelfare" precedes "is_signed" and "viewModel" precedes
         * "viewmodel"; those last two are different names because case counts. Since each index is
         * an id, inserting a name shifts every later id by one.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"act_num"
            ,"btn_text"
            ,"date"
            ,"enable"
            ,"errorPageListener"
            ,"headerViewModel"
            ,"hideNoticeBar"
            ,"isWelfare"
            ,"is_signed"
            ,"itemData"
            ,"listener"
            ,"name"
            ,"notLoginPageListener"
            ,"pointDialogBean"
            ,"searchProductViewModel"
            ,"show"
            ,"sign_count"
            ,"sign_rank"
            ,"status"
            ,"userCollectionsViewModel"
            ,"userInfo"
            ,"user_score"
            ,"viewModel"
            ,"viewmodel"};
    }
}
