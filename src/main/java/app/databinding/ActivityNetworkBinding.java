/*
 * Gives typed access to the views of the network layout, whose root is a ConstraintLayout. inflate
 * builds the tree from R.layout.activity_network and hands it to bind. bind resolves each id in a
 * fixed sequence and wraps the ad placeholder and toolbar includes in their own binding classes.
 * It returns an instance only when every view is present and otherwise throws naming the first
 * missing id. Each instance is tied to one inflated tree, since all fields are final.
 */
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
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final TextView wifi;
    @NonNull
    public final TextView wifiTv;

    /**
     * toolbar follows nodeNativeAd here, not its place among the fields. The call in bind must
     * match this list, and since many neighbours are TextViews, a swap still compiles and binds
     * the wrong view.
     */
    public ActivityNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
                                   @NonNull AdNativeBigPlaceBinding adNativePlace, @NonNull TextView ipAddress,
                                   @NonNull TextView ipTv, @NonNull ConstraintLayout layouts, @NonNull ConstraintLayout layoutt,
                                   @NonNull ConstraintLayout lottieLayout, @NonNull LottieAnimationView lottieView,
                                   @NonNull TextView mac, @NonNull TextView macTv, @NonNull ConstraintLayout networkLayout,
                                   @NonNull FrameLayout nodeNativeAd, @NonNull CommonToolbarBinding toolbar,
                                   @NonNull TextView security, @NonNull TextView securityTv, @NonNull TextView shgnai,
                                   @NonNull TextView shgnaiTv, @NonNull TextView testNow, @NonNull TextView text,
                                   @NonNull TextView textView, @NonNull TextView wifi, @NonNull TextView wifiTv) {
        // root is the bound tree's own top view; every other argument was found beneath it.
        this.root = rootView;
        this.adLayout = adLayout;
        this.adNativeBinding = adNativePlace;
        this.ipAddress = ipAddress;
        this.ipTv = ipTv;
        this.layouts = layouts;
        this.layoutt = layoutt;
        this.lottieLayout = lottieLayout;
        this.lottieView = lottieView;
        this.mac = mac;
        this.macTv = macTv;
        this.networkLayout = networkLayout;
        this.nodeNativeAd = nodeNativeAd;
        this.toolbar = toolbar;
        this.security = security;
        this.securityTv = securityTv;
        this.shgnai = shgnai;
        this.shgnaiTv = shgnaiTv;
        this.testNow = testNow;
        this.text = text;
        this.textView = textView;
        this.wifi = wifi;
        this.wifiTv = wifiTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received as rootView.
        return this.root;
    }

    @NonNull
    public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent-derived layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's root, not parent.
        // Attaching happens only through the addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the tree already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNetworkBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw at the end names the first view that was
        // not found. For example, with ad_layout present but ad_native_place absent, the message
        // ends in id/ad_native_place and no further lookups run.
        int id = R.id.ad_layout;
        FrameLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.ad_native_place;
            View adNativePlace = ViewBindings.findChildViewById(rootView, R.id.ad_native_place);
            if (adNativePlace != null) {
                // The big-ad include is bound as soon as it is found; if a later lookup fails,
                // this binding is discarded.
                AdNativeBigPlaceBinding binding_adNativePlace = AdNativeBigPlaceBinding.bind(adNativePlace);
                id = R.id.ip_address;
                TextView ipAddress = ViewBindings.findChildViewById(rootView, R.id.ip_address);
                if (ipAddress != null) {
                    id = R.id.ip_tv;
                    TextView ipTv = ViewBindings.findChildViewById(rootView, R.id.ip_tv);
                    if (ipTv != null) {
                        id = R.id.layouts;
                        // layouts and layoutt are separate ids; each must resolve to a
                        // ConstraintLayout or its assignment throws ClassCastException.
                        ConstraintLayout layouts = ViewBindings.findChildViewById(rootView, R.id.layouts);
                        if (layouts != null) {
                            id = R.id.layoutt;
                            ConstraintLayout layoutt = ViewBindings.findChildViewById(rootView, R.id.layoutt);
                            if (layoutt != null) {
                                id = R.id.lottie_layout;
                                ConstraintLayout lottieLayout = ViewBindings.findChildViewById(rootView, R.id.lottie_layout);
                                if (lottieLayout != null) {
                                    id = R.id.lottie_view;
                                    // If the layout declares another view type at lottie_view,
                                    // this assignment throws ClassCastException instead of the
                                    // missing-view exception.
                                    LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, R.id.lottie_view);
                                    if (lottieView != null) {
                                        id = R.id.mac;
                                        TextView mac = ViewBindings.findChildViewById(rootView, R.id.mac);
                                        if (mac != null) {
                                            id = R.id.mac_tv;
                                            TextView macTv = ViewBindings.findChildViewById(rootView, R.id.mac_tv);
                                            if (macTv != null) {
                                                id = R.id.network_layout;
                                                ConstraintLayout networkLayout = ViewBindings.findChildViewById(rootView, R.id.network_layout);
                                                if (networkLayout != null) {
                                                    id = R.id.node_native_ad;
                                                    FrameLayout nodeNativeAd = ViewBindings.findChildViewById(rootView, R.id.node_native_ad);
                                                    if (nodeNativeAd != null) {
                                                        // The toolbar lives at R.id.node_toolbar; renaming
                                                        // that id in the layout without changing this line
                                                        // makes bind always throw.
                                                        id = R.id.node_toolbar;
                                                        View toolbar = ViewBindings.findChildViewById(rootView, R.id.node_toolbar);
                                                        if (toolbar != null) {
                                                            // Bound here, in the middle of the chain, so a
                                                            // missing security or later view drops this binding
                                                            // as well.
                                                            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);
                                                            id = R.id.security;
                                                            TextView security = ViewBindings.findChildViewById(rootView, R.id.security);
                                                            if (security != null) {
                                                                id = R.id.security_tv;
                                                                TextView securityTv = ViewBindings.findChildViewById(rootView, R.id.security_tv);
                                                                if (securityTv != null) {
                                                                    id = R.id.shgnai;
                                                                    TextView shgnai = ViewBindings.findChildViewById(rootView, R.id.shgnai);
                                                                    if (shgnai != null) {
                                                                        id = R.id.shgnai_tv;
                                                                        TextView shgnaiTv = ViewBindings.findChildViewById(rootView, R.id.shgnai_tv);
                                                                        if (shgnaiTv != null) {
                                                                            id = R.id.test_now;
                                                                            TextView testNow = ViewBindings.findChildViewById(rootView, R.id.test_now);
                                                                            if (testNow != null) {
                                                                                id = R.id.text;
                                                                                TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
                                                                                if (text != null) {
                                                                                    // R.id.textView keeps its camel-case name here; an
                                                                                    // id is matched exactly as written.
                                                                                    id = R.id.textView;
                                                                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                                    if (textView != null) {
                                                                                        id = R.id.wifi;
                                                                                        TextView wifi = ViewBindings.findChildViewById(rootView, R.id.wifi);
                                                                                        if (wifi != null) {
                                                                                            id = R.id.wifi_tv;
                                                                                            TextView wifiTv = ViewBindings.findChildViewById(rootView, R.id.wifi_tv);
                                                                                            if (wifiTv != null) {
                                                                                                // Arguments follow the constructor's order, with
                                                                                                // binding_toolbar placed right after nodeNativeAd.
                                                                                                // The root cast runs only after all twenty-one
                                                                                                // lookups succeed, and a root that is not a
                                                                                                // ConstraintLayout throws ClassCastException.
                                                                                                return new ActivityNetworkBinding((ConstraintLayout) rootView, adLayout, binding_adNativePlace, ipAddress, ipTv, layouts, layoutt, lottieLayout, lottieView, mac, macTv, networkLayout, nodeNativeAd, binding_toolbar, security, securityTv, shgnai, shgnaiTv, testNow, text, textView, wifi, wifiTv);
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
        // Reached only from a null lookup. getResourceName yields the package:id/entry form, so a
        // missing wifi_tv gives a message ending in id/wifi_tv. The type thrown is
        // NullPointerException, not an error raised by a dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
