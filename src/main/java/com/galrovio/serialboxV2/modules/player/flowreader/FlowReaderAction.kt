/*
 * Closed set of events the flow reader sends to its click listener; only ClickAction carries data,
 * the tapped item.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

sealed class FlowReaderAction {
    object EmptyAction : FlowReaderAction()

    data class ClickAction(val item: Item.FlowReaderItem) : FlowReaderAction()

    object SkipOutro : FlowReaderAction()

    object NextEpisode : FlowReaderAction()

    object BuyAction : FlowReaderAction()
}
