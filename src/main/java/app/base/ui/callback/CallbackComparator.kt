package app.base.ui.callback

import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * Orders start-up plug-ins by priority, highest first.
 */
class CallbackComparator : Comparator<IAppCallback> {
    override fun compare(o1: IAppCallback, o2: IAppCallback): Int {
        return o2.getPriority().compareTo(o1.getPriority())
    }
}
