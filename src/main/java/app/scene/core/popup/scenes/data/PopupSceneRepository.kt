package app.scene.core.popup.scenes.data

/** The popup scenes by id; the scenes module registers its scenes here. */
class PopupSceneRepository private constructor() {
    private val scenes = LinkedHashMap<Int, PopupScene>()

    fun register(scene: PopupScene) {
        scenes[scene.config.id] = scene
    }

    fun getScene(id: Int): PopupScene? = scenes[id]

    fun getScenes(): Map<Int, PopupScene> = scenes

    companion object {
        private val shared by lazy { PopupSceneRepository() }

        @JvmStatic
        fun getInstance(): PopupSceneRepository = shared
    }
}
