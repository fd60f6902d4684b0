/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views. A
 * static SparseIntArray turns each R.layout id into a small index from 1 to 23, and
 * getDataBinder(View) switches on that index, checks the root view's tag against an expected
 * decoded string, and constructs the matching binding. getLayoutId works in the other direction,
 * from a tag string to an R.layout id, through the HashMap in InnerLayoutIdLookup.
 * collectDependencies returns mappers from twelve other packages, and its list is how layouts this
 * class does not know are reached. Both lookup tables are filled once, in static initializers.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import TextUtil.text.TextDecoder;

import app.base.format.message.MessageBuilder;
import app.base.text.codec.StringDecoder;
import net.sandroidsh.rxctseasy.zq.R;
import app.feed.news.ui.main.databinding.CsLayoutAdCardsBindingImpl;
import app.feed.news.ui.main.databinding.CsLayoutCardScreenBindingImpl;
import app.ui.binding.BatteryLockBinding;
import app.ui.binding.ContentAdViewBinding;
import app.ui.binding.StatusBarLayoutBindingImpl;
import app.feed.news.ui.main.databinding.LscLayoutDialogLockscreenContainerBindingImpl;
import app.ui.binding.ImageTextAdBinding;
import app.ui.binding.ImageTitleBindingImpl;
import app.feed.news.ui.main.databinding.NfAdTmplMediaVBindingImpl;
import app.feed.news.ui.main.databinding.NfIncNewsFeedListBindingImpl;
import app.feed.news.ui.main.databinding.NfLayoutTabNewsFeedListBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentGamePushBindingImpl;
import app.ui.binding.PreLayoutBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesBatrryPreBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesClipPreBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesPreBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesPreApkBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesPreAppInstallBindingImpl;
import app.ui.binding.ResultLottieBindingImpl;
import app.feed.news.ui.main.databinding.NfFragmentScenesTaskBindingImpl;
import app.feed.news.ui.main.databinding.UlLayoutUnlockAdVideoBindingImpl;
import app.ui.binding.UnlockRedPackPlusBinding;
import app.feed.news.ui.main.databinding.UlLayoutUnlockTemp1BindingImpl;

