package app.launch

/** The extra a routed flow page reads its flow path from. */
object KeyConstants {
    const val defaultKey = "flow_path"
}
