/*
 * Lets the user drag any view, optionally dragging a container view with it, and adds a helper
 * that toggles fitting to system windows. All drag state lives in local variables captured by one
 * touch listener. ACTION_DOWN records offsets and starts velocity tracking. ACTION_MOVE
 * repositions the views and decides whether the gesture is a fling. ACTION_UP or ACTION_CANCEL
 * then either snaps back and detaches the listener, or animates the views home.
 */
package com.galrovio.serialboxV2.extensions

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

import androidx.constraintlayout.motion.widget.MotionLayout

@JvmOverloads
fun View.makeDraggable(container: View? = null, motionLayout: MotionLayout? = null) {

    // The home position is captured once, when the listener is installed, so every release returns
    // the view here rather than to where that gesture began.
    var origX = this.x
    var origY = this.y
    var widgetDY = 0f
    var widgetDX =  0f
    var mVelocityTracker: VelocityTracker? = null

    var origContainerX = container?.x ?: 0f
    var origContainerY = container?.y ?: 0f
    var containerDX = 0f
    var containerDY = 0f

    var isFling = false
    var mDownX = 0f
    var mDownY = 0f

    // A gesture becomes a fling once the finger travels more than a third of the screen width or a
    // quarter of its height from the down point; on a 1080 px wide screen that is 360 px
    // horizontally.
    val maxSwipeDistanceX = Utils.getScreenWidth(context) / 3
    val maxSwipeDistanceY = Utils.getScreenHeight(context) / 4

    val mVelocityConfig = ViewConfiguration.get(context)

    val mTouchSlop = mVelocityConfig.scaledTouchSlop
    val SENSITIVITY = Draggable.DRAG_TOLERANCE.toFloat() // max distance in px that still counts as no drag
    val mMinimumVelocity = mVelocityConfig.scaledMinimumFlingVelocity
    val mMaximumVelocity = mVelocityConfig.scaledMaximumFlingVelocity

    val touchListener = View.OnTouchListener makeDraggableTouchListener@ { v: View, event: MotionEvent ->
        when(event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.rawX
                mDownY = event.rawY
                // These offsets between the view and the raw finger position let ACTION_MOVE place
                // the view at finger plus offset without it jumping under the touch point.
                widgetDX = v.x - event.rawX
                widgetDY = v.y - event.rawY
                if(container != null){
                    containerDX = container.x - event.rawX
                    containerDY = container.y - event.rawY
                }
                mVelocityTracker?.run{
                    this.clear()
                }
                // An existing tracker is cleared and reused, and one is obtained only when null,
                // since release recycles and nulls it.
                mVelocityTracker = mVelocityTracker ?: VelocityTracker.obtain()

                isFling = false
                mVelocityTracker?.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                v.x = event.rawX + widgetDX
                v.y = event.rawY + widgetDY

                //also move container
                if(container != null){

                    container.x = event.rawX + containerDX
                    container.y = event.rawY + containerDY

                }

                mVelocityTracker.run {
                    this?.addMovement(event)
                    this?.apply {
                        val index = event.actionIndex
                        val activePointerId = event.getPointerId(index)
                        // Units of 1000 give pixels per second, matching the ViewConfiguration
                        // fling limits.
                        computeCurrentVelocity(1000)
                        val xvel = Math.abs(this.getXVelocity(activePointerId).toInt())
                        val yvel = Math.abs(this.getYVelocity(activePointerId).toInt())
                        // Speed on either axis within the min..max range marks a fling; this is
                        // reassigned on every move, so a later slow move can clear it, while the
                        // distance test below can only set it.
                        isFling = ((mMinimumVelocity <= xvel) && (xvel <= mMaximumVelocity)) ||
                                ((mMinimumVelocity <= yvel) && (yvel <= mMaximumVelocity))
                    }
                }

                if (!isFling) {
                    isFling = (Math.abs(event.rawX - mDownX) > maxSwipeDistanceX) || (Math.abs(
                        event.rawY - mDownY
                    ) > maxSwipeDistanceY)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The view snaps back instantly if it stayed within SENSITIVITY px on both axes,
                // as in a tap, or if the gesture was a fling.
                if (((Math.abs(
                        v.x - origX
                    ) <= SENSITIVITY) && (Math.abs(
                        v.y - origY
                    ) <= SENSITIVITY)) || isFling) {
                    v.x = origX
                    v.y = origY

                    //also restore container
                    container?.let {
                        it.x = origContainerX
                        it.y = origContainerY
                    }

                    //also remove the listener so additional events can be dispatched to the child views
                    this.setOnTouchListener(null)

                    //also restore constraintsets
                    motionLayout?.transitionToStart()
                } else {
                    // The view and container glide back over DURATION_MILLIS, and the listener
                    // stays attached for another drag.
                    v.animate().x(origX).y(origY).setDuration(Draggable.DURATION_MILLIS).start()
                    container?.animate()?.x(origContainerX)?.y(origContainerY)?.setDuration(Draggable.DURATION_MILLIS)?.start()
                }
                mVelocityTracker.run {
                    this?.recycle()
                }
                // The tracker is nulled after recycling so the next ACTION_DOWN obtains a fresh
                // one.
                mVelocityTracker = null
            }
            else -> return@makeDraggableTouchListener false
        }
        // DOWN, MOVE, UP and CANCEL are consumed; other actions return false.
        return@makeDraggableTouchListener true
    }

    this.setOnTouchListener(touchListener)
}

/**
 * true keeps the content clear of the system bars; false lets it draw under the status bar.
 */
fun View.setFit(fit: Boolean) {
    fitsSystemWindows = fit
    // The framework is asked to dispatch insets again so the new flag takes effect.
    requestApplyInsets()
}
