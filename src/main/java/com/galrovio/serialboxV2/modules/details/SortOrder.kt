/*
 * Names two sort directions: oldest items first or latest items first.
 */
package com.galrovio.serialboxV2.modules.details

enum class SortOrder {
    OldestFirst,
    LatestFirst
}
