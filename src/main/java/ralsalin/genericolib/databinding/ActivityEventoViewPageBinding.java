/*
 * Binds a layout rooted in a RelativeLayout that holds an AdView, a LinearLayout, a ViewPager and
 * a TabLayout. Both inflate overloads end in bind, which also binds a tree inflated by other
 * means. bind checks the four children in the order adView, layBanner, pager, tab_layout. It
 * returns the holder only when all four exist, and otherwise throws naming the first absent id.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ralsalin.genericolib.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEventoViewPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AdView is only located here; loading or showing ads is left to the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout layBanner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEventoViewPageBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout layBanner, @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.layBanner = layBanner;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventoViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventoViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_evento_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventoViewPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layBanner;
      LinearLayout layBanner = rootView.findViewById(id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout, so renaming the id in the
      // layout must be matched here.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityEventoViewPageBinding((RelativeLayout) rootView, adView, layBanner, pager,
          tabLayout);
    }
    // This is reached only after a break, so id names the first missing view in the checking
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
