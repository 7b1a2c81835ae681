/*
 * Shows server groups, each a pair of a display name and its servers, as rows with the first
 * server's flag, name and ping, and marks a row selected when any of its servers has isSelect set.
 * A tap on an unselected row, or a call to switchFast, goes through switchNode. switchNode clears
 * isSelect in both the displayed and the old list, picks one server, posts it to Repository, opens
 * ScanNetworkActivity and finishes the activity. When the VPN is connected, a dialog confirms the
 * switch first. Binding position 1 registers the adapter as AdManager's small-ad callback and
 * requests an ad, which getSmallAd later shows in row 1.
 */
package com.proxy.favour.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ServerListItemBinding

import com.module.proxyvpn.vpncore.VpnListener
import com.module.proxyvpn.vpncore.base.VPN
import com.proxy.favour.R
import com.proxy.favour.ui.activity.ScanNetworkActivity
import com.proxy.favour.ui.advert.AdDetailWrapper
import com.proxy.favour.ui.advert.AdManager
import com.proxy.favour.ui.advert.callback.SmallAdCallBack
import com.proxy.favour.ui.model.MainViewModel
import com.proxy.favour.ui.reposity.Repository
import com.proxy.favour.ui.reposity.bean.Servers
import com.proxy.favour.ui.util.CommonDialog
import com.proxy.favour.ui.util.getFlagBitmap

