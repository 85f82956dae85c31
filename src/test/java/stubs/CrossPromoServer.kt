/*
 * Stands in for the cross-promo server (the one CrossPromoModule.baseUrl names): GET /crosspromo
 * answers the developer's other apps from stubs/crosspromo/apps.json, leaving out the app that
 * asks (its package is the "package" query parameter); GET /icons/<name> answers a PNG drawn
 * from the name. The tests and the start runner start it on 127.0.0.1 with a free port.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class CrossPromoServer private constructor(dir: File) : AutoCloseable {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val root = "http://127.0.0.1:${http.address.port}"
    @Suppress("UNCHECKED_CAST")
    private val apps = Gson().fromJson(File(dir, "apps.json").readText().replace("{server}", root), List::class.java) as List<Map<String, Any?>>

    /** The address the app's setting (system property crosspromo.base.url) is pointed at. */
    val url = "$root/"

    init {
        http.createContext("/crosspromo") { exchange -> exchange.use { list(it) } }
        http.createContext("/icons/") { exchange -> exchange.use { icon(it) } }
        http.start()
    }

    private fun list(exchange: HttpExchange) {
        val asker = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("package=") }?.substringAfter('=')
        println("CROSSPROMO list for $asker")
        val answer = apps.filter { asker == null || !(it["appUrl"] as String).endsWith("id=$asker") }
        send(exchange, "application/json; charset=utf-8", Gson().toJson(answer).toByteArray())
    }

    private fun icon(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.6f, 0.9f)
            fillRect(0, 0, 96, 96)
            dispose()
        }
        send(exchange, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun send(exchange: HttpExchange, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = http.stop(0)

    companion object {
        /** Starts the server on 127.0.0.1 with a free port, over the data in [dir]. */
        fun start(dir: File = File("stubs/crosspromo")) = CrossPromoServer(dir)
    }
}
