package app.flow.fragment

/** The step factories name the flow's parameters by this name. */
typealias FlowParams = FlowFragmentFactory.FlowParams
