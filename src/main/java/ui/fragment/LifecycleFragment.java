package ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding pages (ui.fragment.base.DataBindingFragment): onCreate hands the intent's extras to
 * initArgs, sets the content (initBinding: the layout that getLayoutId names), then runs initView and initData.
 */
public abstract class LifecycleFragment extends AppCompatActivity {

    public abstract int getLayoutId();

    protected void initArgs(@Nullable Bundle bundle) {
    }

    protected void initBinding() {
        setContentView(getLayoutId());
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs(getIntent().getExtras());
        initBinding();
        initView();
        initData();
    }
}
