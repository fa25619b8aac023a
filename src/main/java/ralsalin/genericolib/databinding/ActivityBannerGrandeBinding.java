/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one ImageView with id
 * imageButton. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * take a view inflated elsewhere. bind looks up the child and returns the holder, or throws an
 * exception naming the id when the child is absent.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

public final class ActivityBannerGrandeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageButton;

  private ActivityBannerGrandeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerGrandeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerGrandeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's layout
    // parameters. Attaching is done by hand afterwards, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_banner_grande, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerGrandeBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.imageButton;
      ImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBannerGrandeBinding((ConstraintLayout) rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
