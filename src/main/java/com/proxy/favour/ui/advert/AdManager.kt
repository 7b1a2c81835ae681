/*
 * Keeps pools of preloaded full-screen and small ads for each app place and hands them to
 * registered callbacks. updateAdConfigMap builds or refreshes one AdDetailWrapper per place, with
 * its inner ad entries sorted by adv_scale from high to low. loadAds, checkAdPool and
 * getAdFromPool all go through toLoadAd, which checks its gates and dispatches to a
 * format-specific loader. On success a loader puts the wrapper into fullPool or smallPool; on
 * failure it tries the next entry until the list runs out. canSpeedFlag, jumpTag and startLiveData
 * tell the UI when places are ready. setFullCallBack must run before any full-screen ad closes or
 * is requested, because fullAdCallback is lateinit.
 */
package com.proxy.favour.ui.advert

import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.ui.App
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.proxy.favour.ui.reposity.bean.OuterConfig
import com.proxy.favour.ui.util.sp
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * All state is held in this singleton, so ad SDK callbacks and UI calls read and change the same
 * pools, flags and counters.
 */
object AdManager {

    private const val TAG = "AdLog"

    //大屏广告加载的位置
    const val AD_START = "start"  //APP启动页
    const val AD_FINISH = "finish"  //结束页
    /**
     * This has the same string as AD_START, so a place compared with AD_TYPE_OPEN, or a format
     * compared with AD_START, matches the start place or the open format. The same entry in
     * canSpeedFlag stands for both.
     */
    const val AD_TYPE_OPEN = "start"  //开屏
    const val AD_TYPE_INT = "int"  //插屏
    const val AD_TYPE_NAV = "nav"  //信息流

    const val AD_REPORT = "report"  //详情页

    //小广告加载的位置
    const val AD_HOME = "home"  //首页
    const val AD_TYPE_BAN = "ban"  //banner

    /**
     * The SharedPreferences key under which navClickEvent stores the time of a click past the
     * limit. resetNavLimit reads this value back.
     */
    private const val navClick = "navClick"  //信息流点击时间的存储键

    /**有开屏展示开屏，没有就loading */
    var canSpeedFlag = mutableListOf<String>()

    /**开屏广告的通知 可以进行跳转 */
    var startLiveData = MutableLiveData<Boolean>()

    /**   广告配置Map  MutableMapOf<String, AdDetailWrapper> */
    private var adConfigMap: MutableMap<String, AdDetailWrapper>? = null

    /**   信息流最大点击次数 */
    var nativeMax = 3

    /**   记录信息流点击次数  */
    internal var navClickCount = 0

    /**是否在展示全屏广告 防止广告重叠  */
    var isShowingFullAd = false

    /**  本地全屏广告列表   */
    internal val fullPool: ConcurrentLinkedQueue<AdDetailWrapper> = ConcurrentLinkedQueue()

    /**    本地小广告列表  */
    internal val smallPool: ConcurrentLinkedQueue<AdDetailWrapper> = ConcurrentLinkedQueue()

    /**    信息流加载成功后是否直接展示  */
    var needShowNav = false

    /**  信息流是否还能展示  */
    var canShowLoadNav = true

    /**
     * Holds AD_FINISH and AD_REPORT once those places have a pooled ad or have used up their
     * fallback list. canJumpDelay reports true only when both are present, and checkAdPool clears
     * the list.
     */
    private var jumpTag = mutableListOf<String>()

    /**    缓存小广告的回调   */
    internal var smallAdCallBack: SmallAdCallBack? = null

    /**    缓存大广告的回调   */
    internal lateinit var fullAdCallback: FullAdCallBack

    /**
     * Stores the first map built by updateAdConfigMap. Later updates change that map in place and
     * do not call this again, so resetNavLimit runs only once per map creation.
     */
    private fun initAdConfig(map: MutableMap<String, AdDetailWrapper>) {
        adConfigMap = map
        //初始化  每次初始化 再重新走下广告重置方法
        resetNavLimit()
    }

