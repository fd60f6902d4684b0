/*
 * Builds Android data-binding objects for seven layouts of this module. A layout resource id is
 * mapped to a small local constant, the root view's tag is checked against an expected string
 * decoded at runtime, and the matching binding class is constructed. Both lookup tables are filled
 * in static initializers, so they are ready before any method runs. getLayoutId goes the other
 * way, from a tag string to a layout id, through InnerLayoutIdLookup. collectDependencies supplies
 * the mappers of the other modules, and the multi-view overload never builds a binding.
 */
package com.vellafen.vest.blue14cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.embed.codec.Base64Decrypt;
import app.embed.text.format.ErrorText;
import net.sandroidsh.rxctseasy.zq.R;
import app.ui.databinding.home.FragmentHomeHeaderBinding;
import app.ui.databinding.home.HomeBinding;
import app.ui.databinding.home.ItemMenuCharaBinding;
import app.ui.databinding.home.ItemMenuHeaderBinding;
import app.ui.databinding.home.ItemMenuHomeBinding;
import app.ui.databinding.home.ItemMenuHomePlusBinding;
import app.ui.databinding.home.ItemMenuTitleBinding;
import lib.text.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not own.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  /**
   * Keyed by R.layout id with the local constant as value; the capacity of 7 matches the seven put
   * calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get yields 0, the branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a variant, so this throws rather than
      // building a binding for the wrong view.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 121));
      }
      // Every case from 1 to 7 either returns a binding or throws. For example,
      // R.layout.cleanup_item_menu_home maps to 5 and reaches the ItemMenuHomeBinding case, which
      // returns that binding only when the tag equals its expected string.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          // equals is called on the decoded string with the tag as the argument, so a tag that is
          // not a String simply fails the match and does not throw here.
          if(ByteStringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new HomeBinding(component, view);
          }
          // On a mismatch the exception message is built by ErrorText from the actual tag, so the
          // unexpected value appears in the error.
          throw new IllegalArgumentException(ErrorText.buildMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 82).equals(tag)) {
            return new FragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildMessage(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 29).equals(tag)) {
            return new ItemMenuCharaBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildDetail(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new ItemMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildMessage(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 209).equals(tag)) {
            return new ItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildMessage(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 144).equals(tag)) {
            return new ItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildDetail(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 64).equals(tag)) {
            return new ItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException(ErrorText.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
      }
    }
    // Only layouts outside the lookup table get here, because every local constant has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids a NullPointerException
    // or an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present no binding is built,
      // so any known layout still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 247));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result the framework gets for a tag this mapper does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing so no NullPointerException
    // occurs.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of add calls below, and every call returns a new list
    // of new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout tag strings to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings decoded once when the class is initialised; values are R.layout ids of
     * the kind that getDataBinder takes as layoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 82), R.layout.cleanup_fragment_home);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 49), R.layout.cleanup_fragment_home_header);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 140), R.layout.cleanup_item_menu_chara);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 10), R.layout.cleanup_item_menu_header);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 194), R.layout.cleanup_item_menu_home);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 222), R.layout.cleanup_item_menu_home_plus);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 180), R.layout.wifi_item_menu_title);
    }
  }
}
