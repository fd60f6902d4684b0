package ads.fragment.loader

/** The listener the trigger hands its launched step: the ad loader flow's refresher. */
typealias FlowFragmentFactory = AdLoaderProvider
