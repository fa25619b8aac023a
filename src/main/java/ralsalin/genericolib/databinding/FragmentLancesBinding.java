/*
 * Binds the fragment_lances layout, turning twenty-three child views plus the RelativeLayout root
 * into public final fields. Names ending in 1 and 2 come in matched pairs (layBrasao, imgBrasao,
 * tvTime, tvPenalty, tvPlacar), and layBarra sits beside layBarraLeft, layBarraMeio and
 * layBarraRight. inflate creates the tree and calls bind. bind checks each id for null in
 * alphabetical order and constructs the binding only once every view is found.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for {@link ralsalin.genericolib.R.layout#fragment_lances} that contains the
 * following views:
 * <ul>
 *     <li>{@link #laySemInformacao}</li>
 *     <li>{@link #tvSemInformacao}</li>
 *     <li>{@link #layProgress}</li>
 *     <li>{@link #progressBar}</li>
 *     <li>{@link #frameLances}</li>
 *     <li>{@link #includeRivalo}</li>
 *     <li>{@link #layBrasao1}</li>
 *     <li>{@link #imgBrasao1}</li>
 *     <li>{@link #tvTime1}</li>
 *     <li>{@link #tvPenalty1}</li>
 *     <li>{@link #tvPlacar1}</li>
 *     <li>{@link #layBrasao2}</li>
 *     <li>{@link #imgBrasao2}</li>
 *     <li>{@link #tvTime2}</li>
 *     <li>{@link #tvPenalty2}</li>
 *     <li>{@link #tvPlacar2}</li>
 *     <li>{@link #layBarraLeft}</li>
 *     <li>{@link #layBarraMeio}</li>
 *     <li>{@link #tvX}</li>
 *     <li>{@link #layBarraRight}</li>
 *     <li>{@link #layBarra}</li>
 *     <li>{@link #listView}</li>
 *     <li>{@link #fabShareScreen}</li>
 * </ul>
 */
