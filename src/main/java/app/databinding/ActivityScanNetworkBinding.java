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

import h.m0_2;
import h.o0_2;
import j4.c_2;
import j4.d_2;

/**
 * Holds the id-bearing views of R.layout.activity_scan_network. bind returns an instance only when
 * every one of them is present.
 */
public final class ActivityScanNetworkBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final TextView scanBtnOk;

  @m0_2
  public final TextView scanBypass;

  @m0_2
  public final TextView scanDnsConnect;

  @m0_2
  public final ImageView scanIvCommonWebsite;

  @m0_2
  public final ImageView scanIvNetworkStatus;

  @m0_2
  public final ImageView scanIvVpnService;

  /**
   * Typed as LottieAnimationView, so the view at scan_lav_scan_status must be that class or a
   * subclass. Otherwise bind fails with ClassCastException.
   */
  @m0_2
  public final LottieAnimationView scanLavScanStatus;

  @m0_2
  public final ConstraintLayout scanNetworkStatus;

  /**
   * This is the binding of an included toolbar layout. Its children are reached through this
   * object, not through this class.
   */
  @m0_2
  public final CommonToolbarBinding scanToolbar;

  @m0_2
  public final TextView scanTvCommonFacebook;

  @m0_2
  public final TextView scanTvCommonGoogle;

  @m0_2
  public final TextView scanTvCommonWebsite;

  @m0_2
  public final TextView scanTvNetworkDetails;

  @m0_2
  public final TextView scanTvNetworkStatus;

  @m0_2
  public final TextView scanTvVpnDns;

  @m0_2
  public final TextView scanTvVpnLatency;

  @m0_2
  public final TextView scanTvVpnPacketLoss;

  @m0_2
  public final ConstraintLayout scanVpnService;

  @m0_2
  public final LinearLayout scanVpnServiceDetail;

  @m0_2
  public final TextView scanVpnServiceTitle;

  @m0_2
  public final ConstraintLayout scanVpnWebsite;

  @m0_2
  public final LinearLayout scanVpnWebsiteDetail;

  /**
   * Assigns the views without checks. Only bind ensures that they are non-null and belong to one
   * layout.
   */
  public ActivityScanNetworkBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView scanBtnOk, @m0_2 TextView scanBypass, @m0_2 TextView scanDnsConnect,
      @m0_2 ImageView scanIvCommonWebsite, @m0_2 ImageView scanIvNetworkStatus,
      @m0_2 ImageView scanIvVpnService, @m0_2 LottieAnimationView scanLavScanStatus,
      @m0_2 ConstraintLayout scanNetworkStatus, @m0_2 CommonToolbarBinding scanToolbar,
      @m0_2 TextView scanTvCommonFacebook, @m0_2 TextView scanTvCommonGoogle,
      @m0_2 TextView scanTvCommonWebsite, @m0_2 TextView scanTvNetworkDetails,
      @m0_2 TextView scanTvNetworkStatus, @m0_2 TextView scanTvVpnDns,
      @m0_2 TextView scanTvVpnLatency, @m0_2 TextView scanTvVpnPacketLoss,
      @m0_2 ConstraintLayout scanVpnService, @m0_2 LinearLayout scanVpnServiceDetail,
      @m0_2 TextView scanVpnServiceTitle, @m0_2 ConstraintLayout scanVpnWebsite,
      @m0_2 LinearLayout scanVpnWebsiteDetail) {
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

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityScanNetworkBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityScanNetworkBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root is returned for bind. The parent, if given, is used
    // only to build its layout params.
    View root = inflater.inflate(R.layout.activity_scan_network, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityScanNetworkBinding bind(@m0_2 View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports scan_btn_ok before the
      // others.
      id = R.id.scan_btn_ok;
      TextView scanBtnOk = (TextView) d_2.a(rootView, id);
      if (scanBtnOk == null) {
        break missingId;
      }

      id = R.id.scan_bypass;
      TextView scanBypass = (TextView) d_2.a(rootView, id);
      if (scanBypass == null) {
        break missingId;
      }

      id = R.id.scan_dns_connect;
      TextView scanDnsConnect = (TextView) d_2.a(rootView, id);
      if (scanDnsConnect == null) {
        break missingId;
      }

      id = R.id.scan_iv_common_website;
      ImageView scanIvCommonWebsite = (ImageView) d_2.a(rootView, id);
      if (scanIvCommonWebsite == null) {
        break missingId;
      }

      id = R.id.scan_iv_network_status;
      ImageView scanIvNetworkStatus = (ImageView) d_2.a(rootView, id);
      if (scanIvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.scan_iv_vpn_service;
      ImageView scanIvVpnService = (ImageView) d_2.a(rootView, id);
      if (scanIvVpnService == null) {
        break missingId;
      }

      id = R.id.scan_lav_scan_status;
      LottieAnimationView scanLavScanStatus = (LottieAnimationView) d_2.a(rootView, id);
      if (scanLavScanStatus == null) {
        break missingId;
      }

      id = R.id.scan_network_status;
      ConstraintLayout scanNetworkStatus = (ConstraintLayout) d_2.a(rootView, id);
      if (scanNetworkStatus == null) {
        break missingId;
      }

      id = R.id.scan_toolbar;
      View scanToolbar = d_2.a(rootView, id);
      if (scanToolbar == null) {
        break missingId;
      }
      // Bound straight after it is found. A failure inside CommonToolbarBinding.bind is raised
      // before the remaining scan ids are checked.
      CommonToolbarBinding binding_scanToolbar = CommonToolbarBinding.bind(scanToolbar);

      id = R.id.scan_tv_common_facebook;
      TextView scanTvCommonFacebook = (TextView) d_2.a(rootView, id);
      if (scanTvCommonFacebook == null) {
        break missingId;
      }

      id = R.id.scan_tv_common_google;
      TextView scanTvCommonGoogle = (TextView) d_2.a(rootView, id);
      if (scanTvCommonGoogle == null) {
        break missingId;
      }

      id = R.id.scan_tv_common_website;
      TextView scanTvCommonWebsite = (TextView) d_2.a(rootView, id);
      if (scanTvCommonWebsite == null) {
        break missingId;
      }

      id = R.id.scan_tv_network_details;
      TextView scanTvNetworkDetails = (TextView) d_2.a(rootView, id);
      if (scanTvNetworkDetails == null) {
        break missingId;
      }

      id = R.id.scan_tv_network_status;
      TextView scanTvNetworkStatus = (TextView) d_2.a(rootView, id);
      if (scanTvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_dns;
      TextView scanTvVpnDns = (TextView) d_2.a(rootView, id);
      if (scanTvVpnDns == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_latency;
      TextView scanTvVpnLatency = (TextView) d_2.a(rootView, id);
      if (scanTvVpnLatency == null) {
        break missingId;
      }

      id = R.id.scan_tv_vpn_packet_loss;
      TextView scanTvVpnPacketLoss = (TextView) d_2.a(rootView, id);
      if (scanTvVpnPacketLoss == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service;
      ConstraintLayout scanVpnService = (ConstraintLayout) d_2.a(rootView, id);
      if (scanVpnService == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service_detail;
      LinearLayout scanVpnServiceDetail = (LinearLayout) d_2.a(rootView, id);
      if (scanVpnServiceDetail == null) {
        break missingId;
      }

      id = R.id.scan_vpn_service_title;
      TextView scanVpnServiceTitle = (TextView) d_2.a(rootView, id);
      if (scanVpnServiceTitle == null) {
        break missingId;
      }

      id = R.id.scan_vpn_website;
      ConstraintLayout scanVpnWebsite = (ConstraintLayout) d_2.a(rootView, id);
      if (scanVpnWebsite == null) {
        break missingId;
      }

      id = R.id.scan_vpn_website_detail;
      LinearLayout scanVpnWebsiteDetail = (LinearLayout) d_2.a(rootView, id);
      if (scanVpnWebsiteDetail == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after all 22 children are found.
      return new ActivityScanNetworkBinding((ConstraintLayout) rootView, scanBtnOk, scanBypass,
          scanDnsConnect, scanIvCommonWebsite, scanIvNetworkStatus, scanIvVpnService,
          scanLavScanStatus, scanNetworkStatus, binding_scanToolbar, scanTvCommonFacebook,
          scanTvCommonGoogle, scanTvCommonWebsite, scanTvNetworkDetails, scanTvNetworkStatus,
          scanTvVpnDns, scanTvVpnLatency, scanTvVpnPacketLoss, scanVpnService, scanVpnServiceDetail,
          scanVpnServiceTitle, scanVpnWebsite, scanVpnWebsiteDetail);
    }
    // Gives the full package:type/entry name of the missing id. An id the resources cannot resolve
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A bind failure is reported as NullPointerException, not as a layout or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
