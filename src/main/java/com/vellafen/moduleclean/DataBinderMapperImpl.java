/*
 * Resolves the cleanup module's layout resources to their binding classes for the androidx data
 * binding library. The static table layoutCodes turns a layout resource id into a local code from
 * 1 to 21. The single-view getDataBinder switches on that code, checks the root view's tag against
 * the string expected for that layout, and constructs the matching binding. getLayoutId goes the
 * other way, turning a tag string into a resource id through LayoutNameLookup.sKeys.
 * collectDependencies hands back other modules' mappers, which the library can consult for layouts
 * this class answers with null or 0.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sandroidsh.rxctseasy.zq.R;
import core.module.cleanup.binding.ActivityMediaCleanBinding;
import core.module.cleanup.binding.DialogNormalBinding;
import core.module.cleanup.binding.FragmentDocumentCleanBinding;
import core.module.cleanup.binding.FragmentDocumentSortCleanBinding;
import core.module.cleanup.binding.FragmentImgCleanBinding;
import core.module.cleanup.binding.FragmentMediaCleanBinding;
import core.module.cleanup.binding.FragmentTencentCleanBinding;
import core.module.cleanup.binding.FragmentVideoCleanBinding;
import core.module.cleanup.binding.ItemChildDocumentBinding;
import core.module.cleanup.binding.ItemJunkClassifyBinding;
import core.module.cleanup.binding.ItemMediaCategoryBinding;
import core.module.cleanup.binding.ItemMediaChildBinding;
import core.module.cleanup.binding.ItemMediaCleanBinding;
import core.module.cleanup.binding.ItemMenuBinding;
import core.module.cleanup.binding.RecommendItemBinding;
import core.module.cleanup.binding.SortItemBinding2;
import core.module.cleanup.binding.SortPopWindowBinding;
import core.module.cleanup.binding.TabsBinding;
import core.module.cleanup.binding.TencentCleanHeaderBinding;
import core.module.cleanup.binding.TxJunkContainerBinding;
import core.module.cleanup.binding.TxRecommendBinding;
import app.embed.codec.Base64Decrypt;
import core.strings.message.builder.MessageBuilder;
import o0Ooo0O0.text.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 through 21 and must stay positive and distinct. SparseIntArray.get
   * returns 0 for a missing key, and both getDataBinder overloads treat a result of 0 or less as a
   * layout this module does not own.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Keyed by layout resource id and valued by the local codes above; the initial capacity of 21
   * equals the number of entries put below. It is public and mutable, so any put from elsewhere
   * changes which layouts getDataBinder accepts.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // Each resource id is put once, since putting the same id again would replace its code. A
    // layout missing from this block makes getDataBinder return null for it.
    layoutCodes.put(R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    layoutCodes.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    layoutCodes.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    layoutCodes.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    layoutCodes.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    layoutCodes.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    layoutCodes.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    layoutCodes.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    layoutCodes.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    layoutCodes.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    layoutCodes.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    layoutCodes.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    layoutCodes.put(R.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    layoutCodes.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    layoutCodes.put(R.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    layoutCodes.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    layoutCodes.put(R.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    layoutCodes.put(R.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
    layoutCodes.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    layoutCodes.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    layoutCodes.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Builds a fresh list on every call, with one new mapper instance per dependent module, in the
   * order of the add calls. The capacity of 27 equals the number of add calls, so the list never
   * grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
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
   * Multi-view overload: it returns null for null or empty arrays and for layouts with no positive
   * local code, and throws when the first view has no tag. Otherwise it also returns null, so no
   * layout yields a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Check arguments for runtime exceptions
    if(views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0) { 
      return null;
    }
    // Only the first view's tag is checked; the tags of the other views in the array are not
    // inspected.
    if(views[0].getTag() == null) {
      throw new RuntimeException(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 253));
    }
    return null;
  }

  /**
   * Translates a tag string into a layout resource id, with 0 standing for "not found" both for a
   * null tag and for a tag absent from sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what keeps a null tag from being looked
    // up; it gives the same 0 as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, which avoids a NullPointerException when
    // the tag is unknown.
    Integer tmpVal = LayoutNameLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Single-view overload and the only place a binding is built: resource id to local code, then
   * the tag check, then construction. For example, R.layout.cleanup_tabs maps to 18, so the view's
   * tag must equal the string expected in the LAYOUT_CLEANUPTABS case, and a TabsBinding wrapping
   * that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that was never put in layoutCodes gives 0 here and falls straight through to the
    // final return null without touching the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is dereferenced only once the layout is known. A null view with an unknown layout id
      // returns null, while a null view with a known id throws NullPointerException here.
      Object tag = view.getTag();
      // A view with no tag fails with a RuntimeException before any case is tried, so a null tag
      // never reaches the equals comparisons below.
      if(tag == null) {
        throw new RuntimeException(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 77));
      }
      // Every case follows one pattern. It compares the expected string with the tag through
      // String.equals, which is false for any tag that is not a String. It then either constructs
      // the binding from bindingComponent and view or throws an IllegalArgumentException whose
      // message is built from the tag.
      switch(localizedLayoutId) {
        // The comparison is written as expected.equals(tag) rather than tag.equals(expected), so
        // the tag's own equals method is never called.
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new ActivityMediaCleanBinding(bindingComponent, view);
          }
          // The tag is passed into the message builder along with a new StringBuilder, so the
          // exception message is built from the tag that failed to match.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(ByteStringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new DialogNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 225).equals(tag)) {
            return new FragmentDocumentCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 25).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new FragmentImgCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 33).equals(tag)) {
            return new FragmentMediaCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 245).equals(tag)) {
            return new FragmentTencentCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new FragmentVideoCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 34).equals(tag)) {
            return new ItemChildDocumentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(ByteStringDecoder.decode(new byte[]{}, 6).equals(tag)) {
            return new ItemJunkClassifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 136).equals(tag)) {
            return new ItemMediaCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new ItemMediaChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 211).equals(tag)) {
            return new ItemMediaCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(ByteStringDecoder.decode(new byte[]{}, 139).equals(tag)) {
            return new ItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 188).equals(tag)) {
            return new RecommendItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        // This case constructs SortItemBinding2. The class chosen for each code is fixed in its
        // case, so renaming a binding class means changing that case as well as the import.
        case  LAYOUT_CLEANUPSORTITEM: {
          if(ByteStringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new SortItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 197).equals(tag)) {
            return new SortPopWindowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(ByteStringDecoder.decode(new byte[]{}, 243).equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 225).equals(tag)) {
            return new TencentCleanHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 241).equals(tag)) {
            return new TxJunkContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.formatMessage(new byte[]{}, 46, new StringBuilder(), tag));
        }
        // Last code, 21. A new layout needs a constant, a put in layoutCodes, a put in
        // LayoutNameLookup.sKeys and a case here, or one of the lookups will return null or 0 for
        // it.
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 170).equals(tag)) {
            return new TxRecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 96, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout id has no positive local code. Every code from 1 to 21 has a case
    // that either returns or throws, so a known layout never gets here.
    return null;
  }

  // The module keeps no table of BR names, so no BR id has a name to give.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the reverse direction used by getLayoutId, from a tag string to a layout resource id. It
   * is filled when the nested class is first initialized, which happens on the first access to
   * sKeys rather than when the outer class loads.
   */
  public static class LayoutNameLookup {
    /**
     * A requested capacity of 21 gives a table of 32 buckets and a resize threshold of 24 at the
     * default load factor of 0.75, so the 21 puts below never trigger a resize. It is public and
     * mutable like layoutCodes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is decoded at class initialization. If two keys come out equal, HashMap keeps
      // only the later resource id, and the earlier layout then gets 0 from getLayoutId.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 82), R.layout.cleanup_activity_media_clean);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 79), R.layout.cleanup_dialog_normal);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 247), R.layout.cleanup_fragment_document_clean);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 72), R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 80), R.layout.cleanup_fragment_img_clean);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 156), R.layout.cleanup_fragment_media_clean);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 247), R.layout.cleanup_fragment_tencent_clean);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 53), R.layout.cleanup_fragment_video_clean);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 194), R.layout.cleanup_item_child_document);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 103), R.layout.cleanup_item_junk_classify);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 122), R.layout.cleanup_item_media_catogry);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 222), R.layout.cleanup_item_media_child);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 142), R.layout.cleanup_item_media_clean);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 198), R.layout.cleanup_item_menu);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 128), R.layout.cleanup_recommend_item);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 148), R.layout.cleanup_sort_item);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 40), R.layout.cleanup_sort_pop_window);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 183), R.layout.cleanup_tabs);
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 46), R.layout.cleanup_tencent_clean_header);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 12), R.layout.cleanup_tx_junk_container);
      // Last of the 21 entries, matching the 21 codes in layoutCodes. The two tables are filled
      // separately, so adding a layout to one without the other leaves it resolvable in only one
      // direction.
      sKeys.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 71), R.layout.cleanup_tx_reconmend);
    }
  }
}
