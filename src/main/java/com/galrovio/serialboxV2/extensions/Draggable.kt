/*
 * Shared drag constants: a tolerance of 16 and a 100 ms duration.
 */
package com.galrovio.serialboxV2.extensions

object Draggable {
    const val DRAG_TOLERANCE: Int = 16
    const val DURATION_MILLIS: Long = 100
}
