/*
 * When AppProxy.FeatureGate.check() returns false, swaps a fragment from LogFragment's holder into
 * the host's tqHomeNewsLayout container, sizes that container to the refreshing view's height and
 * sets newsState.enabled; a null fragment is only logged.
 */
package app.home.ui

import android.view.ViewGroup
import app.debug.cache.AppProxy
import app.crashreport.FragmentNavigator
import app.io.filter.Logger2
import app.log.fragment.LogFragment
import app.weather.databinding.FragmentNetworkTestBinding

class NewsFragmentRunnable(private val host: AbsHomeFragment) : Runnable {
    override fun run() {
          if(!AppProxy.FeatureGate.check()){
              val newsFragment = LogFragment.holder.instance.createFragment(0, "app_in")
              if(newsFragment != null){
                  FragmentNavigator.switchFragment(host.childFragmentManager, newsFragment, host.binding<FragmentNetworkTestBinding>().tqHomeNewsLayout.id, "tqHomeNewsLayout")
                  val param:ViewGroup.LayoutParams = host.binding<FragmentNetworkTestBinding>().tqHomeNewsLayout.layoutParams
                  // The height is read when run() executes, so the container matches refreshing as
                  // it is laid out at that moment.
                  param.height = host.binding<FragmentNetworkTestBinding>().refreshing.height
                  // Assigning layoutParams back makes the view request a new layout; changing
                  // param alone would not.
                  host.binding<FragmentNetworkTestBinding>().tqHomeNewsLayout.layoutParams = param
                  host.binding<FragmentNetworkTestBinding>().newsState.enabled = true
              }else{
                  Logger2.i("资讯fragment加载异常")
              }
          }
    }
}
