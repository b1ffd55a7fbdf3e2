/*
 * Room entity keyed by key, storing a string value with an int type; JSON reading ignores unknown
 * fields.
 */
package com.galrovio.serialboxV2.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Preference(
        @PrimaryKey var key: String,
        var value: String,
        var type: Int
)
