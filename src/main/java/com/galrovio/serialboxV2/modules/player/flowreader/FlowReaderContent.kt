/*
 * Jackson model for reader JSON: the fragments array becomes items, and unknown fields are
 * ignored.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlowReaderContent(
    @JsonProperty("fragments")
    val items: List<Item.FlowReaderItem>
)
