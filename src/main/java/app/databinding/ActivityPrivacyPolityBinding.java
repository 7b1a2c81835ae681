package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.proxy.favour.R;

import h.m0_2;
import h.o0_2;
import j4.c_2;
import j4.d_2;

/**
 * Holds the four id-bearing views of R.layout.activity_privacy_polity. When the object comes from
 * bind, each one was found.
 */
public final class ActivityPrivacyPolityBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final TextView privacyAgree;

  @m0_2
  public final ImageView privacyShut;

  @m0_2
  public final ImageView privacyTitle;

  @m0_2
  public final WebView privacyWebView;

  public ActivityPrivacyPolityBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView privacyAgree, @m0_2 ImageView privacyShut, @m0_2 ImageView privacyTitle,
      @m0_2 WebView privacyWebView) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyShut = privacyShut;
    this.privacyTitle = privacyTitle;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityPrivacyPolityBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityPrivacyPolityBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned. A parent is then added only when
    // asked, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_privacy_polity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityPrivacyPolityBinding bind(@m0_2 View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one missing ends the bind.
      id = R.id.privacy_agree;
      TextView privacyAgree = (TextView) d_2.a(rootView, id);
      if (privacyAgree == null) {
        break missingId;
      }

      id = R.id.privacy_shut;
      ImageView privacyShut = (ImageView) d_2.a(rootView, id);
      if (privacyShut == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      ImageView privacyTitle = (ImageView) d_2.a(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // The id privacy_wv fills the privacyWebView field, so renaming one does not rename the
      // other.
      id = R.id.privacy_wv;
      WebView privacyWebView = (WebView) d_2.a(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of another type raises ClassCastException
      // after all four views are found.
      return new ActivityPrivacyPolityBinding((ConstraintLayout) rootView, privacyAgree,
          privacyShut, privacyTitle, privacyWebView);
    }
    // An unresolvable id throws Resources.NotFoundException here instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
