/*
 * Maps raw status integers to CFGCODE values and classifies them as recoverable, still running,
 * successful or expired. Each check converts the integer first and then compares either the enum
 * ordinal or a specific constant.
 */
package app.config.mapping

import app.sdk.api.StatusChecker
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * CFGCODE 状态码的 StatusChecker 实现。
 * 将 SDK 状态码映射为可恢复/进行中等状态。
 */
class CfgStatusChecker : StatusChecker {

    override fun isRecoverableStatus(status: Int): Boolean {
        // Recoverability is decided by enum position, so reordering CFGCODE changes which statuses
        // count as recoverable.
        return when (status.toCFGCODE().ordinal) {
            3, 4, 5, 6, 8 -> true
            else -> false
        }
    }

    override fun isTasking(status: Int): Boolean {
        return status.toCFGCODE() == CFGCODE.FAIL_TASKING
    }

    override fun isSuccess(status: Int): Boolean {
        return status.toCFGCODE() == CFGCODE.SUCCESS
    }

    override fun isExpired(status: Int): Boolean {
        return status.toCFGCODE() == CFGCODE.FAIL_EXPIRES
    }
}
