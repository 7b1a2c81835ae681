/*
 * Binds the large native ad layout, whose root element is itself a NativeAdView from the Google
 * Mobile Ads library. bind looks up the body, call-to-action, headline, icon, logo and media views
 * in that order. It aborts on the first missing one, using that id's resource name in the
 * exception. inflate just expands R.layout.ad_native_big first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.proxy.favour.R;

public final class AdNativeBigBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind assigns the cast root to both fields rather than looking up a
   * child.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView adLogo;

  /**
   * Typed as the ads library's MediaView, so the media_view element in this layout must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaView mediaView;

  public AdNativeBigBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adCta, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull NativeAdView adView, @NonNull TextView adLogo, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCta = adCta;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
    this.adLogo = adLogo;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_native_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeBigBinding bind(@NonNull View rootView) {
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

      // The root is the ad view itself, so no lookup or null check is needed. The cast throws
      // ClassCastException if the layout root is not a NativeAdView, before ad_logo and media_view
      // are checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.ad_logo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new AdNativeBigBinding((NativeAdView) rootView, adBody, adCta, adHeadline, adIcon,
          adView, adLogo, mediaView);
    }
    // Reached only via break. If ad_body and ad_icon are both absent, id still holds ad_body and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
