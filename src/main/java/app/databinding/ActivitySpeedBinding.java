/*
 * Binds the speed screen layout. inflate expands R.layout.activity_speed and passes its root to
 * bind, which resolves seventeen required children in a fixed order and returns one object whose
 * fields are final. Two of the children are included layouts, and bind wraps each in its own
 * binding class: AdNativeBigPlaceBinding for ad_native_place and CommonToolbarBinding for
 * node_toolbar. Callers reach the inner views of those two through the nested objects. The first
 * absent id in lookup order aborts binding with a NullPointerException carrying that id's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.proxy.favour.R;

public final class ActivitySpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Wraps the included ad layout; the nested binding's own fields give access to its text, icon
   * and media views.
   */
  @NonNull
  public final AdNativeBigPlaceBinding adNativePlace;

  @NonNull
  public final TextView delay;

  @NonNull
  public final TextView download;

  @NonNull
  public final ConstraintLayout layouts;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout lottieLayout;

  /**
   * Lottie animation view found by id like the rest; this class only holds the reference and
   * neither starts nor configures it.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout nodeNativeAd;

  /**
   * Nested binding for the included toolbar, built from the child found at node_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding nodeToolbar;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final TextView testNow;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView upload;

  public ActivitySpeedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull AdNativeBigPlaceBinding adNativePlace, @NonNull TextView delay,
      @NonNull TextView download, @NonNull ConstraintLayout layouts,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout lottieLayout,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout nodeNativeAd,
      @NonNull CommonToolbarBinding nodeToolbar, @NonNull ConstraintLayout speedLayout,
      @NonNull TextView testNow, @NonNull TextView text, @NonNull TextView textView,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adNativePlace = adNativePlace;
    this.delay = delay;
    this.download = download;
    this.layouts = layouts;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lottieLayout = lottieLayout;
    this.lottieView = lottieView;
    this.nodeNativeAd = nodeNativeAd;
    this.nodeToolbar = nodeToolbar;
    this.speedLayout = speedLayout;
    this.testNow = testNow;
    this.text = text;
    this.textView = textView;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container-derived layout params and
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the new root itself. The parent
    // only supplies layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Seventeen lookups run top to bottom, and the first null one decides the reported id. For
    // example, with lottie_view and upload both missing, the exception names lottie_view.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_place;
      View adNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (adNativePlace == null) {
        break missingId;
      }
      // The ad child is wrapped only after its own null check, so a missing ad_native_place is
      // reported by this method rather than inside the nested bind. Anything the nested bind
      // throws propagates before the later ids are checked.
      AdNativeBigPlaceBinding binding_adNativePlace = AdNativeBigPlaceBinding.bind(adNativePlace);

      id = R.id.delay;
      TextView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.layouts;
      ConstraintLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lottie_layout;
      ConstraintLayout lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.node_native_ad;
      FrameLayout nodeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nodeNativeAd == null) {
        break missingId;
      }

      id = R.id.node_toolbar;
      View nodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nodeToolbar == null) {
        break missingId;
      }
      // Same pattern as the ad include: check the raw child, then wrap it in the toolbar binding.
      CommonToolbarBinding binding_nodeToolbar = CommonToolbarBinding.bind(nodeToolbar);

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.test_now;
      TextView testNow = ViewBindings.findChildViewById(rootView, id);
      if (testNow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException even though every child was found.
      return new ActivitySpeedBinding((ConstraintLayout) rootView, adLayout,
          binding_adNativePlace, delay, download, layouts, linearLayout, linearLayout2,
          linearLayout3, lottieLayout, lottieView, nodeNativeAd, binding_nodeToolbar, speedLayout,
          testNow, text, textView, upload);
    }
    // Reached only through a break, with id set by the failed lookup. getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
