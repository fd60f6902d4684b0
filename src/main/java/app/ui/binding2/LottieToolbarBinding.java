/*
 * Abstract binding base that keeps the included TwoTextBaseBinding as a public final field and
 * passes the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class LottieToolbarBinding extends ViewDataBinding  {
    
    public final TwoTextBaseBinding watchTipInclude;


    public LottieToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoTextBaseBinding watchTipInclude
        , LottieAnimationView ivImg
        , TextView ivName
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView toolbarTitle
        , AutoInsetView topSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given, including null, because the constructor does not check it.
        this.watchTipInclude = watchTipInclude;
    }

}
