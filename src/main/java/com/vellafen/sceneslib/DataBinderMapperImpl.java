package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AppBarContentBinding;
import app.ui.binding2.CleanupExpandBinding;
import app.ui.binding2.CleanupItemBinding;
import app.ui.binding2.JunkBinding;
import app.ui.binding2.LandingBinding;
import app.ui.binding2.LandingContentNewsBinding;
import app.ui.binding2.LandingHeaderBinding2;
import app.ui.binding2.LandingHeaderBinding3;
import app.ui.binding2.LandingHeaderBinding4;
import app.ui.binding2.OpenIncludeHeaderBinding;
import app.ui.binding2.RootLinearBinding;
import app.ui.binding2.ScenesWatchTipBinding;
import app.ui.binding2.TaskDetailBinding;
import app.ui.binding2.TaskLottieBinding;
import app.ui.binding2.TaskStateBinding;
import app.ui.binding2.TaskStateItemBinding;
import app.ui.binding2.RecyclerListBinding;
import app.ui.binding2.ScenesCardBinding;
import app.ui.binding2.ZenroRexBinding;
import app.ui.databinding.ModuleDataBinderMapper;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The scenes library's mapper (the cleanup module's mapper lists it among its dependencies): the scene page's layouts
 * and the headers they include, the one-key clean landing's header and content, and the junk detail page and its
 * rows, the landing's host delay row, its report header and the envelope scene's header, each to its binding, by the layout's root tag layout/&lt;name&gt;_0.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    private static final int[] LAYOUTS = {
            R.layout.scenes_fragment_scenes_anim, R.layout.open_include_header, R.layout.scenes_common_include_watch_tip,
            R.layout.scenes_fragment_task, R.layout.scenes_item_task, R.layout.scenes_fragment_landing_news,
            R.layout.scenes_fragment_landing_header_clean, R.layout.scenes_fragment_landing_header_default,
            R.layout.scenes_fragment_landing_header_speed, R.layout.scenes_fragment_landing_content_news,
            R.layout.scenes_fragment_junk, R.layout.cleanup_fragment_junk_detail,
            R.layout.cleanup_item_junk_detail_parent, R.layout.cleanup_item_junk_detail_child,
            R.layout.scenes_fragment_landing_header_one_key_clean, R.layout.scenes_fragment_landing_content_one_key_clean,
            R.layout.scenes_item_host_delay, R.layout.scenes_fragment_landing_header_report,
            R.layout.scenes_fragment_landing_header_envelope,
    };
    private static final String[] TAGS = {
            "layout/scenes_fragment_scenes_anim_0", "layout/open_include_header_0",
            "layout/scenes_common_include_watch_tip_0", "layout/scenes_fragment_task_0", "layout/scenes_item_task_0",
            "layout/scenes_fragment_landing_news_0", "layout/scenes_fragment_landing_header_clean_0",
            "layout/scenes_fragment_landing_header_default_0", "layout/scenes_fragment_landing_header_speed_0",
            "layout/scenes_fragment_landing_content_news_0", "layout/scenes_fragment_junk_0",
            "layout/cleanup_fragment_junk_detail_0", "layout/cleanup_item_junk_detail_parent_0",
            "layout/cleanup_item_junk_detail_child_0", "layout/scenes_fragment_landing_header_one_key_clean_0",
            "layout/scenes_fragment_landing_content_one_key_clean_0", "layout/scenes_item_host_delay_0",
            "layout/scenes_fragment_landing_header_report_0", "layout/scenes_fragment_landing_header_envelope_0",
    };

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        switch (indexOf(layoutId)) {
            case 0: return new TaskLottieBinding(component, view);
            case 1: return new OpenIncludeHeaderBinding(component, view);
            case 2: return new ScenesWatchTipBinding(component, view);
            case 3: return new TaskDetailBinding(component, view);
            case 4: return new TaskStateBinding(component, view);
            case 5: return new AppBarContentBinding(component, view);
            case 6: return new LandingHeaderBinding2(component, view);
            case 7: return new LandingHeaderBinding3(component, view);
            case 8: return new LandingHeaderBinding4(component, view);
            case 9: return new LandingContentNewsBinding(component, view);
            case 10: return new JunkBinding(component, view);
            case 11: return new ZenroRexBinding(component, view);
            case 12: return new CleanupExpandBinding(component, view);
            case 13: return new CleanupItemBinding(component, view);
            case 14: return new RootLinearBinding(component, view);
            case 15: return new LandingBinding(component, view);
            case 16: return new TaskStateItemBinding(component, view);
            case 18: return new RecyclerListBinding(component, view);
            default: return new ScenesCardBinding(component, view);
        }
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }
}
