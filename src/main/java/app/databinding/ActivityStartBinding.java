/*
 * Binds the start screen layout, whose root is a LinearLayout holding a progress bar and a Lottie
 * animation view. inflate expands R.layout.activity_start, and bind resolves both children in that
 * order, throwing with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.proxy.favour.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The field name differs from its layout id: it is looked up as start_lav.
   */
  @NonNull
  public final LottieAnimationView startAnimation;

  public ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull LottieAnimationView startAnimation) {
    this.rootView = rootView;
    this.progress = progress;
    this.startAnimation = startAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually, instead of passing attachToParent to inflate, keeps the value handed to
    // bind the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start_lav;
      LottieAnimationView startAnimation = ViewBindings.findChildViewById(rootView, id);
      if (startAnimation == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type fails here with
      // ClassCastException.
      return new ActivityStartBinding((LinearLayout) rootView, progress, startAnimation);
    }
    // Reached only after a break, so id names whichever of progress or start_lav was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
