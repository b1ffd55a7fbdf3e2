/*
 * Writes a list of Season values into a ListItemWriter, one object per season, each written by the
 * marshaller that season supplies.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Season

internal object SerialDetailsQueryGetSerialMarshaller12 : Function2<List<Season>?, ResponseWriter.ListItemWriter, Unit> {
        				    override fun invoke(data: List<Season>?, writer: ResponseWriter.ListItemWriter) {
        				        // Null and empty lists both write no items; otherwise items are
        				        // written once each, in list order.
        				        data?.forEach { listItem ->
        				            writer.writeObject(listItem.marshaller())
        				}
        				}
        				        }
