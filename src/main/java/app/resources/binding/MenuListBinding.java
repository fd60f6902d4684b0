/*
 * Abstract binding base for a menu screen layout. It exposes a toolbar icon, a notice button, a
 * title text and a RecyclerView as public final fields for callers to configure.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MenuListBinding extends ViewDataBinding {

    public final ImageView toolbarIcon;

    public final Button noticeBtn;

    public final TextView titleText;

    public final RecyclerView listView;

    public MenuListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final AutoInsetView menuToolbar, final ImageView toolbarIcon, final Button noticeBtn
            , final TextView titleText, final ConstraintLayout menuContainer, final RecyclerView menuList) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarIcon = toolbarIcon;
        this.noticeBtn = noticeBtn;
        this.titleText = titleText;
        // listView holds the menuList argument, so callers reach the RecyclerView under that field
        // name.
        this.listView = menuList;
    }

}
