/*
 * Binds the fragment_rodadas layout, turning three ImageButtons, a Button, an ImageView, a
 * RelativeLayout bar and a ListView into final fields alongside the root. layRodadas gets no
 * lookup of its own, so it and getRoot return one object. inflate builds the tree and delegates to
 * bind, which throws naming the first absent id.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding for {@link ralsalin.genericolib.R.layout#fragment_rodadas} that contains the
 * following views:
 * <ul>
 *     <li>{@link #layRodadas}</li>
 *     <li>{@link #layBarra}</li>
 *     <li>{@link #btnRodadaAnt}</li>
 *     <li>{@link #btnRodada}</li>
 *     <li>{@link #btnRodadaProx}</li>
 *     <li>{@link #btnMeuTime}</li>
 *     <li>{@link #listView}</li>
 *     <li>{@link #fabShareRodada}</li>
 * </ul>
 */
public final class FragmentRodadasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMeuTime;

  @NonNull
  public final Button btnRodada;

  @NonNull
  public final ImageButton btnRodadaAnt;

  @NonNull
  public final ImageButton btnRodadaProx;

  /**
   * Typed ImageView, so only ImageView methods are available on it without a further cast; any
   * ImageView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final ImageView fabShareRodada;

  @NonNull
  public final RelativeLayout layBarra;

  /**
   * Same instance as rootView, so it needs no null check, because a non-null root is a
   * precondition of bind.
   */
  @NonNull
  public final RelativeLayout layRodadas;

  @NonNull
  public final ListView listView;

  /**
   * Argument order must match the call at the end of bind. Several ImageButton parameters are
   * adjacent, so a swap would still compile.
   */
  private FragmentRodadasBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnMeuTime, @NonNull Button btnRodada,
      @NonNull ImageButton btnRodadaAnt, @NonNull ImageButton btnRodadaProx,
      @NonNull ImageView fabShareRodada, @NonNull RelativeLayout layBarra,
      @NonNull RelativeLayout layRodadas, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnMeuTime = btnMeuTime;
    this.btnRodada = btnRodada;
    this.btnRodadaAnt = btnRodadaAnt;
    this.btnRodadaProx = btnRodadaProx;
    this.fabShareRodada = fabShareRodada;
    this.layBarra = layBarra;
    this.layRodadas = layRodadas;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRodadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRodadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the new root rather than parent comes back to be passed to bind.
    View root = inflater.inflate(R.layout.fragment_rodadas, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRodadasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the ids, with listView last, so a missing listView is
    // reported only after the six earlier views are found.
    missingId: {
      id = R.id.btnMeuTime;
      ImageButton btnMeuTime = (ImageButton) rootView.findViewById(id);
      if (btnMeuTime == null) {
        break missingId;
      }

      id = R.id.btnRodada;
      Button btnRodada = (Button) rootView.findViewById(id);
      if (btnRodada == null) {
        break missingId;
      }

      id = R.id.btnRodadaAnt;
      ImageButton btnRodadaAnt = (ImageButton) rootView.findViewById(id);
      if (btnRodadaAnt == null) {
        break missingId;
      }

      id = R.id.btnRodadaProx;
      ImageButton btnRodadaProx = (ImageButton) rootView.findViewById(id);
      if (btnRodadaProx == null) {
        break missingId;
      }

      id = R.id.fabShareRodada;
      ImageView fabShareRodada = (ImageView) rootView.findViewById(id);
      if (fabShareRodada == null) {
        break missingId;
      }

      id = R.id.layBarra;
      RelativeLayout layBarra = (RelativeLayout) rootView.findViewById(id);
      if (layBarra == null) {
        break missingId;
      }

      // The root layout itself is layRodadas.
      RelativeLayout layRodadas = (RelativeLayout) rootView;

      // The root was already cast to RelativeLayout just above, so a root of another type throws
      // ClassCastException before listView is even checked.
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentRodadasBinding((RelativeLayout) rootView, btnMeuTime, btnRodada,
          btnRodadaAnt, btnRodadaProx, fabShareRodada, layBarra, layRodadas, listView);
    }
    // Example: with only btnRodadaProx missing, id is R.id.btnRodadaProx at the break, and
    // getResourceName gives its package:id/btnRodadaProx string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
