/*
 * Binds the rate_layout layout, holding its ConstraintLayout root and eight child views: a
 * RelativeLayout, an EditText, a ProgressBar, a RateView and four TextViews. inflate builds the
 * tree from the layout resource and hands it to bind, which also works on a tree obtained some
 * other way. bind looks up the eight IDs one after another and constructs the binding only after
 * every lookup succeeds, so a caller never receives a binding with a null field. Field names do
 * not all match their IDs: ratePositive comes from rate_tv_positive.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;
import com.proxy.favour.ui.weight.RateView;

public final class RateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final RateView dialogStar;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView rateBtnNegative;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView ratePositive;

  public RateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dialogContent, @NonNull EditText dialogEdit,
      @NonNull ProgressBar dialogProgress, @NonNull RateView dialogStar,
      @NonNull TextView dialogText, @NonNull TextView rateBtnNegative, @NonNull TextView rateTitle,
      @NonNull TextView ratePositive) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogEdit = dialogEdit;
    this.dialogProgress = dialogProgress;
    this.dialogStar = dialogStar;
    this.dialogText = dialogText;
    this.rateBtnNegative = rateBtnNegative;
    this.rateTitle = rateTitle;
    this.ratePositive = ratePositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // one-argument inflate passes null with false, so it skips that call.
    View root = inflater.inflate(R.layout.rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID it is about to search into id, so breaking out early keeps the
    // failing ID for the error message. For example, if dialog_star is absent, the lookups for
    // dialog_content, dialog_edit and dialog_progress succeed and the message names dialog_star.
    missingId: {
      id = R.id.dialog_content;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdit == null) {
        break missingId;
      }

      id = R.id.dialog_progress;
      ProgressBar dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_star;
      // findChildViewById returns the result typed by this assignment. A view with this ID of a
      // class other than RateView would fail here with ClassCastException.
      RateView dialogStar = ViewBindings.findChildViewById(rootView, id);
      if (dialogStar == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.rate_btn_negative;
      TextView rateBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (rateBtnNegative == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_tv_positive;
      TextView ratePositive = ViewBindings.findChildViewById(rootView, id);
      if (ratePositive == null) {
        break missingId;
      }

      return new RateLayoutBinding((ConstraintLayout) rootView, dialogContent, dialogEdit,
          dialogProgress, dialogStar, dialogText, rateBtnNegative, rateTitle, ratePositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
