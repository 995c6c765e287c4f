package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewBinding interface (the androidx.databinding:viewbinding artifact is
 * not served here): what every generated binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
