/*
 * Maps the lottery module's three data-binding layouts to their generated binding classes and
 * back. lotteryLayoutIds turns a layout resource id into a small index; getDataBinder switches on
 * that index, checks the root view's tag against a decoded string for that layout and builds the
 * matching binding. LotteryTagMap runs the other way, from tag string to layout id, for
 * getLayoutId. Ids and tags this module does not hold give null or 0, and collectDependencies
 * lists the mappers of the other modules this one builds on.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import o0Ooo0O0.strings.StringDecoder;

import app.core.format.util.MessageFormatter;
import app.core.text.codec.TextCodec;
import net.sandroidsh.rxctseasy.zq.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 must stay free
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  // Layout resource id -> internal binding index
  public static final SparseIntArray lotteryLayoutIds;

  static {
    lotteryLayoutIds = new android.util.SparseIntArray(3);
    lotteryLayoutIds.put(R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    lotteryLayoutIds.put(R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    lotteryLayoutIds.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the table reads back as 0; it fails the test below and falls through
    // to return null.
    int localizedLayoutId = lotteryLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag leaves nothing to match against the layout, so it is raised as an error rather
      // than treated as a miss.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 29));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // The tag must equal this layout's decoded string; any other tag throws, and the tag
          // itself goes into the message.
          if(TextCodec.decode(new byte[]{}, 171).equals(tag)) {
            return new app.lottery.databinding.LotteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if(StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new app.lottery.databinding.LotteryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if(TextCodec.decode(new byte[]{}, 116).equals(tag)) {
            return new app.lottery.databinding.LotteryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 94, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is read for the tag, so a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = lotteryLayoutIds.get(layoutId);
    // Only the presence of the tag is checked here; no case builds a binding, so every id ends at
    // the null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextCodec.decode(new byte[]{}, 156));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the HashMap and comes back as 0, the same "not found" value
    // the binder lookup uses.
    Integer tmpVal = LotteryTagMap.lotteryTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Each of the three entries pairs a decoded tag string with one of the layouts also listed in
   * lotteryLayoutIds.
   */
  public static class LotteryTagMap {

    // Layout tag -> layout resource id
    public static final HashMap<String, Integer> lotteryTagToLayoutId = new HashMap<String, Integer>(3);

    static {
      lotteryTagToLayoutId.put(StringDecoder.decode(new byte[]{},99), R.layout.game_lottery_fragment_dial);
      lotteryTagToLayoutId.put(StringDecoder.decode(new byte[]{},192), R.layout.game_lottery_layout_lottery);
      lotteryTagToLayoutId.put(TextCodec.decode(new byte[]{},235), R.layout.lottery_layout_lottery_foot);
    }
  }
}
