/*
 * Writes a list of Tag values into a ListItemWriter, each item as an object serialized by that
 * tag's own marshaller.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Tag

internal object SerialDetailsQueryGetSerialMarshaller11 : Function2<List<Tag>?, ResponseWriter.ListItemWriter, Unit> {
        				    override fun invoke(data: List<Tag>?, writer: ResponseWriter.ListItemWriter) {
        				        // A null list writes nothing, an empty one the same; otherwise
        				        // items go out once each, in list order.
        				        data?.forEach { listItem ->
        				            writer.writeObject(listItem.marshaller())
        				}
        				}
        				        }
