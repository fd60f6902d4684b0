package lottery.ui.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The lottery page as the animator observer holds it. */
class FileBrowserFragment(val fragment: LotteryFragment)

/** The lottery page as the wallet observer holds it. */
class ZenroRexHolder(val fragment: LotteryFragment)

/** The lottery page as the refresh action holds it. */
class RefreshActionHolder(val fragment: LotteryFragment)
