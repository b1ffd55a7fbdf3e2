/*
 * Gives Jackson the Season target type when ConsumeSeasonBlockParse reads a season.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Season

class SeasonTypeReference: TypeReference<Season>() {
}
