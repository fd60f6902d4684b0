package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_fragment_document_clean, as the clean module's mapper names it. */
public class FragmentDocumentCleanBinding extends app.clean.cleanup.databinding.CleanupFragmentDocumentCleanBinding {

    public FragmentDocumentCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
