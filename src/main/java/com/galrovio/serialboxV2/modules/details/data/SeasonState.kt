/*
 * Season download states; NONE has no DownloadState equivalent and converts to null.
 */
package com.galrovio.serialboxV2.modules.details.data

enum class SeasonState {
    NOT_STARTED, PROGRESS, PAUSED, COMPLETED, NONE
}
