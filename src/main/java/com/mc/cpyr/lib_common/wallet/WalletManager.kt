package com.mc.cpyr.lib_common.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The user's gold, as the game pages read and watch it. */
class WalletManager private constructor() {
    private val gold = MutableLiveData(0f)

    fun goldLiveData(): LiveData<Float> = gold

    fun getGold(): Float = gold.value ?: 0f

    companion object {
        private val shared by lazy { WalletManager() }

        @JvmStatic
        fun getInstance(): WalletManager = shared
    }
}
