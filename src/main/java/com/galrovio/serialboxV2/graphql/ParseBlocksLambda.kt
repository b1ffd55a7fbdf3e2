/*
 * Turns search-result blocks into Serial, Season and Episode models, stores them, and returns the
 * serials it kept. Only BrowseSerialsBlock fragments are read. Each Apollo object is converted to
 * a JsonNode tree and then read into a model with a TypeReference. A serial is kept only if it
 * passes the territory check, is not removed, and has at least one season accepted by
 * parser.validSeason. For kept serials, only the first season and its episodes are stored, each
 * tagged with parent ids. All three lists are written to the repository once, after every block
 * has been processed.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetSearchRequestQuery
import com.fasterxml.jackson.databind.JsonNode
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

class ParseBlocksLambda(
    private val blocks: List<GetSearchRequestQuery.Block>,
    private val parser: GraphqlBlockParser,
    private val restricted: Boolean
) {

    suspend operator fun invoke(): MutableList<Serial> {
        val serials = mutableListOf<Serial>()
        val seasons = mutableListOf<Season>()
        val episodes = mutableListOf<Episode>()
        // Blocks of any other type give a null fragment and are skipped.
        blocks.forEach { block ->
            block.asBrowseSerialsBlock?.let { searchBlock ->
                searchBlock.serials?.forEach { serial ->
                    if (restricted && serial.firstSeason != null && !serial.firstSeason.isTerritorySaleable) {
                        return@forEach
                    }
                    // The round trip through a JsonNode tree turns the Apollo type into the model
                    // class.
                    val serialNode = parser.objectMapper.valueToTree<JsonNode>(serial)
                    val serialSearch = parser.objectMapper.readValue<Serial>(
                        serialNode.traverse(),
                        BlocksSerialTypeRef()
                    )

                    if (serialSearch.isRemoved) {
                        return@forEach
                    }

                    // The seasons here only decide whether the serial is kept; they are not
                    // stored. For example, with three seasons of which one is valid, the serial is
                    // kept.
                    var validSeasons = false
                    serial.seasons?.forEach { season ->
                        val seasonNode = parser.objectMapper.valueToTree<JsonNode>(season)
                        val seasonSearch = parser.objectMapper.readValue<Season>(
                            seasonNode.traverse(),
                            BlocksSeasonTypeRef()
                        ).apply { this.serialId = serial.id }

                        if (parser.validSeason(seasonSearch)) {
                            validSeasons = true
                        }
                    }

                    // A null or empty seasons list leaves this false, so the serial is dropped.
                    if (validSeasons) {
                        val firstSeason = serial.firstSeason
                        // A kept serial without a firstSeason is still added but adds no seasons
                        // or episodes.
                        if (firstSeason != null) {
                            val firstSeasonNode = parser.objectMapper.valueToTree<JsonNode>(firstSeason)
                            val season = parser.objectMapper.readValue<Season>(
                                firstSeasonNode.traverse(),
                                BlocksFirstSeasonTypeRef()
                            ).apply { this.serialId = serial.id }

                            seasons.add(season)

                            firstSeason.episodes?.forEach { episode ->
                                val episodeNode = parser.objectMapper.valueToTree<JsonNode>(episode)
                                val ep = parser.objectMapper.readValue<Episode>(
                                    episodeNode.traverse(),
                                    BlocksEpisodeTypeRef()
                                ).apply {
                                    this.serialId = serial.id
                                    this.seasonId = firstSeason.id
                                }

                                episodes.add(ep)
                            }
                        }

                        serials.add(serialSearch)
                    }
                }
            }
        }

        // Serials are inserted before seasons and episodes, and with a different flag value than
        // those two.
        parser.dataRepository.insertSerials(serials, false)
        parser.dataRepository.insertSeasons(seasons, true)
        parser.dataRepository.insertEpisodes(episodes, true)

        // Returns the same list that was written to the repository.
        return serials
    }
}
