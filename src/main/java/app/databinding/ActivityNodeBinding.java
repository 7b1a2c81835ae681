/*
 * Holds every required view of the activity_node layout in public final fields, so callers reach
 * each one directly instead of searching by id. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required id in a fixed order and
 * either returns a binding with every field filled or throws on the first id that has no view. Two
 * fields hold nested bindings for included layouts rather than plain views; bind builds them from
 * the found views during the same pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.proxy.favour.R;
import com.proxy.favour.ui.weight.RateView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * When built by bind, an instance exists only after every lookup succeeded, so none of its fields
 * is null.
 */
public final class ActivityNodeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Holds the binding that AdNativeBigPlaceBinding.bind made from the view with id
   * ad_native_place, not that view itself, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final AdNativeBigPlaceBinding adNativePlace;

  @NonNull
  public final TextView failTitle;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ConstraintLayout networkLayout;

  @NonNull
  public final ImageView nodeInfoServerCountryFlag;

  @NonNull
  public final TextView nodeInfoServerDetail;

  @NonNull
  public final ImageView nodeInfoServerPoint;

  @NonNull
  public final TextView nodeInfoServerTitle;

  @NonNull
  public final TextView nodeInfoUsingTimeDetail;

  @NonNull
  public final ImageView nodeInfoUsingTimePoint;

  @NonNull
  public final TextView nodeInfoUsingTimeTitle;

  @NonNull
  public final FrameLayout nodeNativeAd;

  /**
   * Holds a CommonToolbarBinding built from the view with id node_toolbar, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding nodeToolbar;

  @NonNull
  public final TextView optimalTv;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final TextView text;

  /**
   * Only stores the references it is given and does no lookup or check of its own; bind calls it
   * once all views are found.
   */
  public ActivityNodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull AdNativeBigPlaceBinding adNativePlace, @NonNull TextView failTitle,
      @NonNull LinearLayout first, @NonNull ConstraintLayout networkLayout,
      @NonNull ImageView nodeInfoServerCountryFlag, @NonNull TextView nodeInfoServerDetail,
      @NonNull ImageView nodeInfoServerPoint, @NonNull TextView nodeInfoServerTitle,
      @NonNull TextView nodeInfoUsingTimeDetail, @NonNull ImageView nodeInfoUsingTimePoint,
      @NonNull TextView nodeInfoUsingTimeTitle, @NonNull FrameLayout nodeNativeAd,
      @NonNull CommonToolbarBinding nodeToolbar, @NonNull TextView optimalTv,
      @NonNull ConstraintLayout rateLayout, @NonNull RateView rateView,
      @NonNull LinearLayout second, @NonNull ConstraintLayout speedLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adNativePlace = adNativePlace;
    this.failTitle = failTitle;
    this.first = first;
    this.networkLayout = networkLayout;
    this.nodeInfoServerCountryFlag = nodeInfoServerCountryFlag;
    this.nodeInfoServerDetail = nodeInfoServerDetail;
    this.nodeInfoServerPoint = nodeInfoServerPoint;
    this.nodeInfoServerTitle = nodeInfoServerTitle;
    this.nodeInfoUsingTimeDetail = nodeInfoUsingTimeDetail;
    this.nodeInfoUsingTimePoint = nodeInfoUsingTimePoint;
    this.nodeInfoUsingTimeTitle = nodeInfoUsingTimeTitle;
    this.nodeNativeAd = nodeNativeAd;
    this.nodeToolbar = nodeToolbar;
    this.optimalTv = optimalTv;
    this.rateLayout = rateLayout;
    this.rateView = rateView;
    this.second = second;
    this.speedLayout = speedLayout;
    this.text = text;
  }

  /**
   * Returns the outermost view of the layout, the one to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container, and the tree stays unattached.
   */
  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters that match its type. Attaching
    // is then done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_node, since it is cast to ConstraintLayout once all
   * lookups pass. Each id is searched with ViewBindings.findChildViewById, which returns null when
   * no such view exists under rootView.
   */
  @NonNull
  public static ActivityNodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View here and only then wrapped in its own
      // binding, so a null check happens before that wrapping.
      id = R.id.ad_native_place;
      View adNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (adNativePlace == null) {
        break missingId;
      }
      AdNativeBigPlaceBinding binding_adNativePlace = AdNativeBigPlaceBinding.bind(adNativePlace);

      id = R.id.fail_title;
      TextView failTitle = ViewBindings.findChildViewById(rootView, id);
      if (failTitle == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported. If both first and text were absent, the
      // exception would name first, because it is checked earlier.
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.network_layout;
      ConstraintLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.node_info_server_country_flag;
      ImageView nodeInfoServerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoServerCountryFlag == null) {
        break missingId;
      }

      id = R.id.node_info_server_detail;
      TextView nodeInfoServerDetail = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoServerDetail == null) {
        break missingId;
      }

      id = R.id.node_info_server_point;
      ImageView nodeInfoServerPoint = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoServerPoint == null) {
        break missingId;
      }

      id = R.id.node_info_server_title;
      TextView nodeInfoServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoServerTitle == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_detail;
      TextView nodeInfoUsingTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoUsingTimeDetail == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_point;
      ImageView nodeInfoUsingTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoUsingTimePoint == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_title;
      TextView nodeInfoUsingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nodeInfoUsingTimeTitle == null) {
        break missingId;
      }

      id = R.id.node_native_ad;
      FrameLayout nodeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nodeNativeAd == null) {
        break missingId;
      }

      // The toolbar follows the same pattern as ad_native_place: it is found as a plain View,
      // checked, then wrapped by CommonToolbarBinding.bind.
      id = R.id.node_toolbar;
      View nodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nodeToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_nodeToolbar = CommonToolbarBinding.bind(nodeToolbar);

      id = R.id.optimal_tv;
      TextView optimalTv = ViewBindings.findChildViewById(rootView, id);
      if (optimalTv == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_view;
      RateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This line runs only when every id was found. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException instead.
      return new ActivityNodeBinding((ConstraintLayout) rootView, adLayout, binding_adNativePlace,
          failTitle, first, networkLayout, nodeInfoServerCountryFlag, nodeInfoServerDetail,
          nodeInfoServerPoint, nodeInfoServerTitle, nodeInfoUsingTimeDetail, nodeInfoUsingTimePoint,
          nodeInfoUsingTimeTitle, nodeNativeAd, binding_nodeToolbar, optimalTv, rateLayout,
          rateView, second, speedLayout, text);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view, for example one ending in id/fail_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
