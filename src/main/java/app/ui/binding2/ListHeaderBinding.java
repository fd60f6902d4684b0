/*
 * Abstract binding base for a header-and-list layout. It holds the included bindings and the views
 * a subclass reads as public final fields, and passes the binding component, root view and local
 * field count to ViewDataBinding. ScenesListBinding fills it by casting slots of its mapped array
 * in parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.WatchTipBinding;

import com.tz.gg.kits.textscale.TextScaleButton;

public abstract class ListHeaderBinding extends ViewDataBinding  {
    
    /**
     * The subclass registers both included bindings with setContainedBinding.
     */
    public final TwoTextBaseBinding includedBinding;
    
    public final WatchTipBinding includedTipBinding;
    
    public final ImageView ivImg;
    
    public final RecyclerView listView;
    
    public final TextView tvDesc;
    
    public final TextView tvTitle;


    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoTextBaseBinding includedBinding
        , WatchTipBinding includedTipBinding
        , LinearLayout llHeader
        , ImageView ivImg
        , RecyclerView listView
        , TextView tvDesc
        , TextView tvTitle
        , TextScaleButton window
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.includedTipBinding = includedTipBinding;
        this.ivImg = ivImg;
        this.listView = listView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

}
