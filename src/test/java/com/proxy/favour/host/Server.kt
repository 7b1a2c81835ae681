package com.proxy.favour.host

import com.google.gson.JsonObject
import standin.backend.Backend
import java.net.URI
import java.nio.file.Paths

/** The backend stand-in for this test run, on the address that api.base.url names. */
object Server {
    private val port = URI(System.getProperty("api.base.url")).port
    private var backend: Backend? = null

    fun ensureUp() {
        if (backend == null) {
            backend = Backend.start(port, Paths.get("stubs/standin/backend"), Paths.get("target/backend-record.jsonl"))
        }
    }

    /** The decoded requests to the path so far, the body of each. */
    fun requests(path: String): List<JsonObject> =
        backend!!.records().filter { it["path"].asString == path }.map { it.getAsJsonObject("body") }

    /** Runs the block while the backend is down. */
    fun <T> down(block: () -> T): T {
        backend?.close()
        backend = null
        try {
            return block()
        } finally {
            ensureUp()
        }
    }
}
