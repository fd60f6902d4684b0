/*
 * Builds a console list page whose rows show values from SessionManager's current session config.
 * createView inflates the binding, sets the checkbox from the stored boolean under
 * AbKeys.overrideKey and passes its toggles to AdConfigItem.checkCoroutine. The recyclerView and
 * loadItems members override AbsConsoleFragment. Each row's computeStatus reads the session and
 * its bConfig. It returns a fixed message when either is null and otherwise hands both to the
 * row's render.
 */
package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.abtest.match.AbKeys
import app.cache.dao.KvSpStore
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AppSettings
import app.debug.cache.AppProxy
import app.embed.codec.Base64Decrypt
import app.online.OnlineTimer
import app.util.text.TextUtil
import app.view.binding.CheckListBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Console page listing values taken from the current session config.
 */
class ConsoleFragment : AbsConsoleFragment() {

    /**
     * This is assigned only in createView, so reading it or recyclerView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CheckListBinding

    companion object {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CheckListBinding.inflate(inflater, container, false)
        // The value false is the fallback passed to KvSpStore.getBoolean.
        binding.checkBox.isChecked = KvSpStore.getBoolean(AbKeys.overrideKey, false)
        binding.checkBox.setOnCheckedChangeListener(AdConfigItem.checkCoroutine)
        return binding
    }

    override val recyclerView: RecyclerView get() = binding.recyclerList

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        // The capacity of 2 is only a starting size, and the list grows to hold the three rows
        // added below.
        val items = ArrayList<ConsoleItem>(2)
        // The rows are added in this order: feature value, referrer, date.
        addItem(items, ValueItem())
        addItem(items, ValueItem2())
        addItem(items, DateItem())
        return items
    }

    // ---- inner item types ----

    internal abstract class BaseRow<T>(name: CharSequence) : CheckStateItem(name) {
        /**
         * The cast of bConfig to T is unchecked because of erasure, so a bConfig that is not an
         * AppSettings fails with ClassCastException only when a subclass's render is entered.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun computeStatus(): CharSequence {
            // A null session returns here before bConfig is read, and a null bConfig returns a
            // different fixed message.
            val cfg: RemoteConfig = SessionManager.session
                ?: return Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 114)
            val sub = cfg.bConfig
                ?: return TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 113)
            return render(cfg, sub as T)
        }
        abstract suspend fun render(config: RemoteConfig, value: T): CharSequence
    }

    internal abstract class ItemRow(n: CharSequence) : BaseRow<AppSettings>(n)

    /**
     * This render ignores both arguments and shows the feature gate's value through toString.
     */
    internal class ValueItem : ItemRow(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 216)) {
        override suspend fun render(config: RemoteConfig, value: AppSettings): CharSequence =
            AppProxy.FeatureGate.getFeatureValue().toString()
    }

    internal class ValueItem2 : ItemRow(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 124)) {
        /**
         * Because of the string template, a null referrer shows as the text "null".
         */
        override suspend fun render(config: RemoteConfig, value: AppSettings): CharSequence =
            "${value.referrer}"
    }

    internal class DateItem : ItemRow(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 141)) {
        /**
         * A new SimpleDateFormat is built on each call, and it formats the online timer's
         * millisecond value in the default time zone.
         */
        override suspend fun render(config: RemoteConfig, value: AppSettings): CharSequence =
            SimpleDateFormat(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 151)).format(Date(OnlineTimer.getOnlineTime()))
    }

}
