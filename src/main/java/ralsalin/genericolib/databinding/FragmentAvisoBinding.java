/*
 * Wraps the fragment_aviso layout so its one TextView can be reached as a typed field next to the
 * LinearLayout root. Either inflate method builds the view tree and hands it to bind, which looks
 * up tvAviso and throws with the resource name if it is absent.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding for {@link ralsalin.genericolib.R.layout#fragment_aviso} that contains a single TextView.
 */
public final class FragmentAvisoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAviso;

  /**
   * Private, so every instance comes from bind after the lookup has succeeded, and both fields are
   * therefore non-null.
   */
  private FragmentAvisoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAviso) {
    this.rootView = rootView;
    this.tvAviso = tvAviso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvisoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvisoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here, yet a non-null parent still supplies layout params
    // for root. The explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aviso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvisoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvAviso;
      TextView tvAviso = (TextView) rootView.findViewById(id);
      if (tvAviso == null) {
        break missingId;
      }

      return new FragmentAvisoBinding((LinearLayout) rootView, tvAviso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
