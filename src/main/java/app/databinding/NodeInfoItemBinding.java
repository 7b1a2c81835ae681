/*
 * Binds the node_info_item layout: a ConstraintLayout root with two TextViews and an ImageView
 * held in final fields. inflate leaves the new root detached or adds it to the given parent, then
 * calls bind. bind resolves node_info_detail, node_info_point and node_info_title in that order.
 * The first absent one ends the search with a NullPointerException that names it, and only a
 * complete set produces a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

public final class NodeInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView title;

  public NodeInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull ImageView point, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.point = point;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params for that parent
    // without adding the view. addView below adds it only when asked.
    View root = inflater.inflate(R.layout.node_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.node_info_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.node_info_point;
      ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.node_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new NodeInfoItemBinding((ConstraintLayout) rootView, detail, point, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
