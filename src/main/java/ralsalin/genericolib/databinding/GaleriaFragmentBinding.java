package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding class for the layout file {@code galeria_fragment.xml}.
 */
public final class GaleriaFragmentBinding implements ViewBinding {
  /**
   * Root of galeria_fragment. bind casts it to LinearLayout, so a layout whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView grid;

  private GaleriaFragmentBinding(@NonNull LinearLayout rootView, @NonNull GridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link GaleriaFragmentBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link GaleriaFragmentBinding} instance.
   */
  public static GaleriaFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added yet.
    // It is added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.galeria_fragment, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, the root gets no layout params from a parent, and the result is never
   * attached.
   */
  public static GaleriaFragmentBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link GaleriaFragmentBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link GaleriaFragmentBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static GaleriaFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      // The cast runs only after the grid lookup succeeds, so a missing grid is reported before a
      // wrong root type.
      return new GaleriaFragmentBinding((LinearLayout) rootView, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
