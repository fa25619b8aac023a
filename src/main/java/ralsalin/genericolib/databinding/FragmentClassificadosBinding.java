/*
 * Collects the sixteen child views of the fragment_classificados layout, plus its RelativeLayout
 * root, into public final fields so callers avoid repeated lookups. The inflate methods create the
 * view tree from the layout and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind resolves every id in a fixed order and builds the object only when all of them are found,
 * so a binding never holds a null view.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding for {@link ralsalin.genericolib.R.layout#fragment_classificados} that contains
 * the following views:
 * <ul>
 *     <li>{@link #tvPerc}</li>
 *     <li>{@link #tvGP}</li>
 *     <li>{@link #tvGC}</li>
 *     <li>{@link #tvSG}</li>
 *     <li>{@link #tvJ}</li>
 *     <li>{@link #tvV}</li>
 *     <li>{@link #tvE}</li>
 *     <li>{@link #tvD}</li>
 *     <li>{@link #layBarra}</li>
 *     <li>{@link #layBrasao}</li>
 *     <li>{@link #tvPG}</li>
 *     <li>{@link #tvClube}</li>
 *     <li>{@link #layNumeros}</li>
 *     <li>{@link #listView}</li>
 *     <li>{@link #imgLegenda}</li>
 *     <li>{@link #layLegenda}</li>
 * </ul>
 */
public final class FragmentClassificadosBinding implements ViewBinding {
  /**
   * The top of the tree; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLegenda;

  @NonNull
  public final RelativeLayout layBarra;

  @NonNull
  public final LinearLayout layBrasao;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so that library must be present for
   * the cast in bind to compile and run.
   */
  @NonNull
  public final FlexboxLayout layLegenda;

  @NonNull
  public final LinearLayout layNumeros;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvClube;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvGC;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvJ;

  @NonNull
  public final TextView tvPG;

  @NonNull
  public final TextView tvPerc;

  @NonNull
  public final TextView tvSG;

  @NonNull
  public final TextView tvV;

  /**
   * Parameters follow rootView in alphabetical order of name, not the order of the class
   * documentation. Many share the TextView type, so swapping two of them would still compile and
   * bind the wrong view; the call at the end of bind must keep this exact order.
   */
  private FragmentClassificadosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLegenda, @NonNull RelativeLayout layBarra,
      @NonNull LinearLayout layBrasao, @NonNull FlexboxLayout layLegenda,
      @NonNull LinearLayout layNumeros, @NonNull ListView listView, @NonNull TextView tvClube,
      @NonNull TextView tvD, @NonNull TextView tvE, @NonNull TextView tvGC, @NonNull TextView tvGP,
      @NonNull TextView tvJ, @NonNull TextView tvPG, @NonNull TextView tvPerc,
      @NonNull TextView tvSG, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.imgLegenda = imgLegenda;
    this.layBarra = layBarra;
    this.layBrasao = layBrasao;
    this.layLegenda = layLegenda;
    this.layNumeros = layNumeros;
    this.listView = listView;
    this.tvClube = tvClube;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvGC = tvGC;
    this.tvGP = tvGP;
    this.tvJ = tvJ;
    this.tvPG = tvPG;
    this.tvPerc = tvPerc;
    this.tvSG = tvSG;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificadosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params, so the caller sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because inflate would
    // otherwise return parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_classificados, parent, false);
    // parent must be non-null here; with a null parent and attachToParent true, the addView call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificadosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the last lookup attempted, so after a break it names the first
    // view, in this order, that was not found.
    missingId: {
      id = R.id.imgLegenda;
      // A view with this id but of another type throws ClassCastException here instead of the
      // missing-view error.
      ImageView imgLegenda = (ImageView) rootView.findViewById(id);
      if (imgLegenda == null) {
        break missingId;
      }

      id = R.id.layBarra;
      RelativeLayout layBarra = (RelativeLayout) rootView.findViewById(id);
      if (layBarra == null) {
        break missingId;
      }

      id = R.id.layBrasao;
      LinearLayout layBrasao = (LinearLayout) rootView.findViewById(id);
      if (layBrasao == null) {
        break missingId;
      }

      id = R.id.layLegenda;
      FlexboxLayout layLegenda = (FlexboxLayout) rootView.findViewById(id);
      if (layLegenda == null) {
        break missingId;
      }

      id = R.id.layNumeros;
      LinearLayout layNumeros = (LinearLayout) rootView.findViewById(id);
      if (layNumeros == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvClube;
      TextView tvClube = (TextView) rootView.findViewById(id);
      if (tvClube == null) {
        break missingId;
      }

      id = R.id.tvD;
      TextView tvD = (TextView) rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvE;
      TextView tvE = (TextView) rootView.findViewById(id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tvGC;
      TextView tvGC = (TextView) rootView.findViewById(id);
      if (tvGC == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextView tvGP = (TextView) rootView.findViewById(id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvJ;
      TextView tvJ = (TextView) rootView.findViewById(id);
      if (tvJ == null) {
        break missingId;
      }

      id = R.id.tvPG;
      TextView tvPG = (TextView) rootView.findViewById(id);
      if (tvPG == null) {
        break missingId;
      }

      id = R.id.tvPerc;
      TextView tvPerc = (TextView) rootView.findViewById(id);
      if (tvPerc == null) {
        break missingId;
      }

      id = R.id.tvSG;
      TextView tvSG = (TextView) rootView.findViewById(id);
      if (tvSG == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = (TextView) rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout, and it runs
      // only after all sixteen lookups pass.
      return new FragmentClassificadosBinding((RelativeLayout) rootView, imgLegenda, layBarra,
          layBrasao, layLegenda, layNumeros, listView, tvClube, tvD, tvE, tvGC, tvGP, tvJ, tvPG,
          tvPerc, tvSG, tvV);
    }
    // Example: if tvClube is absent, the block exits with id equal to R.id.tvClube, and the
    // message ends with its name in package:id/tvClube form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
