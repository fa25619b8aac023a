/*
 * Binds a layout rooted in a RelativeLayout that contains a Button, a LinearLayout and a ListView,
 * and exposes each as a final public field. Both inflate overloads funnel into bind. bind looks up
 * the three children in a fixed order and builds the holder only when all three are present;
 * otherwise it throws with the name of the first one not found.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

public final class ActivityCartolaMaisEscaladosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnArtilheiro;

  @NonNull
  public final LinearLayout layBarra;

  @NonNull
  public final ListView listView;

  private ActivityCartolaMaisEscaladosBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnArtilheiro, @NonNull LinearLayout layBarra, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnArtilheiro = btnArtilheiro;
    this.layBarra = layBarra;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartolaMaisEscaladosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartolaMaisEscaladosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_cartola_mais_escalados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartolaMaisEscaladosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id. A
    // layout lacking both layBarra and listView therefore reports layBarra, because it is checked
    // first.
    missingId: {
      id = R.id.btnArtilheiro;
      Button btnArtilheiro = rootView.findViewById(id);
      if (btnArtilheiro == null) {
        break missingId;
      }

      id = R.id.layBarra;
      LinearLayout layBarra = rootView.findViewById(id);
      if (layBarra == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityCartolaMaisEscaladosBinding((RelativeLayout) rootView, btnArtilheiro,
          layBarra, listView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
