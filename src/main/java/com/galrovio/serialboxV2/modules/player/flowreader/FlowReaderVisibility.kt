/*
 * Display states used for the flow reader.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

enum class FlowReaderVisibility {
    Visible,
    HalfDim,
    Dim,
    Invisible,
    Scroll
}
