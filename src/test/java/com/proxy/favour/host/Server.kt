package com.proxy.favour.host

import com.google.gson.JsonObject
import standin.backend.Backend
import java.net.URI
import java.nio.file.Files
import java.nio.file.Paths

/** The backend stand-in for this test run, on the address that api.base.url names. */
object Server {
    private val port = URI(System.getProperty("api.base.url")).port
    private val data = Paths.get("stubs/standin/backend")
    private var backend: Backend? = null

    /** Whether the backend is up when the app starts; a test class sets it in its @BeforeClass. */
    var upAtStart = true

    fun ensureUp() {
        if (backend == null) {
            backend = Backend.start(port, data, Paths.get("target/backend-record.jsonl"))
        }
    }

    fun stop() {
        backend?.close()
        backend = null
    }

    /** The decoded requests to the path so far, the body of each. */
    fun requests(path: String): List<JsonObject> =
        backend!!.records().filter { it["path"].asString == path }.map { it.getAsJsonObject("body") }

    /** The stand-in's own data file, as it answers with it. */
    fun data(name: String): String = String(Files.readAllBytes(data.resolve(name)))

    /** Runs the block while the backend is down. */
    fun <T> down(block: () -> T): T {
        stop()
        try {
            return block()
        } finally {
            ensureUp()
        }
    }
}
