/*
 * Stand-in for androidx.viewbinding (the AGP viewbinding artifact, not served by this project's
 * registry): the interface that the hand-written bindings in app.databinding implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
