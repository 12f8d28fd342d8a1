/*
 * Stand-in for androidx.databinding:viewbinding (served only by Google's repository, not here):
 * the interface that the checked-in view-binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
