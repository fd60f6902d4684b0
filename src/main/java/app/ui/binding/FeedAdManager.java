package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Base of the news row binding (NewsItemBinding): its four views, in the order that binding hands them in.
 */
public abstract class FeedAdManager extends ViewDataBinding {
    public final TextScaleTextView date;
    public final TextScaleTextView from;
    public final FrameLayout image1;
    public final TextScaleTextView title;

    public FeedAdManager(Object component, View root, int localFieldCount, TextScaleTextView date,
                         TextScaleTextView from, FrameLayout image1, TextScaleTextView title) {
        super(component, root, localFieldCount);
        this.date = date;
        this.from = from;
        this.image1 = image1;
        this.title = title;
    }

    /** The news row layout declares no variable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
