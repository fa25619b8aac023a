package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding class for the layout file {@code rivalo_odds.xml}.
 */
public final class RivaloOddsBinding implements ViewBinding {
  /**
   * Root of rivalo_odds. bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layOdds;

  @NonNull
  public final LinearLayout layRegistre;

  @NonNull
  public final TextView tvAposta1;

  @NonNull
  public final TextView tvAposta2;

  @NonNull
  public final TextView tvApostaX;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private: instances come only from bind, which has checked that all six views are non-null.
   */
  private RivaloOddsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layOdds,
      @NonNull LinearLayout layRegistre, @NonNull TextView tvAposta1, @NonNull TextView tvAposta2,
      @NonNull TextView tvApostaX, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.layOdds = layOdds;
    this.layRegistre = layRegistre;
    this.tvAposta1 = tvAposta1;
    this.tvAposta2 = tvAposta2;
    this.tvApostaX = tvApostaX;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link RivaloOddsBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link RivaloOddsBinding} instance.
   */
  public static RivaloOddsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.rivalo_odds, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RivaloOddsBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RivaloOddsBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link RivaloOddsBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static RivaloOddsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one found
      // missing, starting with layOdds, is named in the exception.
      id = R.id.layOdds;
      LinearLayout layOdds = rootView.findViewById(id);
      if (layOdds == null) {
        break missingId;
      }

      id = R.id.layRegistre;
      LinearLayout layRegistre = rootView.findViewById(id);
      if (layRegistre == null) {
        break missingId;
      }

      id = R.id.tvAposta1;
      TextView tvAposta1 = rootView.findViewById(id);
      if (tvAposta1 == null) {
        break missingId;
      }

      id = R.id.tvAposta2;
      TextView tvAposta2 = rootView.findViewById(id);
      if (tvAposta2 == null) {
        break missingId;
      }

      id = R.id.tvApostaX;
      TextView tvApostaX = rootView.findViewById(id);
      if (tvApostaX == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new RivaloOddsBinding((LinearLayout) rootView, layOdds, layRegistre, tvAposta1, tvAposta2,
          tvApostaX, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
