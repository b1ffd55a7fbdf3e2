package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetCurrentLibraryRequestQuery
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Purchase
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

class GraphqlBlockParser {
    /**
     *  Library Page
     */
    suspend fun parseLibrary(gqserials: List<GetCurrentLibraryRequestQuery.Serial>): List<Purchase> {
        val purchases = arrayListOf<Purchase>()
        val seasons = arrayListOf<Season>()
        val episodes = arrayListOf<Episode>()
        val serials = arrayListOf<Serial>()

        gqserials.forEach { serial ->
            // serial
            val serialNode = objectMapper.valueToTree<JsonNode>(serial)
            // Converting to a JsonNode and reading it back maps the query type onto the model by
            // field name.
            val dbSerial: Serial = objectMapper.readValue(serialNode.traverse(), object : TypeReference<Serial>() {})
            serials.add(dbSerial)

            serial.seasons.forEach { gqSeason ->
                // seasons
                val seasonNode = objectMapper.valueToTree<JsonNode>(gqSeason)
                val season: Season = objectMapper.readValue(seasonNode.traverse(), object : TypeReference<Season>() {})
                // The season is parsed on its own, so the owning serial's id is set here from the
                // parent.
                season.serialId = serial.id
                season.libraryStatus = gqSeason.libraryStatus.rawValue
                val purchase = this.createPurchase(season, serial, gqSeason)
                // Only seasons for which createPurchase returns non-null are kept, together with
                // their episodes; other seasons and their episodes are skipped, yet the serial
                // itself is still stored. The saved purchase count counts only these seasons.
                purchase?.let {
                    seasons.add(season)
                    // episode
                    gqSeason.episodes.forEach { gqEpisode ->
                        val episodeNode = objectMapper.valueToTree<JsonNode>(gqEpisode)
                        val episode: Episode = objectMapper.readValue(episodeNode.traverse(), object : TypeReference<Episode>() {})
                        episode.serialId = serial.id
                        episodes.add(episode)

                        //update episode progress
                        updateEpisodeProgress(episode.id, gqEpisode.latestProgress)
                    }
                    // purchase
                    purchases.add(purchase)
                }
            }
        }
        // Inserts run once, after every serial is parsed, so a mapping failure earlier aborts
        // before anything is written. An empty input still saves a purchase count of 0.
        dataRepository.insertSerials(serials, false)
        dataRepository.insertSeasons(seasons, false, false)
        dataRepository.insertEpisodes(episodes, true)

        //save number of purchases to sharePrefs
        sharedPref.save("PREFS_PURCHASE_COUNT", purchases.size)
        return purchases
    }
}
