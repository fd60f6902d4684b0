package app.debug.cache

/**
 * 常量供应者
 *
 * 无参函数，直接返回 Unit。
 */
object ConstantSupplier : () -> Unit {

    override fun invoke() {
    }
}
