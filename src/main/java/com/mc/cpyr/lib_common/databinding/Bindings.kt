package com.mc.cpyr.lib_common.databinding

/** The header widgets name their bindings after the widgets; the lib_common mapper names them after the layouts. */
typealias CommonHeaderToolbarBinding = app.module.common.main.databinding.ViewToolbarBinding
typealias CommonUserWalletViewBinding = app.module.common.main.databinding.ViewUserWalletBinding
