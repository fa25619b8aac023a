package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding class for the layout file {@code hoje_header.xml}.
 */
public final class HojeHeaderBinding implements ViewBinding {
  /**
   * Root of hoje_header. bind casts it to RelativeLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgViewCamp;

  @NonNull
  public final TextView tvGrupoView;

  @NonNull
  public final LinearLayout viewLine;

  /**
   * Private: instances come only from bind, which has checked that every view argument is
   * non-null.
   */
  private HojeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgViewCamp,
      @NonNull TextView tvGrupoView, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.imgViewCamp = imgViewCamp;
    this.tvGrupoView = tvGrupoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link HojeHeaderBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link HojeHeaderBinding} instance.
   */
  public static HojeHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.hoje_header, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HojeHeaderBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link HojeHeaderBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link HojeHeaderBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static HojeHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one found
      // missing is named in the exception.
      id = R.id.imgViewCamp;
      ImageButton imgViewCamp = rootView.findViewById(id);
      if (imgViewCamp == null) {
        break missingId;
      }

      id = R.id.tvGrupoView;
      TextView tvGrupoView = rootView.findViewById(id);
      if (tvGrupoView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      LinearLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new HojeHeaderBinding((RelativeLayout) rootView, imgViewCamp, tvGrupoView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
