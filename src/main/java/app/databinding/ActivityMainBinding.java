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

/**
 * Binding for R.layout.activity_main, whose root is a DrawerLayout. Every field is final and set
 * once by the constructor, and bind never builds an instance with a missing view.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final AdNativePlaceBinding adNativeBinding;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final ImageView fingerIv;
    @NonNull
    public final View guiderView;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView headerIvClose;
    @NonNull
    public final ImageView headerIvTitle;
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
     * Same object as drawerLayout, because bind passes the root view for both parameters.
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
    @NonNull
    public final MainToolbarBinding mainToolbar;
    /**
     * Alias of root. Both fields refer to the one root view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Parameter order differs from field declaration order. Many neighbouring parameters share a
     * type (ImageView, TextView, View), so a swapped argument in bind still compiles and silently
     * stores the wrong view. The call in bind must follow this list exactly.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdNativePlaceBinding adNativeBinding2,
                               @NonNull TextView feedback2, @NonNull ImageView fingerIv2, @NonNull View guiderView2,
                               @NonNull DrawerLayout drawerLayout, @NonNull ImageView headerIcon2, @NonNull ImageView headerIvClose2,
                               @NonNull ImageView headerIvTitle2, @NonNull ImageView nodeFlagIv2, @NonNull ImageView serverIv,
                               @NonNull FrameLayout nativeAd, @NonNull ImageView networkSwitch2, @NonNull ConstraintLayout node,
                               @NonNull LinearLayout nodeHead, @NonNull RelativeLayout server, @NonNull MainToolbarBinding mainToolbar,
                               @NonNull TextView nodeNameTv2, @NonNull TextView serverTv2, @NonNull TextView networkTv2,
                               @NonNull View networkView2, @NonNull TextView privacy2, @NonNull TextView rateUs2,
                               @NonNull TextView shareApp2, @NonNull TextView speedTv2, @NonNull View speedView2,
                               @NonNull TextView versionTv2) {
        this.root = rootView;
        this.adNativeBinding = adNativeBinding2;
        this.feedback = feedback2;
        this.fingerIv = fingerIv2;
        this.guiderView = guiderView2;
        this.drawerLayout = drawerLayout;
        this.headerIcon = headerIcon2;
        this.headerIvClose = headerIvClose2;
        this.headerIvTitle = headerIvTitle2;
        this.nodeFlagIv = nodeFlagIv2;
        this.serverIv = serverIv;
        this.nativeAd = nativeAd;
        this.networkSwitch = networkSwitch2;
        this.node = node;
        this.nodeHead = nodeHead;
        this.server = server;
        this.mainToolbar = mainToolbar;
        this.nodeNameTv = nodeNameTv2;
        this.serverTv = serverTv2;
        this.networkTv = networkTv2;
        this.networkView = networkView2;
        this.privacy = privacy2;
        this.rateUs = rateUs2;
        this.shareApp = shareApp2;
        this.speedTv = speedTv2;
        this.speedView = speedView2;
        this.versionTv = versionTv2;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.root;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML have no container to apply
     * against.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the DrawerLayout itself, which bind
        // casts. With true it would return the parent instead.
        View root2 = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the final exception reports the first missing id in this
        // order. Once one view is missing, later ids are never checked. Reordering the lookups
        // changes which id is reported.
        int id = R.id.ad_native_place;
        View adNativeBinding2 = ViewBindings.findChildViewById(rootView, R.id.ad_native_place);
        if (adNativeBinding2 != null) {
            // The ad include is wrapped as soon as it is found. Anything AdNativePlaceBinding.bind
            // throws surfaces before feedback and the rest are looked up.
            AdNativePlaceBinding bind = AdNativePlaceBinding.bind(adNativeBinding2);
            id = R.id.feedback;
            TextView feedback2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedback);
            if (feedback2 != null) {
                id = R.id.finger_iv;
                // Each cast throws ClassCastException rather than the missing-view exception if
                // the layout gives this id another view type.
                ImageView fingerIv2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.finger_iv);
                if (fingerIv2 != null) {
                    id = R.id.guider_view;
                    View guiderView2 = ViewBindings.findChildViewById(rootView, R.id.guider_view);
                    if (guiderView2 != null) {
                        // The drawer is the root itself and is not looked up. A root that is not a
                        // DrawerLayout throws ClassCastException here, and only after the first
                        // four views were found.
                        DrawerLayout drawerLayout = (DrawerLayout) rootView;
                        id = R.id.main_drawer_header_icon;
                        ImageView headerIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_icon);
                        if (headerIcon2 != null) {
                            id = R.id.main_drawer_header_iv_close;
                            ImageView headerIvClose2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_iv_close);
                            if (headerIvClose2 != null) {
                                id = R.id.main_drawer_header_iv_title;
                                ImageView headerIvTitle2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_drawer_header_iv_title);
                                if (headerIvTitle2 != null) {
                                    id = R.id.main_iv_node_flag;
                                    ImageView nodeFlagIv2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_iv_node_flag);
                                    if (nodeFlagIv2 != null) {
                                        id = R.id.main_iv_server;
                                        ImageView serverIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_iv_server);
                                        if (serverIv != null) {
                                            id = R.id.main_native_ad;
                                            FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_native_ad);
                                            if (nativeAd != null) {
                                                id = R.id.main_network_switch;
                                                ImageView networkSwitch2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.main_network_switch);
                                                if (networkSwitch2 != null) {
                                                    id = R.id.main_node;
                                                    ConstraintLayout node = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_node);
                                                    if (node != null) {
                                                        id = R.id.main_node_head;
                                                        LinearLayout nodeHead = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_node_head);
                                                        if (nodeHead != null) {
                                                            id = R.id.main_server;
                                                            RelativeLayout server = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_server);
                                                            if (server != null) {
                                                                id = R.id.main_tool_bar;
                                                                View mainToolbar = ViewBindings.findChildViewById(rootView, R.id.main_tool_bar);
                                                                if (mainToolbar != null) {
                                                                    // The toolbar include is wrapped as soon as it is
                                                                    // found, before main_tv_node_name is checked.
                                                                    MainToolbarBinding bind2 = MainToolbarBinding.bind(mainToolbar);
                                                                    id = R.id.main_tv_node_name;
                                                                    TextView nodeNameTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_tv_node_name);
                                                                    if (nodeNameTv2 != null) {
                                                                        id = R.id.main_tv_server;
                                                                        TextView serverTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_tv_server);
                                                                        if (serverTv2 != null) {
                                                                            id = R.id.network_tv;
                                                                            TextView networkTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.network_tv);
                                                                            if (networkTv2 != null) {
                                                                                id = R.id.network_view;
                                                                                View networkView2 = ViewBindings.findChildViewById(rootView, R.id.network_view);
                                                                                if (networkView2 != null) {
                                                                                    id = R.id.privacy;
                                                                                    TextView privacy2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy);
                                                                                    if (privacy2 != null) {
                                                                                        id = R.id.rate_us;
                                                                                        TextView rateUs2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.rate_us);
                                                                                        if (rateUs2 != null) {
                                                                                            id = R.id.share_app;
                                                                                            TextView shareApp2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.share_app);
                                                                                            if (shareApp2 != null) {
                                                                                                id = R.id.speed_tv;
                                                                                                TextView speedTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed_tv);
                                                                                                if (speedTv2 != null) {
                                                                                                    id = R.id.speed_view;
                                                                                                    View speedView2 = ViewBindings.findChildViewById(rootView, R.id.speed_view);
                                                                                                    if (speedView2 != null) {
                                                                                                        id = R.id.version_tv;
                                                                                                        TextView versionTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.version_tv);
                                                                                                        if (versionTv2 != null) {
                                                                                                            // drawerLayout is passed twice, as rootView and as
                                                                                                            // the drawerLayout argument. bind and bind2 are the
                                                                                                            // ad and toolbar include bindings.
                                                                                                            return new ActivityMainBinding(drawerLayout, bind, feedback2, fingerIv2, guiderView2, drawerLayout, headerIcon2, headerIvClose2, headerIvTitle2, nodeFlagIv2, serverIv, nativeAd, networkSwitch2, node, nodeHead, server, bind2, nodeNameTv2, serverTv2, networkTv2, networkView2, privacy2, rateUs2, shareApp2, speedTv2, speedView2, versionTv2);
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
        // Reached only when a lookup returned null, and id is that lookup's id. getResourceName
        // turns it into a name of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
