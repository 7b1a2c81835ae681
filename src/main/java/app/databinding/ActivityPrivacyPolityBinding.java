/*
 * Binds the activity_privacy_polity layout. inflate builds the tree, and bind looks up four
 * required views under its root, including a WebView, then stores them with the root in final
 * fields. The first id with no view stops binding with an exception naming that id; otherwise
 * every field is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.proxy.favour.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyPolityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyAgree;

  @NonNull
  public final ImageView privacyShut;

  @NonNull
  public final ImageView privacyTitle;

  @NonNull
  public final WebView privacyWebView;

  /**
   * Only stores the given views; bind supplies them after all four lookups succeed.
   */
  public ActivityPrivacyPolityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyAgree, @NonNull ImageView privacyShut, @NonNull ImageView privacyTitle,
      @NonNull WebView privacyWebView) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyShut = privacyShut;
    this.privacyTitle = privacyTitle;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout parameters; attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_polity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, so if privacy_agree and privacy_shut were both absent, the
      // exception would name privacy_agree.
      id = R.id.privacy_agree;
      TextView privacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgree == null) {
        break missingId;
      }

      id = R.id.privacy_shut;
      ImageView privacyShut = ViewBindings.findChildViewById(rootView, id);
      if (privacyShut == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      ImageView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // The id searched here is privacy_wv, which does not match the field name, so the layout
      // must keep this exact id.
      id = R.id.privacy_wv;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityPrivacyPolityBinding((ConstraintLayout) rootView, privacyAgree,
          privacyShut, privacyTitle, privacyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
