/*
 * Binds the small native ad layout, rooted at a NativeAdView. It exposes body, call-to-action,
 * headline, icon, logo and media views, plus the views with ids baseline and main_native_ad. bind
 * checks eight child ids in a fixed order and returns the binding, or throws with the resource
 * name of the first id that is absent. The root is also stored as adView without any lookup.
 * inflate expands R.layout.ad_native_small and then defers to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.proxy.favour.R;

public final class AdNativeSmallBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCta;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView adLogo;

  /**
   * Held as a plain View; bind requires only that some child with the baseline id exists, whatever
   * its type.
   */
  @NonNull
  public final View baseline;

  /**
   * Must be a ConstraintLayout in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainNativeAd;

  @NonNull
  public final MediaView mediaView;

  public AdNativeSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCta, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull NativeAdView adView, @NonNull TextView adLogo, @NonNull View baseline,
      @NonNull ConstraintLayout mainNativeAd, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCta = adCta;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
    this.adLogo = adLogo;
    this.baseline = baseline;
    this.mainNativeAd = mainNativeAd;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value handed to bind is always the layout root;
    // attachToParent then adds it to parent before bind runs.
    View root = inflater.inflate(R.layout.ad_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_cta;
      TextView adCta = ViewBindings.findChildViewById(rootView, id);
      if (adCta == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // No lookup: the root itself serves as adView. A root that is not a NativeAdView fails here
      // with ClassCastException before ad_logo, baseline, main_native_ad and media_view are
      // checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.ad_logo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.main_native_ad;
      ConstraintLayout mainNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeAd == null) {
        break missingId;
      }

      // Last lookup, so a missing media_view is reported only when every earlier id was found.
      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new AdNativeSmallBinding((NativeAdView) rootView, adBody, adCta, adHeadline, adIcon,
          adView, adLogo, baseline, mainNativeAd, mediaView);
    }
    // Reached only by break. With eight ordered checks, the message names the earliest missing
    // one, such as ad_cta when the body exists but the call-to-action does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
