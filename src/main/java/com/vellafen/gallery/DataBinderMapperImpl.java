/*
 * Connects the module's thirteen data-binding layouts to their generated binding classes. The
 * single-view getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string for that
 * layout, and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through LayoutIdLookup. collectDependencies returns the mappers of other modules,
 * which the data-binding runtime also consults for layouts this mapper does not know. Both lookup
 * tables are filled in static initializers when their classes load.
 */
package com.vellafen.gallery;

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
import net.sandroidsh.rxctseasy.zq.R;
import app.cleanup.media.databinding.CleanupGuideBinding;
import app.gallery.preview2.databinding.CleanupxFragmentRecycledBinding;
import app.gallery.preview2.databinding.ItemBucketBinding;
import app.cleanup.databinding.AlbumBinding;
import app.gallery.preview2.databinding.ItemGalleryBinding;
import app.cleanup.databinding.VideoBinding;
import app.gallery.preview2.databinding.ItemRecycledBinding;
import app.gallery.preview2.databinding.ItemGalleryPreviewBinding;
import app.gallery.preview2.databinding.CleanupxActivityPreviewBinding;
import app.gallery.preview2.databinding.RecycledBinding;
import app.gallery.preview2.databinding.DialogRecycledConfirmBinding;
import app.gallery.preview2.databinding.ActivityGalleryBinding;
import app.gallery.preview2.databinding.GalleryNativeRenderBinding;
import core.text.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts" and the callers test for a value above 0.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 13
   * matches the thirteen entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in the
    // single-view getDataBinder switch, and a tag entry in LayoutIdLookup. If any one is missing,
    // that layout gets null or 0 back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout that is not in the table yields 0 and skips the tag check. For a known layout, a
    // missing tag on the first view throws. Otherwise the method still ends with null, because no
    // layout here builds a binding from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 202));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag. Android never gives a real resource
    // 0 as its id.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag. The ternary turns that into 0, where unboxing
    // null directly would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: passing R.layout.cleanupx_item_bucket gives 10, which selects the
    // LAYOUT_CLEANUPXITEMBUCKET case. A foreign layout id gives 0 and goes straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be set for a known layout. A null tag means the view was not
      // inflated from this module's binding layout, so it throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decodeString(new byte[]{}, 176));
      }
      // Each case follows the same pattern. It compares the tag with a decoded expected string
      // and, on a match, wraps the view in that layout's binding class. On a mismatch it throws
      // IllegalArgumentException with a message built from a decoded prefix followed by the tag.
      // equals is called on the decoded String, so a tag that is not a String never matches and
      // always reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 101).equals(tag)) {
            // The binding constructor receives the caller's DataBindingComponent unchanged, along
            // with the same view whose tag was checked.
            return new ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 37).equals(tag)) {
            return new CleanupxActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 167).equals(tag)) {
            return new RecycledBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 189).equals(tag)) {
            return new AlbumBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 34).equals(tag)) {
            return new CleanupGuideBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 159).equals(tag)) {
            return new DialogRecycledConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 189).equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 234).equals(tag)) {
            return new CleanupxFragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 142).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 2).equals(tag)) {
            // Only this tag selects ItemBucketBinding. Any other tag on a view inflated for this
            // layout fails here rather than falling through to another case.
            return new ItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 37).equals(tag)) {
            return new ItemGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 253, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 44).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 33).equals(tag)) {
            return new ItemRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 164, new StringBuilder(), tag));
        }
      }
    }
    // A layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP returns null, so the caller can try the
    // mappers listed by collectDependencies.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below. Each call builds new
    // mapper instances in a fresh list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The mapper from the androidx base adapters library comes first. The others follow in a fixed
    // order, one for each dependent module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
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
   * The tag table sits in its own nested class, so it is built only when that class is first used,
   * which happens on the first getLayoutId call with a non-null tag.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are R.layout ids. The thirteen layouts here are the
     * same ones that appear in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here can be handed
     * back to getDataBinder. If two decoded keys were equal, the later put would replace the
     * earlier one.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);
    static {
      // Every entry decodes its key while the class is initialising. Any exception thrown by a
      // decoder here would abort loading LayoutIdLookup and make getLayoutId fail.
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 78), R.layout.cleanupx_activity_gallery);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 237), R.layout.cleanupx_activity_preview);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 232), R.layout.cleanupx_activity_recycled);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 118), R.layout.cleanupx_dialog_album);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 231), R.layout.cleanupx_dialog_album_guide);
      layoutIdsByTag.put(ByteStringDecoder.decodeString(new byte[]{}, 30), R.layout.cleanupx_dialog_recycled_confirm);
      layoutIdsByTag.put(ByteStringDecoder.decodeString(new byte[]{}, 243), R.layout.cleanupx_dialog_video);
      layoutIdsByTag.put(ByteStringDecoder.decodeString(new byte[]{}, 38), R.layout.cleanupx_fragment_recycled);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 62), R.layout.cleanupx_gallery_native_render);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 11), R.layout.cleanupx_item_bucket);
      layoutIdsByTag.put(ByteStringDecoder.decodeString(new byte[]{}, 238), R.layout.cleanupx_item_gallery);
      layoutIdsByTag.put(ByteStringDecoder.decodeString(new byte[]{}, 37), R.layout.cleanupx_item_gallery_preview);
      layoutIdsByTag.put(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 1), R.layout.cleanupx_item_recycled);
    }
  }
}
