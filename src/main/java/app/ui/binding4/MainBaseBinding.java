/*
 * Abstract ViewDataBinding base whose constructor takes eighteen views of a header, search, tab
 * and pager layout in a fixed order and forwards only the binding component, root view and
 * local-field count.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainBaseBinding extends ViewDataBinding {
  /**
   * MainBinding fills each parameter from a numbered slot, so reordering these parameters requires
   * matching the argument order there.
   */
  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerContainer, ConstraintLayout headerLayout, Toolbar headerToolbar,
      LinearLayout middleText, TextView occupy, TextView occupyBefore, EditText search,
      ImageView searchButton, ImageView searchCloseButton, TextView softNum, TextView softNumber,
      AutoInsetView statusBar, TabLayout tabs, View tabsBottom, LinearLayout titleLayout,
      LinearLayout unInstallBtn, TextView unInstallBtnSize, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
