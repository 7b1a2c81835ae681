package com.proxy.favour.jobs

import com.google.gson.JsonParser
import com.module.proxyvpn.vpncore.util.VpnFilter
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.network.ApiService
import com.proxy.favour.ui.util.sp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The bundled config, the fetched one cached and applied, and the cache on the next start. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun bundledConfigThenTheFetchedOneIsCachedAndStaysInForceWhileTheBackendIsDown() {
        device.until("the bundled config") { Repository.configLiveData.value == true }
        device.until("the failed fetch") { loggedEvents().contains("Get_situation_fail") }
        assertEquals(8, sp.getInt("START_TIME", 0))
        assertEquals("US", sp.getString("best_conutry", null))
        assertEquals(30 * 60 * 1000L, Repository.connectMaxLimit)
        val cache = File(device.app.filesDir, "config.txt")
        assertFalse(cache.exists())

        Server.ensureUp()
        runBlocking { Repository.fetchConfig() }
        val sent = Server.requests(ApiService.GLOBAL).single()
        assertEquals("com.proxy.favour", sent["pkg_name"].asString)
        assertEquals(12, sent["verCode"].asInt)
        // no Play services here: no advertising id
        assertEquals("", sent["ad_num"].asString)
        assertEquals(JsonParser.parseString(Server.data("config.json")), JsonParser.parseString(cache.readText()))
        assertEquals(6, sp.getInt("START_TIME", 0))
        assertEquals("US,DE", sp.getString("best_conutry", null))
        assertEquals(setOf("com.android.chrome"), VpnFilter.getBlackList(device.app))

        // the next start, with the backend down, reads the cache, not the bundled config
        Server.down {
            sp.edit().putInt("START_TIME", 0).commit()
            // the load returns; the config refresh goes on apart from it
            runBlocking { withTimeout(10_000) { Repository.useCacheConfig() } }
            assertEquals(6, sp.getInt("START_TIME", 0))
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backendDownAtStart() {
            Server.upAtStart = false
        }
    }
}
