/*
 * Maps the phrase module's single data-binding layout to its generated binding class and back.
 * phraseLayoutIds turns the layout resource id into index 1, and getDataBinder checks the root
 * view's tag before building the binding. PhraseTagMap gives getLayoutId the reverse lookup from
 * tag string to layout id. Anything outside this one layout yields null or 0.
 */
package com.mc.cpyr.module_phrase;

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
   * Index 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   */
  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  // Layout resource id -> internal binding index
  public static final SparseIntArray phraseLayoutIds;

  static {
    phraseLayoutIds = new android.util.SparseIntArray(1);
    phraseLayoutIds.put(R.layout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id other than the phrase fragment layout reads back as 0 and ends at the null below.
    int localizedLayoutId = phraseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(TextCodec.decode(new byte[]{}, 182));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // A tag other than the decoded one for this layout throws, with the tag put into the
          // message.
          if(StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
            return new app.module.game.phrase.databinding.GamePhraseFragmentPhraseBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is read, so a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = phraseLayoutIds.get(layoutId);
    // The tag is only checked for presence; no binding is built from an array, so this always
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextCodec.decode(new byte[]{}, 111));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag is not in the map and comes back as 0.
    Integer tmpVal = PhraseTagMap.phraseTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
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
   * Its one entry pairs a decoded tag string with the layout held in phraseLayoutIds.
   */
  public static class PhraseTagMap {

    // Layout tag -> layout resource id
    public static final HashMap<String, Integer> phraseTagToLayoutId = new HashMap<String, Integer>(1);

    static {
      phraseTagToLayoutId.put(TextCodec.decode(new byte[]{},180), R.layout.game_phrase_fragment_phrase);
    }
  }
}
