/*
 * Lets Jackson read any JSON into generic maps, lists and scalars.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.type.TypeReference

class ConvertReadValueTypeRef : TypeReference<Any>()
