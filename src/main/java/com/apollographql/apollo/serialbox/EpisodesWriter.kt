/*
 * Writes each episode of a nullable list as one object through its own marshaller; a null list
 * writes nothing.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EpisodesWriter: Function2<List<SerialDetailsQuery.Episode>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<SerialDetailsQuery.Episode>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
