package cache

/** The bundled language list (asset lang/lang.json), read once per process. */
object AssetCache {
    var langJson: String? = null
}
