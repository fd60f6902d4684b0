/*
 * Full-screen dialog that starts a location lookup once its activity is created and reports the
 * outcome through a BtnInterfaceObserver. showForResult shows the dialog and returns an
 * Observable<Int> of results. Each successful lookup item goes to DialogStateObserver. On error
 * the dialog shows a toast, opens the city route, reports -2 and dismisses itself. The lookup is
 * bound to lifecycleBinder and delivered on the main thread.
 */
package app.weather.mapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ads.gate.RouteNavigator
import app.base.ui.BaseDialogFragment
import app.city.location.CityLocationManager
import app.feed.callback.CommonUtils
import app.weather.R
import app.weather.databinding.FragmentAutoGpsBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

class AutoGpsDialogFragment  : BaseDialogFragment() {

    lateinit var binding:FragmentAutoGpsBinding

    var btnInterfaceObserver:BtnInterfaceObserver? = null

    fun showForResult(
        manager:FragmentManager, tag:String?
    ):Observable<Int>{
        // The observer is created once and reused, so repeated calls share the same result stream.
        if(btnInterfaceObserver == null){
            btnInterfaceObserver = BtnInterfaceObserver(this)
        }
        return btnInterfaceObserver!!.show(manager, tag , this)
    }

    override fun createContentView(
        inflater:LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned only here, so reading it before the content view is created
        // throws UninitializedPropertyAccessException.
        binding = FragmentAutoGpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState:Bundle?){
        super.onActivityCreated(savedInstanceState)
        CityLocationManager.obtainLocation(requireContext())
            .compose(lifecycleBinder.bind())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    CommonUtils.showFragmentToast(this,"定位失败，请手动指定城市。")
                    RouteNavigator.navigateTo(requireContext(), "/weather/city/fragment")
                    btnInterfaceObserver?.onResult(-2)
                    dismissAllowingStateLoss()
                },
                onNext = DialogStateObserver(this)
            )
    }

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onDestroyView(){
        super.onDestroyView()
    }

}
