/*
 * Gives typed access to every required view of the main layout, whose root is a DrawerLayout.
 * inflate builds the tree from R.layout.activity_main and passes it to bind. bind walks a fixed
 * sequence of ids and binds the ad placeholder and toolbar includes through their own binding
 * classes. It constructs the instance only when every lookup succeeds, and the first absent id
 * ends the walk with an exception naming it. Fields are final, so each binding belongs to exactly
 * one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * A binding for the include at R.id.ad_native_place, of type AdNativePlaceBinding; views
     * inside that include are reached through it, not through this class.
     */
    @NonNull
    public final AdNativePlaceBinding adNativeBinding;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final ImageView fingerIv;
    /**
     * Typed only as View because its lookup asks for no subtype; networkView and speedView are the
     * same, so any view class the layout places at these ids is accepted.
     */
    @NonNull
    public final View guiderView;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView headerIvClose;
    @NonNull
    public final ImageView headerIvTitle;
    /**
     * The FrameLayout at R.id.main_native_ad; it is a separate id from the include held in
     * adNativeBinding.
     */
    @NonNull
    public final FrameLayout nativeAd;
    @NonNull
    public final ImageView networkSwitch;
    @NonNull
    public final TextView networkTv;
    @NonNull
    public final View networkView;
    @NonNull
    public final ImageView nodeFlagIv;
    @NonNull
    public final TextView nodeNameTv;
    @NonNull
    public final LinearLayout nodeHead;
    /**
     * The same object as drawerLayout, because bind passes the one cast root to both parameters.
     */
    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView rateUs;
    @NonNull
    public final TextView shareApp;
    @NonNull
    public final ImageView serverIv;
    @NonNull
    public final TextView serverTv;
    /**
     * node, nodeHead and server are typed by their concrete container classes. Changing the class
     * of any of them in the layout makes its lookup throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout node;
    @NonNull
    public final RelativeLayout server;
    @NonNull
    public final View speedView;
    @NonNull
    public final TextView speedTv;
    @NonNull
    public final TextView versionTv;
    /**
     * A binding for the include at R.id.main_tool_bar, produced by MainToolbarBinding.bind on the
     * view found there.
     */
    @NonNull
    public final MainToolbarBinding mainToolbar;
    /**
     * Not a child lookup: it is rootView cast to DrawerLayout, so this field and root always refer
     * to one view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Parameters follow the lookup order in bind, not the field order above. The call there must
     * list its arguments in exactly this sequence. Many neighbours share a type, such as the
     * several ImageViews and TextViews, so a swap still compiles and binds the wrong view. No
     * argument is checked for null.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdNativePlaceBinding adNativePlace,
                               @NonNull TextView feedback, @NonNull ImageView fingerIv, @NonNull View guiderView,
                               @NonNull DrawerLayout drawerLayout, @NonNull ImageView headerIcon, @NonNull ImageView headerIvClose,
                               @NonNull ImageView headerIvTitle, @NonNull ImageView nodeFlagIv, @NonNull ImageView serverIv,
                               @NonNull FrameLayout nativeAd, @NonNull ImageView networkSwitch, @NonNull ConstraintLayout node,
                               @NonNull LinearLayout nodeHead, @NonNull RelativeLayout server, @NonNull MainToolbarBinding mainToolbar,
                               @NonNull TextView nodeNameTv, @NonNull TextView serverTv, @NonNull TextView networkTv,
                               @NonNull View networkView, @NonNull TextView privacy, @NonNull TextView rateUs,
                               @NonNull TextView shareApp, @NonNull TextView speedTv, @NonNull View speedView,
                               @NonNull TextView versionTv) {
        this.root = rootView;
        this.adNativeBinding = adNativePlace;
        this.feedback = feedback;
        this.fingerIv = fingerIv;
        this.guiderView = guiderView;
        this.drawerLayout = drawerLayout;
        this.headerIcon = headerIcon;
        this.headerIvClose = headerIvClose;
        this.headerIvTitle = headerIvTitle;
        this.nodeFlagIv = nodeFlagIv;
        this.serverIv = serverIv;
        this.nativeAd = nativeAd;
        this.networkSwitch = networkSwitch;
        this.node = node;
        this.nodeHead = nodeHead;
        this.server = server;
        this.mainToolbar = mainToolbar;
        this.nodeNameTv = nodeNameTv;
        this.serverTv = serverTv;
        this.networkTv = networkTv;
        this.networkView = networkView;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.shareApp = shareApp;
        this.speedTv = speedTv;
        this.speedView = speedView;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout root, the same reference also held in drawerLayout.
        return this.root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no parent-derived layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself while
        // parent, when given, still supplies matching LayoutParams. The manual addView below means
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached, when asked, before bind runs; a bind failure therefore leaves an
        // attached but unbound tree in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Before each lookup the id being sought is stored in id. When a lookup yields null,
        // control falls out of every enclosing if to the throw with id naming that view. For
        // example, with ad_native_place, feedback and finger_iv present but guider_view absent, id
        // is R.id.guider_view at the throw.
        int id = R.id.ad_native_place;
        // findChildViewById searches rootView's descendants; the result is kept as a plain View
        // because it is only handed to the include's own bind.
        View adNativePlace = ViewBindings.findChildViewById(rootView, R.id.ad_native_place);
        if (adNativePlace != null) {
            // Bound right after it is found, before any later lookup; if one of those fails, this
            // include binding is dropped with the partial results.
            AdNativePlaceBinding binding_adNativePlace = AdNativePlaceBinding.bind(adNativePlace);
            id = R.id.feedback;
            TextView feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);
            if (feedback != null) {
                id = R.id.finger_iv;
                // Each assignment throws ClassCastException rather than the missing-view exception if
                // the layout gives this id another view type.
                ImageView fingerIv = ViewBindings.findChildViewById(rootView, R.id.finger_iv);
                if (fingerIv != null) {
                    id = R.id.guider_view;
                    View guiderView = ViewBindings.findChildViewById(rootView, R.id.guider_view);
                    if (guiderView != null) {
                        // The root cast sits mid-chain, after guider_view is found. A root that is
                        // not a DrawerLayout throws ClassCastException here, so the later lookups
                        // never run; a layout that also lacks a later view reports the cast error,
                        // not the missing id.
                        DrawerLayout drawerLayout = (DrawerLayout) rootView;
                        // From here on, lookups continue in the same order as the constructor
                        // parameters.
                        id = R.id.main_drawer_header_icon;
                        ImageView headerIcon = ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_icon);
                        if (headerIcon != null) {
                            id = R.id.main_drawer_header_iv_close;
                            ImageView headerIvClose = ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_iv_close);
                            if (headerIvClose != null) {
                                id = R.id.main_drawer_header_iv_title;
                                ImageView headerIvTitle = ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_iv_title);
                                if (headerIvTitle != null) {
                                    id = R.id.main_iv_node_flag;
                                    ImageView nodeFlagIv = ViewBindings.findChildViewById(rootView, R.id.main_iv_node_flag);
                                    if (nodeFlagIv != null) {
                                        id = R.id.main_iv_server;
                                        ImageView serverIv = ViewBindings.findChildViewById(rootView, R.id.main_iv_server);
                                        if (serverIv != null) {
                                            id = R.id.main_native_ad;
                                            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.main_native_ad);
                                            if (nativeAd != null) {
                                                id = R.id.main_network_switch;
                                                ImageView networkSwitch = ViewBindings.findChildViewById(rootView, R.id.main_network_switch);
                                                if (networkSwitch != null) {
                                                    id = R.id.main_node;
                                                    // ConstraintLayout here is a child container at
                                                    // R.id.main_node, not the root, which is the
                                                    // DrawerLayout.
                                                    ConstraintLayout node = ViewBindings.findChildViewById(rootView, R.id.main_node);
                                                    if (node != null) {
                                                        id = R.id.main_node_head;
                                                        LinearLayout nodeHead = ViewBindings.findChildViewById(rootView, R.id.main_node_head);
                                                        if (nodeHead != null) {
                                                            id = R.id.main_server;
                                                            RelativeLayout server = ViewBindings.findChildViewById(rootView, R.id.main_server);
                                                            if (server != null) {
                                                                id = R.id.main_tool_bar;
                                                                // Looked up as a plain View, so the included
                                                                // layout's root may be any view class as far as this
                                                                // lookup is concerned.
                                                                View mainToolbar = ViewBindings.findChildViewById(rootView, R.id.main_tool_bar);
                                                                if (mainToolbar != null) {
                                                                    // The toolbar include is bound at this point, after
                                                                    // fourteen earlier lookups have already succeeded.
                                                                    MainToolbarBinding binding_mainToolbar = MainToolbarBinding.bind(mainToolbar);
                                                                    id = R.id.main_tv_node_name;
                                                                    TextView nodeNameTv = ViewBindings.findChildViewById(rootView, R.id.main_tv_node_name);
                                                                    if (nodeNameTv != null) {
                                                                        id = R.id.main_tv_server;
                                                                        TextView serverTv = ViewBindings.findChildViewById(rootView, R.id.main_tv_server);
                                                                        if (serverTv != null) {
                                                                            id = R.id.network_tv;
                                                                            TextView networkTv = ViewBindings.findChildViewById(rootView, R.id.network_tv);
                                                                            if (networkTv != null) {
                                                                                id = R.id.network_view;
                                                                                View networkView = ViewBindings.findChildViewById(rootView, R.id.network_view);
                                                                                if (networkView != null) {
                                                                                    id = R.id.privacy;
                                                                                    TextView privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
                                                                                    if (privacy != null) {
                                                                                        id = R.id.rate_us;
                                                                                        TextView rateUs = ViewBindings.findChildViewById(rootView, R.id.rate_us);
                                                                                        if (rateUs != null) {
                                                                                            id = R.id.share_app;
                                                                                            TextView shareApp = ViewBindings.findChildViewById(rootView, R.id.share_app);
                                                                                            if (shareApp != null) {
                                                                                                id = R.id.speed_tv;
                                                                                                TextView speedTv = ViewBindings.findChildViewById(rootView, R.id.speed_tv);
                                                                                                if (speedTv != null) {
                                                                                                    id = R.id.speed_view;
                                                                                                    View speedView = ViewBindings.findChildViewById(rootView, R.id.speed_view);
                                                                                                    if (speedView != null) {
                                                                                                        id = R.id.version_tv;
                                                                                                        TextView versionTv = ViewBindings.findChildViewById(rootView, R.id.version_tv);
                                                                                                        // The last required id: reaching the return below
                                                                                                        // means every lookup in the chain returned non-null.
                                                                                                        if (versionTv != null) {
                                                                                                            // drawerLayout is passed twice, as rootView and as
                                                                                                            // the drawerLayout argument. binding_adNativePlace and binding_mainToolbar are the
                                                                                                            // ad and toolbar include bindings.
                                                                                                            return new ActivityMainBinding(drawerLayout, binding_adNativePlace, feedback, fingerIv, guiderView, drawerLayout, headerIcon, headerIvClose, headerIvTitle, nodeFlagIv, serverIv, nativeAd, networkSwitch, node, nodeHead, server, binding_mainToolbar, nodeNameTv, serverTv, networkTv, networkView, privacy, rateUs, shareApp, speedTv, speedView, versionTv);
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
                }
            }
        }
        // getResourceName turns the numeric id into package:type/entry text, so a missing
        // version_tv yields a message ending in id/version_tv. The exception type is
        // NullPointerException, although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
