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

import h.m0_2;
import h.o0_2;
import j4.c_2;
import j4.d_2;

/**
 * Holds the id-bearing views of R.layout.activity_node. bind never builds one with a missing view,
 * so every field is non-null when it comes from bind.
 */
public final class ActivityNodeBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final FrameLayout adLayout;

  /**
   * This is the binding of an included layout, not a bare View, so the included children are
   * reached through its own fields.
   */
  @m0_2
  public final AdNativeBigPlaceBinding adNativePlace;

  @m0_2
  public final TextView failTitle;

  @m0_2
  public final LinearLayout first;

  @m0_2
  public final ConstraintLayout networkLayout;

  @m0_2
  public final ImageView nodeInfoServerCountryFlag;

  @m0_2
  public final TextView nodeInfoServerDetail;

  @m0_2
  public final ImageView nodeInfoServerPoint;

  @m0_2
  public final TextView nodeInfoServerTitle;

  @m0_2
  public final TextView nodeInfoUsingTimeDetail;

  @m0_2
  public final ImageView nodeInfoUsingTimePoint;

  @m0_2
  public final TextView nodeInfoUsingTimeTitle;

  @m0_2
  public final FrameLayout nodeNativeAd;

  /**
   * This is the binding of an included toolbar layout. The toolbar views are reached through it.
   */
  @m0_2
  public final CommonToolbarBinding nodeToolbar;

  @m0_2
  public final TextView optimalTv;

  @m0_2
  public final ConstraintLayout rateLayout;

  @m0_2
  public final RateView rateView;

  @m0_2
  public final LinearLayout second;

  @m0_2
  public final ConstraintLayout speedLayout;

  @m0_2
  public final TextView text;

  /**
   * Takes views that are already resolved and checks none of them. Passing null here skips the
   * guarantee that bind gives.
   */
  public ActivityNodeBinding(@m0_2 ConstraintLayout rootView, @m0_2 FrameLayout adLayout,
      @m0_2 AdNativeBigPlaceBinding adNativePlace, @m0_2 TextView failTitle,
      @m0_2 LinearLayout first, @m0_2 ConstraintLayout networkLayout,
      @m0_2 ImageView nodeInfoServerCountryFlag, @m0_2 TextView nodeInfoServerDetail,
      @m0_2 ImageView nodeInfoServerPoint, @m0_2 TextView nodeInfoServerTitle,
      @m0_2 TextView nodeInfoUsingTimeDetail, @m0_2 ImageView nodeInfoUsingTimePoint,
      @m0_2 TextView nodeInfoUsingTimeTitle, @m0_2 FrameLayout nodeNativeAd,
      @m0_2 CommonToolbarBinding nodeToolbar, @m0_2 TextView optimalTv,
      @m0_2 ConstraintLayout rateLayout, @m0_2 RateView rateView,
      @m0_2 LinearLayout second, @m0_2 ConstraintLayout speedLayout,
      @m0_2 TextView text) {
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

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityNodeBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityNodeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root, not the parent. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityNodeBinding bind(@m0_2 View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = (FrameLayout) d_2.a(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_place;
      View adNativePlace = d_2.a(rootView, id);
      if (adNativePlace == null) {
        break missingId;
      }
      // Bound as soon as it is found, so any failure inside AdNativeBigPlaceBinding.bind comes out
      // before the later ids here are checked.
      AdNativeBigPlaceBinding binding_adNativePlace = AdNativeBigPlaceBinding.bind(adNativePlace);

      id = R.id.fail_title;
      TextView failTitle = (TextView) d_2.a(rootView, id);
      if (failTitle == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = (LinearLayout) d_2.a(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.network_layout;
      ConstraintLayout networkLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.node_info_server_country_flag;
      ImageView nodeInfoServerCountryFlag = (ImageView) d_2.a(rootView, id);
      if (nodeInfoServerCountryFlag == null) {
        break missingId;
      }

      id = R.id.node_info_server_detail;
      TextView nodeInfoServerDetail = (TextView) d_2.a(rootView, id);
      if (nodeInfoServerDetail == null) {
        break missingId;
      }

      id = R.id.node_info_server_point;
      ImageView nodeInfoServerPoint = (ImageView) d_2.a(rootView, id);
      if (nodeInfoServerPoint == null) {
        break missingId;
      }

      id = R.id.node_info_server_title;
      TextView nodeInfoServerTitle = (TextView) d_2.a(rootView, id);
      if (nodeInfoServerTitle == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_detail;
      TextView nodeInfoUsingTimeDetail = (TextView) d_2.a(rootView, id);
      if (nodeInfoUsingTimeDetail == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_point;
      ImageView nodeInfoUsingTimePoint = (ImageView) d_2.a(rootView, id);
      if (nodeInfoUsingTimePoint == null) {
        break missingId;
      }

      id = R.id.node_info_using_time_title;
      TextView nodeInfoUsingTimeTitle = (TextView) d_2.a(rootView, id);
      if (nodeInfoUsingTimeTitle == null) {
        break missingId;
      }

      id = R.id.node_native_ad;
      FrameLayout nodeNativeAd = (FrameLayout) d_2.a(rootView, id);
      if (nodeNativeAd == null) {
        break missingId;
      }

      id = R.id.node_toolbar;
      View nodeToolbar = d_2.a(rootView, id);
      if (nodeToolbar == null) {
        break missingId;
      }
      // Any failure inside the included toolbar's bind is raised here, before optimal_tv and the
      // ids after it are checked.
      CommonToolbarBinding binding_nodeToolbar = CommonToolbarBinding.bind(nodeToolbar);

      id = R.id.optimal_tv;
      TextView optimalTv = (TextView) d_2.a(rootView, id);
      if (optimalTv == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      ConstraintLayout rateLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_view;
      RateView rateView = (RateView) d_2.a(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = (LinearLayout) d_2.a(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) d_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityNodeBinding((ConstraintLayout) rootView, adLayout, binding_adNativePlace,
          failTitle, first, networkLayout, nodeInfoServerCountryFlag, nodeInfoServerDetail,
          nodeInfoServerPoint, nodeInfoServerTitle, nodeInfoUsingTimeDetail, nodeInfoUsingTimePoint,
          nodeInfoUsingTimeTitle, nodeNativeAd, binding_nodeToolbar, optimalTv, rateLayout,
          rateView, second, speedLayout, text);
    }
    // Gives the full package:type/entry name. An id that the resources cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A bind failure is reported as NullPointerException, so callers that recover from it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
