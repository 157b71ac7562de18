/*
 * Exposes online state as LiveData, listening to the default network only while it is observed and
 * unregistering once no observer is active.
 */
package com.cyrodex

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.LiveData

/**
 * Follows the device's connectivity while observed: true when online, false when offline.
 */
class ConnectivityStatus(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        // Seeded synchronously from the current network, so an observer gets a value before any
        // callback arrives; the callbacks then use postValue from their own thread.
        value = connectivityManager.activeNetworkInfo?.isConnected == true
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
