/*
 * Logs the engine callbacks that Initcdnbyte registers: each peer id when the peer list changes,
 * byte counts for downloads, sends and uploads, and changes in connection state, all under one
 * tag.
 */
package com.player.iptvplayer.iptvlite.player.app

import android.util.Log
import app.peer.datachannel.SchedulerListener

class P2pStatsListener : SchedulerListener {


    override fun onPeersChanged(peerIds: List<String>) {
        // An empty peer list logs nothing.
        if (peerIds.isNotEmpty()) {
            for (s in peerIds) {
                Log.e(TAG, "onPeers: s:$s")
            }
        }
    }

    override fun onBlockDownloaded(bytes: Long, useTimeInMs: Int) {
        Log.e(TAG, "onP2pDownloaded:called $bytes")
    }

    override fun onSent(bytes: Long) {
        Log.e(TAG, "onHttpDownloaded:called $bytes")
    }

    override fun onUploaded(bytes: Long) {
        Log.e(TAG, "onP2pUploaded:called $bytes")
    }

    override fun onStateChanged(isConnected: Boolean) {
        Log.e(TAG, "onServerConnected: called:$isConnected")
    }

    companion object {
        /**
         * Uses the same tag as MyApplication, so both classes' logs show up together.
         */
        private const val TAG = "MyApplication"
    }
}
