/*
 * Groups one serial, one season, an optional continue episode and their episode map with a mutable
 * list of library filters for that entry.
 */
package com.galrovio.serialboxV2.modules.library

import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.model.SerialEpisodeMap
import com.galrovio.serialboxV2.utils.Constants

class LibraryEntity(
    val serial: Serial,
    val season: Season,
    val episode: Episode?,
    val serialEpisodeMap: SerialEpisodeMap
) {
    /**
     * showConfirmDialog replaces this list with a single Archived or None entry.
     */
    val filters: MutableList<Constants.LibraryFilters> = ArrayList()

}
