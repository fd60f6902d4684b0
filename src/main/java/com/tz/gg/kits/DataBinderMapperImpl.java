/*
 * Connects this module's two layouts to their generated binding classes for the data binding
 * framework. A layout resource id is first turned into a local code, 1 or 2, through layoutCodes.
 * The single-view getDataBinder then checks the root view's tag against the expected string for
 * that code and builds TabHomeBindingImpl or ItemTabBindingImpl. getLayoutId goes the other way,
 * from a tag string to a resource id through LayoutIdMap. collectDependencies hands the framework
 * seven further mappers.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.module.kits.databinding.ItemTabBindingImpl;
import app.ui.module.kits.databinding.TabHomeBindingImpl;
import app.log.util.LogHelper;
import app.util.text.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a key that was never put, so any layout id other than these
     * two gets code 0 and is treated as not belonging to this module.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);
    static {
        layoutCodes.put(R.layout.kits__layout_tab_home, 1);
        layoutCodes.put(R.layout.kits_item_tab, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Only validates the root tag; no binding is created for multiple root views.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views != null && views.length != 0) {
            // A code of 0 skips every check and ends in the null return below.
            int localizedLayoutId = layoutCodes.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                // A root view with no tag cannot be matched to any binding, so this throws instead
                // of returning null.
                if(tag == null) {
                    throw new RuntimeException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 230));
                }
            }
        }
        // Reached for every input that does not throw, including layouts of this module.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The view must be non-null when layoutId is one of this module's layouts, because getTag
        // is called on it without a check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 17));
            }
            // Example: R.layout.kits__layout_tab_home gives code 1, and if its tag matches, a
            // TabHomeBindingImpl is returned.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the expected string, so a tag of any type can be
                    // compared without a cast. A mismatch throws an IllegalArgumentException that
                    // carries the actual tag.
                    if (o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 39).equals(tag)) {
                        return new TabHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedObject(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 14).equals(tag)) {
                        return new ItemTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(LogHelper.appendDecodedAndObject(new byte[]{}, 173, new StringBuilder(), tag));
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
        // A tag that is absent from the map returns 0, the same as a null tag, so 0 is the only
        // "not found" result.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            // Filled when LayoutIdMap is first initialized, which the first non-null getLayoutId
            // call triggers.
            layoutIds.put(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 178), R.layout.kits__layout_tab_home);
            layoutIds.put(StringDecoder.Base64Decrypt.decodeAndDecrypt(new byte[]{}, 119), R.layout.kits_item_tab);
        }
    }

    // The module keeps no table of BR names, so no BR id has a name to give.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
