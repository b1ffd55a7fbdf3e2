// Stand-in of the support library's GravityCompat (android.support.v4.view) for the served swipelayout
// AAR, built before AndroidX: the member it calls hands the work to androidx.core's GravityCompat.
package android.support.v4.view;

public class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
