package com.vellafen.module.tx;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.module.cleanup.binding.ActivityMediaCleanBinding;
import core.module.cleanup.binding.FragmentDocumentCleanBinding;
import core.module.cleanup.binding.FragmentImgCleanBinding;
import core.module.cleanup.binding.FragmentMediaCleanBinding;
import core.module.cleanup.binding.FragmentVideoCleanBinding;
import core.module.cleanup.binding.FragmentTencentCleanBinding;
import core.module.cleanup.binding.TencentCleanHeaderBinding;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The clean module's pages (WeChat/QQ clean, media clean and its picture, video and document pages) to the bindings
 * that the module's mapper names for them, in the generated form (layout/&lt;name&gt;_0 tags): the module's own mapper (com.vellafen.moduleclean) matches
 * hidden tags, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        if (layoutId == R.layout.cleanup_fragment_tencent_clean) {
            return new FragmentTencentCleanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_tencent_clean_header) {
            return new TencentCleanHeaderBinding(component, view);
        } else if (layoutId == R.layout.cleanup_activity_media_clean) {
            return new ActivityMediaCleanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_media_clean) {
            return new FragmentMediaCleanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_img_clean) {
            return new FragmentImgCleanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_video_clean) {
            return new FragmentVideoCleanBinding(component, view);
        } else if (layoutId == R.layout.cleanup_fragment_document_clean) {
            return new FragmentDocumentCleanBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/cleanup_fragment_tencent_clean_0": return R.layout.cleanup_fragment_tencent_clean;
            case "layout/cleanup_tencent_clean_header_0": return R.layout.cleanup_tencent_clean_header;
            case "layout/cleanup_activity_media_clean_0": return R.layout.cleanup_activity_media_clean;
            case "layout/cleanup_fragment_media_clean_0": return R.layout.cleanup_fragment_media_clean;
            case "layout/cleanup_fragment_img_clean_0": return R.layout.cleanup_fragment_img_clean;
            case "layout/cleanup_fragment_video_clean_0": return R.layout.cleanup_fragment_video_clean;
            case "layout/cleanup_fragment_document_clean_0": return R.layout.cleanup_fragment_document_clean;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
