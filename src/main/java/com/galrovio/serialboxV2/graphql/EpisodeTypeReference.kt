/*
 * Gives Jackson the Episode target type when ConsumeSeasonBlockParse reads episodes.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Episode

class EpisodeTypeReference: TypeReference<Episode>() {
}
