package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The album picker (cleanupx_dialog_album): the close button and the grid of buckets. */
public class AlbumBinding extends RootOnlyBinding {

    public final TextView cancelButton;
    public final RecyclerView recyclerView;

    public AlbumBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        cancelButton = root.findViewById(R.id.tv_album_cancel);
        recyclerView = root.findViewById(R.id.rv_album_buckets);
        root.setTag(null);
    }

    public static AlbumBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, parent, attachToParent);
    }
}
