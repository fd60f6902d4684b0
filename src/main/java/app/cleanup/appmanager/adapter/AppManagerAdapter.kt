/*
 * Binds a set of FileEntry app records to RecyclerView rows that show an icon, a title, a date or
 * elapsed-time label, a size and a checkbox. Selection lives in the activity-scoped ReaderState's
 * selectedKeys map, keyed by each entry's key, so checkbox state is kept apart from recycled
 * views. The constructor sets every key to unselected and sums all sizes into totalSize.
 * updateTotalSize pushes the selected sum into the shared amount and title, and
 * startActivitiesForSelected fires one Intent per selected key. Rows are reached by position
 * through elementAt, so row order follows the set's iteration order.
 */
package app.cleanup.appmanager.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.appContext as context
import net.sandroidsh.rxctseasy.zq.R
import app.io.filter.Logger2 as DebugLogger
import app.model.media.AppUsageStats
import app.model.media.FileEntry
import app.reader.model.store.ReaderState
import app.embed.builder.text.StringConcat
import app.embed.codec.text.util.StringDecoder
import cleanup.appmanager.AppManagerActivity
import guard.strings.TextDecoder
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModelProvider

/**
 * 应用管理列表适配器
 */
class AppManagerAdapter(var apps: MutableSet<FileEntry>, val activity: Activity, var showDate: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemCheckListener {
        fun onItemCheck(position: Int)
    }

    /**
     * Must be assigned through setListener before it is read, or the lateinit access throws.
     */
    internal lateinit var listener: OnItemCheckListener
    var appModel: ReaderState
    var totalSize = BigDecimal(0L)

    init {
        // The activity must be an AppManagerActivity or this cast throws; any code using the same
        // provider and activity gets this same ReaderState.
        appModel = ViewModelProvider(activity as AppManagerActivity).get(ReaderState::class.java)
        for (x in apps) {
            // Overwrites any earlier selection for these keys, so every row starts unchecked.
            appModel.selectedKeys[x.key] = false
            // BigDecimal keeps the running sum exact; sizes 100 and 250 give 350.
            totalSize = totalSize.add(BigDecimal(x.fileSize))
        }
        activity.packageManager
    }

    /**
     * An empty set gives 0, the same as its size.
     */
    override fun getItemCount() = if (apps.isNotEmpty()) apps.size else 0

    /**
     * Item ids are just the row positions.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * 为每个选中的应用启动一个 Intent
     */
    fun startActivitiesForSelected() {
        // Counts launched intents, which decides between setting the editing flag and showing the
        // toast.
        var has = 0
        for (x in apps) {
            // Comparing with true treats a missing key (null) as unselected.
            if (appModel.selectedKeys[x.key] == true) {
                val packageName = x.key
                val intent = Intent()
                intent.action = TextDecoder.decode(byteArrayOf(), 183)
                // The entry key is appended to a decoded prefix to form the Intent's data Uri.
                intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 85) + packageName)
                ContextCompat.startActivity(activity, intent, null)
                has++
            }
        }
        // Rebinds all rows after the launches.
        notifyDataSetChanged()
        if (has > 0) {
            appModel.editing.setValue(true)
        }
        if (has == 0) {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 219), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 更新选择app总大小
     */
    fun updateTotalSize() {
        // Resets to zero first so that repeated calls do not add to the previous total.
        appModel.amount.setValue(BigDecimal(0L))
        for (x in apps) {
            if (appModel.selectedKeys[x.key] == true) { //拿到每个item的checkbox状态
                // With selected sizes 1000 and 2048, amount ends at 3048; if amount reads as null,
                // it stays null.
                appModel.amount.setValue(appModel.amount.getValue()?.add(BigDecimal(x.fileSize)))
            }
        }
        appModel.currentTitle.setValue(
            appModel.amount.getValue()?.let {
                StringConcat.appendDecoded(
                    byteArrayOf(), 102,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 66))
                        .append(Formatter.formatShortFileSize(context, it.toLong()))
                )
            })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val it = holder as AppViewHolder
        it.appIcon.setImageDrawable(apps.elementAt(position).icon)
        it.appName.text = apps.elementAt(position).title
        // Queried on every bind, even when showDate is set, because the log below also uses it.
        val lastUseTime = AppUsageStats.getLastUseTime(activity, apps.elementAt(position).key)
        // showDate picks between the entry's own timestamp and the time since last use from usage
        // stats.
        if (showDate) {
            it.lastUseTime.text = run {
                val fe = apps.elementAt(position)
                when {
                    // A zero timestamp shows a blank label.
                    fe.timestamp == 0L -> ""
                    else -> {
                        val s = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 96), Locale.CHINA)
                        when {
                            // When the formatted date contains the decoded marker, a fixed decoded
                            // label replaces the date.
                            s.format(Date(fe.timestamp)).contains(TextDecoder.decode(byteArrayOf(), 29)) -> TextDecoder.decode(
                                byteArrayOf(), 28
                            )
                            else -> s.format(Date(fe.timestamp))
                        }
                    }

                }
            }
        } else {
            it.lastUseTime.text = run {
                when {
                    lastUseTime == null -> StringDecoder.decode(byteArrayOf(), 58)
                    else -> {
                        // Usage stats reporting 0 and a use time in the future (negative diff)
                        // each get their own label.
                        val x = lastUseTime as Long
                        val diff = System.currentTimeMillis() - x
                        when {
                            x == 0L -> StringDecoder.decode(byteArrayOf(), 154)
                            diff < 0 -> TextDecoder.decode(byteArrayOf(), 93)
                            else -> {
                                // Each unit comes from whole-number division, and a month is
                                // counted as 30 days; for 40 days, day is 40 and month is 1.
                                val week = diff / (1000 * 60 * 60 * 24 * 7)
                                val month = ((diff / (1000 * 60 * 60 * 24)) / 30).toInt()
                                val day = diff / (1000 * 60 * 60 * 24)
                                val hour = diff / (1000 * 60 * 60)
                                val minute = diff / (1000 * 60)
                                when {
                                    month == 0 -> when {
                                        // Under one month: less than 24 hours gives a fixed label,
                                        // else the day count; 5 days gives hour 120 and so the
                                        // count 5.
                                        hour.toInt() < 24 -> StringDecoder.decode(byteArrayOf(), 120)
                                        else -> StringConcat.appendDecoded(
                                            byteArrayOf(), 15,
                                            StringBuilder().append(day.toInt())
                                        )
                                    }
                                    1 <= month && 11 >= month -> StringConcat.appendDecoded(
                                        byteArrayOf(), 150,
                                        StringBuilder().append("").append(month)
                                    )
                                    // Month 12 covers 360 to 389 days: under 365 uses the month
                                    // label, exactly 365 has its own label, and 366 to 389
                                    // another; 390 days or more falls to the last branch.
                                    month == 12 -> when {
                                        day.toInt() < 365 -> StringConcat.appendDecoded(
                                            byteArrayOf(), 39,
                                            StringBuilder().append("").append(month)
                                        )
                                        day.toInt() == 365 -> TextDecoder.decode(byteArrayOf(), 117)
                                        else -> TextDecoder.decode(byteArrayOf(), 123)
                                    }
                                    else -> TextDecoder.decode(byteArrayOf(), 169)
                                }
                            }
                        }
                    }
                }
            }.toString()
        }
        // The size comes from the file on disk, not from fileSize; a null or empty path shows
        // blank.
        it.appSize.text = if (TextUtils.isEmpty(apps.elementAt(position).filePath)) "" else Formatter.formatShortFileSize(
            context,
            File(apps.elementAt(position).filePath).length()
        )
        // android.icu.text.SimpleDateFormat needs API 24, so the log runs only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DebugLogger.log(
                TextDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 220) + apps.elementAt(position).title + TextDecoder.decode(
                    byteArrayOf(), 90
                ) + TextDecoder.decode(byteArrayOf(), 60) + apps.elementAt(
                    position
                ).key + TextDecoder.decode(byteArrayOf(), 206) + StringDecoder.decode(
                    byteArrayOf(), 128
                ) + lastUseTime + StringDecoder.decode(
                    byteArrayOf(), 201
                ) + StringDecoder.decode(byteArrayOf(), 98) + lastUseTime?.let {
                    // Formats only when a last-use time exists; otherwise the log ends in null.
                    android.icu.text.SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 94)).format(it)
                }
            )
        }
        // Detaching first stops the recycled view's old listener, bound to an earlier position,
        // from firing when isChecked is set.
        it.selectBox.setOnCheckedChangeListener(null)
        it.selectBox.isChecked = appModel.selectedKeys[apps.elementAt(position).key] == true
        // A fresh listener is bound to this row's current position.
        it.selectBox.setOnCheckedChangeListener(CheckedChangeListener(this, position))
        it.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    fun setListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /*
        实现该方法可以更新apps，而无需重新创建adapter。
         */
    fun updateApps(apps: MutableSet<FileEntry>) {
        // Removes zero-size entries from the caller's own set, not from a copy.
        var i = apps.iterator()
        while (i.hasNext()) {
            if (i.next().fileSize == 0L) {
                i.remove()
            }
        }
        // totalSize is rebuilt from the filtered set; selectedKeys is left alone, so new keys read
        // as unselected.
        totalSize = BigDecimal(0L)
        for (x in apps) {
            totalSize = totalSize.add(BigDecimal(x.fileSize))
        }
        this.apps = apps
        notifyDataSetChanged()
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val appIcon = rootView.findViewById<ImageView>(R.id.iv_appIcon)
        val appName = rootView.findViewById<TextView>(R.id.tv_appName)
        val lastUseTime = rootView.findViewById<TextView>(R.id.tv_appNoUseTime)
        val appSize = rootView.findViewById<TextView>(R.id.tv_appSize)
        val selectBox = rootView.findViewById<CheckBox>(R.id.app_select)
    }

}