    /** 点击事件 */
    internal fun navClickEvent() {
        // For example, with nativeMax 3, the fourth click gives a count of 4 and disables native
        // loading. Each later click rewrites the stored timestamp.
        navClickCount += 1
        if (navClickCount > nativeMax) {
            canShowLoadNav = false
            sp.edit {
                putLong(navClick, System.currentTimeMillis())
            }
        }
    }

    /**
     *   banner 小广告请求
     *   @param adPlace   广告加载位置
     *   @param adDetailWrapper 广告详情
     *   @param show        是否直接获取展示
     *   @param index        下标
     * */
    private fun nowToLoadBanAd(
        adPlace: String,
        adDetailWrapper: AdDetailWrapper,
        show: Boolean,
        index: Int
    ) {
        val bannerAd = BannerAd()
        bannerAd.addCallBackDsl {

            // The wrapper object itself goes into smallPool, and adObj is overwritten with the
            // newly loaded ad.
            onLoadedSuccess {
                adDetailWrapper.adObj = it
                smallPool.add(element = adDetailWrapper)
                Log.i(
                    TAG,
                    "$adPlace loaded success 小广告池里广告数量:${smallPool.size} " +
                            "hash_code:${it?.hashCode()} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                //直接加载小广告
                if (show || adDetailWrapper.adRequestState) {
                    //广告没有展示不要补
                    if (smallAdCallBack == null) return@onLoadedSuccess
                    // This runs only when a small callback is registered. When no callback is
                    // registered, the early return above also skips the AD_HOME flag and the
                    // startLiveData post below. The delivered wrapper is taken out of the pool,
                    // and checkAdPool then requests replacements.
                    smallAdCallBack?.getSmallAd(adDetailWrapper)
                    smallPool.remove(adDetailWrapper)
                    //补充广告
                    checkAdPool()
                    // The pending-show request is cleared only after the delivery and the refill,
                    // so this wrapper is not delivered again on its next load.
                    adDetailWrapper.adRequestState = false
                }
                // A banner success marks AD_HOME ready whatever adPlace was requested.
                if (!canSpeedFlag.contains(AD_HOME)) {
                    canSpeedFlag.add(AD_HOME)
                }
                startLiveData.postValue(true)
            }

            onLoadedFail { code, msg ->
                Log.e(TAG, "$adPlace loaded fail code:$code, msg:$msg 小广告池里广告数量:${smallPool.size}")
                // A banner failure does not move on to the next entry. It still marks AD_HOME
                // ready and posts, so startLiveData observers are notified even when no ad loaded.
                adDetailWrapper.adLoadingState = false
                if (!canSpeedFlag.contains(AD_HOME)) {
                    canSpeedFlag.add(AD_HOME)
                }
                startLiveData.postValue(true)
            }
            onAdClick {
                Log.d(TAG, "$adPlace onClick $navClickCount")
                // Banner clicks count toward the same native click limit as native ads.
                navClickEvent()
            }
            onAdShow {
                Log.d(
                    TAG,
                    "$adPlace 展示 hash_code:${adDetailWrapper.adObj.hashCode()}"
                )
            }
        }
        bannerAd.loadAd(adDetailWrapper.adId)

    }


    /**
     *   大屏广告 插屏
     *   @param adPlace   广告加载位置
     *   @param adDetailWrapper 广告详情
     *   @param index        下标
     * */
    private fun nowToLoadIntAd(adPlace: String, adDetailWrapper: AdDetailWrapper, index: Int) {
        val intAd = InterAd()
        intAd.addCallBackDsl {
            // Interstitials go into fullPool, where getAdFromPool ranks them by value together
            // with open ads.
            onLoadedSuccess {
                adDetailWrapper.adObj = it
                fullPool.add(element = adDetailWrapper)

                Log.i(
                    TAG,
                    "$adPlace loaded success 大屏广告池里广告数量:${fullPool.size} hash_code:${it?.hashCode()} " +
                            "类型:${adDetailWrapper.adtype} 权重:${adDetailWrapper.value} " +
                            "vpn:${adDetailWrapper.isConnectedVpn}"
                )
                // AD_TYPE_OPEN is "start", so this check only signals when the interstitial was
                // loaded for the start place.
                if (!canSpeedFlag.contains(AD_TYPE_OPEN) && adPlace == AD_TYPE_OPEN) {
                    canSpeedFlag.add(AD_TYPE_OPEN)
                    startLiveData.postValue(true)
                }
                // An interstitial pooled for the finish place is enough to satisfy that half of
                // canJumpDelay.
                if (!jumpTag.contains(AD_FINISH) && adPlace == AD_FINISH) {
                    jumpTag.add(AD_FINISH)
                }
            }
            onLoadedFail { code, message ->
                Log.e(
                    TAG,
                    "$adPlace loaded fail code:$code, msg:$message 大屏广告池里广告数量:${fullPool.size} " +
                            "类型:${adDetailWrapper.adtype} 权重:${adDetailWrapper.value}"
                )
                // This must be cleared before the retry below, because toLoadAd returns at once
                // while adLoadingState is true.
                adDetailWrapper.adLoadingState = false

                // The fallback stops at the last entry. For example, with 3 entries a failure at
                // index 0 loads index 1, a failure at 1 loads index 2, and a failure at 2 (2 > 1)
                // signals readiness without an ad. Lower indices hold higher adv_scale values.
                if (index > adDetailWrapper.innAdList.size - 2) {
                    if (!canSpeedFlag.contains(AD_TYPE_OPEN) && adPlace == AD_TYPE_OPEN) {
                        canSpeedFlag.add(AD_TYPE_OPEN)
                        startLiveData.postValue(true)
                    }
                    if (!jumpTag.contains(AD_FINISH) && adPlace == AD_FINISH) {
                        jumpTag.add(AD_FINISH)
                    }

                } else {
                    //权重低的直接递归
                    toLoadAd(adPlace, adDetailWrapper, false, index + 1)
                }
            }
            onAdShow {
                // getAdFromPool reads this flag to refuse a second full-screen ad for the start or
                // finish place.
                isShowingFullAd = true
                Log.d(
                    TAG,
                    "$adPlace 展示 hash_code:${adDetailWrapper.adObj.hashCode()}" +
                            ", id:${adDetailWrapper.id}, 权重:${adDetailWrapper.value}" +
                            ", 类型:${adDetailWrapper.adtype} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                // Asks for a replacement starting again from index 0, the highest-weighted entry.
                // toLoadAd skips the request while this wrapper's adLoadingState is still set.
                toLoadAd(adPlace, adDetailWrapper, false)
            }
            onAdClose {
                isShowingFullAd = false
                // Calls the lateinit fullAdCallback, so setFullCallBack must have run before any
                // full-screen ad closes.
                fullAdCallback.onFullAdClose()
                Log.d(TAG, "$adPlace onAdClose")
            }

        }
        intAd.loadAd(adDetailWrapper.adId)
    }

    /**
     *   小广告 信息流原生
     *   @param adPlace   广告加载位置
     *   @param adDetailWrapper 广告详情
     *   @param show        是否直接获取展示
     *   @param  index    下标
     * */
    private fun nowToLoadNavAd(
        adPlace: String,
        adDetailWrapper: AdDetailWrapper,
        show: Boolean,
        index: Int
    ) {
        val navtiveAd = NavtiveAd()
        navtiveAd.addCallBackDsl {
            // Native ads share smallPool with banners. When AD_REPORT checks whether the pool is
            // empty, it counts only native-format entries.
            onLoadedSuccess {
                adDetailWrapper.adObj = it
                smallPool.add(element = adDetailWrapper)
                Log.i(
                    TAG,
                    "$adPlace loaded success 小广告池里广告数量:${smallPool.size} hash_code:${it?.hashCode()}, " +
                            "id:${adDetailWrapper.id}, 权重:${adDetailWrapper.value} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                // needShowNav is set by getAdFromPool when the pool was empty for the home or
                // report place. In that case a fresh native ad is pushed straight to the waiting
                // callback, unless the app is in the background.
                if (needShowNav && !App.isBackground) {
                    //首页
                    //   广告没有展示不要补(有可能跳详情导致的不展示) 小广告上面的不处理
                    if (smallAdCallBack == null) return@onLoadedSuccess
                    smallAdCallBack?.getSmallAd(adDetailWrapper)
                    smallPool.remove(adDetailWrapper)
                }
                // Unlike the banner loader, this marks AD_HOME ready only when the load was for
                // the home place.
                if (!canSpeedFlag.contains(AD_HOME) && adPlace == AD_HOME) {
                    canSpeedFlag.add(AD_HOME)
                    startLiveData.postValue(true)
                }
                if (!jumpTag.contains(AD_REPORT) && adPlace == AD_REPORT) {
                    jumpTag.add(AD_REPORT)
                }
            }
            onLoadedFail { code, msg ->
                Log.e(
                    TAG,
                    "$adPlace loaded fail code:$code, msg:$msg 小广告池里广告数量:${smallPool.size}" +
                            ", id:${adDetailWrapper.id}, 权重:${adDetailWrapper.value}"
                )
                adDetailWrapper.adLoadingState = false
                // The same last-entry rule as the interstitial loader applies here. The original
                // show value is passed along, so a fallback load keeps the intent of the first
                // request.
                if (index > adDetailWrapper.innAdList.size - 2) {
                    if (!canSpeedFlag.contains(AD_HOME) && adPlace == AD_HOME) {
                        canSpeedFlag.add(AD_HOME)
                        startLiveData.postValue(true)
                    }
                    if (!jumpTag.contains(AD_REPORT) && adPlace == AD_REPORT) {
                        jumpTag.add(AD_REPORT)
                    }

                } else {
                    //权重低的直接递归
                    toLoadAd(adPlace, adDetailWrapper, show, index + 1)
                }
            }
            onAdClick {
                Log.d(TAG, "$adPlace onClick $navClickCount")
                navClickEvent()
            }
            onAdShow {
                Log.d(
                    TAG,
                    "$adPlace 展示 hash_code:${adDetailWrapper.adObj.hashCode()} , id:${adDetailWrapper.id}" +
                            ", 权重:${adDetailWrapper.value}, 类型:${adDetailWrapper.adtype} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                // This is cleared on show, so later native loads stay in the pool until
                // getAdFromPool asks for them.
                needShowNav = false
                //展示后重新加载一个
                toLoadAd(adPlace, adDetailWrapper, show)
            }
        }
        navtiveAd.loadAd(adDetailWrapper.adId)
    }

    /**
     *   大屏广告 开屏
     *   @param adPlace   广告加载位置
     *   @param adDetailWrapper 广告详情
     *   @param index        下标
     * */
    private fun nowToLoadOpenAd(adPlace: String, adDetailWrapper: AdDetailWrapper, index: Int) {
        val openAd = OpenAd()
        openAd.addCallBackDsl {
            // Open ads go into fullPool. A success marks the start/open flag and posts on every
            // load, whatever the place.
            onLoadedSuccess {
                adDetailWrapper.adObj = it
                fullPool.add(element = adDetailWrapper)
                Log.i(
                    TAG,
                    "$adPlace loaded success 大屏广告池里广告数量:${fullPool.size} hash_code:${it?.hashCode()} " +
                            "id:${adDetailWrapper.id},权重:${adDetailWrapper.value} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                if (!canSpeedFlag.contains(AD_TYPE_OPEN)) {
                    canSpeedFlag.add(AD_TYPE_OPEN)
                }
                startLiveData.postValue(true)
            }
            onLoadedFail { code, message ->
                Log.e(
                    TAG,
                    "$adPlace loaded fail code:$code, msg:$message 大屏广告池里广告数量:${fullPool.size}, " +
                            "id:${adDetailWrapper.id},权重:${adDetailWrapper.value}"
                )
                adDetailWrapper.adLoadingState = false
                // The same last-entry fallback rule applies here. When the list runs out, the
                // start flag is set and observers are notified without an ad.
                if (index > adDetailWrapper.innAdList.size - 2) {
                    if (!canSpeedFlag.contains(AD_TYPE_OPEN)) {
                        canSpeedFlag.add(AD_TYPE_OPEN)
                        startLiveData.postValue(true)
                    }
                } else {
                    //权重低的直接递归
                    toLoadAd(adPlace, adDetailWrapper, false, index + 1)
                }
            }
            onAdShow {
                // This blocks overlapping full-screen requests until onAdClose clears it.
                isShowingFullAd = true
                Log.d(
                    TAG,
                    "$adPlace 展示 hash_code:${adDetailWrapper.adObj.hashCode()}" +
                            ", id:${adDetailWrapper.id}, 权重:${adDetailWrapper.value}" +
                            ", 类型:${adDetailWrapper.adtype} vpn:${adDetailWrapper.isConnectedVpn}"
                )
                //展示后重新加载一个
                toLoadAd(adPlace, adDetailWrapper, false)
            }
            onAdClose {
                isShowingFullAd = false
                fullAdCallback.onFullAdClose()
                Log.d(TAG, "$adPlace onAdClose")
            }

        }
        openAd.loadAd(adDetailWrapper.adId)
    }


    /**
     * 重置信息流展示限制
     */
    private fun resetNavLimit() {
        // This reads the timestamp that navClickEvent stored when the click limit was passed, or 0
        // if none was stored.
        val loadTime = sp.getLong(navClick, 0)
        //    时间戳（单位毫秒） + 时区偏移得到RawOffset（单位毫秒）  然后除以 （1000 * 60 * 60 * 24） 得到余数
        val time = (System.currentTimeMillis() + TimeZone.getDefault().rawOffset) % 86400000
        // Native loading is enabled again every time this runs, whatever the stored click time.
        canShowLoadNav = true
    }

    /**
     * 正真去请求广告
     *  @param adPlace  广告加载位置
     *  @param adDetailWrapper  广告本地配置
     *  @param isShow  去请求是出于什么目的
     *  @param index 权重下标
     *
     * */
    internal fun toLoadAd(
        adPlace: String,
        adDetailWrapper: AdDetailWrapper,
        isShow: Boolean,
        index: Int = 0
    ) {
        //检查广告是否在请求中
        if (adDetailWrapper.adLoadingState) {
            // This guards against duplicate requests. The flag is set just before dispatch and
            // cleared by each loader's failure handler.
            Log.i(TAG, "${adDetailWrapper.place} 还在请求中 不再发起请求...........")
            return
        }
        // index must be a valid position in innAdList. With an empty list, this line throws
        // IndexOutOfBoundsException. The wrapper's id, type and value are copied from the chosen
        // entry, so pool ranking and logs reflect the entry actually being loaded.
        adDetailWrapper.id = adDetailWrapper.innAdList[index].adNum
        adDetailWrapper.adtype = adDetailWrapper.innAdList[index].format
        adDetailWrapper.value = adDetailWrapper.innAdList[index].adv_scale

        //判断信息流限制 信息流限制使用情况
        if (!canShowLoadNav && adDetailWrapper.adtype == AD_TYPE_NAV) {
            if (!canSpeedFlag.contains(AD_HOME)) {
                canSpeedFlag.add(AD_HOME)
            }
            startLiveData.postValue(true)
            return
        }
        //vpn 还未连接完成 结束页和详情页不再补充
        if (VpnListener.curVpnState != VPN.VPNState.CONNECTED) {
            // Without a connected VPN, only the start and home places are loaded.
            if (adPlace in listOf(AD_FINISH, AD_REPORT)) {
                Log.i(TAG, "vpn未连接 ${adPlace}不补充")
                return
            }
        }
        // This is set before dispatch so that a second call made during the asynchronous load
        // returns early.
        adDetailWrapper.adLoadingState = true
        Log.i(
            TAG,
            "--------------------------- load ${adDetailWrapper.place} id:${adDetailWrapper.adId} 类型:${adDetailWrapper.adtype} 权重:${adDetailWrapper.value}---------------------------"
        )
        // The format string of the current entry chooses the loader. Only the native and banner
        // loaders receive the show flag.
        when (adDetailWrapper.adtype) {
            AD_TYPE_BAN -> nowToLoadBanAd(adPlace, adDetailWrapper, isShow, index)
            AD_TYPE_OPEN -> nowToLoadOpenAd(adPlace, adDetailWrapper, index)
            AD_TYPE_INT -> nowToLoadIntAd(adPlace, adDetailWrapper, index)
            AD_TYPE_NAV -> nowToLoadNavAd(adPlace, adDetailWrapper, isShow, index)
        }
    }


    /**
     * Returns true only when both the finish and the report places are ready. A place is ready
     * when a pooled ad exists for it, or when its loader has already tagged it. The report check
     * accepts any small ad for that place, not only native ones.
     */
    fun canJumpDelay(): Boolean {
        if (fullPool.any { it.place == AD_FINISH }) {
            if (!jumpTag.contains(AD_FINISH)) {
                jumpTag.add(AD_FINISH)
            }
        }
        if (smallPool.any { it.place == AD_REPORT }) {
            if (!jumpTag.contains(AD_REPORT)) {
                jumpTag.add(AD_REPORT)
            }
        }
        return jumpTag.contains(AD_FINISH) && jumpTag.contains(AD_REPORT)
    }

    /**
     * 预先加载广告
     */
    fun checkAdPool() {
        // Both readiness lists are emptied first and then rebuilt, from the load results and from
        // the pool scan below.
        jumpTag.clear()
        canSpeedFlag.clear()
        // The finish and report places are requested only while the VPN is connected. toLoadAd
        // applies the same VPN rule again.
        if (VpnListener.curVpnState == VPN.VPNState.CONNECTED) {
            loadAds(AD_START, AD_HOME, AD_FINISH, AD_REPORT)
        } else {
            loadAds(AD_START, AD_HOME)
        }
        // A pooled ad already counts as ready. AD_START is the same string as AD_TYPE_OPEN, so the
        // full pool scan sets the same flag that the open and interstitial loaders use.
        smallPool.forEach {
            if (it.place == AD_HOME && !canSpeedFlag.contains(AD_HOME)) {
                canSpeedFlag.add(AD_HOME)
            }
        }
        fullPool.forEach {
            if (it.place == AD_START && !canSpeedFlag.contains(AD_START)) {
                canSpeedFlag.add(AD_START)
            }
        }
        startLiveData.postValue(true)
    }

    /**
     * 获取广告
     *  @param adPlace   广告加载位置
     *
     * */
    fun getAdFromPool(adPlace: String) {
        try {
            // Nothing is handed out while the app is in the background, so no ad is shown or
            // removed from the pool then.
            if (App.isBackground) {
                Log.w(TAG, "应用在后台 ${adPlace}禁止获取广告")
                return
            }
            if (adConfigMap == null) return
            //已经有全屏在展示中 防止广告重叠
            if (adPlace in listOf(AD_FINISH, AD_START) && isShowingFullAd) {
                Log.w(TAG, "已经有全屏在展示中 $adPlace 要展示 ")
                return
            }
            //满足加载 1. 池子为空，2. 详情页时池子内没有信息流
            val emptyAdFromPool = when (adPlace) {
                // The report place counts as empty when no native ad is pooled, even if banners
                // are present. Places not listed here always count as empty.
                AD_FINISH, AD_START -> fullPool.isEmpty()
                AD_REPORT -> smallPool.none { it.adtype == AD_TYPE_NAV }
                AD_HOME -> smallPool.isEmpty()
                else -> true
            }
            if (emptyAdFromPool) {
                adConfigMap?.let {
                    if (adPlace in listOf(AD_REPORT, AD_HOME)) {
                        // This marks that the caller is waiting, so the native loader delivers the
                        // ad directly once it loads.
                        needShowNav = true
                    }
                    // adButton acts as the per-place on/off switch from the config. When it is
                    // false, nothing is requested.
                    if (it[adPlace]?.adButton == true) {
                        Log.i(TAG, "广告池为空 ${adPlace}请求广告-------->")
                        toLoadAd(
                            adPlace,
                            it[adPlace] ?: return,
                            adPlace in listOf(AD_REPORT, AD_HOME)
                        )
                    } else {
                        Log.e(TAG, "loadAd:$adPlace 关闭 不请求广告")
                    }
                }
                //小广告以外的位置都按大屏处理
                if (adPlace !in listOf(AD_REPORT, AD_HOME)) {
                    // Full-screen callers get null at once instead of waiting, while the request
                    // above fills the pool for later.
                    fullAdCallback.getFullAd(null)
                }
                return
            }

            if (adPlace in listOf(AD_FINISH, AD_START)) {
                //大屏权重从高到底排列
                val fullPoolSortList = fullPool.sortedByDescending { adDetailWrapper -> adDetailWrapper.value }
                if (fullPoolSortList.isEmpty()) {
                    fullAdCallback.getFullAd(null)
                }
                //取出最低的权重
                val minValue = fullPoolSortList.last().value
                fullPoolSortList.forEach {
                    //非启动位置跳过开屏类型的广告
                    if (adPlace == AD_START || it.adtype != AD_START) {
                        // When only one ad is pooled, it is returned as long as its format is
                        // allowed for this place.
                        if (fullPoolSortList.size == 1) {
                            fullAdCallback.getFullAd(it)
                            fullPool.remove(it)
                            return
                        }
                        if (it.value > minValue) {
                            fullAdCallback.getFullAd(it)
                            fullPool.remove(it)
                            return
                        }
                    }
                }

                // Among ads at the lowest weight, the last pooled ad whose place matches is
                // chosen.
                var minFullLoadAd: AdDetailWrapper? = null
                //找出自己位置的广告
                fullPool.forEach {
                    if (it.place == adPlace) {
                        minFullLoadAd = it
                    }
                }
                //有自己位置的广告
                minFullLoadAd?.let {
                    fullAdCallback.getFullAd(it)
                    fullPool.remove(it)
                    return
                }
                //没有自己位置的广告
                fullAdCallback.getFullAd(null)
                return
            } else {
                //小屏权重从高到底排列
                val smallPoolSortList =
                    smallPool.sortedByDescending { adDetailWrapper -> adDetailWrapper.value }
                // There is no small ad to deliver. Nothing is sent to the callback, and it stays
                // registered.
                if (smallPoolSortList.isEmpty()) {
                    return
                }
                val minValue = smallPoolSortList.last().value
                //遍历
                smallPoolSortList.forEach {
                    // The same rule as above: the first ad weighted strictly above the lowest is
                    // chosen. The ad is removed only when a callback exists. The callback is
                    // cleared after one delivery, so the next call needs setSmallCallBack again.
                    if (it.value > minValue) {
                        smallAdCallBack?.let { callBack ->
                            callBack.getSmallAd(it)
                            smallPool.remove(it)
                            smallAdCallBack = null
                            return
                        }
                    }
                }

                // This runs when all small ads share one weight. The last pooled ad for the
                // requested place is chosen.
                var minFullLoadAd: AdDetailWrapper? = null
                //找出自己位置的广告
                smallPool.forEach {
                    if (it.place == adPlace) {
                        minFullLoadAd = it
                    }
                }
                //有自己位置的广告
                minFullLoadAd?.let {
                    smallAdCallBack?.let { callBack ->
                        callBack.getSmallAd(it)
                        smallPool.remove(it)
                        smallAdCallBack = null
                        return
                    }
                }

                //没有自己位置的广告
                smallAdCallBack?.let { callBack ->
                    callBack.getSmallAd(smallPoolSortList.last())
                    smallPool.remove(smallPoolSortList.last())
                    smallAdCallBack = null
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 加载广告
     * @param adPlaces  广告位置
     */
    fun loadAds(vararg adPlaces: String) {
        // A place that already has a pooled ad is not loaded again. A place missing from the config
        // map is not loaded.
        adPlaces.forEach {
            //检查当前位置的广告是否存在
            when (it) {
                //检查大屏广告
                AD_START, AD_FINISH -> fullPool.find { adDetailWrapper ->
                    adDetailWrapper.place == it
                }?.let { return@forEach }
                //检查小屏广告
                AD_HOME, AD_REPORT -> smallPool.find { adDetailWrapper ->
                    adDetailWrapper.place == it
                }?.let { return@forEach }
                else -> {
                }
            }

            //真正开始加载广告
            adConfigMap?.let { map ->
                if (map[it]?.adButton == true) {
                    // map[it] cannot be null here, because the adButton check above returned true.
                    toLoadAd(it, map[it]!!, false)
                } else {
                    // This branch also covers places that are missing from the map. When the map
                    // itself is still null, the whole step is skipped.
                    Log.e(TAG, "loadAds: laodAds:$it 关闭 不请求广告")
                }
            }
        }
    }

    /**
     * fullAdCallback is lateinit, so this must run before any full-screen request or ad close
     * reaches it.
     */
    fun setFullCallBack(callBack: FullAdCallBack) {
        fullAdCallback = callBack
    }

    /**
     * A small callback is used once. getAdFromPool sets the field back to null after each
     * delivery.
     */
    fun setSmallCallBack(callBack: SmallAdCallBack?) {
        smallAdCallBack = callBack
    }


    /**
     * The first call builds the map and runs initAdConfig. Later calls change the existing
     * wrappers in place, so wrappers already in the pools, being the same objects, pick up new
     * switches and entry lists.
     */
    fun updateAdConfigMap(adOuter: List<OuterConfig>) {
        adConfigMap?.let {
            adOuter.forEach { outerConfig ->
                if (it[outerConfig.adLocation] == null) {
                    // A place that first appears in a later config gets its own new wrapper, with
                    // entries sorted by adv_scale from high to low.
                    adConfigMap?.put(
                        outerConfig.adLocation,
                        AdDetailWrapper(
                            outerConfig.adLocation,
                            outerConfig.closeSwitch,
                            outerConfig.inAds.sortedByDescending { inAd -> inAd.adv_scale }
                        )
                    )
                } else {
                    // Only the switch, the place and the entry list are replaced. Load state and
                    // the loaded ad stay as they were, and an in-flight fallback index now refers
                    // to the new list.
                    it[outerConfig.adLocation]?.let { adWrapper ->
                        adWrapper.adButton = outerConfig.closeSwitch
                        adWrapper.place = outerConfig.adLocation
                        //广告权重按照降序排序加载
                        adWrapper.innAdList =
                            outerConfig.inAds.sortedByDescending { inAd -> inAd.adv_scale }
                    }
                }
            }
        } ?: run {
            // This branch runs only while no map exists yet. If the same location appears twice in
            // adOuter, the later one wins.
            val localMap: MutableMap<String, AdDetailWrapper> = mutableMapOf()
            adOuter.forEach { outerConfig ->
                val detailWrapper = AdDetailWrapper(
                    outerConfig.adLocation,
                    outerConfig.closeSwitch,
                    outerConfig.inAds.sortedByDescending { inAd -> inAd.adv_scale })

                localMap[outerConfig.adLocation] = detailWrapper
            }

            initAdConfig(localMap)
        }
    }
}
