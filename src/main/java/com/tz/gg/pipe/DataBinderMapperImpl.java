/*
 * Resolves four web-related layouts to their generated binding classes, using the same scheme as
 * the other mapper. layoutCodes turns a resource id into code 1 to 4. The single-view
 * getDataBinder checks the root tag for that code and builds WebContainerBindingImpl,
 * WebViewBindingImpl, TitleBarBindingImpl or ToolbarBindingImpl, in that order. getLayoutId
 * reverses the lookup through LayoutIdMap. collectDependencies supplies three further mappers to
 * the framework.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import net.sandroidsh.rxctseasy.zq.R;
import app.web.databinding.TitleBarBindingImpl;
import app.web.databinding.ToolbarBindingImpl;
import app.web.databinding.WebContainerBindingImpl;
import app.web.databinding.WebViewBindingImpl;
import app.log.util.LogHelper;
import app.util.text.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Any layout id not put here reads back as 0, which every method below takes to mean the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);
    static {
        layoutCodes.put(R.layout.pi__activity_toolbar_web, 1);
        layoutCodes.put(R.layout.pi__layout_web, 2);
        layoutCodes.put(R.layout.pi__layout_web_embed, 3);
        layoutCodes.put(R.layout.pi__layout_web_toolbar, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    // Only validates the root tag; no binding is created for multiple root views.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For a known layout, only a missing tag throws; a present tag still leads to null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 119));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The view must be non-null for this module's layouts, since getTag is called on it
        // directly.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 177));
            }
            // Example: R.layout.pi__layout_web_embed gives code 3, and a matching tag yields a
            // TitleBarBindingImpl.
            switch(localizedLayoutId) {
                case  1: {
                    // Comparing from the expected string means a tag of any type is accepted for
                    // comparison. A tag that does not match throws an IllegalArgumentException
                    // built from the tag.
                    if (o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 144).equals(tag)) {
                        return new WebContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 89, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 195).equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 112, new StringBuilder(), tag));
                }
                case  3: {
                    if (StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 18).equals(tag)) {
                        return new TitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 128, new StringBuilder(), tag));
                }
                case  4: {
                    // Uses the same call and arguments as the entry for
                    // R.layout.pi__layout_web_toolbar in LayoutIdMap.
                    if (StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 51).equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 230, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both a null tag and an unknown tag give 0.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

        static {
            // The four entries are put once, when LayoutIdMap is first initialized, which the
            // first non-null getLayoutId call triggers.
            layoutIds.put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 220), R.layout.pi__activity_toolbar_web);
            layoutIds.put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 136), R.layout.pi__layout_web);
            layoutIds.put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 92), R.layout.pi__layout_web_embed);
            layoutIds.put(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 51), R.layout.pi__layout_web_toolbar);
        }
    }

    // The module keeps no table of BR names, so no BR id has a name to give.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
