/*
 * Uses the fragment container layout as content and places the fragment from createFragment into
 * R.id.fragment_container with a replace transaction.
 */
package dp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.R;

import shaded.fragment.app.FragmentHost;
import shaded.fragment.app.FragmentTransactionHelper;

/**
 * 一个简单的容器Activity基类，将createFragment创建的fragment放入fragment_container中
 */
public abstract class FragmentContainerActivity extends BaseFragmentActivity {

    public Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public Object getContentLayout() {
        return R.layout.ttdp_act_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the container that the replace targets only exists after the
        // base class has set the content view.
        super.onCreate(savedInstanceState);

        // Called on every onCreate, so a recreated activity gets a new fragment that replaces
        // whatever sits in the container.
        fragment = createFragment();
        FragmentHost fragmentManager = getSupportFragmentManager();
        FragmentTransactionHelper fragmentTransaction = new FragmentTransactionHelper(fragmentManager);
        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();
    }

}
