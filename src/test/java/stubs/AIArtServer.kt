/*
 * Stands in for the AI-art REST server (the one EditorRepository.BASE_URL names, set by the
 * system property aiart.base.url): POST generate-token (multipart package_name) issues a token;
 * POST full_image_cartoon with that token as Authorization transforms the uploaded image for real
 * (a posterising cartoon filter with dark edges, computed from its pixels) and answers
 * {"image_url": ...}; POST enhance_image sharpens and upscales it 2x; GET results/<name> serves
 * the results. It runs on 127.0.0.1 with a free port, started by the tests and the start runner.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class AIArtServer private constructor() : AutoCloseable {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val root = "http://127.0.0.1:${http.address.port}/"

    /** The address the app's setting (system property aiart.base.url) is pointed at. */
    val url = root

    /** While false, generate-token refuses (403) and so no upload is accepted. */
    @Volatile
    var issueTokens = true

    val tokens = CopyOnWriteArrayList<String>()
    val packageNames = CopyOnWriteArrayList<String>()

    /** The images uploaded and the ones served back, by result name. */
    val uploads = CopyOnWriteArrayList<BufferedImage>()
    val results = ConcurrentHashMap<String, ByteArray>()

    init {
        http.createContext("/generate-token") { ex -> ex.use { token(it) } }
        http.createContext("/full_image_cartoon") { ex -> ex.use { transform(it, ::cartoon) } }
        http.createContext("/enhance_image") { ex -> ex.use { transform(it, ::enhance) } }
        http.createContext("/results/") { ex ->
            ex.use { val body = results[it.requestURI.path.substringAfterLast('/')]
                if (body == null) send(it, 404, "text/plain", "no such result".toByteArray()) else send(it, 200, "image/png", body) }
        }
        http.executor = Executors.newCachedThreadPool { Thread(it, "aiart-stand-in").apply { isDaemon = true } }
        http.start()
    }

    private fun token(exchange: HttpExchange) {
        val parts = multipart(exchange)
        packageNames += parts["package_name"]?.second?.toString(Charsets.UTF_8).orEmpty()
        println("AIART generate-token ${packageNames.last()} issue=$issueTokens")
        if (!issueTokens) return send(exchange, 403, "application/json", """{"error":"token refused"}""".toByteArray())
        val token = UUID.randomUUID().toString().also(tokens::add)
        send(exchange, 200, "application/json", """{"token":"$token"}""".toByteArray())
    }

    private fun transform(exchange: HttpExchange, filter: (BufferedImage) -> BufferedImage) {
        val auth = exchange.requestHeaders.getFirst("Authorization")
        println("AIART ${exchange.requestURI.path} authorized=${auth in tokens}")
        if (auth == null || auth !in tokens) return send(exchange, 401, "application/json", """{"error":"no token"}""".toByteArray())
        val image = multipart(exchange).values.firstOrNull { it.first != null }?.second
            ?.let { ImageIO.read(ByteArrayInputStream(it)) }
            ?: return send(exchange, 400, "application/json", """{"error":"no image"}""".toByteArray())
        uploads += image
        val name = "${UUID.randomUUID()}.png"
        results[name] = ByteArrayOutputStream().also { ImageIO.write(filter(image), "png", it) }.toByteArray()
        send(exchange, 200, "application/json", """{"image_url":"${root}results/$name"}""".toByteArray())
    }

    /** Parts of a multipart body by name: (file name or null, bytes). */
    private fun multipart(exchange: HttpExchange): Map<String, Pair<String?, ByteArray>> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        val body = exchange.requestBody.readBytes()
        if (boundary.isNullOrEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { raw ->
            val headerEnd = raw.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = raw.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            name to (file to raw.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = http.stop(0)

    companion object {
        fun start() = AIArtServer()

        private fun luma(rgb: Int) = (299 * (rgb shr 16 and 0xff) + 587 * (rgb shr 8 and 0xff) + 114 * (rgb and 0xff)) / 1000

        /** Cartoon: each channel cut to 4 levels, and pixels on a strong luma edge drawn black. */
        fun cartoon(src: BufferedImage): BufferedImage {
            val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until src.height) for (x in 0 until src.width) {
                val rgb = src.getRGB(x, y)
                val gx = if (x + 1 < src.width) luma(src.getRGB(x + 1, y)) - luma(rgb) else 0
                val gy = if (y + 1 < src.height) luma(src.getRGB(x, y + 1)) - luma(rgb) else 0
                val level = { c: Int -> (c / 64) * 85 }
                out.setRGB(x, y, if (gx * gx + gy * gy > 48 * 48) 0 else
                    (level(rgb shr 16 and 0xff) shl 16) or (level(rgb shr 8 and 0xff) shl 8) or level(rgb and 0xff))
            }
            return out
        }

        /** Enhance: 2x upscale (nearest) then a 3x3 sharpen (5 at the centre, -1 on each side). */
        fun enhance(src: BufferedImage): BufferedImage {
            val w = src.width * 2; val h = src.height * 2
            val up = IntArray(w * h) { src.getRGB((it % w) / 2, (it / w) / 2) }
            val out = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until h) for (x in 0 until w) {
                fun at(dx: Int, dy: Int) = up[(y + dy).coerceIn(0, h - 1) * w + (x + dx).coerceIn(0, w - 1)]
                var rgb = 0
                for (shift in intArrayOf(16, 8, 0)) {
                    val c = { p: Int -> p shr shift and 0xff }
                    val v = 5 * c(at(0, 0)) - c(at(-1, 0)) - c(at(1, 0)) - c(at(0, -1)) - c(at(0, 1))
                    rgb = rgb or (v.coerceIn(0, 255) shl shift)
                }
                out.setRGB(x, y, rgb)
            }
            return out
        }
    }
}
