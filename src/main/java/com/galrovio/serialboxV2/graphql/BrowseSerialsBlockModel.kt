/*
 * Turns a browse-serials block into a HomeFeedModel and saves the block's serials, first seasons
 * and episodes through dataRepository. Each GraphQL object becomes an app model by converting it
 * to a Jackson tree and reading that tree back as the target type. A serial is kept only when both
 * it and its first season pass validation. The kept serial ids become entityId as a JSON array,
 * and null is returned when none remain.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.home.BlockType

suspend fun GraphqlBlockParser.parseBrowseSerialsBlock(browseSerialsBlock: GetFeedRequestQuery.AsBrowseSerialsBlock, territoryRestricted: Boolean): HomeFeedModel? {
    val homeModel = HomeFeedModel()
    homeModel.blockType = BlockType.BrowseSerialsBlock
    homeModel.layout = browseSerialsBlock.layout.name
    homeModel.title = browseSerialsBlock.title
    homeModel.id = browseSerialsBlock.id

    val serialIds = arrayListOf<String>()
    val serialList = arrayListOf<Serial>()
    val seasonList = arrayListOf<Season>()
    val episodeList = arrayListOf<Episode>()

    browseSerialsBlock.serials?.forEach { serial ->
        // Serials whose first season cannot be sold in this territory are skipped when restricted
        if (serial.firstSeason?.isTerritorySaleable == false && territoryRestricted) {
            return@forEach
        }
        // The tree round-trip copies matching property names from the generated query type into
        // Serial.
        val jsonSerial = objectMapper.valueToTree<JsonNode>(serial);
        val serialObj = objectMapper.readValue(jsonSerial.traverse(), object : TypeReference<Serial>() {})

        if (validSerial(serialObj)) {
            // A valid serial with no first season is dropped, because serials are only added
            // inside this block.
            serial.firstSeason?.let { firstSeason ->
                val jsonSeason = objectMapper.valueToTree<JsonNode>(firstSeason);
                val seasonObj = objectMapper.readValue(jsonSeason.traverse(), object : TypeReference<Season>() {})
                // The parent id is set before validSeason runs, so validation sees it.
                seasonObj.serialId = serial.id
                if (validSeason(seasonObj)) {
                    serialList.add(serialObj)
                    serialIds.add(serialObj.id)
                    seasonList.add(seasonObj)

                    // Episodes are not validated one by one. Each is linked to the serial and to
                    // the first season.
                    firstSeason.episodes?.forEach {
                        val jsonEpisode = objectMapper.valueToTree<JsonNode>(it);
                        val episodeObj = objectMapper.readValue(jsonEpisode.traverse(), object : TypeReference<Episode>() {})
                        episodeObj.serialId = serial.id
                        episodeObj.seasonId = firstSeason.id
                        episodeList.add(episodeObj)
                    }
                }
            }
        }
    }
    // These inserts run before the empty check, so they also run when the block is about to return
    // null.
    dataRepository.insertSerials(serialList, false)
    dataRepository.insertSeasons(seasonList, true)
    dataRepository.insertEpisodes(episodeList, true)
    // For example, if the block has three serials and one is territory-restricted, entityId holds
    // a two-element array of the remaining ids.
    if (serialIds.isNotEmpty()) {
        homeModel.entityId = objectMapper.writeValueAsString(serialIds)
    } else {
        return null
    }
    return homeModel
}
