/*
 * Gives Jackson the Serial target type when ConsumeSeasonBlockParse reads a serial.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference
import com.galrovio.serialboxV2.model.Serial

class SerialTypeReference: TypeReference<Serial>() {
}
