/*
 * Captures the Season type for Jackson deserialization via TypeReference.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Season

class AltSeasonTypeRef : TypeReference<Season>()
