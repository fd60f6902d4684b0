package com.vellafen.module.dazibao.manager

/** The search module's guide: its [id] goes with the guide's click event. */
class DazibaoGuide {
    var id: Int = 0
}
