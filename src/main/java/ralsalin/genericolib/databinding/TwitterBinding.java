package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

import com.google.android.gms.ads.AdView;

/**
 * A view binding class for the layout file {@code twitter.xml}.
 */
public final class TwitterBinding implements ViewBinding {
  /**
   * Root of the twitter layout. bind casts it to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other field: a layout without adView makes bind throw instead of leaving
   * this null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final LinearLayout layBanner;

  @NonNull
  public final LinearLayout layBody;

  @NonNull
  public final LinearLayout layExtra;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExtra;

  /**
   * Private: instances come only from bind, which has checked that all nine views are non-null.
   */
  private TwitterBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView imgExtra, @NonNull LinearLayout layBanner, @NonNull LinearLayout layBody,
      @NonNull LinearLayout layExtra, @NonNull LinearLayout layProgress, @NonNull ListView list,
      @NonNull ProgressBar progressBar, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgExtra = imgExtra;
    this.layBanner = layBanner;
    this.layBody = layBody;
    this.layExtra = layExtra;
    this.layProgress = layProgress;
    this.list = list;
    this.progressBar = progressBar;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it to a new instance of {@link TwitterBinding}.
   *
   * @param layoutInflater the inflater to use.
   * @param parent the parent used for layout params; must not be null if attached is true.
   * @param attached whether the inflated view is added to parent.
   * @return the new {@link TwitterBinding} instance.
   */
  public static TwitterBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attached) {
    // attachToRoot is false so the root takes layout params from parent without being added. It is
    // added below only when attached is true.
    View root = layoutInflater.inflate(R.layout.twitter, parent, false);
    if (attached) {
      // With attached true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwitterBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link TwitterBinding}.
   *
   * @param rootView the root view of the inflated layout.
   * @return the new {@link TwitterBinding} instance.
   * @throws NullPointerException if a required view is missing.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static TwitterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one found
      // missing, starting with adView, is named in the exception.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgExtra;
      ImageView imgExtra = rootView.findViewById(id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.layBanner;
      LinearLayout layBanner = rootView.findViewById(id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.layBody;
      LinearLayout layBody = rootView.findViewById(id);
      if (layBody == null) {
        break missingId;
      }

      id = R.id.layExtra;
      LinearLayout layExtra = rootView.findViewById(id);
      if (layExtra == null) {
        break missingId;
      }

      id = R.id.layProgress;
      LinearLayout layProgress = rootView.findViewById(id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new TwitterBinding((RelativeLayout) rootView, adView, imgExtra, layBanner, layBody,
          layExtra, layProgress, list, progressBar, tvExtra);
    }
    // The name comes back in package:type/entry form, so the message shows the resource name
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
