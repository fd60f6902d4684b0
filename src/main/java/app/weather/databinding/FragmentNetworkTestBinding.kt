package app.weather.databinding

/** The weather home's binding under the name the news runnable (app.home.ui.NewsFragmentRunnable) asks for. */
typealias FragmentNetworkTestBinding = TqFragmentAbsHomeBinding
