/*
 * Decides on an IO coroutine whether the feature stays enabled, and publishes that through a
 * LiveData. launchRefresh checks a block flag, then compares the configured interval with the one
 * last stored. A changed interval, or an unset stored flag, goes to shouldUpdate. shouldUpdate
 * weighs elapsed online time against the interval and stores its outcome. A match turns enabled
 * off. intervalMillis is shared mutable state set from outside, and isEnabled lets a stored
 * override force false.
 */
package app.abtest.match

import app.cache.dao.KvSpStore
import app.debug.cache.AppProxy
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.online.OnlineTimeCache
import app.online.OnlineTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.lifecycle.MutableLiveData

object ABMatchManager  {

    /**
     * Negative means no interval has arrived this session, so launchRefresh skips matching. Zero
     * makes shouldUpdate match at once.
     */
    var intervalMillis: Long = -1;

    /**
     * Starts true, so isEnabled reports true until a refresh has been delivered.
     */
    val enabledLiveData = MutableLiveData<Boolean>(true);

    /**
     * Computed once: walks the array from the end, xoring each byte with its not-yet-changed
     * predecessor, then xors the first byte with fixByte and decodes as UTF-8.
     */
    val logPrefix: String = run {
        val orgBytes = byteArrayOf();

        val fixByte = 130;
        for (i in orgBytes.size - 1 downTo 1) {
            orgBytes[i] = (orgBytes[i].toInt() xor orgBytes[i - 1].toInt()).toByte();
        }
        if (orgBytes.isNotEmpty()) orgBytes[0] = (orgBytes[0].toInt() xor fixByte).toByte(); // the hidden bytes are not in the sources

        String(orgBytes, Charsets.UTF_8)
    }

    /**
     * Runs on first access, when intervalMillis is still -1. This first refresh only ends disabled
     * if matching is blocked.
     */
    init {
        launchRefresh()
    }


    fun isEnabled(): Boolean {
        // A stored override wins over the LiveData value.
        if (KvSpStore.instance.getBoolean(AbKeys.overrideKey, false)){
            Logger2.log(o0Ooo00.oo00ooO0(byteArrayOf(), 209));
            return false;
        }
        // Reads the last value delivered on the main thread, so a value just posted by
        // launchRefresh may not be visible yet.
        return enabledLiveData.getValue() ?: true;
    }

    fun launchRefresh() {
        // Each call starts an independent coroutine on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            var enabled = true;
            // When blocked, enabled becomes false without reading or writing the stored keys.
            if (!AppProxy.isMatchBlocked()) {

                val matched: Boolean;

                if (intervalMillis < 0) {
                    //无配置，本session没有拿过配置。
                    Logger2.log(logPrefix + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 117) + intervalMillis + "]");
                    matched = false;
                } else {
                    val kv = KvSpStore.instance;
                    val lastCheck = kv.getLong(AbKeys.lastCheckKey, -1);
                    val interval: Long = intervalMillis;
                    // lastCheckKey holds the last interval seen, not a time. If the stored
                    // 86,400,000 meets a new 3,600,000, the new value is saved and matching is
                    // recomputed.
                    if (lastCheck != interval) {
                        //首次更新配置
                        kv.putLong(AbKeys.lastCheckKey, interval);
                        matched = shouldUpdate(this@ABMatchManager);
                    } else if (kv.getBoolean(AbKeys.enabledKey, false)) {
                        //本次配置拉取过，生效中
                        Logger2.log(logPrefix + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3) + intervalMillis + "]");
                        matched = true;
                    } else {
                        // Same interval but no stored match, so elapsed time is checked again on
                        // every refresh.
                        matched = shouldUpdate(this@ABMatchManager);
                    }
                }

                if (matched) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // postValue is used because this runs off the main thread.
            enabledLiveData.postValue(enabled);
            // This isEnabled call may still see the previous value, since the post has not been
            // delivered yet.
            Logger2.log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 157) + isEnabled());
        }
    }

    private fun shouldUpdate(abMatchManager: ABMatchManager): Boolean{
        val curTime = OnlineTimeCache.getOnlineTime();
        val lastDayTime: Long = OnlineTimer.getOnlineTime();

        //返回 true 是更新，false 不更新，兜底
        var result = false;
        if(abMatchManager.intervalMillis == 0L){
            result =  true;
        }else if(curTime == 0L){
            result =  KvSpStore.instance.getBoolean(AbKeys.enabledKey, false);
        }else if(lastDayTime == 0L){
            // no reference time, result stays false
        }else{
            // The interval must share units with the two times. With interval 86,400,000, curTime
            // 100,000,000 and lastDayTime 10,000,000, elapsed is 90,000,000, so the result is
            // true.
            result = abMatchManager.intervalMillis - (curTime - lastDayTime) <= 0;
        }
        Logger2.log(logPrefix + o0Ooo00.oo00ooO0(byteArrayOf(), 1) + result + o0Ooo00.oo00ooO0(byteArrayOf(), 9) + intervalMillis + "]");

        // Persisting true lets later refreshes with an unchanged interval match without
        // recomputing.
        KvSpStore.instance.putBoolean(AbKeys.enabledKey, result);
        return result
    }

}
