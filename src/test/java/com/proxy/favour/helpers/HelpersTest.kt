package com.proxy.favour.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.module.proxyvpn.vpncore.util.NetTraffics
import com.proxy.favour.host.Server
import com.proxy.favour.ui.reposity.network.ApiService
import com.proxy.favour.ui.util.DataEnDe
import com.proxy.favour.ui.util.DatastoreUtils
import com.proxy.favour.ui.util.GZipUtils
import com.proxy.favour.ui.util.NetworkPing
import com.proxy.favour.ui.util.PingUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** The helpers the screens rest on, each rule and error path once. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun trafficIsShownInBitsPerSecondAndVolumesInBinaryUnits() {
        val res = app.resources
        assertEquals("0 bit/s", NetTraffics.humanReadableByteCount(0, true, res))
        // Rates are in bits with 1000 as the unit step: 1500 bytes × 8 = 12000 bits, which is 12.0
        // kbit/s. In getNetStat below, 2000 bytes over two seconds is 1000 B/s × 8, which gives
        // 8.0 kbit/s.
        assertEquals("12.0 kbit/s", NetTraffics.humanReadableByteCount(1500, true, res))
        // Volumes step by 1024: 1536 / 1024 = 1.5 kB.
        assertEquals("1.5 kB", NetTraffics.humanReadableByteCount(1536, false, res))
        // the top unit takes whatever is larger
        assertEquals("5120.0 GB", NetTraffics.humanReadableByteCount(5L shl 40, false, res))
        // rates are sampled every two seconds
        assertEquals("In: 2.0 kB 8.0 kbit/s, out: 1.0 kB 2.0 kbit/s", NetTraffics.getNetStat(app, 2048, 2000, 1024, 500))
    }

    @Test
    fun pingOutputIsReadAndBadOutputGivesTheErrorValues() {
        val ping = NetworkPing.instance
        val output = ping.ping("127.0.0.1", 2, 1)
        assertTrue(output, output.contains("1 received"))
        assertTrue(ping.getTime(output) >= 0)
        assertEquals(" 0 ", ping.getPacketLoss(output))
        // getTime takes the avg field and drops its fraction, so 3.4 gives 3.
        assertEquals(3, ping.getTime("rtt min/avg/max/mdev = 1.2/3.4/5.6/0.7 ms"))
        // Output with no rtt line gives the error values: -1 for the time and "100%" for the loss.
        assertEquals(-1, ping.getTime("no statistics"))
        assertEquals("100%", ping.getPacketLoss("no statistics"))
        // A host that cannot be resolved gives an empty output string, not an exception.
        assertEquals("", ping.ping("no.such.host.invalid", 1, 1))
    }

    @Test
    fun pingUtilMeasuresLossAndTheFastestReplyAndNamesTheNetwork() {
        assertEquals(0.0, runBlocking { PingUtil.getPacketLossRate("127.0.0.1") }, 0.0)
        assertEquals(100.0, runBlocking { PingUtil.getPacketLossRate("no.such.host.invalid") }, 0.0)
        assertTrue(PingUtil.ping("127.0.0.1") < 1000f)
        // 1000f is what ping returns when no reply comes.
        assertEquals(1000f, PingUtil.ping("no.such.host.invalid"))

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The network type is read from the active network's capabilities. A Wi-Fi transport gives
        // "WIFI", and null capabilities give "No Network".
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        assertEquals("WIFI", PingUtil.getNetWorkType())
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        assertEquals("No Network", PingUtil.getNetWorkType())
    }

    @Test
    fun datastoreReadsBackWhatWasSavedAndDefaultsWhatWasNot() = runBlocking {
        val store = DatastoreUtils.instance
        assertFalse(store.getBoolean(DatastoreUtils.isAgreePrivacy))
        assertNull(store.getString(DatastoreUtils.nodeName))
        store.saveBoolean(DatastoreUtils.isAgreePrivacy, true)
        store.saveString(DatastoreUtils.nodeName, "US-Dallas")
        store.saveInt(DatastoreUtils.globalVer, 12)
        // The value 1.7e12 is beyond the Int range, so this checks that the full 64-bit long comes
        // back.
        store.saveLong(DatastoreUtils.pullTime, 1_700_000_000_000L)
        assertTrue(store.getBoolean(DatastoreUtils.isAgreePrivacy))
        assertEquals("US-Dallas", store.getString(DatastoreUtils.nodeName))
        assertEquals(12, store.getInt(DatastoreUtils.globalVer))
        assertEquals(1_700_000_000_000L, store.getLong(DatastoreUtils.pullTime))
    }

    @Test
    fun requestAndReplyCodecMatchesTheBackend() {
        val frame = byteArrayOf(3) + "abc".toByteArray() + """{"feed_desc":"hello"}""".toByteArray()
        // A request is compressed with gzip and then encrypted. The reply at 242 is undone in the
        // opposite order: decrypt, then uncompress.
        val request = DataEnDe.instance.encrypt(GZipUtils.compress(frame))
        val connection = URL(System.getProperty("api.base.url").trimEnd('/') + ApiService.FEEDBACK).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(request) }
        val reply = connection.inputStream.use { it.readBytes() }
        // The backend decoded the frame and recorded feed_desc from its JSON part, so both ends
        // share the codec.
        assertEquals("hello", Server.requests(ApiService.FEEDBACK).last()["feed_desc"].asString)

        val json = GZipUtils.uncompress(DataEnDe.instance.decrypt(reply)).decodeToString()
        assertTrue(json, json.startsWith("{\"returnCode\":0"))
        // upper-case hex reads the same
        assertEquals(json, GZipUtils.uncompress(DataEnDe.instance.decrypt(reply.decodeToString().uppercase().toByteArray())).decodeToString())
    }
}
