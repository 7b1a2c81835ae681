/*
 * Binds the activity_scan_network layout to typed fields: a Lottie animation view, several text
 * and image views, the containers around them, and a nested toolbar binding. inflate builds the
 * tree from the layout and passes its root to bind. bind checks each required id in a fixed order
 * and stops at the first that has no view, throwing with that id's resource name. Only when all
 * ids resolve does it return a binding whose fields are all set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.proxy.favour.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances made by bind never hold a null field, because construction comes after every lookup.
 */
public final class ActivityScanNetworkBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView scanBtnOk;

  @NonNull
  public final TextView scanBypass;

  @NonNull
  public final TextView scanDnsConnect;

  @NonNull
  public final ImageView scanIvCommonWebsite;

  @NonNull
  public final ImageView scanIvNetworkStatus;

  @NonNull
  public final ImageView scanIvVpnService;

  /**
   * An animation view from the Lottie library, found by id just like the plain views.
   */
  @NonNull
  public final LottieAnimationView scanLavScanStatus;

  @NonNull
  public final ConstraintLayout scanNetworkStatus;

  /**
   * A CommonToolbarBinding built from the included toolbar view, not the view itself; the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding scanToolbar;

  @NonNull
  public final TextView scanTvCommonFacebook;

  @NonNull
  public final TextView scanTvCommonGoogle;

  @NonNull
  public final TextView scanTvCommonWebsite;

  @NonNull
  public final TextView scanTvNetworkDetails;

  @NonNull
  public final TextView scanTvNetworkStatus;

  @NonNull
  public final TextView scanTvVpnDns;

  @NonNull
  public final TextView scanTvVpnLatency;

  @NonNull
  public final TextView scanTvVpnPacketLoss;

  @NonNull
  public final ConstraintLayout scanVpnService;

  @NonNull
  public final LinearLayout scanVpnServiceDetail;

  @NonNull
  public final TextView scanVpnServiceTitle;

  @NonNull
  public final ConstraintLayout scanVpnWebsite;

  @NonNull
  public final LinearLayout scanVpnWebsiteDetail;

  /**
   * Assigns the given references as they are; it checks nothing, so callers other than bind must
   * supply non-null views themselves.
   */
  public ActivityScanNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanBtnOk, @NonNull TextView scanBypass, @NonNull TextView scanDnsConnect,
      @NonNull ImageView scanIvCommonWebsite, @NonNull ImageView scanIvNetworkStatus,
      @NonNull ImageView scanIvVpnService, @NonNull LottieAnimationView scanLavScanStatus,
      @NonNull ConstraintLayout scanNetworkStatus, @NonNull CommonToolbarBinding scanToolbar,
      @NonNull TextView scanTvCommonFacebook, @NonNull TextView scanTvCommonGoogle,
      @NonNull TextView scanTvCommonWebsite, @NonNull TextView scanTvNetworkDetails,
      @NonNull TextView scanTvNetworkStatus, @NonNull TextView scanTvVpnDns,
      @NonNull TextView scanTvVpnLatency, @NonNull TextView scanTvVpnPacketLoss,
      @NonNull ConstraintLayout scanVpnService, @NonNull LinearLayout scanVpnServiceDetail,
      @NonNull TextView scanVpnServiceTitle, @NonNull ConstraintLayout scanVpnWebsite,
      @NonNull LinearLayout scanVpnWebsiteDetail) {
    this.rootView = rootView;
    this.scanBtnOk = scanBtnOk;
    this.scanBypass = scanBypass;
    this.scanDnsConnect = scanDnsConnect;
    this.scanIvCommonWebsite = scanIvCommonWebsite;
    this.scanIvNetworkStatus = scanIvNetworkStatus;
    this.scanIvVpnService = scanIvVpnService;
    this.scanLavScanStatus = scanLavScanStatus;
    this.scanNetworkStatus = scanNetworkStatus;
    this.scanToolbar = scanToolbar;
    this.scanTvCommonFacebook = scanTvCommonFacebook;
    this.scanTvCommonGoogle = scanTvCommonGoogle;
    this.scanTvCommonWebsite = scanTvCommonWebsite;
    this.scanTvNetworkDetails = scanTvNetworkDetails;
    this.scanTvNetworkStatus = scanTvNetworkStatus;
    this.scanTvVpnDns = scanTvVpnDns;
    this.scanTvVpnLatency = scanTvVpnLatency;
    this.scanTvVpnPacketLoss = scanTvVpnPacketLoss;
    this.scanVpnService = scanVpnService;
    this.scanVpnServiceDetail = scanVpnServiceDetail;
    this.scanVpnServiceTitle = scanVpnServiceTitle;
    this.scanVpnWebsite = scanVpnWebsite;
    this.scanVpnWebsiteDetail = scanVpnWebsiteDetail;
  }

  /**
   * The outermost ConstraintLayout of the layout, the view to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityScanNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_scan_network, since it is cast to ConstraintLayout after
   * the lookups. ViewBindings.findChildViewById returns null for an id with no view under
   * rootView.
   */
  @NonNull
  public static ActivityScanNetworkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this order, so if scan_btn_ok and scan_vpn_website_detail were both
      // absent, only scan_btn_ok would be named.
      id = R.id.scan_btn_ok;
      TextView scanBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (scanBtnOk == null) {
        break missingId;
      }

      id = R.id.scan_bypass;
      TextView scanBypass = ViewBindings.findChildViewById(rootView, id);
      if (scanBypass == null) {
        break missingId;
      }

      id = R.id.scan_dns_connect;
      TextView scanDnsConnect = ViewBindings.findChildViewById(rootView, id);
      if (scanDnsConnect == null) {
        break missingId;
      }

      id = R.id.scan_iv_common_website;
      ImageView scanIvCommonWebsite = ViewBindings.findChildViewById(rootView, id);
      if (scanIvCommonWebsite == null) {
        break missingId;
      }

      id = R.id.scan_iv_network_status;
      ImageView scanIvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanIvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.scan_iv_vpn_service;
      ImageView scanIvVpnService = ViewBindings.findChildViewById(rootView, id);
      if (scanIvVpnService == null) {
        break missingId;
      }

      // The variable's declared type must match the view's class in the layout, because the result
      // of the lookup is assigned to LottieAnimationView.
      id = R.id.scan_lav_scan_status;
      LottieAnimationView scanLavScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanLavScanStatus == null) {
        break missingId;
      }

      id = R.id.scan_network_status;
      ConstraintLayout scanNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanNetworkStatus == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View so it can be checked for null before being
      // wrapped.
      id = R.id.scan_toolbar;
      View scanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanToolbar == null) {
        break missingId;
      }
      // CommonToolbarBinding.bind builds the nested binding from this toolbar view's subtree.
      CommonToolbarBinding binding_scanToolbar = CommonToolbarBinding.bind(scanToolbar);

      id = R.id.scan_tv_common_facebook;
      TextView scanTvCommonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (scanTvCommonFacebook == null) {
        break missingId;
      }

      id = R.id.scan_tv_common_google;
      TextView scanTvCommonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (scanTvCommonGoogle == null) {
        break missingId;
      }

      id = R.id.scan_tv_common_website;
      TextView scanTvCommonWebsite = ViewBindings.findChildViewById(rootView, id);
      if (scanTvCommonWebsite == null) {
        break missingId;
      }

      id = R.id.scan_tv_network_details;
      TextView scanTvNetworkDetails = ViewBindings.findChildViewById(rootView, id);
      if (scanTvNetworkDetails == null) {
        break missingId;
      }

      id = R.id.scan_tv_network_status;
      TextView scanTvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanTvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_dns;
      TextView scanTvVpnDns = ViewBindings.findChildViewById(rootView, id);
      if (scanTvVpnDns == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_latency;
      TextView scanTvVpnLatency = ViewBindings.findChildViewById(rootView, id);
      if (scanTvVpnLatency == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_packet_loss;
      TextView scanTvVpnPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (scanTvVpnPacketLoss == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service;
      ConstraintLayout scanVpnService = ViewBindings.findChildViewById(rootView, id);
      if (scanVpnService == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service_detail;
      LinearLayout scanVpnServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (scanVpnServiceDetail == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service_title;
      TextView scanVpnServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanVpnServiceTitle == null) {
        break missingId;
      }

      id = R.id.scan_vpn_website;
      ConstraintLayout scanVpnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (scanVpnWebsite == null) {
        break missingId;
      }

      id = R.id.scan_vpn_website_detail;
      LinearLayout scanVpnWebsiteDetail = ViewBindings.findChildViewById(rootView, id);
      if (scanVpnWebsiteDetail == null) {
        break missingId;
      }

      // This line runs only when all 22 lookups succeeded, and the root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityScanNetworkBinding((ConstraintLayout) rootView, scanBtnOk, scanBypass,
          scanDnsConnect, scanIvCommonWebsite, scanIvNetworkStatus, scanIvVpnService,
          scanLavScanStatus, scanNetworkStatus, binding_scanToolbar, scanTvCommonFacebook,
          scanTvCommonGoogle, scanTvCommonWebsite, scanTvNetworkDetails, scanTvNetworkStatus,
          scanTvVpnDns, scanTvVpnLatency, scanTvVpnPacketLoss, scanVpnService, scanVpnServiceDetail,
          scanVpnServiceTitle, scanVpnWebsite, scanVpnWebsiteDetail);
    }
    // Turns the int id that failed into its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
