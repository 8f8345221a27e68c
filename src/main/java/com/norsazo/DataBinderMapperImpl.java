/*
 * Turns an Android layout resource id, plus the tag on an inflated root view, into a binding
 * object for 150 layouts in the app's R.layout. Two static tables drive it: layoutIndexes maps
 * each layout id to a dense index from 1 to 150, and LayoutTagLookup.tagToLayoutId maps each root
 * tag string back to its layout id. getDataBinder looks up the index and splits it into groups of
 * 50. It then builds the class whose expected tag string equals the view's tag, and passes indexes
 * 101 to 150 to bindExtendedLayout; getLayoutId answers the reverse question from the tag alone.
 * The tables and the switch cases must stay in step, because an index with no case yields null and
 * a tag with no matching literal throws. Six layouts carry a second layout-sw600dp tag that
 * selects a different class under the same layout id.
 */
package com.norsazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.databinding.AccountDeleteBinding;
import com.norsazo.databinding.AddIdeaBinding;
import com.norsazo.databinding.AddIdeaDialogBinding;
import com.norsazo.databinding.AlertDialogBinding;
import com.norsazo.databinding.AlertDialogBinding2;
import com.norsazo.databinding.AlertDialogBinding3;
import com.norsazo.databinding.AllColoursBinding;
import com.norsazo.databinding.AllColoursFragmentBinding;
import com.norsazo.databinding.AllColoursPageBinding;
import com.norsazo.databinding.ArticleDetailsBinding;
import com.norsazo.databinding.AreaInputBinding;
import com.norsazo.databinding.BackImageBinding;
import com.norsazo.databinding.BottomSheetIdeasBindingImpl;
import com.norsazo.databinding.BottomSheetRecyclerBindingImpl;
import com.norsazo.databinding.BrandItemBinding;
import com.norsazo.databinding.CartBinding;
import com.norsazo.databinding.CartItemBinding;
import com.norsazo.databinding.CartSummaryBinding2;
import com.norsazo.databinding.CartSummaryBindingImpl;
import com.norsazo.databinding.CheckoutAddressFragmentBinding;
import com.norsazo.databinding.CheckoutPaymentBinding;
import com.norsazo.databinding.CloseableDialogBinding;
import com.norsazo.databinding.ColorCodeBinding;
import com.norsazo.databinding.ColorCodePageBinding;
import com.norsazo.databinding.ColorDetailBinding;
import com.norsazo.databinding.ColorDetailBinding2;
import com.norsazo.databinding.ColorDetailLayout;
import com.norsazo.databinding.ColorGridItemBinding;
import com.norsazo.databinding.ColorHolderTitleBinding;
import com.norsazo.databinding.ColorHolderTitleBinding2;
import com.norsazo.databinding.ColorHueBarBinding;
import com.norsazo.databinding.ColorItemBinding;
import com.norsazo.databinding.ColorItemLayout;
import com.norsazo.databinding.ColorScanResultBinding;
import com.norsazo.databinding.ColourPickerLauncherBinding;
import com.norsazo.databinding.ColourSearchBindingImpl;
import com.norsazo.databinding.ColourSwatchListBinding;
import com.norsazo.databinding.ColourWallBinding;
import com.norsazo.databinding.ComparedProductBinding;
import com.norsazo.databinding.ConfirmDialogBinding;
import com.norsazo.databinding.ContainerBinding;
import com.norsazo.databinding.ContainerRelativeLayout;
import com.norsazo.databinding.DeleteAccountAltBinding;
import com.norsazo.databinding.DeleteAccountBinding;
import com.norsazo.databinding.DeliveryAddressBinding;
import com.norsazo.databinding.DeliveryOptionsBinding;
import com.norsazo.databinding.DevelopedByBinding;
import com.norsazo.databinding.DiscountCouponBinding;
import com.norsazo.databinding.EmptyCartBinding;
import com.norsazo.databinding.EmptyMessageBinding;
import com.norsazo.databinding.ExpertAnimationBinding;
import com.norsazo.databinding.ExpertPersonalDetailsCardBinding;
import com.norsazo.databinding.FilterBinding;
import com.norsazo.databinding.FilterChipsBinding;
import com.norsazo.databinding.FilterPanelBinding;
import com.norsazo.databinding.ForgotPasswordBinding;
import com.norsazo.databinding.FragmentColourAccuracyBinding;
import com.norsazo.databinding.FragmentUserProfileBinding;
import com.norsazo.databinding.FrameLayoutBinding;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.databinding.GoldenQuestionsBinding;
import com.norsazo.databinding.HazardIconsBindingImpl;
import com.norsazo.databinding.HomePageBinding;
import com.norsazo.databinding.IdeaCardLayout;
import com.norsazo.databinding.IdeaDetailLayout;
import com.norsazo.databinding.ImageBinding;
import com.norsazo.databinding.ImageListBinding;
import com.norsazo.databinding.InfoMessageBinding;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.databinding.InspirationDetailsBindingImpl;
import com.norsazo.databinding.LicenseLayout;
import com.norsazo.databinding.LinearContainerBinding2;
import com.norsazo.databinding.LoginBinding;
import com.norsazo.databinding.LoginTooltipsBinding;
import com.norsazo.databinding.MainDrawerBinding;
import com.norsazo.databinding.MainActivityBinding2;
import com.norsazo.databinding.MakeNoteBindingAltImpl;
import com.norsazo.databinding.MakeNoteBindingImpl;
import com.norsazo.databinding.MapBinding;
import com.norsazo.databinding.MyColoursBinding;
import com.norsazo.databinding.MyIdeasFragmentBinding;
import com.norsazo.databinding.NavigationDrawerBinding;
import com.norsazo.databinding.NavigationDrawerBindingImpl;
import com.norsazo.databinding.NavigationHelpBindingImpl;
import com.norsazo.databinding.NewIdeaBinding;
import com.norsazo.databinding.NewProjectBinding;
import com.norsazo.databinding.NewsLetterBinding;
import com.norsazo.databinding.NewsLetterItemLayout;
import com.norsazo.databinding.NixDeviceListLayout;
import com.norsazo.databinding.NixScanBinding;
import com.norsazo.databinding.NoDataFoundBinding;
import com.norsazo.databinding.NumberColorPaletteBinding;
import com.norsazo.databinding.OnboardingPageBinding;
import com.norsazo.databinding.OpeningAnimationBinding;
import com.norsazo.databinding.OrderDetailsBinding;
import com.norsazo.databinding.OrderItemBindingImpl;
import com.norsazo.databinding.OrderListBinding;
import com.norsazo.databinding.OrderSummaryBinding;
import com.norsazo.databinding.PaintBinding;
import com.norsazo.databinding.PaintChildBinding;
import com.norsazo.databinding.PaintChildGridBinding;
import com.norsazo.databinding.PaintDetailBinding;
import com.norsazo.databinding.PaintRecycleBinding;
import com.norsazo.databinding.PasswordRulesBinding;
import com.norsazo.databinding.PhotoPickerBinding;
import com.norsazo.databinding.PickerLaunchBindingImpl;
import com.norsazo.databinding.ProductColourSelectBinding;
import com.norsazo.databinding.ProductCompareBinding;
import com.norsazo.databinding.ProductCompareBindingImpl;
import com.norsazo.databinding.ProductCompareItemBinding;
import com.norsazo.databinding.ProductDescHazardBinding;
import com.norsazo.databinding.ProductDescriptionBinding;
import com.norsazo.databinding.ProductDetailsBinding2;
import com.norsazo.databinding.ProductDetailsBinding3;
import com.norsazo.databinding.ProductDetailsBinding4;
import com.norsazo.databinding.ProductDetailsBinding5;
import com.norsazo.databinding.ProductDetailsBindingImpl;
import com.norsazo.databinding.ProductDetailsPageBinding;
import com.norsazo.databinding.ProductInfoBinding;
import com.norsazo.databinding.ProductItemBinding2;
import com.norsazo.databinding.ProductListBinding;
import com.norsazo.databinding.ProductListLayout;
import com.norsazo.databinding.ProductPriceBinding;
import com.norsazo.databinding.ProductQuantityBinding;
import com.norsazo.databinding.ProductQuantityBinding2;
import com.norsazo.databinding.ProductSizeBinding;
import com.norsazo.databinding.ProductSizeListLayout;
import com.norsazo.databinding.ProductTabsBinding;
import com.norsazo.databinding.ProfileCompleteBindingImpl;
import com.norsazo.databinding.ProfileNameEditBinding;
import com.norsazo.databinding.RadioOptionBinding;
import com.norsazo.databinding.RecentlyViewedBinding;
import com.norsazo.databinding.RecentlyViewedColorBinding;
import com.norsazo.databinding.RecyclerContainerBinding;
import com.norsazo.databinding.SearchTabsBinding2;
import com.norsazo.databinding.SerialColorGridBinding;
import com.norsazo.databinding.ShoppingCartBinding;
import com.norsazo.databinding.SignInDialogBinding;
import com.norsazo.databinding.SignupBinding;
import com.norsazo.databinding.SignupPasswordBinding;
import com.norsazo.databinding.SignupTermsBinding;
import com.norsazo.databinding.SpecialSectionBinding;
import com.norsazo.databinding.SpecialSectionBinding2;
import com.norsazo.databinding.StoreSearchBindingImpl;
import com.norsazo.databinding.TabGridBinding;
import com.norsazo.databinding.TextViewLayout;
import com.norsazo.databinding.TitleFrameBinding;
import com.norsazo.databinding.TooltipsBinding;
import com.norsazo.databinding.TrendsColorBinding;
import com.norsazo.databinding.UserBrandBinding;
import com.norsazo.databinding.UserDetailsFormBinding;
import com.norsazo.databinding.UserDialogBinding;
import com.norsazo.databinding.VideoGuideBinding;
import com.norsazo.databinding.WidgetRecyclerBinding;
import com.norsazo.databinding.WidgetRecyclerBinding2;
import com.norsazo.databinding.CyclicProgressBinding;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library reaches this mapper through the DataBinderMapper overrides. The class
 * keeps no instance fields, so every instance reads the same static tables and any number of
 * instances behave alike. Each binding constructor receives the root view and the caller's
 * DataBindingComponent unchanged; this class only passes the component on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the indexes 1 to 150 that the switches in getDataBinder
   * and bindExtendedLayout test. SparseIntArray.get answers 0 for a key it lacks, so numbering
   * starts at 1 and 0 is left to mean a layout this mapper does not bind. The initial capacity of
   * 150 equals the number of entries put below. The indexes run in the alphabetical order of the
   * layout names, and each number appears in exactly one case label, so renumbering an entry means
   * moving its case label as well.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(150);

  static {
    // Index 1 is the lowest in use: (1 - 1) / 50 = 0 sends it to the first group of the outer
    // switch in getDataBinder.
    layoutIndexes.put(R.layout.activity_main, 1);
    layoutIndexes.put(R.layout.adapter_all_colors_fragment_pallete, 2);
    layoutIndexes.put(R.layout.adapter_color_pallete_for_inspiration, 3);
    layoutIndexes.put(R.layout.adapter_color_pallete_textview, 4);
    layoutIndexes.put(R.layout.adapter_colour_hue_bar_for_product_to_color, 5);
    layoutIndexes.put(R.layout.adapter_delivery_options, 6);
    layoutIndexes.put(R.layout.adapter_products_to_color_visualizer, 7);
    layoutIndexes.put(R.layout.adapter_shopping_cart, 8);
    layoutIndexes.put(R.layout.change_password_layout, 9);
    layoutIndexes.put(R.layout.custom_list_dialog_layout, 10);
    layoutIndexes.put(R.layout.drawer_main, 11);
    layoutIndexes.put(R.layout.expert_brand_item, 12);
    layoutIndexes.put(R.layout.expert_company_info_card, 13);
    layoutIndexes.put(R.layout.expert_personal_details_card, 14);
    layoutIndexes.put(R.layout.expert_user_brands, 15);
    layoutIndexes.put(R.layout.fragment_account_delete_message, 16);
    layoutIndexes.put(R.layout.fragment_address, 17);
    layoutIndexes.put(R.layout.fragment_all_color_for_products, 18);
    layoutIndexes.put(R.layout.fragment_all_colors, 19);
    layoutIndexes.put(R.layout.fragment_all_colours, 20);
    layoutIndexes.put(R.layout.fragment_article_details, 21);
    layoutIndexes.put(R.layout.fragment_color_detail_page, 22);
    layoutIndexes.put(R.layout.fragment_color_detail_page_combination_tab, 23);
    layoutIndexes.put(R.layout.fragment_color_detail_page_product_tab, 24);
    layoutIndexes.put(R.layout.fragment_color_picker_tab, 25);
    layoutIndexes.put(R.layout.fragment_color_pillar, 26);
    layoutIndexes.put(R.layout.fragment_color_scanner_tab, 27);
    layoutIndexes.put(R.layout.fragment_colour_accuracy, 28);
    // fragment_delete_account_warning has one entry here even though two tags, the default and the
    // layout-sw600dp one, lead to it; the tag, not the index, chooses between its two classes.
    layoutIndexes.put(R.layout.fragment_delete_account_warning, 29);
    layoutIndexes.put(R.layout.fragment_delivery_options, 30);
    layoutIndexes.put(R.layout.fragment_display_search_result, 31);
    layoutIndexes.put(R.layout.fragment_empty_search_result, 32);
    layoutIndexes.put(R.layout.fragment_forgot_password, 33);
    layoutIndexes.put(R.layout.fragment_golden_questions, 34);
    layoutIndexes.put(R.layout.fragment_home, 35);
    layoutIndexes.put(R.layout.fragment_idea_details, 36);
    layoutIndexes.put(R.layout.fragment_inspiration, 37);
    layoutIndexes.put(R.layout.fragment_inspiration_details, 38);
    layoutIndexes.put(R.layout.fragment_login, 39);
    layoutIndexes.put(R.layout.fragment_login_successful, 40);
    layoutIndexes.put(R.layout.fragment_multi_collections_common, 41);
    layoutIndexes.put(R.layout.fragment_my_ideas, 42);
    layoutIndexes.put(R.layout.fragment_my_orders, 43);
    layoutIndexes.put(R.layout.fragment_my_product, 44);
    layoutIndexes.put(R.layout.fragment_new_idea, 45);
    layoutIndexes.put(R.layout.fragment_new_project, 46);
    layoutIndexes.put(R.layout.fragment_news_letter_bottom_sheet, 47);
    layoutIndexes.put(R.layout.fragment_nix_color_scan_result, 48);
    layoutIndexes.put(R.layout.fragment_nix_devices_list_fragment, 49);
    // Index 50 is the top of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
    // it is still handled inside case 0.
    layoutIndexes.put(R.layout.fragment_opening_animation, 50);
    // Index 51 starts the second group: (51 - 1) / 50 = 1, so fragment_order_details is matched
    // inside case 1 of the outer switch.
    layoutIndexes.put(R.layout.fragment_order_details, 51);
    layoutIndexes.put(R.layout.fragment_order_summary, 52);
    layoutIndexes.put(R.layout.fragment_paint_calculator, 53);
    layoutIndexes.put(R.layout.fragment_paint_estimate, 54);
    layoutIndexes.put(R.layout.fragment_parent, 55);
    layoutIndexes.put(R.layout.fragment_password_reset, 56);
    layoutIndexes.put(R.layout.fragment_payment, 57);
    layoutIndexes.put(R.layout.fragment_payment_confirmation, 58);
    layoutIndexes.put(R.layout.fragment_product_compare, 59);
    layoutIndexes.put(R.layout.fragment_product_details_page, 60);
    layoutIndexes.put(R.layout.fragment_product_filter, 61);
    layoutIndexes.put(R.layout.fragment_product_list, 62);
    layoutIndexes.put(R.layout.fragment_product_quantity_paintcalc_section, 63);
    layoutIndexes.put(R.layout.fragment_products_main, 64);
    layoutIndexes.put(R.layout.fragment_recent_colours_bottom_sheet, 65);
    layoutIndexes.put(R.layout.fragment_search_page, 66);
    layoutIndexes.put(R.layout.fragment_search_store, 67);
    layoutIndexes.put(R.layout.fragment_shopping_cart, 68);
    layoutIndexes.put(R.layout.fragment_sign_up, 69);
    layoutIndexes.put(R.layout.fragment_sign_up_terms_consent, 70);
    layoutIndexes.put(R.layout.fragment_splash_screen, 71);
    layoutIndexes.put(R.layout.fragment_start_nix_color_scan, 72);
    layoutIndexes.put(R.layout.fragment_store_filter, 73);
    layoutIndexes.put(R.layout.fragment_store_finder, 74);
    layoutIndexes.put(R.layout.fragment_third_party_detail, 75);
    layoutIndexes.put(R.layout.fragment_third_party_list, 76);
    // fragment_tooltip at 77 is another layout whose default and layout-sw600dp tags share this
    // single index.
    layoutIndexes.put(R.layout.fragment_tooltip, 77);
    layoutIndexes.put(R.layout.fragment_trends_color_of_the_year, 78);
    layoutIndexes.put(R.layout.fragment_user_profile, 79);
    layoutIndexes.put(R.layout.fragment_video_guide, 80);
    layoutIndexes.put(R.layout.fragment_video_list, 81);
    layoutIndexes.put(R.layout.fragment_view_color_animate, 82);
    layoutIndexes.put(R.layout.fragment_view_image, 83);
    layoutIndexes.put(R.layout.fragment_view_images, 84);
    layoutIndexes.put(R.layout.full_screen_progress_bar, 85);
    // item_color_pillar at 86 likewise has two tags that share this index and are told apart only
    // inside the switch.
    layoutIndexes.put(R.layout.item_color_pillar, 86);
    layoutIndexes.put(R.layout.item_colour_holder_colors, 87);
    layoutIndexes.put(R.layout.item_inner_child_color_pillar, 88);
    layoutIndexes.put(R.layout.item_inner_child_color_wall, 89);
    layoutIndexes.put(R.layout.item_multi_color_common, 90);
    layoutIndexes.put(R.layout.item_multi_color_grid_view_common, 91);
    layoutIndexes.put(R.layout.item_order_summary, 92);
    layoutIndexes.put(R.layout.item_order_summary_subtotal, 93);
    layoutIndexes.put(R.layout.item_product_filter_row_item, 94);
    layoutIndexes.put(R.layout.item_product_list, 95);
    layoutIndexes.put(R.layout.item_shopping_cart_discount_code, 96);
    layoutIndexes.put(R.layout.item_video, 97);
    layoutIndexes.put(R.layout.item_video_guide, 98);
    layoutIndexes.put(R.layout.item_view_image, 99);
    // Index 100 is the last in the second group, because (100 - 1) / 50 = 99 / 50 = 1.
    layoutIndexes.put(R.layout.layout_add_idea_item, 100);
    // Index 101 begins the third group: (101 - 1) / 50 = 2, which getDataBinder hands to
    // bindExtendedLayout instead of switching inline.
    layoutIndexes.put(R.layout.layout_add_to_cart_radio_btns, 101);
    // layout_alert_add_to_cart at 102 and layout_alert_dialog_delete_ideas at 103 each have a
    // default and a layout-sw600dp tag under the one index given here.
    layoutIndexes.put(R.layout.layout_alert_add_to_cart, 102);
    layoutIndexes.put(R.layout.layout_alert_dialog_delete_ideas, 103);
    layoutIndexes.put(R.layout.layout_all_colors, 104);
    layoutIndexes.put(R.layout.layout_bottom_sheet, 105);
    layoutIndexes.put(R.layout.layout_bottom_sheet_colourcollection, 106);
    layoutIndexes.put(R.layout.layout_checkout_content_add_to_cart, 107);
    layoutIndexes.put(R.layout.layout_color_home, 108);
    layoutIndexes.put(R.layout.layout_colour_holder_component, 109);
    layoutIndexes.put(R.layout.layout_empty_orders, 110);
    layoutIndexes.put(R.layout.layout_empty_result_nix, 111);
    layoutIndexes.put(R.layout.layout_enter_idea, 112);
    layoutIndexes.put(R.layout.layout_height_width, 113);
    layoutIndexes.put(R.layout.layout_idea_item, 114);
    layoutIndexes.put(R.layout.layout_item_bottom_sheet, 115);
    // layout_make_a_note at 116 is the sixth and last layout whose default and layout-sw600dp tags
    // share one index.
    layoutIndexes.put(R.layout.layout_make_a_note, 116);
    layoutIndexes.put(R.layout.layout_my_colors, 117);
    layoutIndexes.put(R.layout.layout_nav_drawer_bottom, 118);
    layoutIndexes.put(R.layout.layout_nav_drawer_video_guide, 119);
    layoutIndexes.put(R.layout.layout_pack_size, 120);
    layoutIndexes.put(R.layout.layout_page_under_development, 121);
    layoutIndexes.put(R.layout.layout_page_visualizer, 122);
    layoutIndexes.put(R.layout.layout_paint_estimate_info, 123);
    layoutIndexes.put(R.layout.layout_radiobutton_options, 124);
    layoutIndexes.put(R.layout.layout_recently_viewed_item_individual_temp, 125);
    layoutIndexes.put(R.layout.layout_recently_viewed_mutliple_element_item, 126);
    layoutIndexes.put(R.layout.layout_total_area, 127);
    layoutIndexes.put(R.layout.news_letter_layout, 128);
    layoutIndexes.put(R.layout.opening_animation_pager_item_layout, 129);
    layoutIndexes.put(R.layout.order_group_layout, 130);
    layoutIndexes.put(R.layout.personal_details_card, 131);
    layoutIndexes.put(R.layout.product_color_section_product_detail_page, 132);
    layoutIndexes.put(R.layout.product_compare_button, 133);
    layoutIndexes.put(R.layout.product_compare_card, 134);
    layoutIndexes.put(R.layout.product_descripton_product_details_page_section, 135);
    layoutIndexes.put(R.layout.product_detail_page_ideas_share_section, 136);
    layoutIndexes.put(R.layout.product_details_page_hazard_details, 137);
    layoutIndexes.put(R.layout.product_details_page_market_section_layout, 138);
    layoutIndexes.put(R.layout.product_details_page_other_desc, 139);
    layoutIndexes.put(R.layout.product_details_page_other_description_section, 140);
    layoutIndexes.put(R.layout.product_details_page_price_layout, 141);
    layoutIndexes.put(R.layout.product_details_page_product_info_section, 142);
    layoutIndexes.put(R.layout.product_details_page_size_section_layout, 143);
    layoutIndexes.put(R.layout.product_details_page_special_section_parent, 144);
    layoutIndexes.put(R.layout.product_hazard_details_product_details_page_section, 145);
    layoutIndexes.put(R.layout.product_image_name_layout, 146);
    layoutIndexes.put(R.layout.product_type_header, 147);
    layoutIndexes.put(R.layout.profile_completed_percent, 148);
    layoutIndexes.put(R.layout.signup_password_hint, 149);
    // Index 150 is the highest: (150 - 1) / 50 = 2. An added index of 151 would give (151 - 1) /
    // 50 = 3, a group with no case in getDataBinder, so the call would return null rather than
    // throw.
    layoutIndexes.put(R.layout.special_section_row_layout, 150);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, which skips all binding and falls
    // through to the null return at the end of the method.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Because of this guard, unknown layouts never reach the tag check. A view from some other
    // layout is never rejected for lacking a tag; it just gets null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is the one value that tells a default layout from its
      // layout-sw600dp variant, since both arrive with the same layoutId.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, before any
        // index group is chosen and before any binding constructor runs.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 indexes
      switch((localizedLayoutId-1)/50) {
        // Worked through: index 29 gives 28 / 50 = 0 and lands here; index 77 gives 76 / 50 = 1
        // and lands in case 1; index 116 gives 115 / 50 = 2 and goes to bindExtendedLayout. This
        // first group takes indexes 1 to 50.
        case 0:  {
          // The inner switch tests the full index, not an offset within the group, so the case
          // labels here equal the values stored in layoutIndexes.
          switch(localizedLayoutId) {
            case  1: {
              // The comparison is exact and case-sensitive. A tag that is not a String, or that
              // differs by one character, fails it and reaches the throw below.
              if("layout/activity_main_0".equals(tag)) {
                // Class names here do not follow layout names: activity_main yields
                // MainDrawerBinding while drawer_main at index 11 yields
                // NavigationDrawerBindingImpl. Find a layout's class by its case, not by the class
                // name.
                return new MainDrawerBinding(view, component);
              }
              // Each case throws on a mismatch rather than falling through, naming the layout and
              // echoing the tag it got. For example, a view tagged "layout/drawer_main_0" passed
              // with the activity_main id fails here, even though that tag is valid for index 11.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  2: {
              if("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
                // adapter_all_colors_fragment_pallete at 2 gets ColorCodeBinding, while
                // adapter_products_to_color_visualizer at 7 gets ColorCodePageBinding; the similar
                // class names belong to different layouts.
                return new ColorCodeBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_all_colors_fragment_pallete is invalid. Received: " + tag);
            }
            case  3: {
              if("layout/adapter_color_pallete_for_inspiration_0".equals(tag)) {
                return new ColorItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_color_pallete_for_inspiration is invalid. Received: " + tag);
            }
            case  4: {
              if("layout/adapter_color_pallete_textview_0".equals(tag)) {
                return new NumberColorPaletteBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_color_pallete_textview is invalid. Received: " + tag);
            }
            case  5: {
              if("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
                return new ColorHueBarBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: " + tag);
            }
            case  6: {
              if("layout/adapter_delivery_options_0".equals(tag)) {
                return new DeliveryOptionsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_delivery_options is invalid. Received: " + tag);
            }
            case  7: {
              if("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
                return new ColorCodePageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_products_to_color_visualizer is invalid. Received: " + tag);
            }
            case  8: {
              if("layout/adapter_shopping_cart_0".equals(tag)) {
                return new ProductItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_shopping_cart is invalid. Received: " + tag);
            }
            case  9: {
              if("layout/change_password_layout_0".equals(tag)) {
                return new SignupPasswordBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
            }
            case  10: {
              if("layout/custom_list_dialog_layout_0".equals(tag)) {
                return new PhotoPickerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for custom_list_dialog_layout is invalid. Received: " + tag);
            }
            case  11: {
              if("layout/drawer_main_0".equals(tag)) {
                // NavigationDrawerBindingImpl is a different class from NavigationDrawerBinding,
                // which bindExtendedLayout returns for layout_nav_drawer_bottom at index 118;
                // swapping them would attach the other layout's binding.
                return new NavigationDrawerBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
            }
            case  12: {
              if("layout/expert_brand_item_0".equals(tag)) {
                return new BrandItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for expert_brand_item is invalid. Received: " + tag);
            }
            case  13: {
              if("layout/expert_company_info_card_0".equals(tag)) {
                return new UserDetailsFormBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for expert_company_info_card is invalid. Received: " + tag);
            }
            case  14: {
              if("layout/expert_personal_details_card_0".equals(tag)) {
                return new ExpertPersonalDetailsCardBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for expert_personal_details_card is invalid. Received: " + tag);
            }
            case  15: {
              if("layout/expert_user_brands_0".equals(tag)) {
                return new UserBrandBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for expert_user_brands is invalid. Received: " + tag);
            }
            case  16: {
              if("layout/fragment_account_delete_message_0".equals(tag)) {
                return new AccountDeleteBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_delete_message is invalid. Received: " + tag);
            }
            case  17: {
              if("layout/fragment_address_0".equals(tag)) {
                return new CheckoutAddressFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            }
            // Indexes 18, 19 and 20 have near-identical layout names but separate tags and
            // separate classes: AllColoursBinding, AllColoursFragmentBinding and
            // AllColoursPageBinding, in that order.
            case  18: {
              if("layout/fragment_all_color_for_products_0".equals(tag)) {
                return new AllColoursBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_all_color_for_products is invalid. Received: " + tag);
            }
            case  19: {
              if("layout/fragment_all_colors_0".equals(tag)) {
                return new AllColoursFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_all_colors is invalid. Received: " + tag);
            }
            case  20: {
              if("layout/fragment_all_colours_0".equals(tag)) {
                return new AllColoursPageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_all_colours is invalid. Received: " + tag);
            }
            case  21: {
              if("layout/fragment_article_details_0".equals(tag)) {
                return new ArticleDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
            }
            // The colour detail page at 22 gets ColorDetailBinding, its combination tab at 23 gets
            // ColorDetailLayout, and its product tab at 24 gets ColorDetailBinding2.
            case  22: {
              if("layout/fragment_color_detail_page_0".equals(tag)) {
                return new ColorDetailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_detail_page is invalid. Received: " + tag);
            }
            case  23: {
              if("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
                return new ColorDetailLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_detail_page_combination_tab is invalid. Received: " + tag);
            }
            case  24: {
              if("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
                return new ColorDetailBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_detail_page_product_tab is invalid. Received: " + tag);
            }
            case  25: {
              if("layout/fragment_color_picker_tab_0".equals(tag)) {
                return new PickerLaunchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_picker_tab is invalid. Received: " + tag);
            }
            case  26: {
              if("layout/fragment_color_pillar_0".equals(tag)) {
                return new PaintRecycleBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_pillar is invalid. Received: " + tag);
            }
            case  27: {
              if("layout/fragment_color_scanner_tab_0".equals(tag)) {
                return new ColourPickerLauncherBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_color_scanner_tab is invalid. Received: " + tag);
            }
            case  28: {
              if("layout/fragment_colour_accuracy_0".equals(tag)) {
                return new FragmentColourAccuracyBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_colour_accuracy is invalid. Received: " + tag);
            }
            // Index 29 accepts two tags for one layout id. Both tags are keys in
            // LayoutTagLookup.tagToLayoutId with the same value, so getLayoutId cannot tell them
            // apart; only this comparison picks DeleteAccountBinding or DeleteAccountAltBinding.
            case  29: {
              if("layout/fragment_delete_account_warning_0".equals(tag)) {
                return new DeleteAccountBinding(view, component);
              }
              // A tag can equal at most one of the two literals, so testing the default tag before
              // the layout-sw600dp tag does not change which class is returned.
              if("layout-sw600dp/fragment_delete_account_warning_0".equals(tag)) {
                return new DeleteAccountAltBinding(view, component);
              }
              // A tag matching neither literal gets no binding and throws here; for example,
              // "layout-land/fragment_delete_account_warning_0" equals neither string.
              throw new IllegalArgumentException("The tag for fragment_delete_account_warning is invalid. Received: " + tag);
            }
            case  30: {
              if("layout/fragment_delivery_options_0".equals(tag)) {
                return new CartSummaryBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
            }
            case  31: {
              if("layout/fragment_display_search_result_0".equals(tag)) {
                return new RecyclerContainerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_display_search_result is invalid. Received: " + tag);
            }
            case  32: {
              if("layout/fragment_empty_search_result_0".equals(tag)) {
                return new NoDataFoundBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_empty_search_result is invalid. Received: " + tag);
            }
            case  33: {
              if("layout/fragment_forgot_password_0".equals(tag)) {
                return new ForgotPasswordBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case  34: {
              if("layout/fragment_golden_questions_0".equals(tag)) {
                return new GoldenQuestionsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_golden_questions is invalid. Received: " + tag);
            }
            case  35: {
              if("layout/fragment_home_0".equals(tag)) {
                return new HomePageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  36: {
              if("layout/fragment_idea_details_0".equals(tag)) {
                return new IdeaDetailLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
            }
            case  37: {
              if("layout/fragment_inspiration_0".equals(tag)) {
                return new InspirationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
            }
            case  38: {
              if("layout/fragment_inspiration_details_0".equals(tag)) {
                return new InspirationDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_inspiration_details is invalid. Received: " + tag);
            }
            case  39: {
              if("layout/fragment_login_0".equals(tag)) {
                return new LoginBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  40: {
              if("layout/fragment_login_successful_0".equals(tag)) {
                return new UserDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_login_successful is invalid. Received: " + tag);
            }
            case  41: {
              if("layout/fragment_multi_collections_common_0".equals(tag)) {
                return new ColourSearchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_multi_collections_common is invalid. Received: " + tag);
            }
            case  42: {
              if("layout/fragment_my_ideas_0".equals(tag)) {
                return new MyIdeasFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_ideas is invalid. Received: " + tag);
            }
            case  43: {
              if("layout/fragment_my_orders_0".equals(tag)) {
                return new OrderListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
            }
            case  44: {
              if("layout/fragment_my_product_0".equals(tag)) {
                return new ProductListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
            }
            case  45: {
              if("layout/fragment_new_idea_0".equals(tag)) {
                return new NewIdeaBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_new_idea is invalid. Received: " + tag);
            }
            case  46: {
              if("layout/fragment_new_project_0".equals(tag)) {
                return new NewProjectBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
            }
            case  47: {
              if("layout/fragment_news_letter_bottom_sheet_0".equals(tag)) {
                return new NewsLetterBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_news_letter_bottom_sheet is invalid. Received: " + tag);
            }
            case  48: {
              if("layout/fragment_nix_color_scan_result_0".equals(tag)) {
                return new ColorScanResultBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_nix_color_scan_result is invalid. Received: " + tag);
            }
            case  49: {
              if("layout/fragment_nix_devices_list_fragment_0".equals(tag)) {
                return new NixDeviceListLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_nix_devices_list_fragment is invalid. Received: " + tag);
            }
            case  50: {
              // Index 50 closes the first group; the next case label, 51, sits under case 1 of the
              // outer switch.
              if("layout/fragment_opening_animation_0".equals(tag)) {
                return new OpeningAnimationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_opening_animation is invalid. Received: " + tag);
            }
          }
          // Every index from 1 to 50 has a case above, and each case either returns or throws.
          // This break is reached only if an index in that range loses its case; control would
          // then leave the outer switch and return null.
          break;
        }
        // Second group, for indexes 51 to 100, chosen when (index - 1) / 50 equals 1.
        case 1: {
          switch(localizedLayoutId) {
            case  51: {
              if("layout/fragment_order_details_0".equals(tag)) {
                return new OrderDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
            }
            case  52: {
              if("layout/fragment_order_summary_0".equals(tag)) {
                // fragment_order_summary at 52 yields CartBinding, fragment_payment_confirmation
                // at 58 yields OrderSummaryBinding, and item_order_summary at 92 yields
                // CartItemBinding. Match by layout, not by class name.
                return new CartBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
            }
            case  53: {
              if("layout/fragment_paint_calculator_0".equals(tag)) {
                return new TabGridBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_paint_calculator is invalid. Received: " + tag);
            }
            case  54: {
              if("layout/fragment_paint_estimate_0".equals(tag)) {
                // fragment_paint_estimate at 54 is bound by ProductDetailsBindingImpl. The
                // numbered ProductDetailsBinding2 to 5 serve indexes 135, 136, 138 and 146 in
                // bindExtendedLayout.
                return new ProductDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_paint_estimate is invalid. Received: " + tag);
            }
            case  55: {
              if("layout/fragment_parent_0".equals(tag)) {
                return new FrameLayoutBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
            }
            case  56: {
              if("layout/fragment_password_reset_0".equals(tag)) {
                return new SignInDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
            }
            case  57: {
              if("layout/fragment_payment_0".equals(tag)) {
                return new CheckoutPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case  58: {
              if("layout/fragment_payment_confirmation_0".equals(tag)) {
                return new OrderSummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
            }
            case  59: {
              if("layout/fragment_product_compare_0".equals(tag)) {
                // ProductCompareBinding serves fragment_product_compare;
                // ProductCompareBindingImpl, a different class, serves product_compare_button at
                // index 133.
                return new ProductCompareBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_product_compare is invalid. Received: " + tag);
            }
            case  60: {
              if("layout/fragment_product_details_page_0".equals(tag)) {
                return new ProductDetailsPageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
            }
            case  61: {
              if("layout/fragment_product_filter_0".equals(tag)) {
                return new FilterBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
            }
            case  62: {
              if("layout/fragment_product_list_0".equals(tag)) {
                return new ProductListLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
            }
            case  63: {
              if("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
                // fragment_product_quantity_paintcalc_section at 63 uses ProductQuantityBinding2,
                // while layout_pack_size at 120 uses ProductQuantityBinding.
                return new ProductQuantityBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: " + tag);
            }
            case  64: {
              if("layout/fragment_products_main_0".equals(tag)) {
                return new ProductTabsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
            }
            case  65: {
              if("layout/fragment_recent_colours_bottom_sheet_0".equals(tag)) {
                return new ColourSwatchListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_recent_colours_bottom_sheet is invalid. Received: " + tag);
            }
            case  66: {
              if("layout/fragment_search_page_0".equals(tag)) {
                return new SearchTabsBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
            }
            case  67: {
              if("layout/fragment_search_store_0".equals(tag)) {
                return new StoreSearchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
            }
            case  68: {
              if("layout/fragment_shopping_cart_0".equals(tag)) {
                return new ShoppingCartBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
            }
            case  69: {
              if("layout/fragment_sign_up_0".equals(tag)) {
                return new SignupBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
            }
            case  70: {
              if("layout/fragment_sign_up_terms_consent_0".equals(tag)) {
                return new SignupTermsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_sign_up_terms_consent is invalid. Received: " + tag);
            }
            case  71: {
              if("layout/fragment_splash_screen_0".equals(tag)) {
                return new InfoMessageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
            }
            case  72: {
              if("layout/fragment_start_nix_color_scan_0".equals(tag)) {
                return new NixScanBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_start_nix_color_scan is invalid. Received: " + tag);
            }
            case  73: {
              if("layout/fragment_store_filter_0".equals(tag)) {
                return new FilterPanelBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_store_filter is invalid. Received: " + tag);
            }
            case  74: {
              if("layout/fragment_store_finder_0".equals(tag)) {
                return new MapBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_store_finder is invalid. Received: " + tag);
            }
            case  75: {
              if("layout/fragment_third_party_detail_0".equals(tag)) {
                return new LicenseLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_third_party_detail is invalid. Received: " + tag);
            }
            case  76: {
              if("layout/fragment_third_party_list_0".equals(tag)) {
                return new DevelopedByBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_third_party_list is invalid. Received: " + tag);
            }
            case  77: {
              // Index 77 is the second layout with two tags; the default tag builds
              // TooltipsBinding.
              if("layout/fragment_tooltip_0".equals(tag)) {
                return new TooltipsBinding(view, component);
              }
              // The layout-sw600dp tag for the same layout id builds LoginTooltipsBinding instead.
              if("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
                return new LoginTooltipsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_tooltip is invalid. Received: " + tag);
            }
            case  78: {
              if("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
                return new TrendsColorBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_trends_color_of_the_year is invalid. Received: " + tag);
            }
            case  79: {
              if("layout/fragment_user_profile_0".equals(tag)) {
                return new FragmentUserProfileBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
            }
            case  80: {
              if("layout/fragment_video_guide_0".equals(tag)) {
                // fragment_video_guide at 80 and fragment_video_list at 81 use
                // WidgetRecyclerBinding and WidgetRecyclerBinding2 respectively.
                return new WidgetRecyclerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_video_guide is invalid. Received: " + tag);
            }
            case  81: {
              if("layout/fragment_video_list_0".equals(tag)) {
                return new WidgetRecyclerBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
            }
            case  82: {
              if("layout/fragment_view_color_animate_0".equals(tag)) {
                return new LinearContainerBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_view_color_animate is invalid. Received: " + tag);
            }
            case  83: {
              if("layout/fragment_view_image_0".equals(tag)) {
                return new BackImageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
            }
            case  84: {
              if("layout/fragment_view_images_0".equals(tag)) {
                return new ImageListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
            }
            case  85: {
              if("layout/full_screen_progress_bar_0".equals(tag)) {
                return new CyclicProgressBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for full_screen_progress_bar is invalid. Received: " + tag);
            }
            case  86: {
              // For item_color_pillar at 86, the default tag gives PaintDetailBinding.
              if("layout/item_color_pillar_0".equals(tag)) {
                return new PaintDetailBinding(view, component);
              }
              // The layout-sw600dp tag of item_color_pillar gives PaintBinding, a separate class
              // from the default one above.
              if("layout-sw600dp/item_color_pillar_0".equals(tag)) {
                return new PaintBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_color_pillar is invalid. Received: " + tag);
            }
            case  87: {
              if("layout/item_colour_holder_colors_0".equals(tag)) {
                return new ColorItemLayout(view, component);
              }
              throw new IllegalArgumentException("The tag for item_colour_holder_colors is invalid. Received: " + tag);
            }
            case  88: {
              if("layout/item_inner_child_color_pillar_0".equals(tag)) {
                return new PaintChildBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_inner_child_color_pillar is invalid. Received: " + tag);
            }
            case  89: {
              if("layout/item_inner_child_color_wall_0".equals(tag)) {
                return new PaintChildGridBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_inner_child_color_wall is invalid. Received: " + tag);
            }
            case  90: {
              if("layout/item_multi_color_common_0".equals(tag)) {
                return new SerialColorGridBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_multi_color_common is invalid. Received: " + tag);
            }
            case  91: {
              if("layout/item_multi_color_grid_view_common_0".equals(tag)) {
                return new ColorGridItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_multi_color_grid_view_common is invalid. Received: " + tag);
            }
            case  92: {
              if("layout/item_order_summary_0".equals(tag)) {
                return new CartItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
            }
            case  93: {
              if("layout/item_order_summary_subtotal_0".equals(tag)) {
                // item_order_summary_subtotal at 93 uses CartSummaryBindingImpl, a different class
                // from CartSummaryBinding2, which fragment_delivery_options at 30 returns.
                return new CartSummaryBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_order_summary_subtotal is invalid. Received: " + tag);
            }
            case  94: {
              if("layout/item_product_filter_row_item_0".equals(tag)) {
                return new FilterChipsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_filter_row_item is invalid. Received: " + tag);
            }
            case  95: {
              if("layout/item_product_list_0".equals(tag)) {
                return new ProductCompareItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
            }
            case  96: {
              if("layout/item_shopping_cart_discount_code_0".equals(tag)) {
                return new DiscountCouponBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_shopping_cart_discount_code is invalid. Received: " + tag);
            }
            case  97: {
              if("layout/item_video_0".equals(tag)) {
                return new OnboardingPageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            }
            case  98: {
              if("layout/item_video_guide_0".equals(tag)) {
                return new VideoGuideBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_video_guide is invalid. Received: " + tag);
            }
            case  99: {
              if("layout/item_view_image_0".equals(tag)) {
                return new ImageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
            }
            case  100: {
              // Index 100 is the last label in this group; 101 and above fall under outer case 2.
              if("layout/layout_add_idea_item_0".equals(tag)) {
                return new AddIdeaBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_add_idea_item is invalid. Received: " + tag);
            }
          }
          // As in the first group, each index from 51 to 100 has a case that returns or throws.
          // This break matters only if a case is removed; the method would then return null.
          break;
        }
        case 2: {
          // The tag was already checked for null above, so bindExtendedLayout gets a non-null tag
          // on this path. For example, index 150 gives 149 / 50 = 2 and comes here.
          return bindExtendedLayout(component, view, localizedLayoutId, tag);
        }

      }
    }
    // Reached when the layout id is not in layoutIndexes, or when an index falls in a group with
    // no case; neither situation throws.
    return null;
  }

  // Handles layout indexes 101 to 150
  public static ViewDataBinding bindExtendedLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // The cases mirror the layoutIndexes entries one for one. As a public static method it can
      // be called without an instance. Called directly with a null tag, every equals test fails
      // and the case's throw reports "Received: null"; an index outside this range skips every
      // case and returns null.
      switch (localizedLayoutId) {
      case  101: {
        // Same exact-match rule as in getDataBinder: the tag must equal the literal character for
        // character, or the throw below fires.
        if("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
          return new ContainerRelativeLayout(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_to_cart_radio_btns is invalid. Received: " + tag);
      }
      // Index 102 holds two tags; the default one builds AlertDialogBinding.
      case  102: {
        if("layout/layout_alert_add_to_cart_0".equals(tag)) {
          return new AlertDialogBinding(view, component);
        }
        // The layout-sw600dp tag for layout_alert_add_to_cart builds ConfirmDialogBinding.
        if("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
          return new ConfirmDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_add_to_cart is invalid. Received: " + tag);
      }
      // Index 103 tests the layout-sw600dp tag first. A tag equals at most one literal, so the
      // order of the two tests does not matter.
      case  103: {
        // The layout-sw600dp tag for layout_alert_dialog_delete_ideas builds AlertDialogBinding3.
        if("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new AlertDialogBinding3(view, component);
        }
        // The default tag for layout_alert_dialog_delete_ideas builds AlertDialogBinding2, not
        // AlertDialogBinding, which belongs to index 102.
        if("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new AlertDialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog_delete_ideas is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/layout_all_colors_0".equals(tag)) {
          return new ColourWallBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_all_colors is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/layout_bottom_sheet_0".equals(tag)) {
          // layout_bottom_sheet at 105 uses BottomSheetIdeasBindingImpl, while
          // layout_bottom_sheet_colourcollection at 106 uses BottomSheetRecyclerBindingImpl.
          return new BottomSheetIdeasBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  106: {
        if("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
          return new BottomSheetRecyclerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_colourcollection is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
          return new DeliveryAddressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_content_add_to_cart is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/layout_color_home_0".equals(tag)) {
          return new MainActivityBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_color_home is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/layout_colour_holder_component_0".equals(tag)) {
          // ColorHolderTitleBinding serves layout_colour_holder_component;
          // ColorHolderTitleBinding2 serves product_type_header at 147.
          return new ColorHolderTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_colour_holder_component is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/layout_empty_orders_0".equals(tag)) {
          return new EmptyCartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_orders is invalid. Received: " + tag);
      }
      case  111: {
        if("layout/layout_empty_result_nix_0".equals(tag)) {
          return new EmptyMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_result_nix is invalid. Received: " + tag);
      }
      case  112: {
        if("layout/layout_enter_idea_0".equals(tag)) {
          return new AddIdeaDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_enter_idea is invalid. Received: " + tag);
      }
      case  113: {
        if("layout/layout_height_width_0".equals(tag)) {
          return new ProductSizeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_height_width is invalid. Received: " + tag);
      }
      case  114: {
        if("layout/layout_idea_item_0".equals(tag)) {
          return new IdeaCardLayout(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_idea_item is invalid. Received: " + tag);
      }
      case  115: {
        if("layout/layout_item_bottom_sheet_0".equals(tag)) {
          return new TextViewLayout(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  116: {
        // Index 116 tests the layout-sw600dp tag first and builds MakeNoteBindingAltImpl for it.
        if("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
          return new MakeNoteBindingAltImpl(view, component);
        }
        // The default tag for layout_make_a_note builds MakeNoteBindingImpl.
        if("layout/layout_make_a_note_0".equals(tag)) {
          return new MakeNoteBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_make_a_note is invalid. Received: " + tag);
      }
      case  117: {
        if("layout/layout_my_colors_0".equals(tag)) {
          return new MyColoursBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_my_colors is invalid. Received: " + tag);
      }
      case  118: {
        if("layout/layout_nav_drawer_bottom_0".equals(tag)) {
          // This is NavigationDrawerBinding, not the NavigationDrawerBindingImpl used for
          // drawer_main at index 11.
          return new NavigationDrawerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_bottom is invalid. Received: " + tag);
      }
      case  119: {
        if("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
          return new NavigationHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_video_guide is invalid. Received: " + tag);
      }
      case  120: {
        if("layout/layout_pack_size_0".equals(tag)) {
          // layout_pack_size at 120 uses ProductQuantityBinding; ProductQuantityBinding2 belongs
          // to index 63.
          return new ProductQuantityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_pack_size is invalid. Received: " + tag);
      }
      case  121: {
        if("layout/layout_page_under_development_0".equals(tag)) {
          // TitleFrameBinding at 121 and FrameTitleBinding at 122 differ only in word order and
          // serve different layouts.
          return new TitleFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_under_development is invalid. Received: " + tag);
      }
      case  122: {
        if("layout/layout_page_visualizer_0".equals(tag)) {
          return new FrameTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_visualizer is invalid. Received: " + tag);
      }
      case  123: {
        if("layout/layout_paint_estimate_info_0".equals(tag)) {
          return new CloseableDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_paint_estimate_info is invalid. Received: " + tag);
      }
      case  124: {
        if("layout/layout_radiobutton_options_0".equals(tag)) {
          return new RadioOptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_radiobutton_options is invalid. Received: " + tag);
      }
      case  125: {
        if("layout/layout_recently_viewed_item_individual_temp_0".equals(tag)) {
          return new RecentlyViewedColorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_item_individual_temp is invalid. Received: " + tag);
      }
      case  126: {
        if("layout/layout_recently_viewed_mutliple_element_item_0".equals(tag)) {
          return new RecentlyViewedBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_mutliple_element_item is invalid. Received: " + tag);
      }
      case  127: {
        if("layout/layout_total_area_0".equals(tag)) {
          return new AreaInputBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_total_area is invalid. Received: " + tag);
      }
      case  128: {
        if("layout/news_letter_layout_0".equals(tag)) {
          // news_letter_layout at 128 uses NewsLetterItemLayout, a different class from
          // NewsLetterBinding at index 47.
          return new NewsLetterItemLayout(view, component);
        }
        throw new IllegalArgumentException("The tag for news_letter_layout is invalid. Received: " + tag);
      }
      case  129: {
        if("layout/opening_animation_pager_item_layout_0".equals(tag)) {
          // opening_animation_pager_item_layout at 129 uses ExpertAnimationBinding, not the
          // OpeningAnimationBinding used for fragment_opening_animation at 50.
          return new ExpertAnimationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for opening_animation_pager_item_layout is invalid. Received: " + tag);
      }
      case  130: {
        if("layout/order_group_layout_0".equals(tag)) {
          return new OrderItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for order_group_layout is invalid. Received: " + tag);
      }
      case  131: {
        if("layout/personal_details_card_0".equals(tag)) {
          return new ProfileNameEditBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for personal_details_card is invalid. Received: " + tag);
      }
      case  132: {
        if("layout/product_color_section_product_detail_page_0".equals(tag)) {
          return new ProductColourSelectBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_color_section_product_detail_page is invalid. Received: " + tag);
      }
      case  133: {
        if("layout/product_compare_button_0".equals(tag)) {
          // product_compare_button at 133 uses ProductCompareBindingImpl; ProductCompareBinding
          // without the suffix belongs to index 59.
          return new ProductCompareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for product_compare_button is invalid. Received: " + tag);
      }
      case  134: {
        if("layout/product_compare_card_0".equals(tag)) {
          return new ComparedProductBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_compare_card is invalid. Received: " + tag);
      }
      case  135: {
        if("layout/product_descripton_product_details_page_section_0".equals(tag)) {
          // The numbered product detail classes do not follow index order strictly:
          // ProductDetailsBinding2 here at 135, 3 at 136, 4 at 138 and 5 at 146.
          return new ProductDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for product_descripton_product_details_page_section is invalid. Received: " + tag);
      }
      case  136: {
        if("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
          return new ProductDetailsBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for product_detail_page_ideas_share_section is invalid. Received: " + tag);
      }
      case  137: {
        if("layout/product_details_page_hazard_details_0".equals(tag)) {
          // product_details_page_hazard_details at 137 uses ProductDescHazardBinding; the
          // similarly named hazard section at 145 uses HazardIconsBindingImpl.
          return new ProductDescHazardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_hazard_details is invalid. Received: " + tag);
      }
      case  138: {
        if("layout/product_details_page_market_section_layout_0".equals(tag)) {
          return new ProductDetailsBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_market_section_layout is invalid. Received: " + tag);
      }
      case  139: {
        if("layout/product_details_page_other_desc_0".equals(tag)) {
          return new ProductDescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_desc is invalid. Received: " + tag);
      }
      case  140: {
        if("layout/product_details_page_other_description_section_0".equals(tag)) {
          return new ContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_description_section is invalid. Received: " + tag);
      }
      case  141: {
        if("layout/product_details_page_price_layout_0".equals(tag)) {
          return new ProductPriceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_price_layout is invalid. Received: " + tag);
      }
      case  142: {
        if("layout/product_details_page_product_info_section_0".equals(tag)) {
          return new ProductInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_product_info_section is invalid. Received: " + tag);
      }
      case  143: {
        if("layout/product_details_page_size_section_layout_0".equals(tag)) {
          return new ProductSizeListLayout(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_size_section_layout is invalid. Received: " + tag);
      }
      case  144: {
        if("layout/product_details_page_special_section_parent_0".equals(tag)) {
          // The special-section parent at 144 uses SpecialSectionBinding2, while the row layout at
          // 150 uses SpecialSectionBinding.
          return new SpecialSectionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_special_section_parent is invalid. Received: " + tag);
      }
      case  145: {
        if("layout/product_hazard_details_product_details_page_section_0".equals(tag)) {
          return new HazardIconsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for product_hazard_details_product_details_page_section is invalid. Received: " + tag);
      }
      case  146: {
        if("layout/product_image_name_layout_0".equals(tag)) {
          return new ProductDetailsBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for product_image_name_layout is invalid. Received: " + tag);
      }
      case  147: {
        if("layout/product_type_header_0".equals(tag)) {
          return new ColorHolderTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for product_type_header is invalid. Received: " + tag);
      }
      case  148: {
        if("layout/profile_completed_percent_0".equals(tag)) {
          return new ProfileCompleteBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for profile_completed_percent is invalid. Received: " + tag);
      }
      case  149: {
        if("layout/signup_password_hint_0".equals(tag)) {
          return new PasswordRulesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for signup_password_hint is invalid. Received: " + tag);
      }
      case  150: {
        // Index 150 is the highest label; no case exists above it.
        if("layout/special_section_row_layout_0".equals(tag)) {
          return new SpecialSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for special_section_row_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 101 to 150, since every case inside that range returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; layouts missing from the table give 0 and skip the
    // tag check.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same RuntimeException as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as a tag the map does not hold.
    if (tag == null) {
      return 0;
    }
    // The default and layout-sw600dp tags of a layout map to one id. For example,
    // "layout-sw600dp/fragment_tooltip_0" yields R.layout.fragment_tooltip, which layoutIndexes
    // maps to 77. This first reference to LayoutTagLookup is what builds its table.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for tags not in the map;
    // such tags get 0, which Android never assigns as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts declare no variables, so only the "_all" id (0) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every other id, for example 1, gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry. A new list and a new mapper instance are made on each
    // call, so changes a caller makes to the result do not carry into later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that library class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag table in a nested class defers building it until the class is first used,
   * which in the shown code happens only in getLayoutId; getDataBinder never touches it.
   */
  public static final class LayoutTagLookup {
    /**
     * 156 entries: 150 default tags plus six layout-sw600dp tags. HashMap rounds the requested 156
     * up to a table of 256 buckets with a resize threshold of 0.75 × 256 = 192, so all entries fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(156);

    static {
      // Each value is an R.layout id that must also be a key in layoutIndexes. Each key must
      // equal, character for character, a literal tested in the matching switch case; otherwise
      // getLayoutId and getDataBinder disagree about a tag.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/adapter_all_colors_fragment_pallete_0", R.layout.adapter_all_colors_fragment_pallete);
      tagToLayoutId.put("layout/adapter_color_pallete_for_inspiration_0", R.layout.adapter_color_pallete_for_inspiration);
      tagToLayoutId.put("layout/adapter_color_pallete_textview_0", R.layout.adapter_color_pallete_textview);
      tagToLayoutId.put("layout/adapter_colour_hue_bar_for_product_to_color_0", R.layout.adapter_colour_hue_bar_for_product_to_color);
      tagToLayoutId.put("layout/adapter_delivery_options_0", R.layout.adapter_delivery_options);
      tagToLayoutId.put("layout/adapter_products_to_color_visualizer_0", R.layout.adapter_products_to_color_visualizer);
      tagToLayoutId.put("layout/adapter_shopping_cart_0", R.layout.adapter_shopping_cart);
      tagToLayoutId.put("layout/change_password_layout_0", R.layout.change_password_layout);
      tagToLayoutId.put("layout/custom_list_dialog_layout_0", R.layout.custom_list_dialog_layout);
      tagToLayoutId.put("layout/drawer_main_0", R.layout.drawer_main);
      tagToLayoutId.put("layout/expert_brand_item_0", R.layout.expert_brand_item);
      tagToLayoutId.put("layout/expert_company_info_card_0", R.layout.expert_company_info_card);
      tagToLayoutId.put("layout/expert_personal_details_card_0", R.layout.expert_personal_details_card);
      tagToLayoutId.put("layout/expert_user_brands_0", R.layout.expert_user_brands);
      tagToLayoutId.put("layout/fragment_account_delete_message_0", R.layout.fragment_account_delete_message);
      tagToLayoutId.put("layout/fragment_address_0", R.layout.fragment_address);
      tagToLayoutId.put("layout/fragment_all_color_for_products_0", R.layout.fragment_all_color_for_products);
      tagToLayoutId.put("layout/fragment_all_colors_0", R.layout.fragment_all_colors);
      tagToLayoutId.put("layout/fragment_all_colours_0", R.layout.fragment_all_colours);
      tagToLayoutId.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      tagToLayoutId.put("layout/fragment_color_detail_page_0", R.layout.fragment_color_detail_page);
      tagToLayoutId.put("layout/fragment_color_detail_page_combination_tab_0", R.layout.fragment_color_detail_page_combination_tab);
      tagToLayoutId.put("layout/fragment_color_detail_page_product_tab_0", R.layout.fragment_color_detail_page_product_tab);
      tagToLayoutId.put("layout/fragment_color_picker_tab_0", R.layout.fragment_color_picker_tab);
      tagToLayoutId.put("layout/fragment_color_pillar_0", R.layout.fragment_color_pillar);
      tagToLayoutId.put("layout/fragment_color_scanner_tab_0", R.layout.fragment_color_scanner_tab);
      tagToLayoutId.put("layout/fragment_colour_accuracy_0", R.layout.fragment_colour_accuracy);
      tagToLayoutId.put("layout/fragment_delete_account_warning_0", R.layout.fragment_delete_account_warning);
      // Second key for the same layout id: the layout-sw600dp tag of
      // fragment_delete_account_warning, which getDataBinder turns into DeleteAccountAltBinding.
      tagToLayoutId.put("layout-sw600dp/fragment_delete_account_warning_0", R.layout.fragment_delete_account_warning);
      tagToLayoutId.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      tagToLayoutId.put("layout/fragment_display_search_result_0", R.layout.fragment_display_search_result);
      tagToLayoutId.put("layout/fragment_empty_search_result_0", R.layout.fragment_empty_search_result);
      tagToLayoutId.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      tagToLayoutId.put("layout/fragment_golden_questions_0", R.layout.fragment_golden_questions);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_idea_details_0", R.layout.fragment_idea_details);
      tagToLayoutId.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      tagToLayoutId.put("layout/fragment_inspiration_details_0", R.layout.fragment_inspiration_details);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_login_successful_0", R.layout.fragment_login_successful);
      tagToLayoutId.put("layout/fragment_multi_collections_common_0", R.layout.fragment_multi_collections_common);
      tagToLayoutId.put("layout/fragment_my_ideas_0", R.layout.fragment_my_ideas);
      tagToLayoutId.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      tagToLayoutId.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      tagToLayoutId.put("layout/fragment_new_idea_0", R.layout.fragment_new_idea);
      tagToLayoutId.put("layout/fragment_new_project_0", R.layout.fragment_new_project);
      tagToLayoutId.put("layout/fragment_news_letter_bottom_sheet_0", R.layout.fragment_news_letter_bottom_sheet);
      tagToLayoutId.put("layout/fragment_nix_color_scan_result_0", R.layout.fragment_nix_color_scan_result);
      tagToLayoutId.put("layout/fragment_nix_devices_list_fragment_0", R.layout.fragment_nix_devices_list_fragment);
      tagToLayoutId.put("layout/fragment_opening_animation_0", R.layout.fragment_opening_animation);
      tagToLayoutId.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      tagToLayoutId.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      tagToLayoutId.put("layout/fragment_paint_calculator_0", R.layout.fragment_paint_calculator);
      tagToLayoutId.put("layout/fragment_paint_estimate_0", R.layout.fragment_paint_estimate);
      tagToLayoutId.put("layout/fragment_parent_0", R.layout.fragment_parent);
      tagToLayoutId.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      tagToLayoutId.put("layout/fragment_payment_0", R.layout.fragment_payment);
      tagToLayoutId.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      tagToLayoutId.put("layout/fragment_product_compare_0", R.layout.fragment_product_compare);
      tagToLayoutId.put("layout/fragment_product_details_page_0", R.layout.fragment_product_details_page);
      tagToLayoutId.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      tagToLayoutId.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      tagToLayoutId.put("layout/fragment_product_quantity_paintcalc_section_0", R.layout.fragment_product_quantity_paintcalc_section);
      tagToLayoutId.put("layout/fragment_products_main_0", R.layout.fragment_products_main);
      tagToLayoutId.put("layout/fragment_recent_colours_bottom_sheet_0", R.layout.fragment_recent_colours_bottom_sheet);
      tagToLayoutId.put("layout/fragment_search_page_0", R.layout.fragment_search_page);
      tagToLayoutId.put("layout/fragment_search_store_0", R.layout.fragment_search_store);
      tagToLayoutId.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      tagToLayoutId.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      tagToLayoutId.put("layout/fragment_sign_up_terms_consent_0", R.layout.fragment_sign_up_terms_consent);
      tagToLayoutId.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      tagToLayoutId.put("layout/fragment_start_nix_color_scan_0", R.layout.fragment_start_nix_color_scan);
      tagToLayoutId.put("layout/fragment_store_filter_0", R.layout.fragment_store_filter);
      tagToLayoutId.put("layout/fragment_store_finder_0", R.layout.fragment_store_finder);
      tagToLayoutId.put("layout/fragment_third_party_detail_0", R.layout.fragment_third_party_detail);
      tagToLayoutId.put("layout/fragment_third_party_list_0", R.layout.fragment_third_party_list);
      tagToLayoutId.put("layout/fragment_tooltip_0", R.layout.fragment_tooltip);
      // The layout-sw600dp tag of fragment_tooltip shares the default tag's layout id;
      // getDataBinder turns it into LoginTooltipsBinding.
      tagToLayoutId.put("layout-sw600dp/fragment_tooltip_0", R.layout.fragment_tooltip);
      tagToLayoutId.put("layout/fragment_trends_color_of_the_year_0", R.layout.fragment_trends_color_of_the_year);
      tagToLayoutId.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      tagToLayoutId.put("layout/fragment_video_guide_0", R.layout.fragment_video_guide);
      tagToLayoutId.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      tagToLayoutId.put("layout/fragment_view_color_animate_0", R.layout.fragment_view_color_animate);
      tagToLayoutId.put("layout/fragment_view_image_0", R.layout.fragment_view_image);
      tagToLayoutId.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      tagToLayoutId.put("layout/full_screen_progress_bar_0", R.layout.full_screen_progress_bar);
      tagToLayoutId.put("layout/item_color_pillar_0", R.layout.item_color_pillar);
      // The layout-sw600dp tag of item_color_pillar maps to the same id as the default tag;
      // getDataBinder builds PaintBinding for it.
      tagToLayoutId.put("layout-sw600dp/item_color_pillar_0", R.layout.item_color_pillar);
      tagToLayoutId.put("layout/item_colour_holder_colors_0", R.layout.item_colour_holder_colors);
      tagToLayoutId.put("layout/item_inner_child_color_pillar_0", R.layout.item_inner_child_color_pillar);
      tagToLayoutId.put("layout/item_inner_child_color_wall_0", R.layout.item_inner_child_color_wall);
      tagToLayoutId.put("layout/item_multi_color_common_0", R.layout.item_multi_color_common);
      tagToLayoutId.put("layout/item_multi_color_grid_view_common_0", R.layout.item_multi_color_grid_view_common);
      tagToLayoutId.put("layout/item_order_summary_0", R.layout.item_order_summary);
      tagToLayoutId.put("layout/item_order_summary_subtotal_0", R.layout.item_order_summary_subtotal);
      tagToLayoutId.put("layout/item_product_filter_row_item_0", R.layout.item_product_filter_row_item);
      tagToLayoutId.put("layout/item_product_list_0", R.layout.item_product_list);
      tagToLayoutId.put("layout/item_shopping_cart_discount_code_0", R.layout.item_shopping_cart_discount_code);
      tagToLayoutId.put("layout/item_video_0", R.layout.item_video);
      tagToLayoutId.put("layout/item_video_guide_0", R.layout.item_video_guide);
      tagToLayoutId.put("layout/item_view_image_0", R.layout.item_view_image);
      tagToLayoutId.put("layout/layout_add_idea_item_0", R.layout.layout_add_idea_item);
      tagToLayoutId.put("layout/layout_add_to_cart_radio_btns_0", R.layout.layout_add_to_cart_radio_btns);
      tagToLayoutId.put("layout/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // The layout-sw600dp tag of layout_alert_add_to_cart, which getDataBinder turns into
      // ConfirmDialogBinding.
      tagToLayoutId.put("layout-sw600dp/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // Put before its default tag, unlike the other pairs; in a HashMap the order of puts with
      // distinct keys makes no difference to lookups.
      tagToLayoutId.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      tagToLayoutId.put("layout/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      tagToLayoutId.put("layout/layout_all_colors_0", R.layout.layout_all_colors);
      tagToLayoutId.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      tagToLayoutId.put("layout/layout_bottom_sheet_colourcollection_0", R.layout.layout_bottom_sheet_colourcollection);
      tagToLayoutId.put("layout/layout_checkout_content_add_to_cart_0", R.layout.layout_checkout_content_add_to_cart);
      tagToLayoutId.put("layout/layout_color_home_0", R.layout.layout_color_home);
      tagToLayoutId.put("layout/layout_colour_holder_component_0", R.layout.layout_colour_holder_component);
      tagToLayoutId.put("layout/layout_empty_orders_0", R.layout.layout_empty_orders);
      tagToLayoutId.put("layout/layout_empty_result_nix_0", R.layout.layout_empty_result_nix);
      tagToLayoutId.put("layout/layout_enter_idea_0", R.layout.layout_enter_idea);
      tagToLayoutId.put("layout/layout_height_width_0", R.layout.layout_height_width);
      tagToLayoutId.put("layout/layout_idea_item_0", R.layout.layout_idea_item);
      tagToLayoutId.put("layout/layout_item_bottom_sheet_0", R.layout.layout_item_bottom_sheet);
      // The layout-sw600dp tag of layout_make_a_note, which getDataBinder turns into
      // MakeNoteBindingAltImpl.
      tagToLayoutId.put("layout-sw600dp/layout_make_a_note_0", R.layout.layout_make_a_note);
      tagToLayoutId.put("layout/layout_make_a_note_0", R.layout.layout_make_a_note);
      tagToLayoutId.put("layout/layout_my_colors_0", R.layout.layout_my_colors);
      tagToLayoutId.put("layout/layout_nav_drawer_bottom_0", R.layout.layout_nav_drawer_bottom);
      tagToLayoutId.put("layout/layout_nav_drawer_video_guide_0", R.layout.layout_nav_drawer_video_guide);
      tagToLayoutId.put("layout/layout_pack_size_0", R.layout.layout_pack_size);
      tagToLayoutId.put("layout/layout_page_under_development_0", R.layout.layout_page_under_development);
      tagToLayoutId.put("layout/layout_page_visualizer_0", R.layout.layout_page_visualizer);
      tagToLayoutId.put("layout/layout_paint_estimate_info_0", R.layout.layout_paint_estimate_info);
      tagToLayoutId.put("layout/layout_radiobutton_options_0", R.layout.layout_radiobutton_options);
      tagToLayoutId.put("layout/layout_recently_viewed_item_individual_temp_0", R.layout.layout_recently_viewed_item_individual_temp);
      tagToLayoutId.put("layout/layout_recently_viewed_mutliple_element_item_0", R.layout.layout_recently_viewed_mutliple_element_item);
      tagToLayoutId.put("layout/layout_total_area_0", R.layout.layout_total_area);
      tagToLayoutId.put("layout/news_letter_layout_0", R.layout.news_letter_layout);
      tagToLayoutId.put("layout/opening_animation_pager_item_layout_0", R.layout.opening_animation_pager_item_layout);
      tagToLayoutId.put("layout/order_group_layout_0", R.layout.order_group_layout);
      tagToLayoutId.put("layout/personal_details_card_0", R.layout.personal_details_card);
      tagToLayoutId.put("layout/product_color_section_product_detail_page_0", R.layout.product_color_section_product_detail_page);
      tagToLayoutId.put("layout/product_compare_button_0", R.layout.product_compare_button);
      tagToLayoutId.put("layout/product_compare_card_0", R.layout.product_compare_card);
      tagToLayoutId.put("layout/product_descripton_product_details_page_section_0", R.layout.product_descripton_product_details_page_section);
      tagToLayoutId.put("layout/product_detail_page_ideas_share_section_0", R.layout.product_detail_page_ideas_share_section);
      tagToLayoutId.put("layout/product_details_page_hazard_details_0", R.layout.product_details_page_hazard_details);
      tagToLayoutId.put("layout/product_details_page_market_section_layout_0", R.layout.product_details_page_market_section_layout);
      tagToLayoutId.put("layout/product_details_page_other_desc_0", R.layout.product_details_page_other_desc);
      tagToLayoutId.put("layout/product_details_page_other_description_section_0", R.layout.product_details_page_other_description_section);
      tagToLayoutId.put("layout/product_details_page_price_layout_0", R.layout.product_details_page_price_layout);
      tagToLayoutId.put("layout/product_details_page_product_info_section_0", R.layout.product_details_page_product_info_section);
      tagToLayoutId.put("layout/product_details_page_size_section_layout_0", R.layout.product_details_page_size_section_layout);
      tagToLayoutId.put("layout/product_details_page_special_section_parent_0", R.layout.product_details_page_special_section_parent);
      tagToLayoutId.put("layout/product_hazard_details_product_details_page_section_0", R.layout.product_hazard_details_product_details_page_section);
      tagToLayoutId.put("layout/product_image_name_layout_0", R.layout.product_image_name_layout);
      tagToLayoutId.put("layout/product_type_header_0", R.layout.product_type_header);
      tagToLayoutId.put("layout/profile_completed_percent_0", R.layout.profile_completed_percent);
      tagToLayoutId.put("layout/signup_password_hint_0", R.layout.signup_password_hint);
      // The 156th and last entry, matching the capacity requested for the map.
      tagToLayoutId.put("layout/special_section_row_layout_0", R.layout.special_section_row_layout);
    }
  }
}
