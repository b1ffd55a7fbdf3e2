/*
 * Builds one Tag from a list element: the element's ListItemReader opens it as a nested object,
 * and Tag's companion invoke reads from that object's reader.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.SerialDetailsQuery.Tag

internal object SerialDetailsQueryGetSerialCompanionInvoke1Tags1 : Function1<ResponseReader.ListItemReader, Tag> {
        				    override fun invoke(reader: ResponseReader.ListItemReader): Tag {
        				        return reader.readObject<Tag> {
        				            Tag.invoke(it)
        				}
        				}
        				        }
