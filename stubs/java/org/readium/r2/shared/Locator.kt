// Stand-in of Readium's Locator and Locations (library not served): a position in a publication, saved
// and restored as JSON.
package org.readium.r2.shared

import org.json.JSONObject
import java.io.Serializable

class Locations(
    var fragment: String? = null,
    var progression: Double? = null,
    var position: Long? = null,
    var totalProgression: Double? = null,
    var cssSelector: String? = null,
    var partialCfi: String? = null
) : Serializable {
    fun toJSON(): JSONObject = JSONObject().apply {
        fragment?.let { put("fragment", it) }
        progression?.let { put("progression", it) }
        position?.let { put("position", it) }
        totalProgression?.let { put("totalProgression", it) }
        cssSelector?.let { put("cssSelector", it) }
        partialCfi?.let { put("partialCfi", it) }
    }

    companion object {
        @JvmStatic
        fun fromJSON(json: JSONObject) = Locations(
            json.optString("fragment").takeIf { json.has("fragment") },
            if (json.has("progression")) json.getDouble("progression") else null,
            if (json.has("position")) json.getLong("position") else null,
            if (json.has("totalProgression")) json.getDouble("totalProgression") else null,
            json.optString("cssSelector").takeIf { json.has("cssSelector") },
            json.optString("partialCfi").takeIf { json.has("partialCfi") })
    }
}

class Locator(
    val href: String,
    val type: String,
    val title: String?,
    val locations: Locations?,
    val text: String?
) : Serializable {
    fun toJSON(): JSONObject = JSONObject().apply {
        put("href", href)
        put("type", type)
        title?.let { put("title", it) }
        locations?.let { put("locations", it.toJSON()) }
        text?.let { put("text", it) }
    }

    companion object {
        @JvmStatic
        fun fromJSON(json: JSONObject) = Locator(
            json.getString("href"),
            json.optString("type"),
            json.optString("title").takeIf { json.has("title") },
            json.optJSONObject("locations")?.let { Locations.fromJSON(it) },
            json.optString("text").takeIf { json.has("text") })
    }
}