/**
 * Every method answers from the two static tables and the constants, and the class has no instance
 * fields, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder methods treat 0 as not one of this module's layouts. No layout may use index 0.
   * A new layout needs four things: a fresh constant here, a put in the static block, a case in
   * the switch, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;
  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;
  private static final int LAYOUT_ESCONTENTADVIEW = 4;
  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;
  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;
  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;
  private static final int LAYOUT_NFADTMPLMEDIAP = 8;
  private static final int LAYOUT_NFADTMPLMEDIAV = 9;
  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;
  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;
  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;
  private static final int LAYOUT_NFFRAGMENTSCENES = 13;
  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;
  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;
  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;
  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;
  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;
  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;
  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;
  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;
  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;
  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  // Maps each layout resource id to its binding index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // The capacity of 23 given above matches these 23 puts, so the array does not have to grow.
    // Each R.layout id gets exactly one index, and that index decides which case in getDataBinder
    // runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * The mappers of other packages are listed here, so layout ids and tags that this class answers
   * with null or 0 can be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on each call. The capacity of 12 matches the
    // twelve adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload takes an array of root views and never constructs a binding itself. Its only
   * effect is the check below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // It throws only when all four conditions hold: the array is non-null, it has at least one
    // view, the layout id is in this module's table (index above 0), and the first view has no
    // tag. The && chain short-circuits, so views[0] is read only after the length check passes. A
    // null or empty array goes straight to the null return.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // A RuntimeException is thrown here, the same type as the missing-tag error in the
      // single-view overload.
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 214));
    }
    // Every other input, including a known layout whose first view does carry a tag, gets null
    // from this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up, so 0 is returned at once. 0 also means unknown in the return
    // below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so Java runs that class's static
    // block on the first call that gets here, not when this class loads.
    final java.lang.Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from unboxing null, which would throw NullPointerException.
    // Any string that is not in sKeys therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id that was never put in the table comes back as 0, so the switch is skipped and
    // null is returned. For R.layout.nf_fragment_scenes the value is 13, which selects the
    // LAYOUT_NFFRAGMENTSCENES case.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The view must be non-null here, since getTag on a null reference throws
      // NullPointerException.
      Object tag = view.getTag();
      // Every case below compares the tag, so a known layout whose root view has no tag fails
      // here, before the switch, with a RuntimeException.
      if (tag == null) {
        String message = StringDecoder.decode(new byte[]{}, 158);
        throw new RuntimeException(message);
      }
      // Each case follows one pattern. It compares a decoded expected string with the tag through
      // equals. On a mismatch it builds an IllegalArgumentException whose message is formed from
      // decoded text and the tag. On a match it constructs the binding from component and view.
      // The class built is whatever that case body names, so read the body rather than the
      // constant's name.
      switch (internalId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // equals is called on the decoded string, not on tag. A tag of any type can therefore be
          // compared, and a tag that is not an equal String fails the check and throws.
          if (!TextDecoder.decode(new byte[]{}, 112).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            // The builder starts empty and is handed to MessageBuilder together with the tag. The
            // string it returns becomes the exception message.
            String message = MessageBuilder.appendDecoded(new byte[]{}, 193, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // The binding receives the same component and view this method got. Nothing is cached,
          // so every call makes a new binding object.
          return new CsLayoutAdCardsBindingImpl(component, view);
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if (!StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 11, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new CsLayoutCardScreenBindingImpl(component, view);
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if (!TextDecoder.decode(new byte[]{}, 54).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            // This case calls concatDecoded instead of appendDecoded, with the same arguments. The
            // choice only changes which helper forms the message, not when the exception is
            // thrown.
            String message = MessageBuilder.concatDecoded(new byte[]{}, 132, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 3 builds BatteryLockBinding. This is one place where the class created for an
          // index does not follow the constant's name.
          return new BatteryLockBinding(component, view);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if (!TextDecoder.decode(new byte[]{}, 239).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 36, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ContentAdViewBinding(component, view);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (!TextDecoder.decode(new byte[]{}, 20).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 186, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 5 builds StatusBarLayoutBindingImpl once its tag matches.
          return new StatusBarLayoutBindingImpl(component, view);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (!TextDecoder.decode(new byte[]{}, 169).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 164, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new LscLayoutDialogLockscreenContainerBindingImpl(component, view);
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if (!StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 154, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new ImageTextAdBinding(component, view);
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if (!StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 19, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 8 builds ImageTitleBindingImpl once its tag matches.
          return new ImageTitleBindingImpl(component, view);
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if (!TextDecoder.decode(new byte[]{}, 249).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 169, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfAdTmplMediaVBindingImpl(component, view);
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if (!StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 52, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfIncNewsFeedListBindingImpl(component, view);
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if (!TextDecoder.decode(new byte[]{}, 30).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 235, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfLayoutTabNewsFeedListBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (!TextDecoder.decode(new byte[]{}, 27).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 239, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentGamePushBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if (!StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 27, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 13, from R.layout.nf_fragment_scenes, lands here and builds PreLayoutBindingImpl
          // once the tag matches.
          return new PreLayoutBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (!TextDecoder.decode(new byte[]{}, 98).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 182, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesBatrryPreBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (!TextDecoder.decode(new byte[]{}, 210).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 243, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesClipPreBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if (!TextDecoder.decode(new byte[]{}, 242).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 33, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesPreBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (!StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 156, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesPreApkBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (!StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 117, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesPreAppInstallBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (!StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 97, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 19, from R.layout.nf_fragment_scenes_result, builds ResultLottieBindingImpl.
          return new ResultLottieBindingImpl(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if (!StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 61, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new NfFragmentScenesTaskBindingImpl(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (!StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 125, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new UlLayoutUnlockAdVideoBindingImpl(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (!StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.concatDecoded(new byte[]{}, 77, builder, tag);
            throw new IllegalArgumentException(message);
          }
          // Index 22 builds UnlockRedPackPlusBinding.
          return new UnlockRedPackPlusBinding(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if (!StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = MessageBuilder.appendDecoded(new byte[]{}, 195, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new UlLayoutUnlockTemp1BindingImpl(component, view);
        }
        // Every index in the table, 1 through 23, has a case above, so this branch runs only for
        // an index added to the table without a case. Such an index falls through to null instead
        // of throwing.
        default:
          break;
      }
    }
    // This return is also reached when the layout id maps to 0. In both situations null means this
    // mapper has no binding for the id.
    return null;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keeping the tag map in a nested class delays filling it, and running its decode calls, until
   * sKeys is first read.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. new HashMap(23) rounds the table up to 32 buckets, with a resize
     * threshold of 24 at the default 0.75 load factor, so the 23 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key has to be a distinct string. If two keys were equal, the later put would replace
      // the earlier one and that layout could not be found by its tag. The same 23 layouts appear
      // here and in INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table has to be added to
      // the other.
      sKeys.put(StringDecoder.decode(new byte[]{}, 41), R.layout.cs__layout_ad_cards);
      sKeys.put(TextDecoder.decode(new byte[]{}, 127), R.layout.cs__layout_card_screen);
      sKeys.put(TextDecoder.decode(new byte[]{}, 156), R.layout.ec__layout_empty_screen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 161), R.layout.es_content_ad_view);
      sKeys.put(TextDecoder.decode(new byte[]{}, 208), R.layout.lsc__layout_bat_cha_kl_container);
      sKeys.put(TextDecoder.decode(new byte[]{}, 76), R.layout.lsc__layout_dialog_lockscreen_container);
      sKeys.put(TextDecoder.decode(new byte[]{}, 112), R.layout.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[]{}, 224), R.layout.nf__ad_tmpl_media_p);
      sKeys.put(TextDecoder.decode(new byte[]{}, 160), R.layout.nf__ad_tmpl_media_v);
      sKeys.put(StringDecoder.decode(new byte[]{}, 58), R.layout.nf__inc_news_feed_list);
      sKeys.put(TextDecoder.decode(new byte[]{}, 23), R.layout.nf__layout_tab_news_feed_list);
      sKeys.put(StringDecoder.decode(new byte[]{}, 140), R.layout.nf_fragment_game_push);
      sKeys.put(StringDecoder.decode(new byte[]{}, 126), R.layout.nf_fragment_scenes);
      sKeys.put(StringDecoder.decode(new byte[]{}, 82), R.layout.nf_fragment_scenes_batrry_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 181), R.layout.nf_fragment_scenes_clip_pre);
      sKeys.put(TextDecoder.decode(new byte[]{}, 5), R.layout.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 20), R.layout.nf_fragment_scenes_pre_apk);
      sKeys.put(TextDecoder.decode(new byte[]{}, 3), R.layout.nf_fragment_scenes_pre_app_install);
      sKeys.put(TextDecoder.decode(new byte[]{}, 123), R.layout.nf_fragment_scenes_result);
      sKeys.put(TextDecoder.decode(new byte[]{}, 7), R.layout.nf_fragment_scenes_task);
      sKeys.put(TextDecoder.decode(new byte[]{}, 70), R.layout.ul__layout_unlock_ad_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 154), R.layout.ul__layout_unlock_red_pack_plus);
      sKeys.put(TextDecoder.decode(new byte[]{}, 240), R.layout.ul__layout_unlock_temp1);
    }
  }
}
