/*
 * Receives callbacks through the e_2 interface once initCdnByte registers it, and only logs them
 * under the MyApplication tag: a connection flag, each string of a non-empty list, and a byte
 * count.
 */
package com.brivetor.liteapp.iptvlite.player.app;

import android.util.Log;

import java.util.List;

import k.d.a.g.e_2;
import n.t.c.i_2;

public final class ServerListener implements e_2 {
    public ServerListener() {
    }

    @Override
    public void a(boolean connected) {
        Log.e("MyApplication", i_2.i("onServerConnected: called:", Boolean.valueOf(connected)));
    }

    @Override
    public void b(List<String> list) {
        i_2.d(list, "list");
        if (!list.isEmpty()) {
            for (String peer : list) {
                Log.e("MyApplication", i_2.i("onPeers: s:", peer));
            }
        }
    }

    @Override
    public void c(long bytes) {
        Log.e("MyApplication", i_2.i("onHttpDownloaded:called ", Long.valueOf(bytes)));
    }
}
