// Stand-in of the support library's ViewDragHelper (android.support.v4.widget): the served swipelayout
// AAR (SwipeLayout, built before AndroidX) calls it, and the app runs on AndroidX, so the members it calls
// hand the work to androidx.customview's ViewDragHelper, as Jetifier's rewrite does in a Gradle build.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only seven of the callbacks are forwarded from androidx to cb. The support library's Callback
 * also declares onViewCaptured, onViewDragStateChanged, the edge callbacks and
 * getOrderedChildIndex, but this stub's Callback lacks them, so those calls keep androidx's
 * defaults and never reach cb.
 */
public class ViewDragHelper {
    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(ViewGroup forParent, final Callback cb) {
        helper = androidx.customview.widget.ViewDragHelper.create(forParent, new androidx.customview.widget.ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return cb.tryCaptureView(child, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return cb.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return cb.clampViewPositionVertical(child, top, dy);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return cb.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return cb.getViewVerticalDragRange(child);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                cb.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                cb.onViewPositionChanged(changedView, left, top, dx, dy);
            }
        });
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, cb);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }
    }
}
