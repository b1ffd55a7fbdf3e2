/*
 * Turns the blocks of a more-like query result into Serial, Season and Episode models, saves them
 * through dataRepository and returns the serials it kept. Each GraphQL object becomes a model by
 * going through Jackson as a JsonNode tree and being read back as the model type. Parent ids are
 * then set on the child rows by hand. The three lists are filled across all blocks and written
 * only after the loop ends.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

internal suspend fun GraphqlBlockParser.parseMoreLikeSection2(blocks: List<GetMoreLikeRequestQuery.Block>, restricted: Boolean): List<Serial> {
    val serials = ArrayList<Serial>()
    val seasons = ArrayList<Season>()
    val episodes = ArrayList<Episode>()
    for (block in blocks) {
        // Blocks of any other kind, and serials blocks whose list is null, add nothing.
        val serialsBlock = block.asBrowseSerialsBlock ?: continue
        val serialsList = serialsBlock.serials ?: continue
        for (serial in serialsList) {
            // Skip serials that cannot be sold in the current territory when restricted
            val firstSeason = serial.firstSeason
            // A serial with a null firstSeason is never skipped by this check.
            if (firstSeason != null && !firstSeason.isTerritorySaleable && restricted) {
                continue
            }
            // The tree round trip maps the query type onto Serial by JSON field names, so the
            // model's names must match the query's.
            val serialNode = objectMapper.valueToTree<JsonNode>(serial)
            val serialObject: Serial = objectMapper.readValue(serialNode.traverse(), object : TypeReference<Serial>() {})
            if (serialObject.isRemoved) {
                continue
            }
            var hasValidSeason = false
            serial.seasons?.let {
                for (season in it) {
                    val seasonNode = objectMapper.valueToTree<JsonNode>(season)
                    val seasonObject: Season = objectMapper.readValue(seasonNode.traverse(), object : TypeReference<Season>() {})
                    // serialId is set before validSeason runs so the check can see it; these
                    // season objects are only tested, never stored.
                    seasonObject.serialId = serial.id
                    if (validSeason(seasonObject)) {
                        hasValidSeason = true
                    }
                }
            }
            // Only serials with at least one valid season are stored and returned
            if (hasValidSeason) {
                // Only the first season and its episodes are stored, even when the valid season
                // found above was a different one. A null firstSeason keeps the serial but adds no
                // season or episode rows.
                serial.firstSeason?.let { seasonData ->
                    val seasonNode = objectMapper.valueToTree<JsonNode>(seasonData)
                    val seasonObject: Season = objectMapper.readValue(seasonNode.traverse(), object : TypeReference<Season>() {})
                    seasonObject.serialId = serial.id
                    seasons.add(seasonObject)
                    seasonData.episodes?.let {
                        for (episode in it) {
                            val episodeNode = objectMapper.valueToTree<JsonNode>(episode)
                            val episodeObject: Episode = objectMapper.readValue(episodeNode.traverse(), object : TypeReference<Episode>() {})
                            episodeObject.serialId = serial.id
                            // Each episode takes the GraphQL first season's id, which links it to
                            // the season row added above.
                            episodeObject.seasonId = seasonData.id
                            episodes.add(episodeObject)
                        }
                    }
                }
                serials.add(serialObject)
            }
        }
    }
    // Serials, then seasons, then episodes are inserted, and each call runs even when its list is
    // empty.
    dataRepository.insertSerials(serials, false)
    dataRepository.insertSeasons(seasons, true)
    dataRepository.insertEpisodes(episodes, true)
    return serials
}
