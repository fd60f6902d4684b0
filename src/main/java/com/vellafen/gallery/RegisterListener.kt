/*
 * Handles a click by taking the current tab's records from the recycled-photos activity and
 * showing a loading dialog. It then runs two suspending steps through a StepRunner on the
 * activity's lifecycle scope. The first step saves a record and enqueues a remove task per item on
 * the IO dispatcher. The second step, on the main thread, dismisses the dialog and shows a
 * confirmation fragment. It then updates the registry and posts a Toggle event. Both steps use the
 * list read at click time.
 */
package com.vellafen.gallery

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import app.data.entity.Record
import app.gallery.flag.Toggle
import app.gallery.recycle.task.Task
import app.gallery.recycle.task.SerialTaskQueue
import app.gallery.job.recycled.ItemHolder
import app.gallery.job.recycled.RemoveItemTask
import app.gallery.recycle.task.RecycledItemRegistry
import app.cleanup.media.RecycledConfirmFragment
import app.storage.cache.RecordStore
import gallery.recycled.RecycledPhotosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RegisterListener(val recyclePhotosActivity: RecycledPhotosActivity) : View.OnClickListener {


    override fun onClick(v: View) {
        // Read once per click; both steps below capture this same list.
        val items: List<Record> = RecycledPhotosActivity.listForTab(recyclePhotosActivity)
        recyclePhotosActivity.loadingDialog.setMessage(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 114))
        // Shown only if not already visible, so a repeated click does not call show() again.
        if (!recyclePhotosActivity.loadingDialog.isShowing) {
            recyclePhotosActivity.loadingDialog.show()
        }
        // the loading dialog can't be closed while the steps run
        recyclePhotosActivity.loadingDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
        // With back presses consumed by the key listener above, touches outside the dialog are
        // also kept from dismissing it.
        recyclePhotosActivity.loadingDialog.setCanceledOnTouchOutside(false)
        val scope = recyclePhotosActivity.lifecycleScope
        val runner = StepRunner(null)
        // step 1: queue a remove task for every item in the background
        runner.add(object : StepRunner.Step() {
            // suspendCoroutine keeps this step suspended until resume is called from the launched
            // IO coroutine, so the step ends only after the loop finishes.
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                val instance = RecordStore
                instance.saveRecord(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 213))
                recyclePhotosActivity.lifecycleScope.launch(Dispatchers.IO) {
                    for (item in items) {
                        val queue = SerialTaskQueue()
                        val holder = ItemHolder(item)
                        queue.enqueue(RemoveItemTask(Task.ValueHolder(holder.item)))
                    }
                    // Resumes with true after the last item; with an empty list it resumes at
                    // once.
                    stepContinuation.resume(true)
                }
            }
        })
        // step 2: close the loading dialog and show the result on the main thread
        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                recyclePhotosActivity.lifecycleScope.launch(Dispatchers.Main) {
                    if (recyclePhotosActivity.loadingDialog.isShowing) {
                        recyclePhotosActivity.loadingDialog.dismiss()
                    }
                    // The fragment gets a new ArrayList holding the same records rather than the
                    // captured list itself.
                    val confirmItems = ArrayList<Record>()
                    confirmItems.addAll(items)
                    val recycledConfirmFragment = RecycledConfirmFragment()
                    recycledConfirmFragment.updateItems(
                        confirmItems,
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 65)
                    )
                    val supportFragmentManager = recyclePhotosActivity.supportFragmentManager
                    recycledConfirmFragment.show(
                        supportFragmentManager,
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 120)
                    )
                    // Runs after the fragment is shown; resume comes last so the step ends only
                    // once all this main-thread work is done.
                    RecycledItemRegistry.instance.update(items, true)
                    EventBus.getDefault().post(Toggle(true))
                    stepContinuation.resume(true)
                }
            }
        })
        // The steps run in a coroutine on the activity's lifecycle scope, so onClick returns at
        // once.
        scope.launch {
            runner.run()
        }
    }
}
