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
 * A view binding class for the layout file {@code row_galeria.xml}.
 */
public final class RowGaleriaBinding implements ViewBinding {
  /**
   * Root of row_galeria. bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final TextView gridText;

  /**
   * Private: instances come only from bind, which has checked that gridImage and gridText are
   * non-null.
   */
  private RowGaleriaBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImage,
      @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link RowGaleriaBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link RowGaleriaBinding} instance.
   */
  public static RowGaleriaBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.row_galeria, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowGaleriaBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RowGaleriaBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link RowGaleriaBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static RowGaleriaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      // grid_image is checked first, so when both views are missing the exception names
      // grid_image.
      id = R.id.grid_image;
      ImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = rootView.findViewById(id);
      if (gridText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new RowGaleriaBinding((LinearLayout) rootView, gridImage, gridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
