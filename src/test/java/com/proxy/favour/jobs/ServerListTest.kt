/*
 * Follows the server list from the first fetch to its cached copy. The test waits for four country
 * groups and checks the single VPS request's package name. It compares the served and cached
 * server short names, in order. It then checks the grouping by country and the ping times. Both
 * the selected server and the first group's first server must appear in the stored best-country
 * list. The last block empties the live list while the backend is down and reloads from the cache
 * file alone.
 */
package com.proxy.favour.jobs

import com.google.gson.JsonParser
import com.proxy.favour.host.Device
import com.proxy.favour.host.Server
import com.proxy.favour.ui.App
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.network.ApiService
import com.proxy.favour.ui.util.sp
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The server list fetched, cached, pinged, sorted, grouped, the best server selected. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private val device = Device()

    @After
    fun close() = device.close()

    @Test
    fun listIsFetchedCachedPingedGroupedAndABestCountryServerSelected() {
        device.until("the server list") { Repository.vpsMapLiveData.value?.size == 4 }
        // single() also fails if the list was fetched more than once during the start.
        val sent = Server.requests(ApiService.VPS).single()
        assertEquals("com.proxy.favour", sent["pkg_name"].asString)
        val served = JsonParser.parseString(Server.data("vps.json")).asJsonObject
            .getAsJsonObject("returnData").getAsJsonArray("serversList").map { it.asJsonObject["serverSName"].asString }
        val cached = JsonParser.parseString(File(device.app.filesDir, "vps.txt").readText()).asJsonObject
            .getAsJsonObject("returnData").getAsJsonArray("serversList").map { it.asJsonObject["serverSName"].asString }
        assertEquals(served, cached)

        val groups = Repository.vpsMapLiveData.value!!
        assertEquals(setOf("United States", "Germany", "Japan", "Singapore"), groups.map { it.first }.toSet())
        groups.forEach { (country, servers) -> assertTrue(servers.all { it.remoteCountry == country }) }
        // every host answered ping: loopback takes well under a second
        assertTrue(groups.flatMap { it.second }.all { it.ping < 1000f })
        // The best-country value is stored as one comma-separated string of abbreviations.
        val best = sp.getString("best_conutry", "")!!.split(",")
        val selected = device.until("a selected server") { Repository.selectedServerLiveData.value != null }
            .let { Repository.selectedServerLiveData.value!! }
        assertTrue(selected.isSelect && selected.abbr in best)
        // The first group must hold a best-country server at its head, so the sort puts those
        // groups first.
        assertTrue(groups.first().second.first().abbr in best)

        // the next start reads the cache first, even with the backend down
        Server.down {
            // Emptying the live data first gives the wait below meaning: the size can only return
            // to 4 through the cache read.
            Repository.vpsMapLiveData.postValue(emptyList())
            device.advance(100)
            App.scope.launch { Repository.useCacheVps() }
            device.until("the cached list") { Repository.vpsMapLiveData.value?.size == 4 }
        }
    }
}
