/*
 * Binds a layout rooted in a ScrollView that holds two ImageView children, two sections
 * (screen_main as a LinearLayout and screen_wait as an ImageView), and six TextView labels in two
 * groups of three. The inflate overloads build the tree from activity_venda and hand it to bind.
 * bind looks up all ten children in declaration order and returns the holder only when each one is
 * found. Otherwise it throws naming the first missing id, so callers never receive a binding with
 * a null field.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

public final class ActivityVendaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgOuro;

  @NonNull
  public final ImageView imgPremium;

  /**
   * screenMain and screenWait come from the ids screen_main and screen_wait; the fields use the
   * camel-case form of each id.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * screenWait is typed as ImageView, so the layout must use an ImageView or a subclass for
   * screen_wait, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView screenWait;

  @NonNull
  public final TextView tvOuro1;

  @NonNull
  public final TextView tvOuro2;

  @NonNull
  public final TextView tvOuro3;

  @NonNull
  public final TextView tvPremium1;

  @NonNull
  public final TextView tvPremium2;

  @NonNull
  public final TextView tvPremium3;

  /**
   * The constructor is private and only stores references, so all checking lives in bind.
   */
  private ActivityVendaBinding(@NonNull ScrollView rootView, @NonNull ImageView imgOuro,
      @NonNull ImageView imgPremium, @NonNull LinearLayout screenMain,
      @NonNull ImageView screenWait, @NonNull TextView tvOuro1, @NonNull TextView tvOuro2,
      @NonNull TextView tvOuro3, @NonNull TextView tvPremium1, @NonNull TextView tvPremium2,
      @NonNull TextView tvPremium3) {
    this.rootView = rootView;
    this.imgOuro = imgOuro;
    this.imgPremium = imgPremium;
    this.screenMain = screenMain;
    this.screenWait = screenWait;
    this.tvOuro1 = tvOuro1;
    this.tvOuro2 = tvOuro2;
    this.tvOuro3 = tvOuro3;
    this.tvPremium1 = tvPremium1;
    this.tvPremium2 = tvPremium2;
    this.tvPremium3 = tvPremium3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by hand when requested, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if tvOuro2 and
    // tvPremium3 are both missing, id ends up as R.id.tvOuro2 and the later views are not
    // searched.
    missingId: {
      id = R.id.imgOuro;
      ImageView imgOuro = rootView.findViewById(id);
      if (imgOuro == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = rootView.findViewById(id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.screen_wait;
      ImageView screenWait = rootView.findViewById(id);
      if (screenWait == null) {
        break missingId;
      }

      id = R.id.tvOuro1;
      TextView tvOuro1 = rootView.findViewById(id);
      if (tvOuro1 == null) {
        break missingId;
      }

      id = R.id.tvOuro2;
      TextView tvOuro2 = rootView.findViewById(id);
      if (tvOuro2 == null) {
        break missingId;
      }

      id = R.id.tvOuro3;
      TextView tvOuro3 = rootView.findViewById(id);
      if (tvOuro3 == null) {
        break missingId;
      }

      id = R.id.tvPremium1;
      TextView tvPremium1 = rootView.findViewById(id);
      if (tvPremium1 == null) {
        break missingId;
      }

      id = R.id.tvPremium2;
      TextView tvPremium2 = rootView.findViewById(id);
      if (tvPremium2 == null) {
        break missingId;
      }

      id = R.id.tvPremium3;
      TextView tvPremium3 = rootView.findViewById(id);
      if (tvPremium3 == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all ten lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view message.
      return new ActivityVendaBinding((ScrollView) rootView, imgOuro, imgPremium, screenMain,
          screenWait, tvOuro1, tvOuro2, tvOuro3, tvPremium1, tvPremium2, tvPremium3);
    }
    // id here always belongs to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
