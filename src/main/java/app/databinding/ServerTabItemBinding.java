/*
 * Binds the server_tab_item layout: a LinearLayout root with an ImageView and a TextView kept in
 * final fields. inflate turns the layout resource into a view tree and passes it to bind. bind
 * finds server_tab_iv and server_tab_tv and wraps them together with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

public final class ServerTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView serverTabIcon;

  @NonNull
  public final TextView serverTabTitle;

  public ServerTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView serverTabIcon,
      @NonNull TextView serverTabTitle) {
    this.rootView = rootView;
    this.serverTabIcon = serverTabIcon;
    this.serverTabTitle = serverTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false, as the one-argument overload passes, yields a
    // detached root without layout params from a parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.server_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.server_tab_iv;
      ImageView serverTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverTabIcon == null) {
        break missingId;
      }

      id = R.id.server_tab_tv;
      TextView serverTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverTabTitle == null) {
        break missingId;
      }

      // Construction happens only after both lookups are non-null, and the cast requires a
      // LinearLayout root.
      return new ServerTabItemBinding((LinearLayout) rootView, serverTabIcon, serverTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
