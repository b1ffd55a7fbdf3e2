// Stand-in of the support library's ViewCompat (android.support.v4.view) for the served swipelayout AAR,
// built before AndroidX: the members it calls hand the work to androidx.core's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
