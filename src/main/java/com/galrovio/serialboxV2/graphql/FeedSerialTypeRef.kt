/*
 * Captures the Serial type for Jackson deserialization via TypeReference.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Serial

class FeedSerialTypeRef : TypeReference<Serial>()
