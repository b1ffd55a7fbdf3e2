// Stand-in of Readium's PubBox (library not served): a parsed publication with its container.
package org.readium.r2.streamer.parser

import org.readium.r2.shared.publication.Publication
import org.readium.r2.streamer.container.Container

class PubBox(val publication: Publication, val container: Container)
