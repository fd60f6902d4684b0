package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout fragment_auto_gps (the locating dialog); the dialog looks up no view in it. No variables. */
public class FragmentAutoGpsBinding extends RootOnlyBinding {

  public FragmentAutoGpsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentAutoGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_auto_gps, parent, attachToParent);
  }
}
