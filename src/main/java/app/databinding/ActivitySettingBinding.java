/*
 * Holds direct references to the views of the settings screen so callers read fields instead of
 * searching the view tree. Both inflate overloads expand R.layout.activity_setting and hand the
 * root to bind. bind can also be called directly on a view inflated elsewhere. It looks up each
 * required child id in a fixed order, wraps the included toolbar in its own CommonToolbarBinding,
 * and builds an instance whose fields are final. A missing child stops binding with an exception
 * naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView reportBug;

  @NonNull
  public final TextView sendFeedBack;

  /**
   * Binding for the included toolbar layout rather than a raw view; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout useLast;

  @NonNull
  public final Switch useLastSwitch;

  @NonNull
  public final TextView useLastTitle;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rateUs,
      @NonNull TextView reportBug, @NonNull TextView sendFeedBack,
      @NonNull CommonToolbarBinding toolbar, @NonNull RelativeLayout useLast,
      @NonNull Switch useLastSwitch, @NonNull TextView useLastTitle) {
    this.rootView = rootView;
    this.rateUs = rateUs;
    this.reportBug = reportBug;
    this.sendFeedBack = sendFeedBack;
    this.toolbar = toolbar;
    this.useLast = useLast;
    this.useLastSwitch = useLastSwitch;
    this.useLastTitle = useLastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // separately below, so the view handed to bind is always the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in declaration order, so when several views are absent the message names the
    // first one checked. For example, with both setting_rate_us and setting_report_bug missing, id
    // still holds setting_rate_us when the break happens.
    missingId: {
      id = R.id.setting_rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.setting_report_bug;
      TextView reportBug = ViewBindings.findChildViewById(rootView, id);
      if (reportBug == null) {
        break missingId;
      }

      id = R.id.setting_send_feed_back;
      TextView sendFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedBack == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.setting_use_last;
      RelativeLayout useLast = ViewBindings.findChildViewById(rootView, id);
      if (useLast == null) {
        break missingId;
      }

      id = R.id.setting_use_last_switch;
      Switch useLastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useLastSwitch == null) {
        break missingId;
      }

      id = R.id.setting_use_last_title;
      TextView useLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (useLastTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after every child was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, rateUs, reportBug, sendFeedBack,
          binding_toolbar, useLast, useLastSwitch, useLastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
