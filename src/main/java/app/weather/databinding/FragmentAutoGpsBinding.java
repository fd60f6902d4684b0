package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.weather.R;

/** Binding of layout fragment_auto_gps (the locating dialog); the dialog looks up no view in it. */
public final class FragmentAutoGpsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentAutoGpsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentAutoGpsBinding(root);
  }
}
