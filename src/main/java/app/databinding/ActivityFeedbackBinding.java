package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.proxy.favour.R;

/**
 * Holds every view with an id in R.layout.activity_feedback. Each is looked up once by bind, and
 * the fields are final and non-null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final TextView connIssue;
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView others;
    @NonNull
    public final TextView problemText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final CommonToolbarBinding serverToolbar;
    @NonNull
    public final TextView slowSpeed;
    @NonNull
    public final TextView typeText;

    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connIssue2,
                                    @NonNull EditText edit2, @NonNull TextView others2, @NonNull TextView problemText2,
                                    @NonNull TextView sendTv2, @NonNull CommonToolbarBinding serverToolbar2,
                                    @NonNull TextView slowSpeed2, @NonNull TextView typeText2) {
        this.root = rootView;
        this.connIssue = connIssue2;
        this.edit = edit2;
        this.others = others2;
        this.problemText = problemText2;
        this.sendTv = sendTv2;
        this.serverToolbar = serverToolbar2;
        this.slowSpeed = slowSpeed2;
        this.typeText = typeText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand below, so inflate
        // returns the layout root itself rather than the parent, which bind needs.
        View root2 = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below names the first missing
        // view in this order.
        int id = R.id.conn_issue;
        TextView connIssue2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.conn_issue);
        if (connIssue2 != null) {
            id = R.id.edit;
            EditText edit2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit);
            if (edit2 != null) {
                id = R.id.others;
                TextView others2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.others);
                if (others2 != null) {
                    id = R.id.problem_text;
                    TextView problemText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.problem_text);
                    if (problemText2 != null) {
                        id = R.id.send_tv;
                        TextView sendTv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.send_tv);
                        if (sendTv2 != null) {
                            id = R.id.server_toolbar;
                            View serverToolbar2 = ViewBindings.findChildViewById(rootView, R.id.server_toolbar);
                            if (serverToolbar2 != null) {
                                // The toolbar include is wrapped at once, so anything thrown by
                                // CommonToolbarBinding.bind comes before slow_speed and type_text
                                // are checked.
                                CommonToolbarBinding bind = CommonToolbarBinding.bind(serverToolbar2);
                                id = R.id.slow_speed;
                                TextView slowSpeed2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.slow_speed);
                                if (slowSpeed2 != null) {
                                    id = R.id.type_text;
                                    TextView typeText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.type_text);
                                    if (typeText2 != null) {
                                        // A root that is not a ConstraintLayout fails here with
                                        // ClassCastException, even after every child view was
                                        // found.
                                        return new ActivityFeedbackBinding((ConstraintLayout) rootView, connIssue2, edit2, others2, problemText2, sendTv2, bind, slowSpeed2, typeText2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
