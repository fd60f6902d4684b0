package app.flow.core

/** The ads step factory's name for the flow's parameters. */
typealias FlowConfig = app.flow.fragment.FlowFragmentFactory.FlowParams
