/*
 * Stands in for the app's GraphQL API server (the one ApiConstants.BASE_URL names): POST /graphql
 * executes the app's operations with graphql-java against stubs/graphql/schema.graphqls, with the
 * content of stubs/graphql/data.json, variables honoured; the token mutation issues a new token.
 * GET /files/<name> stands in for the asset host that the data's baseUrl names: it answers a PNG
 * drawn from the name. It lives in the tests because graphql-java is a test dependency, not one of
 * the app; the tests and the start runner start it on 127.0.0.1 with a free port.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

@Suppress("UNCHECKED_CAST")
class GraphQLServer private constructor(dir: File) : AutoCloseable {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val root = "http://127.0.0.1:${http.address.port}"

    /** The address the app's setting (system property graphql.base.url) is pointed at. */
    val url = "$root/graphql"

    /** Every token the mutation issued, oldest first. */
    val tokens = CopyOnWriteArrayList<String>()

    /** The Authorization header of the last GraphQL request. */
    @Volatile
    var lastAuthorization: String? = null

    private val gson = GsonBuilder().serializeNulls().create()
    private val data = whole(Gson().fromJson(File(dir, "data.json").readText().replace("{server}", root), Map::class.java)) as Map<String, Any?>
    private val frames = (data["frames"] as List<Map<String, Any?>>).associateBy { it["id"] }

    private val graphQL: GraphQL = run {
        // Lists of frames in the data file hold frame ids: they are served as those frames.
        val frameList = DataFetcher { env -> (env.getSource<Map<String, Any?>>()!!["frames"] as List<Any?>?)?.map { frames[it] ?: it } }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query") {
                it.dataFetcher("childCategories") { data["childCategories"] }
                    .dataFetcher("allTags") { data["allTags"] }
                    .dataFetcher("search") { env -> search(env.getArgument<String>("tag")!!) }
                    .dataFetcher("parentCategories") { env -> (data["parentCategories"] as Map<String, Any?>)[env.getArgument<String>("parent")] }
                    .dataFetcher("frame") { env -> frames[env.getArgument<Int>("id")] }
                    .dataFetcher("screens") { env ->
                        val titles = env.getArgument<List<String>?>("titles")
                        (data["screens"] as List<Map<String, Any?>>).filter { titles == null || it["title"] in titles }
                    }
            }
            .type("Mutation") { it.dataFetcher("authenticateApp") { mapOf("token" to UUID.randomUUID().toString().also(tokens::add)) } }
            .type("Child") { it.dataFetcher("frames", frameList) }
            .type("Tag") { it.dataFetcher("frames", frameList) }
            .type("Category") { it.dataFetcher("frames", frameList) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(File(dir, "schema.graphqls")), wiring)).build()
    }

    init {
        http.createContext("/graphql") { exchange -> exchange.use { execute(it) } }
        http.createContext("/files/") { exchange -> exchange.use { file(it) } }
        http.executor = Executors.newCachedThreadPool { Thread(it, "graphql-stand-in").apply { isDaemon = true } }
        http.start()
    }

    /** The frames whose title, tags or hashtags hold the tag, in any letter case. */
    private fun search(tag: String) = frames.values.filter { frame ->
        (frame["title"] as String).contains(tag, true) || (frame["tags"] as String?).equals(tag, true) ||
            (frame["hashtag"] as List<Map<String, Any?>>?).orEmpty().any { (it["title"] as String).equals(tag, true) }
    }

    private fun execute(exchange: HttpExchange) {
        lastAuthorization = exchange.requestHeaders.getFirst("Authorization")
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?>
        println("GRAPHQL ${request["operationName"]} ${request["variables"] ?: ""}")
        val input = ExecutionInput.newExecutionInput()
            .query(request["query"] as String)
            .operationName(request["operationName"] as String?)
            .variables((request["variables"] as Map<String, Any?>?).orEmpty())
            .build()
        send(exchange, "application/json; charset=utf-8", gson.toJson(graphQL.execute(input).toSpecification()).toByteArray())
    }

    private fun file(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        frameArt(name)?.let { return send(exchange, "image/png", it) }
        val image = BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.45f, 0.95f)
            fillRect(0, 0, 240, 320)
            color = Color.WHITE
            fillRect(24, 24, 192, 272)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        send(exchange, "image/png", png)
    }

    /**
     * Frame placer art for a frame whose thumb is "<stem>.png": "<stem>_frame.png" is the
     * frame drawn over the photos, transparent in its mask slots (side by side, one per mask), and
     * "<stem>_mask<i>.png" is opaque only in slot i. Null for any other name.
     */
    private fun frameArt(name: String): ByteArray? {
        val match = Regex("(.+)_(frame|mask(\\d+))\\.png").matchEntire(name) ?: return null
        val frame = frames.values.firstOrNull { (it["thumb"] as String).substringBeforeLast('.') == match.groupValues[1] } ?: return null
        val masks = frame["masks"] as Int
        val image = BufferedImage(240, 320, BufferedImage.TYPE_INT_ARGB)
        val slotWidth = 192 / masks
        image.createGraphics().apply {
            if (match.groupValues[2] == "frame") {
                color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.6f, 0.8f)
                fillRect(0, 0, 240, 320)
                composite = java.awt.AlphaComposite.Clear
                for (i in 0 until masks) fillRect(24 + i * slotWidth + 4, 24, slotWidth - 8, 272)
            } else {
                color = Color.WHITE
                fillRect(24 + (match.groupValues[3].toInt() - 1) * slotWidth + 4, 24, slotWidth - 8, 272)
            }
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = http.stop(0)

    companion object {
        /** Starts the server on 127.0.0.1 with a free port, over the schema and data in [dir]. */
        fun start(dir: File = File("stubs/graphql")) = GraphQLServer(dir)

        /** Gson reads every number as Double: whole ones become Int, as the schema's Int and ID want. */
        private fun whole(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toInt() else value
            is Map<*, *> -> value.mapValues { whole(it.value) }
            is List<*> -> value.map { whole(it) }
            else -> value
        }
    }
}
