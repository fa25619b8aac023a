package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding class for the layout file {@code nav_header_main.xml}.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Always the same object as rootView. bind takes it from the root and never looks it up by id.
   */
  @NonNull
  public final LinearLayout navHeaderMain;

  @NonNull
  public final TextView tvVersao;

  /**
   * Private: instances come only from bind, where rootView and navHeaderMain are passed as the
   * same view.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout navHeaderMain, @NonNull TextView tvVersao) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navHeaderMain = navHeaderMain;
    this.tvVersao = tvVersao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link NavHeaderMainBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link NavHeaderMainBinding} instance.
   */
  public static NavHeaderMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.nav_header_main, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavHeaderMainBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link NavHeaderMainBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link NavHeaderMainBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself is the navHeaderMain layout.
      LinearLayout navHeaderMain = (LinearLayout) rootView;

      // The root was already cast above, so a non-LinearLayout root fails with ClassCastException
      // here even if tvVersao is missing. A missing imageView is still reported first.
      id = R.id.tvVersao;
      TextView tvVersao = rootView.findViewById(id);
      if (tvVersao == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, navHeaderMain, tvVersao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
