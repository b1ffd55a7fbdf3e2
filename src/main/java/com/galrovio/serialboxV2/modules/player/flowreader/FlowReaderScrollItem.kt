/*
 * Scroll request: the target list position and whether to animate the scroll.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

data class FlowReaderScrollItem(
    val position: Int,
    val smoothScroll: Boolean
)
