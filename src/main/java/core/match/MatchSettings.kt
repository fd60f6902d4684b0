package core.match

import sdk.common.core.runtime.config.AppConfig

/** Whether the app matches its buy channel (the SDK's "IsBC" setting); without it the channel is "notMatch". */
class MatchSettings private constructor() {

    val matchEnabled: Boolean
        get() = AppConfig.getInstance().isBc

    companion object {
        private val instance = MatchSettings()

        fun instance(): MatchSettings = instance
    }
}
