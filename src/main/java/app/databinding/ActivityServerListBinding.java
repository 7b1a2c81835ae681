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

import h.m0_2;
import h.o0_2;
import j4.c_2;
import j4.d_2;

/**
 * Holds the id-bearing views of R.layout.activity_server_list. Unlike the other screens, its root
 * is a LinearLayout.
 */
public final class ActivityServerListBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final RelativeLayout fastServer;

  @m0_2
  public final RecyclerView serverListRv;

  @m0_2
  public final ImageView serverListRvCountry;

  @m0_2
  public final TextView serverListRvNodeName;

  @m0_2
  public final ImageView serverListRvSelectIcon;

  @m0_2
  public final TabLayout serverTab;

  /**
   * This is the binding of an included toolbar layout, reached through its own fields.
   */
  @m0_2
  public final CommonToolbarBinding serverToolbar;

  public ActivityServerListBinding(@m0_2 LinearLayout rootView,
      @m0_2 RelativeLayout fastServer, @m0_2 RecyclerView serverListRv,
      @m0_2 ImageView serverListRvCountry, @m0_2 TextView serverListRvNodeName,
      @m0_2 ImageView serverListRvSelectIcon, @m0_2 TabLayout serverTab,
      @m0_2 CommonToolbarBinding serverToolbar) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityServerListBinding inflate(@m0_2 LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityServerListBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityServerListBinding bind(@m0_2 View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this order; the first one missing ends the bind and is the one
      // reported.
      id = R.id.fast_server;
      RelativeLayout fastServer = (RelativeLayout) d_2.a(rootView, id);
      if (fastServer == null) {
        break missingId;
      }

      id = R.id.server_list_rv;
      RecyclerView serverListRv = (RecyclerView) d_2.a(rootView, id);
      if (serverListRv == null) {
        break missingId;
      }

      id = R.id.server_list_rv_country;
      ImageView serverListRvCountry = (ImageView) d_2.a(rootView, id);
      if (serverListRvCountry == null) {
        break missingId;
      }

      id = R.id.server_list_rv_node_name;
      TextView serverListRvNodeName = (TextView) d_2.a(rootView, id);
      if (serverListRvNodeName == null) {
        break missingId;
      }

      id = R.id.server_list_rv_select_icon;
      ImageView serverListRvSelectIcon = (ImageView) d_2.a(rootView, id);
      if (serverListRvSelectIcon == null) {
        break missingId;
      }

      id = R.id.server_tab;
      TabLayout serverTab = (TabLayout) d_2.a(rootView, id);
      if (serverTab == null) {
        break missingId;
      }

      id = R.id.server_toolbar;
      View serverToolbar = d_2.a(rootView, id);
      if (serverToolbar == null) {
        break missingId;
      }
      // Any failure in the toolbar's own bind comes out here, after all the other ids have been
      // found.
      CommonToolbarBinding binding_serverToolbar = CommonToolbarBinding.bind(serverToolbar);

      // The cast to LinearLayout runs only after every child is found; a root of another type
      // throws ClassCastException.
      return new ActivityServerListBinding((LinearLayout) rootView, fastServer, serverListRv,
          serverListRvCountry, serverListRvNodeName, serverListRvSelectIcon, serverTab,
          binding_serverToolbar);
    }
    // An id that cannot be resolved throws Resources.NotFoundException here instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
