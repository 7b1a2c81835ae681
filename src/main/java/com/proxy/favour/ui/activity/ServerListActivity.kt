/*
 * Shows the server list as (name, servers) pairs taken from Repository and split across three
 * tabs: the whole list, its first half and its second half. The binding is assigned in
 * getContentView, and every other method reads it, so that method has to run first. Each time
 * Repository.vpsMapLiveData emits, vpsList is replaced, the adapter gets the full list, tab 0 is
 * selected and a tab listener is added. The refresh button may first ask to disconnect the VPN,
 * then runs Repository.fetchVps behind a progress dialog. Leaving through the toolbar icon either
 * waits for a full-screen ad through the FullAdCallBack methods or goes straight to MainActivity.
 */
package com.proxy.favour.ui.activity

import android.content.Intent
import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityServerListBinding
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.App
import com.proxy.favour.ui.adapter.ServerListRvAdapter
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.FullAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.bean.Servers
import com.proxy.favour.ui.util.CommonDialog

class ServerListActivity : BaseActivity(), View.OnClickListener,
    FullAdCallBack {

    private lateinit var serverListBinding: ActivityServerListBinding
    private lateinit var serverListRvAdapter: ServerListRvAdapter
    /**
     * Assigned only in the LiveData observer, so tab callbacks that read it can run only after the
     * first emission.
     */
    private lateinit var vpsList: List<Pair<String, List<Servers>>>

    /**
     * Called from the observer after every emission, and each call adds one more listener to the
     * same TabLayout.
     */
    private fun addTabListener() {
        serverListBinding.serverTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        serverListBinding.serverToolbar.toolbarRefresh.visibility = View.VISIBLE
                        serverListRvAdapter.let {
                            it.setList(vpsList, vpsList)
                        }
                    }
                    1 -> {
                        val firstList = mutableListOf<Pair<String, List<Servers>>>()
                        // Integer halving puts an odd middle element in the second tab: with 5
                        // groups, tab 1 shows indices 0–1 and tab 2 shows 2–4. With 1 group, tab 1
                        // is empty. With 0 groups, both halves are empty.
                        for (i in 0 until vpsList.size / 2) {
                            firstList.add(vpsList[i])
                        }
                        serverListRvAdapter.let {
                            it.setList(vpsList, firstList.toList(), false)
                        }
                    }
                    2 -> {
                        val endList = mutableListOf<Pair<String, List<Servers>>>()
                        for (i in vpsList.size / 2 until vpsList.size) {
                            endList.add(vpsList[i])
                        }
                        serverListRvAdapter.let {
                            it.setList(vpsList, endList.toList(), false)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }


    private fun refreshControl() {
        // Only the CONNECTED state asks for confirmation. Any other state refreshes at once.
        if (VpnListener.curVpnState == VPN.VPNState.CONNECTED) {
            CommonDialog.Builder(this).setDialogContentType(R.string.text)
                .setTitle(R.string.disconnect_to_refresh)
                .setPositiveButton("Refresh") { dialog, _ ->
                    dialog.cancel()
                    // Disconnects before the fetch starts, so the refreshed list is never loaded
                    // while a connection is active.
                    MainViewModel.vpnInstance.disconnect()
                    refreshVps()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }.create().let {
                    it.show()
                }
        } else {
            refreshVps()
        }
    }

    private fun refreshVps() {
        CommonDialog.Builder(this).setDialogContentType(R.string.progress)
            .setTitle(R.string.refresh).create().let {
                it.show()
                // launchWhenStarted suspends the block while the activity is below STARTED. The
                // dialog is dismissed only after fetchVps returns, and the new list then arrives
                // through vpsMapLiveData rather than from this call.
                lifecycleScope.launchWhenStarted {
                    Repository.fetchVps()
                    it.dismiss()
                }
            }
    }

    private fun setUpTabLayout() {
        // Builds three tabs. Index i selects both the label from serverTabTextList and the icon
        // from serverTabIconList, so both arrays need at least three entries.
        for (i in 0 until 3) {
            serverListBinding.serverTab.newTab().let {
                it.customView = View.inflate(this, R.layout.server_tab_item, null)
                serverListBinding.serverTab.addTab(it)
                it.customView?.findViewById<TextView>(R.id.server_tab_tv)?.text =
                    resources.getStringArray(R.array.serverTabTextList)[i]
                // A fresh TypedArray is obtained for each tab and recycled after its drawable is
                // read.
                val array: TypedArray = resources.obtainTypedArray(R.array.serverTabIconList)
                it.customView?.findViewById<ImageView>(R.id.server_tab_iv)
                    ?.setImageDrawable(array.getDrawable(i))
                serverListBinding.serverTab.getTabAt(i)?.customView?.setBackgroundResource(R.drawable.selector_server_tab)
                array.recycle()
            }
        }

        // In doSomethingAfterOnCreate this runs before the observer is registered, so no list has
        // arrived yet at this point. The observer attaches the tab listener once data exists.
        if (!::vpsList.isInitialized) return

        serverListBinding.serverTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        serverListBinding.serverToolbar.toolbarRefresh.visibility = View.VISIBLE
                        serverListRvAdapter.let {
                            it.setList(vpsList, vpsList)
                        }
                    }
                    1 -> {
                        val firstList = mutableListOf<Pair<String, List<Servers>>>()
                        for (i in 0 until vpsList.size / 2) {
                            firstList.add(vpsList[i])
                        }
                        serverListRvAdapter.let {
                            it.setList(vpsList, firstList.toList(), false)
                        }
                    }
                    2 -> {
                        val endList = mutableListOf<Pair<String, List<Servers>>>()
                        for (i in vpsList.size / 2 until vpsList.size) {
                            endList.add(vpsList[i])
                        }
                        serverListRvAdapter.let {
                            it.setList(vpsList, endList.toList(), false)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setUpToolbar() {
        serverListBinding.serverToolbar.toolbarTitle.text = getString(R.string.server_list)
        serverListBinding.serverToolbar.toolbarRefresh.visibility = View.VISIBLE
        serverListBinding.serverToolbar.toolbarRefresh.setOnClickListener(this)
        serverListBinding.serverToolbar.toolbarIcon.setOnClickListener(this)
    }

    private fun setUpVpsListLiveData() {
        serverListRvAdapter = ServerListRvAdapter(this).also {
            serverListBinding.serverListRv.adapter = it
        }
        // Bound to this activity's lifecycle, so updates are delivered only while it is at least
        // started.
        Repository.vpsMapLiveData.observe(this) {
            // The fast-server icon reflects the repository flag again on every emission.
            serverListBinding.serverListRvSelectIcon.isSelected = Repository.isSelectFast
            vpsList = it
            serverListRvAdapter.setList(vpsList, vpsList)
            // The select happens before addTabListener, so the listener added in this pass does
            // not see it. The setList call above already shows the full list.
            serverListBinding.serverTab.getTabAt(0)?.select()
            addTabListener()
        }
    }

    private fun showIntAd() {
        // The repository flag decides whether leaving shows an interstitial or navigates directly.
        if (Repository.serviceListBackAdChoice) {
            AdManager.let {
                it.setFullCallBack(this)
                // The ad result comes back asynchronously through getFullAd on this activity.
                it.getAdFromPool(AdManager.AD_FINISH)
            }
        } else {
            startActivity(
                Intent(
                    this@ServerListActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }
    }

    override fun doSomethingAfterOnCreate() {
        // Logs the screen-shown event with an empty parameter bundle.
        App.firebaseAnalytics.logEvent("Serverlist_show", ParametersBuilder().bundle)
        setUpToolbar()
        setUpTabLayout()
        setUpVpsListLiveData()
        // Marks the fast-server icon selected and asks the adapter to switch to the fast choice.
        // Nothing here clears the mark.
        serverListBinding.fastServer.setOnClickListener {
            serverListBinding.serverListRvSelectIcon.isSelected = true
            serverListRvAdapter.switchFast()
        }
    }

    override fun getContentView(): View {
        serverListBinding = ActivityServerListBinding.inflate(layoutInflater)
        return serverListBinding.root
    }

    /**
     * A null wrapper means no ad was available, so navigation happens at once. Otherwise the ad is
     * shown, and navigation waits for onFullAdClose.
     */
    override fun getFullAd(adDetailWrapper: AdDetailWrapper?) {
        if (adDetailWrapper != null) {
            adDetailWrapper.showAdMaterial(this)
        } else {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            finish()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the toolbar views by equality. Clicks on any other view
        // are ignored.
        when (v) {
            serverListBinding.serverToolbar.toolbarIcon -> {
                showIntAd()
            }
            serverListBinding.serverToolbar.toolbarRefresh -> {
                refreshControl()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every tab listener, including all those added on repeated emissions, once the
        // activity is destroyed.
        serverListBinding.serverTab.clearOnTabSelectedListeners()
    }

    /**
     * Closing the ad ends the same way as the no-ad path: MainActivity is started and this
     * activity finishes.
     */
    override fun onFullAdClose() {
        startActivity(Intent(this@ServerListActivity, MainActivity::class.java))
        finish()
    }
}
