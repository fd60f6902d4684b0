/*
 * Swaps the clean screen from progress to results: the result view becomes visible, while the
 * progress view is hidden and takes no layout space.
 */
package app.clean.scenes

import android.view.View
import app.clean.ui.databinding.CleanBinding
import com.vellafen.module.tx.TxCleanFragment

/**
 * 类  描  述：显示清底结果数据
 */
class ShowCleanResultAction(val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            (mBinding as CleanBinding).resultView.visibility = View.VISIBLE
            (mBinding as CleanBinding).progressView.visibility = View.GONE
        }
    }
}
