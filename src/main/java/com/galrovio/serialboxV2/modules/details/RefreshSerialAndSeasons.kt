/*
 * Rereads the current serial by id, keeping the old one on null, then loads the current season.
 */
package com.galrovio.serialboxV2.modules.details

import com.galrovio.serialboxV2.model.Season

internal suspend fun SerialDetailViewModel.refreshSerialAndSeasons(seasonList: List<Season>) {
    currentSerial = dataRepository.getSerial(currentSerial.id) ?: currentSerial
    loadCurrentSeason()
}
