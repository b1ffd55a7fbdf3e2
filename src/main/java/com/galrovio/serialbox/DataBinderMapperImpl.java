/*
 * Turns a layout resource id and the tag on an inflated root view into a binding instance: it
 * derives the binding class name from the layout name and loads it reflectively, and it also turns
 * such tags back into layout ids. getDataBinder maps the id to its resource entry name, filters it
 * against LAYOUTS, checks the root tag, then hands off to newBinding. getLayoutId does the reverse
 * through the fields of R$layout, and InnerBrLookup serves convertBrIdToString. The only state is
 * the two static tables, which are filled once and not changed afterwards.
 */
package com.galrovio.serialbox;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Maps each binding layout to its binding class, <Name>BindingImpl in .databinding (<Name>BindingV26Impl
 * for the layout-v26 variant). The root view must carry the tag the layout was processed with
 * ("layout/<name>_0", "layout-v26/<name>_0"). Classes and layout ids are looked up by name, so
 * the build may hold only the bindings whose view models compile so far.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout outside this set gets null from getDataBinder and 0 from getLayoutId, even if a
   * binding class for it exists.
   */
  private static final HashSet<String> LAYOUTS = new HashSet<String>(Arrays.asList(
      "activity_app_maintain", "activity_audio_player", "activity_login", "activity_main", "activity_push",
      "activity_subscription", "bottom_sheet_email_login", "bottom_sheet_header_item",
      "bottom_sheet_list_item", "bottom_sheet_social_login", "epub_advanced_settings",
      "epub_font_setting_item", "epub_settings", "fragment_serial_detail", "inc_toolbar", "item_flow_reader",
      "item_flow_reader_end_episode", "item_library_tag", "item_progress", "item_serial_detail_buttons",
      "item_serial_detail_description", "item_serial_detail_episode", "item_serial_detail_episode_header",
      "item_serial_detail_evaluation_buttons", "item_serial_detail_header_image",
      "item_serial_detail_season_picker", "item_serial_detail_seasons", "item_serial_detail_social_buttons",
      "item_serial_detail_titles", "item_settimg_bg", "item_top_flow_reader", "layout_audio_content",
      "layout_audio_file", "layout_audio_serial", "layout_browse_search_queries", "layout_download_episode",
      "layout_epub_settings", "layout_library_tags_sort", "layout_my_library", "layout_now_playing_bar",
      "layout_serial_detail_more_like", "layout_serial_details_more_like_item",
      "layout_subscription_fragment", "manage_download_files", "manage_download_serial",
      "manage_notifications", "purchase_episode_view", "subscription_list_item", "subscription_top_item",
      "tab_home_feed_view", "tab_home_serials", "view_audio_more", "view_audio_speed", "view_audio_timer",
      "view_block_navigation_item", "view_block_season_item", "view_block_video_season_item",
      "view_buy_season", "view_debug", "view_epub_settings", "view_header_layout", "view_home_gallery_item",
      "view_home_list_item", "view_home_shelf_item", "view_jump_back_in", "view_manage_account",
      "view_order_confirmed", "view_progress", "view_purchase_item", "view_search_empty", "view_search_item",
      "view_separator", "view_settings", "view_signin_email", "view_signin_password", "view_splash",
      "view_tab_more", "view_top_nav_bar"));

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final String name;
    try {
      // getResourceEntryName yields only the entry part, for example "activity_main" for
      // R.layout.activity_main, which is what LAYOUTS and the tag checks compare against; an
      // unknown id gives null instead of an exception.
      name = view.getResources().getResourceEntryName(layoutId);
    } catch (Resources.NotFoundException e) {
      return null;
    }
    if (!LAYOUTS.contains(name)) {
      return null;
    }
    final Object tag = view.getTag();
    // Every accepted layout's root must carry its processing tag, so a missing tag is reported as
    // an error rather than as a null result.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For the name "item_progress" the expected tag is "layout/item_progress_0", which leads to
    // ItemProgressBindingImpl.
    if (("layout/" + name + "_0").equals(tag)) {
      return newBinding(name, "BindingImpl", component, view);
    }
    // Only view_block_season_item is accepted with the layout-v26 tag, and it yields
    // ViewBlockSeasonItemBindingV26Impl; any other tag falls through to the exception below.
    if ("view_block_season_item".equals(name) && ("layout-v26/" + name + "_0").equals(tag)) {
      return newBinding(name, "BindingV26Impl", component, view);
    }
    throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
  }

  private static ViewDataBinding newBinding(String layout, String suffix, DataBindingComponent component, View view) {
    StringBuilder className = new StringBuilder("com.galrovio.serialbox.databinding.");
    // Each underscore-separated word gets its first letter upper-cased, so
    // "view_block_season_item" becomes "ViewBlockSeasonItem". charAt(0) relies on no name in
    // LAYOUTS having an empty segment.
    for (String word : layout.split("_")) {
      className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
    }
    className.append(suffix);
    try {
      // Uses the public (DataBindingComponent, View) constructor, as
      // ActivityAppMaintainBindingImpl declares it; that constructor maps the views and schedules
      // the first rebind.
      return (ViewDataBinding) Class.forName(className.toString())
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (InvocationTargetException e) {
      // the binding's own failure, such as a slot missing from the layout
      if (e.getCause() instanceof RuntimeException) {
        // Rethrows the constructor's own exception unchanged, so callers see it instead of the
        // reflection wrapper.
        throw (RuntimeException) e.getCause();
      }
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      // A checked cause is wrapped, because this method cannot declare it.
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Reached when the class or its constructor is absent or cannot be instantiated. Unlike the
      // null returned for an unlisted layout, this is a hard failure.
      throw new IllegalStateException("No binding " + className + " for layout " + layout + " in this build", e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Accepts only tags of the form "<folder>/<name>_0"; anything else maps to 0, meaning no
    // layout.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Takes the text after the first slash and drops the trailing "_0":
    // "layout-v26/view_block_season_item_0" gives "view_block_season_item", so both folders
    // resolve to the same layout id.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    if (!LAYOUTS.contains(name)) {
      return 0;
    }
    try {
      // Reads the static int field with that name from the app's R.layout class; if the class or
      // the field cannot be found, the result is 0.
      return Class.forName("com.galrovio.serialbox.R$layout").getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 20 or a negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 20 covers ids 0 to 19; the entries must stay in step with the constants in
     * BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "button");
      sKeys.put(2, "buyviewmodel");
      sKeys.put(3, "deleteAccountViewModel");
      sKeys.put(4, "description");
      sKeys.put(5, "episodeHeader");
      sKeys.put(6, "flowReaderViewModel");
      sKeys.put(7, "header");
      sKeys.put(8, "headerTitles");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "model");
      sKeys.put(12, "notificationsViewModel");
      sKeys.put(13, "ratingButtons");
      sKeys.put(14, "searchViewModel");
      sKeys.put(15, "seasonItem");
      sKeys.put(16, "seasonPicker");
      sKeys.put(17, "socialButton");
      sKeys.put(18, "value");
      sKeys.put(19, "viewmodel");
    }
  }
}
