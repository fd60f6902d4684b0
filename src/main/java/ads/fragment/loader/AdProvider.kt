package ads.fragment.loader

/** The trigger that hands a flow step to [FragmentLoader]. */
typealias AdProvider = FragmentAdLoader