public final class FragmentLancesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FloatingActionButton comes from the Material Components library; the cast in bind needs the
   * layout element to be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton fabShareScreen;

  @NonNull
  public final FrameLayout frameLances;

  /**
   * imgBrasao1 and imgBrasao2 are typed as Fresco's SimpleDraweeView rather than as a general view
   * type, so callers get that class's methods without casting.
   */
  @NonNull
  public final SimpleDraweeView imgBrasao1;

  @NonNull
  public final SimpleDraweeView imgBrasao2;

  @NonNull
  public final LinearLayout includeRivalo;

  @NonNull
  public final LinearLayout layBarra;

  /**
   * layBarraLeft, layBarraMeio and layBarraRight are RelativeLayouts, whereas layBarra is a
   * LinearLayout, and each field's type has to match the element carrying that id in
   * fragment_lances.
   */
  @NonNull
  public final RelativeLayout layBarraLeft;

  @NonNull
  public final RelativeLayout layBarraMeio;

  @NonNull
  public final RelativeLayout layBarraRight;

  @NonNull
  public final LinearLayout layBrasao1;

  @NonNull
  public final LinearLayout layBrasao2;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final LinearLayout laySemInformacao;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPenalty1;

  @NonNull
  public final TextView tvPenalty2;

  @NonNull
  public final TextView tvPlacar1;

  @NonNull
  public final TextView tvPlacar2;

  @NonNull
  public final TextView tvSemInformacao;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvX;

  /**
   * Takes twenty-four parameters, in alphabetical order after rootView, many of them sharing the
   * LinearLayout or TextView type. Swapping two arguments of the same type would compile and bind
   * the wrong view, so the call in bind must keep this exact order.
   */
  private FragmentLancesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabShareScreen, @NonNull FrameLayout frameLances,
      @NonNull SimpleDraweeView imgBrasao1, @NonNull SimpleDraweeView imgBrasao2,
      @NonNull LinearLayout includeRivalo, @NonNull LinearLayout layBarra,
      @NonNull RelativeLayout layBarraLeft, @NonNull RelativeLayout layBarraMeio,
      @NonNull RelativeLayout layBarraRight, @NonNull LinearLayout layBrasao1,
      @NonNull LinearLayout layBrasao2, @NonNull LinearLayout layProgress,
      @NonNull LinearLayout laySemInformacao, @NonNull ListView listView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPenalty1, @NonNull TextView tvPenalty2,
      @NonNull TextView tvPlacar1, @NonNull TextView tvPlacar2, @NonNull TextView tvSemInformacao,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.fabShareScreen = fabShareScreen;
    this.frameLances = frameLances;
    this.imgBrasao1 = imgBrasao1;
    this.imgBrasao2 = imgBrasao2;
    this.includeRivalo = includeRivalo;
    this.layBarra = layBarra;
    this.layBarraLeft = layBarraLeft;
    this.layBarraMeio = layBarraMeio;
    this.layBarraRight = layBarraRight;
    this.layBrasao1 = layBrasao1;
    this.layBrasao2 = layBrasao2;
    this.layProgress = layProgress;
    this.laySemInformacao = laySemInformacao;
    this.listView = listView;
    this.progressBar = progressBar;
    this.tvPenalty1 = tvPenalty1;
    this.tvPenalty2 = tvPenalty2;
    this.tvPlacar1 = tvPlacar1;
    this.tvPlacar2 = tvPlacar2;
    this.tvSemInformacao = tvSemInformacao;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that the inflater returns the new root rather than
    // parent, which bind requires. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lances, parent, false);
    // Requires a non-null parent. The add happens before bind, so the view is already in the
    // hierarchy even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLancesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The label scopes all twenty-three lookups. Each break jumps past the constructor call to the
    // throw, with id still set to the view that failed.
    missingId: {
      id = R.id.fabShareScreen;
      // findViewById searches rootView and its descendants, so the id may sit at any depth in the
      // tree, including inside an included layout.
      FloatingActionButton fabShareScreen = (FloatingActionButton) rootView.findViewById(id);
      if (fabShareScreen == null) {
        break missingId;
      }

      id = R.id.frameLances;
      FrameLayout frameLances = (FrameLayout) rootView.findViewById(id);
      if (frameLances == null) {
        break missingId;
      }

      id = R.id.imgBrasao1;
      // A view with this id that is not a SimpleDraweeView throws ClassCastException here, not the
      // missing-view NullPointerException.
      SimpleDraweeView imgBrasao1 = (SimpleDraweeView) rootView.findViewById(id);
      if (imgBrasao1 == null) {
        break missingId;
      }

      id = R.id.imgBrasao2;
      SimpleDraweeView imgBrasao2 = (SimpleDraweeView) rootView.findViewById(id);
      if (imgBrasao2 == null) {
        break missingId;
      }

      id = R.id.includeRivalo;
      // Looked up by id like the others and cast to LinearLayout, so the element carrying
      // includeRivalo must be a LinearLayout.
      LinearLayout includeRivalo = (LinearLayout) rootView.findViewById(id);
      if (includeRivalo == null) {
        break missingId;
      }

      id = R.id.layBarra;
      LinearLayout layBarra = (LinearLayout) rootView.findViewById(id);
      if (layBarra == null) {
        break missingId;
      }

      id = R.id.layBarraLeft;
      RelativeLayout layBarraLeft = (RelativeLayout) rootView.findViewById(id);
      if (layBarraLeft == null) {
        break missingId;
      }

      id = R.id.layBarraMeio;
      RelativeLayout layBarraMeio = (RelativeLayout) rootView.findViewById(id);
      if (layBarraMeio == null) {
        break missingId;
      }

      id = R.id.layBarraRight;
      RelativeLayout layBarraRight = (RelativeLayout) rootView.findViewById(id);
      if (layBarraRight == null) {
        break missingId;
      }

      id = R.id.layBrasao1;
      LinearLayout layBrasao1 = (LinearLayout) rootView.findViewById(id);
      if (layBrasao1 == null) {
        break missingId;
      }

      id = R.id.layBrasao2;
      LinearLayout layBrasao2 = (LinearLayout) rootView.findViewById(id);
      if (layBrasao2 == null) {
        break missingId;
      }

      id = R.id.layProgress;
      LinearLayout layProgress = (LinearLayout) rootView.findViewById(id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.laySemInformacao;
      LinearLayout laySemInformacao = (LinearLayout) rootView.findViewById(id);
      if (laySemInformacao == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Within each name, the paired ids are checked 1 before 2, for example tvPenalty1 then
      // tvPenalty2, so when both of a pair are missing the 1 is named.
      id = R.id.tvPenalty1;
      TextView tvPenalty1 = (TextView) rootView.findViewById(id);
      if (tvPenalty1 == null) {
        break missingId;
      }

      id = R.id.tvPenalty2;
      TextView tvPenalty2 = (TextView) rootView.findViewById(id);
      if (tvPenalty2 == null) {
        break missingId;
      }

      id = R.id.tvPlacar1;
      TextView tvPlacar1 = (TextView) rootView.findViewById(id);
      if (tvPlacar1 == null) {
        break missingId;
      }

      id = R.id.tvPlacar2;
      TextView tvPlacar2 = (TextView) rootView.findViewById(id);
      if (tvPlacar2 == null) {
        break missingId;
      }

      id = R.id.tvSemInformacao;
      TextView tvSemInformacao = (TextView) rootView.findViewById(id);
      if (tvSemInformacao == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = (TextView) rootView.findViewById(id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only when all twenty-three views are non-null. The RelativeLayout cast of the root
      // is the last check and throws ClassCastException if the top element is another type.
      return new FragmentLancesBinding((RelativeLayout) rootView, fabShareScreen, frameLances,
          imgBrasao1, imgBrasao2, includeRivalo, layBarra, layBarraLeft, layBarraMeio, layBarraRight,
          layBrasao1, layBrasao2, layProgress, laySemInformacao, listView, progressBar, tvPenalty1,
          tvPenalty2, tvPlacar1, tvPlacar2, tvSemInformacao, tvTime1, tvTime2, tvX);
    }
    // Example: a layout lacking only tvX passes twenty-two checks and breaks with id equal to
    // R.id.tvX, and the message names it as package:id/tvX.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
