// Stand-in of Readium's EpubParser (library not served): reads META-INF/container.xml for the OPF, then the
// OPF's metadata, manifest and spine into a Publication. Answers null for a file that is no EPUB.
package org.readium.r2.streamer.parser.epub

import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Metadata
import org.readium.r2.shared.publication.Publication
import org.readium.r2.streamer.container.Container
import org.readium.r2.streamer.parser.PubBox
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory

class EpubParser {
    fun parse(fileAtPath: String, title: String? = null): PubBox? = try {
        val container = Container(fileAtPath)
        val rootPath = xml(container.data("META-INF/container.xml"))
            .getElementsByTagNameNS("*", "rootfile").let { (it.item(0) as Element).getAttribute("full-path") }
        val base = rootPath.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
        val opf = xml(container.data(rootPath))
        fun text(tag: String) = opf.getElementsByTagNameNS("*", tag).let { if (it.length > 0) it.item(0).textContent.trim() else null }
        val authors = opf.getElementsByTagNameNS("*", "creator").let { l -> List(l.length) { l.item(it).textContent.trim() } }
        val manifest = LinkedHashMap<String, Link>()
        opf.getElementsByTagNameNS("*", "item").let { items ->
            for (i in 0 until items.length) {
                val e = items.item(i) as Element
                manifest[e.getAttribute("id")] = Link("/" + base + e.getAttribute("href"), e.getAttribute("media-type").ifEmpty { null }, null)
            }
        }
        val readingOrder = opf.getElementsByTagNameNS("*", "itemref").let { refs ->
            (0 until refs.length).mapNotNull { manifest[(refs.item(it) as Element).getAttribute("idref")] }
        }
        val metadata = Metadata(text("identifier") ?: fileAtPath.substringAfterLast('/'), text("title") ?: title ?: "", text("language"), authors)
        // This stub builds the publication from the OPF alone and reads no navigation document, so
        // no table of contents exists. Readium's parser also parses the EPUB's navigation into the
        // publication.
        PubBox(Publication(metadata, readingOrder, manifest.values.toList()), container)
    } catch (e: Exception) {
        null
    }

    private fun xml(bytes: ByteArray) = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        .newDocumentBuilder().parse(ByteArrayInputStream(bytes))
}
