package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.proxy.favour.R;

/**
 * Binding for R.layout.activity_network. Besides plain views it holds two include bindings,
 * adNativeBinding and toolbar. All fields are final and non-null once bind returns.
 */
public final class ActivityNetworkBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final AdNativeBigPlaceBinding adNativeBinding;
    @NonNull
    public final TextView ipAddress;
    @NonNull
    public final TextView ipTv;
    @NonNull
    public final ConstraintLayout layouts;
    /**
     * Bound from R.id.layoutt, a different id from R.id.layouts above.
     */
    @NonNull
    public final ConstraintLayout layoutt;
    @NonNull
    public final ConstraintLayout lottieLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView mac;
    @NonNull
    public final TextView macTv;
    @NonNull
    public final ConstraintLayout networkLayout;
    @NonNull
    public final FrameLayout nodeNativeAd;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView security;
    @NonNull
    public final TextView securityTv;
    @NonNull
    public final TextView shgnai;
    @NonNull
    public final TextView shgnaiTv;
    @NonNull
    public final TextView testNow;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textView;
    /**
     * Bound from the include with id node_toolbar.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final TextView wifi;
    @NonNull
    public final TextView wifiTv;

    /**
     * toolbar2 follows nodeNativeAd2 here, not its place among the fields. The call in bind must
     * match this list, and since many neighbours are TextViews, a swap still compiles and binds
     * the wrong view.
     */
    public ActivityNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout2,
                                   @NonNull AdNativeBigPlaceBinding adNativeBinding2, @NonNull TextView ipAddress2,
                                   @NonNull TextView ipTv2, @NonNull ConstraintLayout layouts2, @NonNull ConstraintLayout layoutt2,
                                   @NonNull ConstraintLayout lottieLayout2, @NonNull LottieAnimationView lottieView2,
                                   @NonNull TextView mac2, @NonNull TextView macTv2, @NonNull ConstraintLayout networkLayout2,
                                   @NonNull FrameLayout nodeNativeAd2, @NonNull CommonToolbarBinding toolbar2,
                                   @NonNull TextView security2, @NonNull TextView securityTv2, @NonNull TextView shgnai2,
                                   @NonNull TextView shgnaiTv2, @NonNull TextView testNow2, @NonNull TextView text2,
                                   @NonNull TextView textView2, @NonNull TextView wifi2, @NonNull TextView wifiTv2) {
        this.root = rootView;
        this.adLayout = adLayout2;
        this.adNativeBinding = adNativeBinding2;
        this.ipAddress = ipAddress2;
        this.ipTv = ipTv2;
        this.layouts = layouts2;
        this.layoutt = layoutt2;
        this.lottieLayout = lottieLayout2;
        this.lottieView = lottieView2;
        this.mac = mac2;
        this.macTv = macTv2;
        this.networkLayout = networkLayout2;
        this.nodeNativeAd = nodeNativeAd2;
        this.toolbar = toolbar2;
        this.security = security2;
        this.securityTv = securityTv2;
        this.shgnai = shgnai2;
        this.shgnaiTv = shgnaiTv2;
        this.testNow = testNow2;
        this.text = text2;
        this.textView = textView2;
        this.wifi = wifi2;
        this.wifiTv = wifiTv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts, not the
        // parent. Attaching is done by hand afterwards.
        View root2 = inflater.inflate(R.layout.activity_network, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityNetworkBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the exception names the first missing view in this order.
        // Nothing after it is checked.
        int id = R.id.ad_layout;
        FrameLayout adLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_layout);
        if (adLayout2 != null) {
            id = R.id.ad_native_place;
            View adNativeBinding2 = ViewBindings.findChildViewById(rootView, R.id.ad_native_place);
            if (adNativeBinding2 != null) {
                // ad_native_place is wrapped at once as AdNativeBigPlaceBinding. In activity_main
                // the same id is wrapped as AdNativePlaceBinding instead.
                AdNativeBigPlaceBinding bind = AdNativeBigPlaceBinding.bind(adNativeBinding2);
                id = R.id.ip_address;
                TextView ipAddress2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ip_address);
                if (ipAddress2 != null) {
                    id = R.id.ip_tv;
                    TextView ipTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ip_tv);
                    if (ipTv2 != null) {
                        id = R.id.layouts;
                        ConstraintLayout layouts2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layouts);
                        if (layouts2 != null) {
                            id = R.id.layoutt;
                            ConstraintLayout layoutt2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutt);
                            if (layoutt2 != null) {
                                id = R.id.lottie_layout;
                                ConstraintLayout lottieLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lottie_layout);
                                if (lottieLayout2 != null) {
                                    id = R.id.lottie_view;
                                    // If the layout declares another view type at lottie_view,
                                    // this cast throws ClassCastException instead of the
                                    // missing-view exception.
                                    LottieAnimationView lottieView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_view);
                                    if (lottieView2 != null) {
                                        id = R.id.mac;
                                        TextView mac2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mac);
                                        if (mac2 != null) {
                                            id = R.id.mac_tv;
                                            TextView macTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.mac_tv);
                                            if (macTv2 != null) {
                                                id = R.id.network_layout;
                                                ConstraintLayout networkLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.network_layout);
                                                if (networkLayout2 != null) {
                                                    id = R.id.node_native_ad;
                                                    FrameLayout nodeNativeAd2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.node_native_ad);
                                                    if (nodeNativeAd2 != null) {
                                                        id = R.id.node_toolbar;
                                                        View toolbar2 = ViewBindings.findChildViewById(rootView, R.id.node_toolbar);
                                                        if (toolbar2 != null) {
                                                            // The node_toolbar include becomes the toolbar
                                                            // field. Anything CommonToolbarBinding.bind throws
                                                            // comes before security is looked up.
                                                            CommonToolbarBinding bind2 = CommonToolbarBinding.bind(toolbar2);
                                                            id = R.id.security;
                                                            TextView security2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.security);
                                                            if (security2 != null) {
                                                                id = R.id.security_tv;
                                                                TextView securityTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.security_tv);
                                                                if (securityTv2 != null) {
                                                                    id = R.id.shgnai;
                                                                    TextView shgnai2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.shgnai);
                                                                    if (shgnai2 != null) {
                                                                        id = R.id.shgnai_tv;
                                                                        TextView shgnaiTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.shgnai_tv);
                                                                        if (shgnaiTv2 != null) {
                                                                            id = R.id.test_now;
                                                                            TextView testNow2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.test_now);
                                                                            if (testNow2 != null) {
                                                                                id = R.id.text;
                                                                                TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                                                                                if (text2 != null) {
                                                                                    id = R.id.textView;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                                    if (textView2 != null) {
                                                                                        id = R.id.wifi;
                                                                                        TextView wifi2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.wifi);
                                                                                        if (wifi2 != null) {
                                                                                            id = R.id.wifi_tv;
                                                                                            TextView wifiTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.wifi_tv);
                                                                                            if (wifiTv2 != null) {
                                                                                                // The root is cast only now, after all lookups. A
                                                                                                // root that is not a ConstraintLayout fails with
                                                                                                // ClassCastException even though every child was
                                                                                                // found.
                                                                                                return new ActivityNetworkBinding((ConstraintLayout) rootView, adLayout2, bind, ipAddress2, ipTv2, layouts2, layoutt2, lottieLayout2, lottieView2, mac2, macTv2, networkLayout2, nodeNativeAd2, bind2, security2, securityTv2, shgnai2, shgnaiTv2, testNow2, text2, textView2, wifi2, wifiTv2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id holds that lookup's id. getResourceName
        // gives a name of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
