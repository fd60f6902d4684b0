/*
 * Connects this module's layouts to their generated data-binding classes for Android's data
 * binding framework. A static SparseIntArray turns each R.layout id into a local constant from 1
 * to 7. The single-view getDataBinder switches on that constant, checks the root view's tag
 * against the string expected for that layout, and constructs the matching binding. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup.sKeys.
 * collectDependencies hands the framework the mappers of the other modules, and null results here
 * signal layouts this mapper does not handle.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.embed.codec.Base64Decrypt;
import app.log.util.LogHelper;
import o0Ooo0O0.oo0oOoo0.o0Ooo00;

import net.sandroidsh.rxctseasy.zq.R;
import app.module.cleanup.ui.databinding.CleanupFragmentAppManagerMainBindingImpl;
import app.ui.binding4.TopBinding;
import app.module.cleanup.ui.databinding.CleanupFragmentPointToolBindingImpl;
import app.module.cleanup.ui.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import app.module.cleanup.ui.databinding.CleanupItemAppManagerPageInstallTimeBindingImpl;
import app.module.cleanup.ui.databinding.CleanupItemAppManagerPageUseFrequencyBindingImpl;
import app.ui.binding4.FixItBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so any
   * positive result from INTERNAL_LAYOUT_ID_LOOKUP means the layout belongs to this module.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 7 matches the
   * seven entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of mappers added below; a new list and new
    // mapper instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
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

  /**
   * A null or empty array, or a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP, skips the tag
   * check altogether. For example, layoutId 0 looks up as 0, fails the > 0 test, and the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only validates the first root's tag; no multi-root binding is created here.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 227));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // apart. Android never assigns 0 as a resource id, which makes it usable as a "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null straight into the int
    // return would throw NullPointerException, so it is tested first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lookup happens in two steps. First the layoutId is translated to a local constant; then the
   * root view's tag must be non-null and equal to that layout's expected string. For example,
   * R.layout.cleanup_item_point maps to 7 and reaches the LAYOUT_CLEANUPITEMPOINT case, which
   * returns a FixItBinding only on a matching tag. A mismatch throws IllegalArgumentException with
   * the actual tag appended to the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a layout this mapper owns is treated as an error and throws, unlike an
      // unowned layout, which simply yields null.
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException(o0Ooo00.oo00ooO0(new byte[]{}, 41));
      // Every case either returns a binding or throws, so none falls through to the next one, and
      // the final return null is reached only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if(o0Ooo00.oo00ooO0(new byte[]{}, 42).equals(tag)) {
            return new CleanupFragmentAppManagerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 191, new StringBuilder(), tag));
        }
        // Cases 2 and 7 construct classes from app.ui.binding4 rather than from the module's own
        // databinding package, but they are matched by the same tag test as the others.
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 134).equals(tag)) {
            return new TopBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if(o0Ooo00.oo00ooO0(new byte[]{}, 252).equals(tag)) {
            return new CleanupFragmentPointToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 42).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 67).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if(o0Ooo00.oo00ooO0(new byte[]{}, 86).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 206).equals(tag)) {
            return new FixItBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 12, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The map is filled once, during class initialization, and nothing in this class writes to it
     * afterwards; getLayoutId only reads from it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each entry pairs a tag string with an R.layout id that is also registered in
      // INTERNAL_LAYOUT_ID_LOOKUP. As a result, a layoutId from getLayoutId(tag) passed to the
      // single-view getDataBinder lands on one of its seven cases.
      sKeys.put(o0Ooo00.oo00ooO0(new byte[]{}, 126), R.layout.cleanup_fragment_app_manager_main);
      sKeys.put(o0Ooo00.oo00ooO0(new byte[]{}, 183), R.layout.cleanup_fragment_point);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 41), R.layout.cleanup_fragment_point_tool);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 225), R.layout.cleanup_item_app_manager_page_app_size);
      sKeys.put(o0Ooo00.oo00ooO0(new byte[]{}, 132), R.layout.cleanup_item_app_manager_page_install_time);
      sKeys.put(o0Ooo00.oo00ooO0(new byte[]{}, 116), R.layout.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(o0Ooo00.oo00ooO0(new byte[]{}, 231), R.layout.cleanup_item_point);
    }
  }
}
