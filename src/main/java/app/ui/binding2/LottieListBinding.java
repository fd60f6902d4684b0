/*
 * Abstract binding for a list layout with a Lottie animation that keeps the header and state
 * nested bindings. A subclass supplies these along with the title, animation, list and footer
 * views, and the constructor forwards the component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class LottieListBinding extends ViewDataBinding {

    public final TwoTextBaseBinding headerView;
    public final WatchTipBinding stateView;

    public LottieListBinding(Object object, View view, int n, TwoTextBaseBinding headerView,
                             WatchTipBinding stateView, TextView titleText,
                             LottieAnimationView animationView, RecyclerView recyclerView,
                             TextView footerText
    ) {

        super(object, view, n);

        this.headerView = headerView;
        this.stateView = stateView;
    }
}
