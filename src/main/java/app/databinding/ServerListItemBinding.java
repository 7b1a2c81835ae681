/*
 * Binds the server_list_rv_item layout, holding its ConstraintLayout root and six children: a
 * FrameLayout, a RelativeLayout, two ImageViews and two TextViews. inflate creates the tree under
 * an optional parent and passes it to bind. bind resolves the six IDs in a fixed order and returns
 * a binding only when all are found; otherwise it throws with the name of the first missing ID.
 * Because every field is final and set only from found views, a holder of this binding can use the
 * children without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

public final class ServerListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView serverCountry;

  @NonNull
  public final TextView serverNodeName;

  @NonNull
  public final ImageView serverSelectIcon;

  @NonNull
  public final TextView serverTime;

  public ServerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView serverCountry,
      @NonNull TextView serverNodeName, @NonNull ImageView serverSelectIcon,
      @NonNull TextView serverTime) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentLayout = contentLayout;
    this.serverCountry = serverCountry;
    this.serverNodeName = serverNodeName;
    this.serverSelectIcon = serverSelectIcon;
    this.serverTime = serverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout params
    // suited to that parent. It is added to the parent only by the addView call below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.server_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from most IDs here: ad_layout and content_layout match their fields,
      // while the other four use server_list_rv_ or server_list_tv_ prefixes. A layout change must
      // keep these exact IDs.
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.server_list_rv_country;
      ImageView serverCountry = ViewBindings.findChildViewById(rootView, id);
      if (serverCountry == null) {
        break missingId;
      }

      id = R.id.server_list_rv_node_name;
      TextView serverNodeName = ViewBindings.findChildViewById(rootView, id);
      if (serverNodeName == null) {
        break missingId;
      }

      id = R.id.server_list_rv_select_icon;
      ImageView serverSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectIcon == null) {
        break missingId;
      }

      id = R.id.server_list_tv_time;
      TextView serverTime = ViewBindings.findChildViewById(rootView, id);
      if (serverTime == null) {
        break missingId;
      }

      return new ServerListItemBinding((ConstraintLayout) rootView, adLayout, contentLayout,
          serverCountry, serverNodeName, serverSelectIcon, serverTime);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
