package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Episode

/**
 * Keeps the Episode type readable by Jackson at runtime through subclassing.
 */
class ParseEpisodeTypeRef : TypeReference<Episode>()
