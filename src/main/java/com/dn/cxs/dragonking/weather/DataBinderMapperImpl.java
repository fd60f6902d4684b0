/*
 * Resolves Android data-binding layouts for this module. Given an inflated root view and its
 * layout resource id, it picks the matching generated binding class and constructs it. A layout id
 * is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder branches on that index, and each branch checks the view's tag against one fixed
 * string before building the binding. LayoutIdLookup goes the other way, turning such a tag string
 * back into a layout resource id for getLayoutId. collectDependencies returns a list of other
 * modules' mappers, and both lookup tables are filled in static initializers that nothing in this
 * class writes to afterwards.
 */
package com.dn.cxs.dragonking.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.log.util.LogHelper;

import net.sandroidsh.rxctseasy.zq.R;
import com.dn.cxs.dragonking.weather.AdRenderTipNativeBinding;
import app.weather.databinding.MrhtqItemMenuBinding;
import app.weather.databinding.LayoutCityItemBinding;
import app.weather.databinding.MrhtqItemWeatherHourSplitBinding;
import app.weather.databinding.FragmentManualGpsBinding;
import app.weather.databinding.TopNewsBarBinding;
import app.weather.databinding.TqFragmentHomeHeaderBinding;
import app.weather.databinding.LayoutDelCityItemBinding;
import app.weather.databinding.ViewWeatherBgLayoutBinding;
import app.weather.databinding.ShareBinding;
import app.weather.databinding.FragmentWeatherCityBinding;
import app.weather.databinding.HomeTopBinding;
import app.weather.databinding.FragmentHomeContentBinding;
import app.weather.databinding.Item15dayBrokenLineBinding;
import app.weather.databinding.MrhtqItemHomeAdBinding;
import app.weather.databinding.MrhtqItemHomeHourBinding;
import app.weather.databinding.LayoutSelectCityItemBinding;
import app.weather.databinding.FragmentSelectCityBinding;
import app.weather.databinding.LayoutCityHeaderItemBinding;
import app.weather.databinding.SztqViewWeatherAwardLayoutBinding;
import app.weather.databinding.TqFragmentAbsHomeBinding;
import app.weather.databinding.LayoutCityFooterItemBinding;
import app.weather.databinding.LayoutSelectCityHotItemBinding;
import app.weather.databinding.LayoutSelectCitySearchItemBinding;
import app.weather.databinding.LayoutDelCityFooterItemBinding;
import app.weather.databinding.TqTopNewsBarBinding;
import app.weather.databinding.MrhtqItemWeatherLifeBinding;
import app.weather.databinding.MrhtqItemWeatherDaySplitBinding;
import app.weather.databinding.MrhtqItemWeatherNowBinding;
import app.weather.databinding.LayoutDelCityHeaderItemBinding;
import app.weather.databinding.FragmentAutoGpsBinding;
import app.weather.databinding.FragmentCityInfoBinding;
import app.weather.databinding.MrhtqItemHomeDayBinding;
import app.weather.core.module.ui.databinding.FragmentPermissionDialogBinding;
import app.weather.databinding.FragmentTestBinding;