class ServerListRvAdapter(val activity: Activity) :
    RecyclerView.Adapter<ServerListRvAdapter.MyViewHolder>(), SmallAdCallBack {

     /**
      * Set by getSmallAd; while it stays null, every bind of position 1 asks AdManager for another
      * ad.
      */
     var adDetailWrapper: AdDetailWrapper? = null
    // Row 1's ad layout once an ad is requested for it; an ad that arrives later shows there.
    private var adLayout: FrameLayout? = null
    /**
     * Rows shown, one per group; onBindViewHolder and switchNode read second[0], so each group
     * needs at least one server.
     */
    private var vpsList: List<Pair<String, List<Servers>>> = mutableListOf()
    private var showAd = true
    /**
     * Not displayed; kept only so switchNode can clear the isSelect flags of its servers too.
     */
    private var oldList : List<Pair<String, List<Servers>>> = mutableListOf()
    class MyViewHolder(binding: ServerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val server_list_rv_country = itemView.findViewById<ImageView>(R.id.server_list_rv_country)
        val server_list_rv_node_name =  itemView.findViewById<TextView>(R.id.server_list_rv_node_name)
        val server_list_tv_time =  itemView.findViewById<TextView>(R.id.server_list_tv_time)
        val server_list_rv_select_icon = itemView.findViewById<ImageView>(R.id.server_list_rv_select_icon)
        val ad_layout = itemView.findViewById<FrameLayout>(R.id.ad_layout)

    }

    /**
     * Leaves the chosen server as the only one with isSelect set across vpsList and oldList, then
     * hands it to Repository and leaves this screen.
     */
    private  fun  switchNode(group: Pair<String, List<Servers>>){
        // Reset here for every switch; switchFast sets it back to true after this returns.
        Repository.isSelectFast = false
        for (item in vpsList) {
            for (server in item.second) {
                server.isSelect = false
            }
        }
        for (item in oldList) {
            for (server in item.second) {
                server.isSelect = false
            }
        }
        val ping = group.second[0].ping

        // Picks at random among servers in the group whose ping is at most 1.3 times the first
        // server's ping; with a first ping of 100, servers up to 130 qualify.
        val chosen = group.second.filter { server -> server.ping<=ping*1.3}.random()
        chosen.isSelect = true
        // postValue delivers to observers later on the main thread, not before this method
        // returns.
        Repository.selectedServerLiveData.postValue(chosen)
        activity.startActivity(Intent(activity, ScanNetworkActivity::class.java))

        // Finishing after starting ScanNetworkActivity makes the scan screen replace this one.
        activity.finish()
        // Redraws every row so the select icons follow the new isSelect flags.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return vpsList.size
    }

    /**
     * Stores the wrapper so later binds of row 1 stop requesting, and shows it at once if row 1's
     * layout was already recorded.
     */
    override fun getSmallAd(adDetailWrapper: AdDetailWrapper) {
        this.adDetailWrapper = adDetailWrapper
        adLayout?.let { adDetailWrapper.showAdMaterial(activity, it) }
    }

    /**
     * oldList is always replaced; an empty list keeps the previous rows and showAd value and skips
     * the refresh.
     */
    fun setList(oldlist: List<Pair<String, List<Servers>>>,list: List<Pair<String, List<Servers>>>, showAd: Boolean = true){
        oldList = oldlist
        if (list.isNotEmpty()){
            vpsList = list
            this.showAd = showAd
            notifyDataSetChanged()
        }

    }

    /**
     * Switches to a server from the first group in vpsList and then marks the selection as the
     * fast choice.
     */
    fun switchFast(){

        if (vpsList.isEmpty()) return

            switchNode(vpsList[0])

        Repository.isSelectFast = true

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val pair = vpsList[position]
        val icon = getFlagBitmap(pair.second[0].abbr)
        val ping = pair.second[0].ping
        holder.server_list_rv_country.setImageBitmap(icon)
        holder.server_list_rv_node_name.text = pair.first

        holder.server_list_tv_time.text = "Time dealy:" + "${ping}ms"
        // Ping 1 to 199 gets the first color and 201 to 399 the second; 0, negatives, exactly 200
        // and 400 or more fall to the last.
        if (pair.second[0].ping > 0 && pair.second[0].ping < 200) {

            holder.server_list_tv_time.setTextColor(Color.parseColor("#8EFF48"))
        } else if (pair.second[0].ping > 200 && pair.second[0].ping < 400) {

            holder.server_list_tv_time.setTextColor(Color.parseColor("#ECE956"))
        } else {
            holder.server_list_tv_time.setTextColor(Color.parseColor("#FFCC0000"))
        }

        holder.server_list_rv_select_icon.isSelected = pair.second.any { it.isSelect }

        holder.itemView.setOnClickListener {

            // Tapping the already selected row never switches servers: it opens the scan screen
            // only when not connected, then closes this one.
            if (holder.server_list_rv_select_icon.isSelected) {

                if (VpnListener.curVpnState == VPN.VPNState.NOT_CONNECT) {
                    activity.startActivity(Intent(activity, ScanNetworkActivity::class.java))

                }
                activity.finish()
                return@setOnClickListener

            }
            // While connected, Reconnect in the dialog runs switchNode and Cancel leaves
            // everything unchanged.
            if (VpnListener.curVpnState == VPN.VPNState.CONNECTED) {
                val connecting =
                    "Are you sure you want to disconnect the VPN and switch ${MainViewModel.readyConnectEntity.country} to ${
                        pair.second[0].abbr
                    }?"
                CommonDialog.Builder(activity)
                    .setDialogContentType(R.string.text).setTitle(connecting).setPositiveButton("Reconnect") { dialog, _ ->
                        switchNode(pair)
                        dialog.cancel()                 }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }.create().show()

                return@setOnClickListener
            }

            switchNode(pair)

        }

        // ad
        if (position == 1&&adDetailWrapper==null) {
            // Only row 1 hosts the ad.
            AdManager.run {
                setSmallCallBack(this@ServerListRvAdapter)
                getAdFromPool(AD_HOME)
            }
            // Shows the ad here if a wrapper is already set once the request returns, else
            // getSmallAd shows it in this layout when it arrives.
            adDetailWrapper?.let {
                it.showAdMaterial(activity, holder.ad_layout)
                holder.ad_layout.visibility = View.VISIBLE
            }
            adLayout = holder.ad_layout
        }

        // Applies to every row and runs after the ad code, so showAd false also hides row 1's ad.
        if (showAd){
            holder.ad_layout.visibility = View.VISIBLE
        }else{
            holder.ad_layout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // attachToParent is false because RecyclerView adds the item view itself.
        val itemBinding = ServerListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }
}
