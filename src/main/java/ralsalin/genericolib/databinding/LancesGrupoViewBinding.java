package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding class for the layout file {@code lances_grupo_view.xml}.
 */
public final class LancesGrupoViewBinding implements ViewBinding {
  /**
   * Root of lances_grupo_view. bind casts it to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGrupoView;

  /**
   * Private: instances come only from bind, which has checked that tvGrupoView is non-null.
   */
  private LancesGrupoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGrupoView) {
    this.rootView = rootView;
    this.tvGrupoView = tvGrupoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link LancesGrupoViewBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link LancesGrupoViewBinding} instance.
   */
  public static LancesGrupoViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.lances_grupo_view, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LancesGrupoViewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link LancesGrupoViewBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link LancesGrupoViewBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static LancesGrupoViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.tvGrupoView;
      TextView tvGrupoView = rootView.findViewById(id);
      if (tvGrupoView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing tvGrupoView is reported before
      // a wrong root type.
      return new LancesGrupoViewBinding((RelativeLayout) rootView, tvGrupoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
