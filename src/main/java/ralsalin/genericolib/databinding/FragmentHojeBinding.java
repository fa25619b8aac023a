/*
 * Exposes the eight named views of the fragment_hoje layout as final fields alongside the
 * RelativeLayout root; among them are two ImageButtons, a Button, a ProgressBar and a ListView.
 * inflate builds the tree and delegates to bind. bind looks up each id once and either returns a
 * complete binding or throws, naming the first missing id.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

/**
 * A view binding for {@link ralsalin.genericolib.R.layout#fragment_hoje} that contains the
 * following views:
 * <ul>
 *     <li>{@link #tvMsg}</li>
 *     <li>{@link #layBarra}</li>
 *     <li>{@link #btnJogoAnt}</li>
 *     <li>{@link #btnJogo}</li>
 *     <li>{@link #btnJogoProx}</li>
 *     <li>{@link #layProgress}</li>
 *     <li>{@link #progressBar}</li>
 *     <li>{@link #listView}</li>
 * </ul>
 */
public final class FragmentHojeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnJogo is a plain Button, while btnJogoAnt and btnJogoProx are ImageButtons. Changing an
   * element's type in the layout means changing the matching field, constructor parameter and cast
   * as well.
   */
  @NonNull
  public final Button btnJogo;

  @NonNull
  public final ImageButton btnJogoAnt;

  @NonNull
  public final ImageButton btnJogoProx;

  @NonNull
  public final RelativeLayout layBarra;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Reachable only from bind, which supplies each argument after checking it for null.
   */
  private FragmentHojeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJogo,
      @NonNull ImageButton btnJogoAnt, @NonNull ImageButton btnJogoProx,
      @NonNull RelativeLayout layBarra, @NonNull LinearLayout layProgress,
      @NonNull ListView listView, @NonNull ProgressBar progressBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnJogo = btnJogo;
    this.btnJogoAnt = btnJogoAnt;
    this.btnJogoProx = btnJogoProx;
    this.layBarra = layBarra;
    this.layProgress = layProgress;
    this.listView = listView;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHojeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHojeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the return value is the new root whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.fragment_hoje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHojeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the ids, btnJogo first and tvMsg last, and that
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnJogo;
      Button btnJogo = (Button) rootView.findViewById(id);
      if (btnJogo == null) {
        break missingId;
      }

      id = R.id.btnJogoAnt;
      ImageButton btnJogoAnt = (ImageButton) rootView.findViewById(id);
      if (btnJogoAnt == null) {
        break missingId;
      }

      id = R.id.btnJogoProx;
      ImageButton btnJogoProx = (ImageButton) rootView.findViewById(id);
      if (btnJogoProx == null) {
        break missingId;
      }

      id = R.id.layBarra;
      RelativeLayout layBarra = (RelativeLayout) rootView.findViewById(id);
      if (layBarra == null) {
        break missingId;
      }

      id = R.id.layProgress;
      LinearLayout layProgress = (LinearLayout) rootView.findViewById(id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If progressBar and tvMsg are both absent, the break happens at progressBar, so only that
      // name appears in the exception.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView is cast only now, after the checks, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentHojeBinding((RelativeLayout) rootView, btnJogo, btnJogoAnt, btnJogoProx,
          layBarra, layProgress, listView, progressBar, tvMsg);
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
