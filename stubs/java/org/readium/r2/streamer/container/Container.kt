// Stand-in of Readium's Container (library not served): the entries of an EPUB zip file.
package org.readium.r2.streamer.container

import java.io.FileNotFoundException
import java.util.zip.ZipFile

class Container(val path: String) {
    fun data(relativePath: String): ByteArray {
        ZipFile(path).use { zip ->
            val entry = zip.getEntry(relativePath.removePrefix("/")) ?: throw FileNotFoundException(relativePath)
            return zip.getInputStream(entry).use { it.readBytes() }
        }
    }

    fun exists(relativePath: String): Boolean = ZipFile(path).use { it.getEntry(relativePath.removePrefix("/")) != null }
}
