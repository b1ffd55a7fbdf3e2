// Stand-in of Readium's streamer Server (library not served): a small HTTP server on 127.0.0.1 that serves
// each added EPUB's entries under its mount path (pages with the custom styles and scripts linked in their head and
// the user properties file's settings on their <html> element),
// and the reader's CSS, scripts and fonts from the assets.
package org.readium.r2.streamer.server

import android.content.Context
import android.content.res.AssetManager
import org.json.JSONArray
import org.readium.r2.shared.Injectable
import org.readium.r2.shared.publication.Publication
import org.readium.r2.streamer.container.Container
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class Server(val port: Int) {
    private var socket: ServerSocket? = null
    private val resources = ConcurrentHashMap<String, ByteArray>()
    private val books = ConcurrentHashMap<String, Container>()
    private val userProperties = ConcurrentHashMap<String, String>()

    fun isAlive() = socket?.isClosed == false

    @Throws(IOException::class)
    fun start() {
        val s = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        socket = s
        Thread({
            while (!s.isClosed) {
                val client = try { s.accept() } catch (e: IOException) { break }
                Thread { serve(client) }.start()
            }
        }, "r2-server").apply { isDaemon = true }.start()
    }

    fun stop() { socket?.close() }

    private fun loadDir(assets: AssetManager, dir: String, mount: String) {
        assets.list(dir)?.forEach { name ->
            val path = "$dir/$name"
            val children = assets.list(path)
            if (children != null && children.isNotEmpty()) loadDir(assets, path, "$mount/$name")
            else try { resources["$mount/$name"] = assets.open(path).use { it.readBytes() } } catch (e: IOException) { }
        }
    }

    fun loadReadiumCSSResources(assets: AssetManager) = loadDir(assets, "readium/readium-css", "/readium-css")

    fun loadR2ScriptResources(assets: AssetManager) = loadDir(assets, "readium/scripts", "/" + Injectable.Script.rawValue)

    fun loadR2FontResources(assets: AssetManager, context: Context) = loadDir(assets, "readium/fonts", "/" + Injectable.Font.rawValue)

    fun loadCustomResource(inputStream: InputStream, fileName: String, injectable: Injectable) {
        resources["/assets/" + injectable.rawValue + "/" + fileName] = inputStream.use { it.readBytes() }
    }

    /**
     * Readium's server uses the publication passed here to register its links and serve its
     * resources. This stub ignores it and reads every page straight from the container's zip
     * entries.
     */
    fun addEpub(publication: Publication, container: Container, fileName: String, userPropertiesPath: String?) {
        books[fileName] = container
        userPropertiesPath?.let { userProperties[fileName] = it }
    }

    private fun serve(client: Socket) = client.use { c ->
        val request = c.getInputStream().bufferedReader().readLine() ?: return
        val path = URLDecoder.decode(request.split(" ").getOrElse(1) { "/" }.substringBefore('?'), "UTF-8")
        var body: ByteArray? = resources[path]
        var type = mime(path)
        if (body == null) {
            val mount = books.keys.firstOrNull { path.startsWith("$it/") }
            if (mount != null) body = try { books[mount]!!.data(path.removePrefix(mount)) } catch (e: IOException) { null }
            if (body != null && type.contains("html")) body = inject(String(body, Charsets.UTF_8), userProperties[mount]).toByteArray()
        }
        val out = c.getOutputStream()
        if (body == null) {
            body = "Not found".toByteArray()
            type = "text/plain"
            out.write("HTTP/1.1 404 Not Found\r\n".toByteArray())
        } else out.write("HTTP/1.1 200 OK\r\n".toByteArray())
        out.write("Content-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    // A book page gets the custom styles and scripts in its head, as the reader serves them, and the saved user
    // properties on its <html> element, as the reader sets them when settings change.
    private fun inject(page: String, propertiesPath: String?): String {
        // Only resources added through loadCustomResource are linked into a page here. The
        // ReadiumCSS stylesheets loaded from the assets are served but never placed in a page's
        // head, unlike Readium's server, whose injector links them into each page.
        val tags = resources.keys.filter { it.startsWith("/assets/") }.sorted().joinToString("") {
            if (it.startsWith("/assets/" + Injectable.Style.rawValue + "/")) "<link rel=\"stylesheet\" type=\"text/css\" href=\"$it\"/>"
            else if (it.startsWith("/assets/" + Injectable.Script.rawValue + "/")) "<script type=\"text/javascript\" src=\"$it\"></script>" else ""
        }
        val head = page.indexOf("</head>", ignoreCase = true)
        val withTags = if (head < 0) page else page.substring(0, head) + tags + page.substring(head)
        val style = userStyle(propertiesPath)
        val html = Regex("<html\\b", RegexOption.IGNORE_CASE).find(withTags) ?: return withTags
        return if (style.isEmpty()) withTags else withTags.replaceRange(html.range, html.value + " style=\"$style\"")
    }

    // The user properties file: a JSON array of entries {name:"--USER__x", value:"y"}, read as "name: value;" pairs.
    private fun userStyle(path: String?): String {
        val file = path?.let { File(it) }?.takeIf { it.isFile } ?: return ""
        val entries = try { JSONArray(file.readText()) } catch (e: Exception) { return "" }
        val entry = Regex("name:\"([^\"]*)\",\\s*value:\"([^\"]*)\"")
        return (0 until entries.length()).mapNotNull { entry.find(entries.optString(it)) }
            .joinToString(" ") { "${it.groupValues[1]}: ${it.groupValues[2]};" }
    }

    private fun mime(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "xhtml" -> "application/xhtml+xml"; "html", "htm" -> "text/html"; "css" -> "text/css"
        "js" -> "application/javascript"; "json" -> "application/json"; "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"; "svg" -> "image/svg+xml"; "otf" -> "font/otf"; "ttf" -> "font/ttf"
        "woff" -> "font/woff"; else -> "application/octet-stream"
    }
}
