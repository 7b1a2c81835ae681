/*
 * Binds the activity_server_list layout, whose root is a LinearLayout, to typed fields for a
 * RecyclerView, a TabLayout, some image and text views, and a nested toolbar binding. inflate
 * builds the tree and passes its root to bind. bind looks up each required id in turn and returns
 * a filled binding only when all of them resolve; otherwise it throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.proxy.favour.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityServerListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, not a ConstraintLayout as in other layouts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fastServer;

  @NonNull
  public final RecyclerView serverListRv;

  @NonNull
  public final ImageView serverListRvCountry;

  @NonNull
  public final TextView serverListRvNodeName;

  @NonNull
  public final ImageView serverListRvSelectIcon;

  @NonNull
  public final TabLayout serverTab;

  /**
   * A CommonToolbarBinding built from the included server_toolbar view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding serverToolbar;

  public ActivityServerListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fastServer, @NonNull RecyclerView serverListRv,
      @NonNull ImageView serverListRvCountry, @NonNull TextView serverListRvNodeName,
      @NonNull ImageView serverListRvSelectIcon, @NonNull TabLayout serverTab,
      @NonNull CommonToolbarBinding serverToolbar) {
    this.rootView = rootView;
    this.fastServer = fastServer;
    this.serverListRv = serverListRv;
    this.serverListRvCountry = serverListRvCountry;
    this.serverListRvNodeName = serverListRvNodeName;
    this.serverListRvSelectIcon = serverListRvSelectIcon;
    this.serverTab = serverTab;
    this.serverToolbar = serverToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, the root is
    // added by hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported, so fast_server is named first if it and any
      // later id are both absent.
      id = R.id.fast_server;
      RelativeLayout fastServer = ViewBindings.findChildViewById(rootView, id);
      if (fastServer == null) {
        break missingId;
      }

      id = R.id.server_list_rv;
      RecyclerView serverListRv = ViewBindings.findChildViewById(rootView, id);
      if (serverListRv == null) {
        break missingId;
      }

      id = R.id.server_list_rv_country;
      ImageView serverListRvCountry = ViewBindings.findChildViewById(rootView, id);
      if (serverListRvCountry == null) {
        break missingId;
      }

      id = R.id.server_list_rv_node_name;
      TextView serverListRvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (serverListRvNodeName == null) {
        break missingId;
      }

      id = R.id.server_list_rv_select_icon;
      ImageView serverListRvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverListRvSelectIcon == null) {
        break missingId;
      }

      id = R.id.server_tab;
      TabLayout serverTab = ViewBindings.findChildViewById(rootView, id);
      if (serverTab == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View, checked for null, then wrapped by
      // CommonToolbarBinding.bind.
      id = R.id.server_toolbar;
      View serverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serverToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_serverToolbar = CommonToolbarBinding.bind(serverToolbar);

      // Reached only when all seven ids were found. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityServerListBinding((LinearLayout) rootView, fastServer, serverListRv,
          serverListRvCountry, serverListRvNodeName, serverListRvSelectIcon, serverTab,
          binding_serverToolbar);
    }
    // getResourceName converts the failing int id into its readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
