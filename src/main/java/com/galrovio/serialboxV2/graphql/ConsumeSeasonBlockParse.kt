/*
 * Turns a consume-season feed block into a HomeFeedModel and stores the season, its serial and its
 * episodes through the parser's data repository. Block fields are copied onto the model. The
 * GraphQL season, serial and episodes are then converted to model objects, and the season and
 * episodes are tagged with the serial's id before saving. A season that fails the parser's
 * validSeason check yields null, and nothing is stored for it.
 */
package com.galrovio.serialboxV2.graphql

import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.fasterxml.jackson.databind.JsonNode
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.home.BlockType

class ConsumeSeasonBlockParse(private val seasonBlock: GetFeedRequestQuery.AsConsumeSeasonBlock, private val parser: GraphqlBlockParser) {
    suspend fun parse(): HomeFeedModel? {
        val model = HomeFeedModel()
        model.blockType = BlockType.ConsumeSeasonBlock
        model.description = seasonBlock.description
        model.layout = seasonBlock.layout.name
        model.title = seasonBlock.title
        model.id = seasonBlock.id
        model.video = seasonBlock.video
        model.image = seasonBlock.image
        model.entityId = seasonBlock.season.id

        // Converts the query object to a JsonNode tree and reads it back as a Season, so Jackson's
        // mapping for Season decides which fields carry over.
        val season = parser.objectMapper.readValue<Season>(parser.objectMapper.valueToTree<JsonNode>(seasonBlock.season).traverse(), SeasonTypeReference())
        // Invalid seasons produce no feed entry
        if (!parser.validSeason(season)) {
            return null
        }

        val serial = parser.objectMapper.readValue<Serial>(parser.objectMapper.valueToTree<JsonNode>(seasonBlock.season.serial).traverse(), SerialTypeReference())
        season.serialId = serial.id

        val episodes: ArrayList<Episode> = ArrayList()
        // A null episode list leaves this list empty, so insertEpisodes is skipped below.
        seasonBlock.season.episodes?.forEach {
            val episode = parser.objectMapper.readValue<Episode>(parser.objectMapper.valueToTree<JsonNode>(it).traverse(), EpisodeTypeReference())
            episode.serialId = serial.id
            episodes.add(episode)
        }

        parser.dataRepository.apply {
            insert(season, true)
            insert(serial)
            if (episodes.isNotEmpty()) {
                insertEpisodes(episodes)
            }
        }
        return model
    }
}
