/*
 * Switches each season listed in the bookburner_season_ids array resource between the pulled and
 * published states, after clearing the home and serial feeds, then calls exit(). Ids with no
 * stored season are skipped. A false confirm marks the seasons published again and leaves library
 * entries alone.
 */
package com.galrovio.serialboxV2.modules.more

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.utils.Constants

suspend fun DebugViewModel.applyBookBurnerStatus(confirm: Boolean) {
    dataRepository.deleteHomeFeed()
    dataRepository.deleteSerialFeed()

    val seasonIds = resourceLoader.getStringArray(R.array.bookburner_season_ids)
    for (seasonId in seasonIds) {
        val season = dataRepository.getSeason(seasonId)
        if (season != null) {
            season.state = if (confirm) Constants.PublishState.pulled.value() else Constants.PublishState.published.value()
            dataRepository.insert(season, false)
            // Pulled seasons stay in the library only when they were purchased
            if (confirm) {
                val seasonPurchased = dataRepository.seasonPurchased(season)
                if (!seasonPurchased) {
                    dataRepository.deleteSeasonFromLibrary(season)
                }
            }
        }
    }

    exit()
}
