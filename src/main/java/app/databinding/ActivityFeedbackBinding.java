/*
 * Gives typed access to the views of the feedback layout, so callers need no id lookups of their
 * own. The inflate methods build the tree from R.layout.activity_feedback and hand it to bind.
 * bind finds each required child by id and binds the included toolbar through
 * CommonToolbarBinding. It then either returns a binding whose fields all refer to views of that
 * one tree, or throws as soon as one id is absent.
 */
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
 * Fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; a new tree needs a new bind call.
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
    /**
     * A binding for the include at R.id.server_toolbar, not a View; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final CommonToolbarBinding serverToolbar;
    @NonNull
    public final TextView slowSpeed;
    @NonNull
    public final TextView typeText;

    /**
     * Takes views that were already found and checks none of them, so any caller other than bind
     * must pass views from one tree in exactly this order.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connIssue,
                                    @NonNull EditText edit, @NonNull TextView others, @NonNull TextView problemText,
                                    @NonNull TextView sendTv, @NonNull CommonToolbarBinding serverToolbar,
                                    @NonNull TextView slowSpeed, @NonNull TextView typeText) {
        this.root = rootView;
        this.connIssue = connIssue;
        this.edit = edit;
        this.others = others;
        this.problemText = problemText;
        this.sendTv = sendTv;
        this.serverToolbar = serverToolbar;
        this.slowSpeed = slowSpeed;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while a non-null parent still shapes the root's LayoutParams. Attaching is done
        // by hand below, so attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the throw below names the first
        // view that came back null. For example, with conn_issue present but edit absent, id is
        // R.id.edit when control reaches the throw.
        int id = R.id.conn_issue;
        // The generic result is cast by the assignment, so a view of another type at this id
        // throws ClassCastException rather than the missing-view error.
        TextView connIssue = ViewBindings.findChildViewById(rootView, R.id.conn_issue);
        if (connIssue != null) {
            id = R.id.edit;
            EditText edit = ViewBindings.findChildViewById(rootView, R.id.edit);
            if (edit != null) {
                id = R.id.others;
                TextView others = ViewBindings.findChildViewById(rootView, R.id.others);
                if (others != null) {
                    id = R.id.problem_text;
                    TextView problemText = ViewBindings.findChildViewById(rootView, R.id.problem_text);
                    if (problemText != null) {
                        id = R.id.send_tv;
                        TextView sendTv = ViewBindings.findChildViewById(rootView, R.id.send_tv);
                        if (sendTv != null) {
                            id = R.id.server_toolbar;
                            View serverToolbar = ViewBindings.findChildViewById(rootView, R.id.server_toolbar);
                            if (serverToolbar != null) {
                                // The include is bound as soon as it is found; if a later lookup
                                // fails, this binding is dropped.
                                CommonToolbarBinding binding_serverToolbar = CommonToolbarBinding.bind(serverToolbar);
                                id = R.id.slow_speed;
                                TextView slowSpeed = ViewBindings.findChildViewById(rootView, R.id.slow_speed);
                                if (slowSpeed != null) {
                                    id = R.id.type_text;
                                    TextView typeText = ViewBindings.findChildViewById(rootView, R.id.type_text);
                                    if (typeText != null) {
                                        // The root cast comes last, so a root that is not a
                                        // ConstraintLayout throws ClassCastException only after
                                        // every child was found.
                                        return new ActivityFeedbackBinding((ConstraintLayout) rootView, connIssue, edit, others, problemText, sendTv, binding_serverToolbar, slowSpeed, typeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:id/entry name, so the case above produces a message ending in id/edit.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
