package app.gallery.preview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The recycle bin's confirm dialog (cleanupx_dialog_recycled_confirm): title, message, the counts, an ad, and either the close footer or the delete/cancel actions. */
public class DialogRecycledConfirmBinding extends RootOnlyBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView sizeView;
    public final TextView detailView;
    public final FrameLayout pictureContainer;
    public final View footerContainer;
    public final TextView confirmButton;
    public final View actionContainer;
    public final TextView cancelButton;
    public final TextView closeButton;

    public DialogRecycledConfirmBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        titleView = root.findViewById(R.id.tv_recycled_confirm_title);
        messageView = root.findViewById(R.id.tv_recycled_confirm_message);
        sizeView = root.findViewById(R.id.tv_recycled_confirm_size);
        detailView = root.findViewById(R.id.tv_recycled_confirm_detail);
        pictureContainer = root.findViewById(R.id.fl_recycled_confirm_ad);
        footerContainer = root.findViewById(R.id.ll_recycled_confirm_footer);
        confirmButton = root.findViewById(R.id.tv_recycled_confirm_ok);
        actionContainer = root.findViewById(R.id.ll_recycled_confirm_actions);
        cancelButton = root.findViewById(R.id.tv_recycled_confirm_delete);
        closeButton = root.findViewById(R.id.tv_recycled_confirm_cancel);
        root.setTag(null);
    }

    public static DialogRecycledConfirmBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycled_confirm, parent, attachToParent);
    }
}