/**
 * Holds no instance state: every method reads only its arguments and the two static tables. Any
 * two instances of this mapper therefore give the same answer for the same input, and creating one
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an id that was never put; a
   * constant of 0 would be indistinguishable from "layout not handled here". Each constant must
   * match a put below, a switch case in getDataBinder, and a tag in LayoutIdLookup; adding a layout
   * means touching all four places.
   */
  private static final int LAYOUT_ADRENDERTIPNATIVE = 1;

  /**
   * The indices run from 1 to 35 with no gaps, in alphabetical order of the layout names. The
   * switch relies only on their being distinct, because two equal constants would fail to compile
   * as duplicate case labels. Their order does not matter, so a new layout can simply take 36.
   */
  private static final int LAYOUT_FRAGMENTAUTOGPS = 2;

  private static final int LAYOUT_FRAGMENTCITYINFO = 3;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 4;

  private static final int LAYOUT_FRAGMENTMANUALGPS = 5;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 6;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 7;

  /**
   * The layout fragment_share_weather is bound by ShareBinding, not by a class named after the
   * layout. Look at its switch branch, not at the class name, when tracing this index.
   */
  private static final int LAYOUT_FRAGMENTSHAREWEATHER = 8;

  private static final int LAYOUT_FRAGMENTTEST = 9;

  private static final int LAYOUT_FRAGMENTWEATHERCITY = 10;

  private static final int LAYOUT_ITEM15DAYBROKENLINE = 11;

  private static final int LAYOUT_LAYOUTCITYFOOTERITEM = 12;

  private static final int LAYOUT_LAYOUTCITYHEADERITEM = 13;

  private static final int LAYOUT_LAYOUTCITYITEM = 14;

  private static final int LAYOUT_LAYOUTDELCITYFOOTERITEM = 15;

  private static final int LAYOUT_LAYOUTDELCITYHEADERITEM = 16;

  private static final int LAYOUT_LAYOUTDELCITYITEM = 17;

  private static final int LAYOUT_LAYOUTSELECTCITYHOTITEM = 18;

  private static final int LAYOUT_LAYOUTSELECTCITYITEM = 19;

  private static final int LAYOUT_LAYOUTSELECTCITYSEARCHITEM = 20;

  /**
   * The layout mrhtq_fragment_weather_home is bound by HomeTopBinding. A search for a binding
   * named after this layout will find nothing.
   */
  private static final int LAYOUT_MRHTQFRAGMENTWEATHERHOME = 21;

  private static final int LAYOUT_MRHTQITEMHOMEAD = 22;

  private static final int LAYOUT_MRHTQITEMHOMEDAY = 23;

  private static final int LAYOUT_MRHTQITEMHOMEHOUR = 24;

  private static final int LAYOUT_MRHTQITEMMENU = 25;

  private static final int LAYOUT_MRHTQITEMWEATHERDAYSPLIT = 26;

  private static final int LAYOUT_MRHTQITEMWEATHERHOURSPLIT = 27;

  private static final int LAYOUT_MRHTQITEMWEATHERLIFE = 28;

  private static final int LAYOUT_MRHTQITEMWEATHERNOW = 29;

  private static final int LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT = 30;

  private static final int LAYOUT_TOPNEWSBAR = 31;

  private static final int LAYOUT_TQFRAGMENTABSHOME = 32;

  private static final int LAYOUT_TQFRAGMENTHOMEHEADER = 33;

  private static final int LAYOUT_TQTOPNEWSBAR = 34;

  /**
   * The highest index equals the number of layouts handled here. That is why both lookup tables
   * are created with capacity 35.
   */
  private static final int LAYOUT_VIEWWEATHERBGLAYOUT = 35;

  // Maps layout resource ids to the local indices handled by this mapper.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // If two R.layout fields ever held the same value, the later put would overwrite the earlier
    // one and the first layout would be bound through the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    // Keys are R.layout values, which the resource build assigns. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_gps, LAYOUT_FRAGMENTAUTOGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_info, LAYOUT_FRAGMENTCITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_gps, LAYOUT_FRAGMENTMANUALGPS);
    // The binding for this layout is imported from a different package than most others here. Its
    // entry, switch case and tag still belong to this table like every other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_weather, LAYOUT_FRAGMENTSHAREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_city, LAYOUT_FRAGMENTWEATHERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_15day_broken_line, LAYOUT_ITEM15DAYBROKENLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_footer_item, LAYOUT_LAYOUTCITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_header_item, LAYOUT_LAYOUTCITYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_item, LAYOUT_LAYOUTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_footer_item, LAYOUT_LAYOUTDELCITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_header_item, LAYOUT_LAYOUTDELCITYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_item, LAYOUT_LAYOUTDELCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_hot_item, LAYOUT_LAYOUTSELECTCITYHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_item, LAYOUT_LAYOUTSELECTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_search_item, LAYOUT_LAYOUTSELECTCITYSEARCHITEM);
    // Local index 21 belongs to this layout even though the class built for it is HomeTopBinding.
    // The index follows the layout, not the binding name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_fragment_weather_home, LAYOUT_MRHTQFRAGMENTWEATHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_ad, LAYOUT_MRHTQITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_day, LAYOUT_MRHTQITEMHOMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_hour, LAYOUT_MRHTQITEMHOMEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_menu, LAYOUT_MRHTQITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_day_split, LAYOUT_MRHTQITEMWEATHERDAYSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_hour_split, LAYOUT_MRHTQITEMWEATHERHOURSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_life, LAYOUT_MRHTQITEMWEATHERLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_now, LAYOUT_MRHTQITEMWEATHERNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sztq_view_weather_award_layout, LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_news_bar, LAYOUT_TOPNEWSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_fragment_abs_home, LAYOUT_TQFRAGMENTABSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_fragment_home_header, LAYOUT_TQFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_top_news_bar, LAYOUT_TQTOPNEWSBAR);
    // This is the 35th put, matching the initial capacity. The array holds every key without
    // having to grow its backing storage.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_bg_layout, LAYOUT_VIEWWEATHERBGLAYOUT);
  }

  // Mappers of the dependent modules.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 24 equals the number of add calls below, so the list is never resized while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // New mapper objects are created on every call, and nothing is cached. Two calls return
    // distinct lists that hold equivalent mappers in the same order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    // This is the 24th entry. Adding or removing a dependency should also update the capacity
    // above, though ArrayList would still grow correctly if the two drifted apart.
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a binding built from several root views. For a layout known here, it only checks
   * that the first view carries a tag. It then returns null for every input that does not throw,
   * so no binding in this module is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The checks short-circuit from left to right, so views[0] is read only when the array exists
    // and is non-empty. Example: fragment_test's id gives local index 9, which is above 0. If
    // views[0] has no tag, the exception is thrown; otherwise control falls through to null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Also reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because get returns 0 for them
    // and the condition fails.
    return null;
  }

  /**
   * Reverse lookup used when only the tag string is known. Valid resource ids are nonzero, so 0
   * serves as the not-found result for both null and unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check get(null) would also end in 0. The early
    // return only skips the map lookup.
    if(tag == null) {
      return 0;
    }
    // Reading a static field of the nested class triggers its class initialization on first use.
    // The first tag lookup therefore runs LayoutIdLookup's static block.
    final Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for
    // unknown tags. Example: "layout/fragment_test_0" yields R.layout.fragment_test, while
    // "layout/fragment_test_1" or any other string yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Main single-view entry point. It turns the layout id into a local index, requires the root
   * view's tag, and builds the binding only when the tag equals the one string expected for that
   * layout. It returns null when the id is not among the 35 here. It throws instead when the id is
   * known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, and the next test reads 0 as a
    // layout not handled by this mapper.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. Views inflated from layouts not
      // listed in this table never have their tag read by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is a hard error rather than a null result. Returning null
        // would signal that the layout is not handled here, which is false for this id.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with a literal, construct the binding on a
      // match, or throw IllegalArgumentException naming the layout. Only the _0 form of each tag
      // is accepted, so a layout with a second tag form would need another comparison in its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ADRENDERTIPNATIVE: {
          // This string must stay identical to the key for the same layout in LayoutIdLookup, or
          // getLayoutId(String) and this method will disagree about the layout.
          if ("layout/ad_render_tip_native_0".equals(tag)) {
            // The binding constructor receives the same component and view that were passed in.
            // This class keeps no reference to the result.
            return new AdRenderTipNativeBinding(component, view);
          }
          // Thrown when the tag is present but is not the expected string, for example when a view
          // inflated from another layout arrives with this layout's id. The received tag is passed
          // into the message so the mismatch shows in the exception.
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ad_render_tip_native is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUTOGPS: {
          if ("layout/fragment_auto_gps_0".equals(tag)) {
            return new FragmentAutoGpsBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_auto_gps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCITYINFO: {
          if ("layout/fragment_city_info_0".equals(tag)) {
            return new FragmentCityInfoBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_city_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_home_content is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMANUALGPS: {
          if ("layout/fragment_manual_gps_0".equals(tag)) {
            return new FragmentManualGpsBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_manual_gps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          // The class built here is the one imported from the separate package. Only the tag
          // literal ties it to this layout.
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new FragmentPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_permission_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_select_city is invalid. Received: ", tag));
        }
        // The tag and the message use fragment_share_weather, while the class built is
        // ShareBinding. The tag, not the class name, must match the LayoutIdLookup key.
        case  LAYOUT_FRAGMENTSHAREWEATHER: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new ShareBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_share_weather is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEATHERCITY: {
          if ("layout/fragment_weather_city_0".equals(tag)) {
            return new FragmentWeatherCityBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for fragment_weather_city is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEM15DAYBROKENLINE: {
          if ("layout/item_15day_broken_line_0".equals(tag)) {
            return new Item15dayBrokenLineBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for item_15day_broken_line is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCITYFOOTERITEM: {
          if ("layout/layout_city_footer_item_0".equals(tag)) {
            return new LayoutCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_city_footer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCITYHEADERITEM: {
          if ("layout/layout_city_header_item_0".equals(tag)) {
            return new LayoutCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_city_header_item is invalid. Received: ", tag));
        }
        // String.equals needs an exact match, so this tag cannot be confused with the longer
        // header, footer or del_city tags that share its start.
        case  LAYOUT_LAYOUTCITYITEM: {
          if ("layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYFOOTERITEM: {
          if ("layout/layout_del_city_footer_item_0".equals(tag)) {
            return new LayoutDelCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_del_city_footer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYHEADERITEM: {
          if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return new LayoutDelCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_del_city_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYITEM: {
          if ("layout/layout_del_city_item_0".equals(tag)) {
            return new LayoutDelCityItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_del_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYHOTITEM: {
          if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return new LayoutSelectCityHotItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_select_city_hot_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYITEM: {
          if ("layout/layout_select_city_item_0".equals(tag)) {
            return new LayoutSelectCityItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_select_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYSEARCHITEM: {
          if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return new LayoutSelectCitySearchItemBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for layout_select_city_search_item is invalid. Received: ", tag));
        }
        // Same mismatch between layout and class as the share layout: the
        // mrhtq_fragment_weather_home tag produces HomeTopBinding.
        case  LAYOUT_MRHTQFRAGMENTWEATHERHOME: {
          if ("layout/mrhtq_fragment_weather_home_0".equals(tag)) {
            return new HomeTopBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_fragment_weather_home is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMHOMEAD: {
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new MrhtqItemHomeAdBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_home_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMHOMEDAY: {
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new MrhtqItemHomeDayBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_home_day is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMHOMEHOUR: {
          if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new MrhtqItemHomeHourBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_home_hour is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMMENU: {
          if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return new MrhtqItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERDAYSPLIT: {
          if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return new MrhtqItemWeatherDaySplitBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_weather_day_split is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERHOURSPLIT: {
          if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new MrhtqItemWeatherHourSplitBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_weather_hour_split is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERLIFE: {
          if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new MrhtqItemWeatherLifeBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_weather_life is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERNOW: {
          if ("layout/mrhtq_item_weather_now_0".equals(tag)) {
            return new MrhtqItemWeatherNowBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for mrhtq_item_weather_now is invalid. Received: ", tag));
        }
        case  LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT: {
          if ("layout/sztq_view_weather_award_layout_0".equals(tag)) {
            return new SztqViewWeatherAwardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for sztq_view_weather_award_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TOPNEWSBAR: {
          if ("layout/top_news_bar_0".equals(tag)) {
            return new TopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for top_news_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_TQFRAGMENTABSHOME: {
          if ("layout/tq_fragment_abs_home_0".equals(tag)) {
            return new TqFragmentAbsHomeBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for tq_fragment_abs_home is invalid. Received: ", tag));
        }
        case  LAYOUT_TQFRAGMENTHOMEHEADER: {
          if ("layout/tq_fragment_home_header_0".equals(tag)) {
            return new TqFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for tq_fragment_home_header is invalid. Received: ", tag));
        }
        // top_news_bar and tq_top_news_bar are separate layouts with separate bindings. Each case
        // accepts only its own full tag, with no prefix or partial matching.
        case  LAYOUT_TQTOPNEWSBAR: {
          if ("layout/tq_top_news_bar_0".equals(tag)) {
            return new TqTopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for tq_top_news_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWWEATHERBGLAYOUT: {
          if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return new ViewWeatherBgLayoutBinding(component, view);
          }
          // The last case. The switch has no default branch, so a local index with no case falls
          // out of the switch to the null return below.
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for view_weather_bg_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any id not in INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached if a table
    // value had no matching case, silently reporting that layout as unhandled.
    return null;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including ids in use. Callers must accept null from this
    // method for any argument.
    return null;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * HashMap rounds a capacity of 35 up to 64 buckets, with a resize threshold of 48 at the
     * default load factor, so all 35 entries fit without rehashing. Keys are the tag strings that
     * getDataBinder compares; values are the R.layout ids that also key INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(35);

    static {
      // Every entry here needs a matching put in INTERNAL_LAYOUT_ID_LOOKUP and a matching switch
      // case. Otherwise a tag could resolve to a layout id that getDataBinder then ignores by returning
      // null.
      tagToLayoutId.put("layout/ad_render_tip_native_0", R.layout.ad_render_tip_native);
      tagToLayoutId.put("layout/fragment_auto_gps_0", R.layout.fragment_auto_gps);
      tagToLayoutId.put("layout/fragment_city_info_0", R.layout.fragment_city_info);
      tagToLayoutId.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      tagToLayoutId.put("layout/fragment_manual_gps_0", R.layout.fragment_manual_gps);
      tagToLayoutId.put("layout/fragment_permission_dialog_0", R.layout.fragment_permission_dialog);
      tagToLayoutId.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
      tagToLayoutId.put("layout/fragment_share_weather_0", R.layout.fragment_share_weather);
      tagToLayoutId.put("layout/fragment_test_0", R.layout.fragment_test);
      tagToLayoutId.put("layout/fragment_weather_city_0", R.layout.fragment_weather_city);
      tagToLayoutId.put("layout/item_15day_broken_line_0", R.layout.item_15day_broken_line);
      tagToLayoutId.put("layout/layout_city_footer_item_0", R.layout.layout_city_footer_item);
      tagToLayoutId.put("layout/layout_city_header_item_0", R.layout.layout_city_header_item);
      tagToLayoutId.put("layout/layout_city_item_0", R.layout.layout_city_item);
      tagToLayoutId.put("layout/layout_del_city_footer_item_0", R.layout.layout_del_city_footer_item);
      tagToLayoutId.put("layout/layout_del_city_header_item_0", R.layout.layout_del_city_header_item);
      tagToLayoutId.put("layout/layout_del_city_item_0", R.layout.layout_del_city_item);
      tagToLayoutId.put("layout/layout_select_city_hot_item_0", R.layout.layout_select_city_hot_item);
      tagToLayoutId.put("layout/layout_select_city_item_0", R.layout.layout_select_city_item);
      tagToLayoutId.put("layout/layout_select_city_search_item_0", R.layout.layout_select_city_search_item);
      // The key follows the layout name, not the HomeTopBinding class name. Renaming the binding
      // would not change this tag.
      tagToLayoutId.put("layout/mrhtq_fragment_weather_home_0", R.layout.mrhtq_fragment_weather_home);
      tagToLayoutId.put("layout/mrhtq_item_home_ad_0", R.layout.mrhtq_item_home_ad);
      tagToLayoutId.put("layout/mrhtq_item_home_day_0", R.layout.mrhtq_item_home_day);
      tagToLayoutId.put("layout/mrhtq_item_home_hour_0", R.layout.mrhtq_item_home_hour);
      tagToLayoutId.put("layout/mrhtq_item_menu_0", R.layout.mrhtq_item_menu);
      tagToLayoutId.put("layout/mrhtq_item_weather_day_split_0", R.layout.mrhtq_item_weather_day_split);
      tagToLayoutId.put("layout/mrhtq_item_weather_hour_split_0", R.layout.mrhtq_item_weather_hour_split);
      tagToLayoutId.put("layout/mrhtq_item_weather_life_0", R.layout.mrhtq_item_weather_life);
      tagToLayoutId.put("layout/mrhtq_item_weather_now_0", R.layout.mrhtq_item_weather_now);
      tagToLayoutId.put("layout/sztq_view_weather_award_layout_0", R.layout.sztq_view_weather_award_layout);
      tagToLayoutId.put("layout/top_news_bar_0", R.layout.top_news_bar);
      tagToLayoutId.put("layout/tq_fragment_abs_home_0", R.layout.tq_fragment_abs_home);
      tagToLayoutId.put("layout/tq_fragment_home_header_0", R.layout.tq_fragment_home_header);
      tagToLayoutId.put("layout/tq_top_news_bar_0", R.layout.tq_top_news_bar);
      // The 35th entry, so the counts of entries here, puts in INTERNAL_LAYOUT_ID_LOOKUP and
      // switch cases all stand at 35. A later put with an existing key would replace the earlier
      // value without any error.
      tagToLayoutId.put("layout/view_weather_bg_layout_0", R.layout.view_weather_bg_layout);
    }
  }
}
