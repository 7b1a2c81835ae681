/*
 * Loads the app's global config and server list and publishes the results through LiveData. Each
 * is first read from a private file cache, with a bundled asset as the config fallback, and then
 * replaced from the network. Config goes through dealWithConfig, which copies fields into this
 * object's vars, shared preferences, AdManager and the VPN package blacklist; refreshConfig
 * repeats the network fetch every getOtainGapTime. Server lists are pinged, ordered by the
 * preferred countries that dealWithConfig stores, and one server is marked selected. Reading
 * vpsList or configData before any load succeeds throws, because both are lateinit.
 */
package com.proxy.favour.ui.reposity

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.module.proxyvpn.vpncore.util.VpnFilter
import com.proxy.favour.ui.App
import com.proxy.favour.ui.Const
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.reposity.bean.ConfigBean
import com.proxy.favour.ui.reposity.bean.ConnectStrategy
import com.proxy.favour.ui.reposity.bean.Servers
import com.proxy.favour.ui.reposity.bean.VpsBean
import com.proxy.favour.ui.reposity.network.ServiceCreator
import com.proxy.favour.ui.util.PingUtil
import com.proxy.favour.ui.util.sp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Repository {
    val configLog = "ConfigLog"
    lateinit var vpsList: VpsBean
    lateinit var configData: ConfigBean

    var configLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Default of 30 minutes in milliseconds; dealWithConfig overwrites it with the config's
     * minutes times 60000.
     */
    var connectMaxLimit = 1000L * 60 * 30
    //拉去配置间隔时间
    var getOtainGapTime = 1000L * 60 * 10
    var reportBackAdchoice = false
    var serviceListBackAdChoice = false
    var firstopenShowAd = false
    /**
     * Set to true when the stored blacklist contains either of the two Google service packages
     * checked in dealWithConfig.
     */
    var isBanPkg = false
    var connectStrategy: List<ConnectStrategy>? = null

    private val VPSTAG = "VpsLog"
    var selectedServerLiveData: MutableLiveData<Servers> = MutableLiveData()
    /**
     * Country-to-servers pairs, in the order each country first appears in the sorted server list.
     */
    var vpsMapLiveData: MutableLiveData<List<Pair<String, List<Servers>>>> =
        MutableLiveData()
    var isSelectFast = true


    /**
     * configLiveData receives true even when both the cache and the asset reads fail;
     * dealWithConfig's catch absorbs the access to an uninitialized configData.
     */
    suspend fun useCacheConfig() = withContext(Dispatchers.IO) {
        try {
            App.appContext()
                .openFileInput(Const.Comm.CONFIG_FILE)
                .use {
                    configData =
                        Gson().fromJson(it.readBytes().decodeToString(), ConfigBean::class.java)
                }
            Log.d(configLog, "使用缓存的全局:$configData")
        } catch (e: Exception) {
            e.printStackTrace()
            useLocalConfig()
        }
        dealWithConfig()
        configLiveData.postValue(true)
        //请求最新的配置
        launch {
            fetchConfig()
        }
        // On the app's scope: a child here would keep this call from ever returning.
        App.scope.launch {
            refreshConfig()
        }

    }

    /**
     * The loop waits one full gap before its first fetch. It rereads getOtainGapTime on each pass,
     * so a new interval from config takes effect at the next wait. withContext waits for the
     * child, so this call only ends by cancellation.
     */
    private suspend fun refreshConfig() = withContext(Dispatchers.IO) {
        launch {
            while (this.isActive) {
                delay(getOtainGapTime)
                fetchConfig()
            }
        }
    }

    /**
     * All steps share one try, so an exception skips the remaining steps and keeps the ones
     * already applied.
     */
    private fun dealWithConfig() {
        try {
            configData.returnData.apply {
                sp.edit().also {
                    it.putInt(Const.Comm.START_TIME, launchTimeMax)
                    it.putString(Const.Comm.BEST_COUNTRY, firstConnectCry)
                }.apply()
                // For example, a config value of 30 gives 30 * 60 * 1000 = 1,800,000 ms.
                this@Repository.connectMaxLimit = configData.returnData.connectMaxLimit * 60 * 1000L
                this@Repository.getOtainGapTime = configData.returnData.getOtainGapTime * 60 * 1000L

                this@Repository.reportBackAdchoice = configData.returnData.reportBackAdchoice
                this@Repository.serviceListBackAdChoice = configData.returnData.serviceListBackAdChoice
                this@Repository.firstopenShowAd = configData.returnData.firstopenShowAd
                this@Repository.connectStrategy = configData.returnData.connectStrategy

                // 处理广告
                AdManager.updateAdConfigMap(configData.returnData.outerConfigs)
                AdManager.nativeMax = clickMaxLimitNavAd

                (configData.returnData.noPacakgeName ?: "").split(",").also {
                    val set = HashSet<String>()
                    if (it.isNotEmpty()) {
                        for (pkgname in it) {
                            set.add(pkgname)
                        }
                    }
                    VpnFilter.setBlackList(App.appContext(), set)
                }
                // Computed from the stored list as read back, before the nature-user override
                // below replaces it.
                VpnFilter.getBlackList(App.appContext())?.apply {
                    this@Repository.isBanPkg =
                        contains("com.google.android.gms") || contains("com.google.android.gsf")

                }
                Log.i(
                    "GMS",
                    "${VpnFilter.getBlackList(App.appContext())}, $isBanPkg",
                )
                // For nature users, the remote blacklist is replaced with a fixed set that
                // includes this app's own package. isBanPkg is not recomputed and still reflects
                // the remote list.
                if (App.isNatureUser) {
                    this@Repository.reportBackAdchoice = false
                    this@Repository.serviceListBackAdChoice = false
                    VpnFilter.setBlackList(App.appContext(), HashSet<String>().apply {
                        add("com.google.android.gms")
                        add("com.google.android.gsf")
                        add("com.android.vending")
                        add(App.appContext().packageName)
                    })
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the VPS file with the whole vpsList as JSON; write errors are only printed.
     */
    private suspend fun cacheVps(): Unit = withContext(Dispatchers.IO) {
        try {
            vpsList.apply {
                Gson().toJson(this).encodeToByteArray().let {
                    App.appContext()
                        .openFileOutput(Const.Comm.VPS_FILE, Context.MODE_PRIVATE)
                        .use { out ->
                            out.write(it)
                            out.flush()
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A cached list is pinged and published first. The child fetchVps then replaces it, and this
     * call waits for that fetch as well.
     */
    suspend fun useCacheVps() = withContext(
        Dispatchers.IO
    ) {
        try {
            //查找
            App.appContext()
                .openFileInput(Const.Comm.VPS_FILE)
                .use {
                    vpsList =
                        Gson().fromJson(it.readBytes().decodeToString(), VpsBean::class.java)
                    Log.d(VPSTAG, "useCacheVps: $vpsList")

                }
            dealWithVpsList()
        } catch (e: Exception) {
            Log.d(VPSTAG, "使用缓存VPS失败")
            e.printStackTrace()
        }
        launch {
            fetchVps()
        }
    }

    /**
     * Every host is pinged in its own async task, and the results are awaited in list order. Ping
     * values are written into the existing Servers objects.
     */
    private suspend fun dealWithVpsList() {
        withContext(
            Dispatchers.IO
        ) {
            val vpss =
                async()
                {
                    vpsList.returnData.serversList.map {
                        async {
                            it.ping = PingUtil.ping(it.host)
                            it
                        }
                    }.map { it.await() }.toMutableList()
                }.await()
            sortVpsByCountry(vpss)
        }
    }

    private fun sortVpsByCountry(svrData: MutableList<Servers>) {
        // Sorts ascending by ping, so each country's matches below are collected fastest first.
        if (svrData.size > 1) {
            svrData.sortBy { it.ping }
        }
        val sortedServer = mutableListOf<Servers>()
        // Countries are matched in the order given in the stored string, defaulting to US, and
        // compared to abbr ignoring case. A country listed twice adds its servers twice.
        sp.getString(Const.Comm.BEST_COUNTRY, "US")!!.split(",").forEach() { country ->
            svrData.forEach() {
                if (it.abbr?.equals(country, true) == true)
                    sortedServer.add(it)
            }
        }
        // The first entry is the fastest server of the first listed country, not the fastest
        // overall. A first ping of 100 gives a cutoff of 120, and every preferred server at or
        // under 120 ms is kept.
        if (sortedServer.isNotEmpty()) {
            //选出延迟不超过第一个1.2倍的
            val singlePing = sortedServer.first().ping * 1.2

            val singleList = mutableListOf<Servers>()
            sortedServer.forEach { svr ->
                if (svr.ping <= singlePing) {
                    singleList.add(svr)
                }
            }
            var maxValue = singleList.first().serverValue
            singleList.forEach {
                if (maxValue <= it.serverValue) {
                    maxValue = it.serverValue
                }
            }
            // maxValue is the largest serverValue here, so with non-negative values every
            // candidate passes. The choice is then uniform among the servers within the ping
            // cutoff.
            singleList.toMutableList()
                .filter { it.serverValue <= maxValue * 1.5 }
                .random()
                .also {
                    it.isSelect = true
                    selectedServerLiveData.postValue(it)
                }
            // Puts preferred-country servers first, followed by the rest in ping order.
            svrData.removeAll(sortedServer)
            sortedServer.addAll(svrData)
        } else {
            sortedServer.addAll(svrData)
            sortedServer.first().isSelect = true
            selectedServerLiveData.postValue(sortedServer.first())
        }

        // mutableMapOf keeps insertion order, so groups follow the order of sortedServer.
        val countryMap = mutableMapOf<String, MutableList<Servers>>()
        sortedServer.forEach {
            countryMap.let { map ->
                if (!map.containsKey(it.remoteCountry)) {
                    map[it.remoteCountry] = mutableListOf(it)
                } else {
                    map[it.remoteCountry]?.add(it)
                }
            }
        }
        vpsMapLiveData.postValue(countryMap.toList())
    }

    /**
     * On failure configData keeps whatever value it had before.
     */
    private suspend fun useLocalConfig() = withContext(Dispatchers.IO) {
        try {
            App.appContext()
                .assets
                .open("config.json")
                .use {
                    configData = Gson().fromJson(it.readBytes().decodeToString(), ConfigBean::class.java)
                }
            Log.d(configLog, "使用本地全局:$configData")

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(configLog, "使用本地全局失败")

        }
    }

    suspend fun cacheConfig(): Unit = withContext(Dispatchers.IO) {
        try {

            configData.apply {
                Gson()
                    .toJson(this)
                    .encodeToByteArray()
                    .let {
                        App.appContext()
                            .openFileOutput(Const.Comm.CONFIG_FILE, Context.MODE_PRIVATE)
                            .use { out ->
                                out.write(it)
                                out.flush()
                            }

                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A network error or a null body (through !!) leaves configData unchanged. dealWithConfig
     * still runs afterwards, so a failed fetch reapplies the current config. cacheConfig swallows
     * its own errors, so the success event can fire even when the cache write fails.
     */
    suspend fun fetchConfig() = withContext(Dispatchers.IO) {
        try {
            App.firebaseAnalytics.logEvent("Get_situation", ParametersBuilder().bundle)
            ServiceCreator.create()
                .loadGlobalByBody()
                .also {
                    configData = it!!
                }
            cacheConfig()
            App.firebaseAnalytics.logEvent("Get_situation_success", ParametersBuilder().bundle)

            Log.d(configLog, "线上全局配置成功:${configData} ")
        } catch (e: Exception) {
            e.printStackTrace()
            App.firebaseAnalytics.logEvent("Get_situation_fail", ParametersBuilder().bundle)

            Log.d(configLog, "线上全局配置失败:${e.message} ")

        }
        dealWithConfig()

    }

    /**
     * Reprocessing happens only on success, and the success event fires only after pinging and
     * sorting finish. An exception while sorting, such as from an empty list, is logged as a pull
     * failure.
     */
    suspend fun fetchVps() = withContext(Dispatchers.IO) {
        try {
            App.firebaseAnalytics.logEvent("Pull_vpslist", ParametersBuilder().bundle)
            ServiceCreator.create()
                .loadVpsByBody()
                .also {
                    vpsList = it!!
                }
            cacheVps()
            dealWithVpsList()

            App.firebaseAnalytics.logEvent("Pull_vpslist_success", ParametersBuilder().bundle)
            Log.d(VPSTAG, "使用线上VPS成功")

        } catch (e: Exception) {
            e.printStackTrace()
            App.firebaseAnalytics.logEvent("Pull_vpslist_fail", ParametersBuilder().bundle)
            Log.d(VPSTAG, "fetchVps: ${e.message}")
        }
    }


}
