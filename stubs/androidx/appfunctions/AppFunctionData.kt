/*
 * Stand-in for androidx.appfunctions.AppFunctionData: the values an app function takes or returns, by
 * key, for the object type it names (its qualified name), built with its Builder.
 */
package androidx.appfunctions

class AppFunctionData private constructor(
    val qualifiedName: String,
    private val values: Map<String, Any>,
) {
    fun getString(key: String): String? = values[key] as String?

    @Suppress("UNCHECKED_CAST")
    fun getStringList(key: String): List<String>? = values[key] as List<String>?

    fun getBooleanOrNull(key: String): Boolean? = values[key] as Boolean?

    fun getBoolean(key: String): Boolean? = values[key] as Boolean?

    fun getInt(key: String): Int? = values[key] as Int?

    fun getLong(key: String): Long? = values[key] as Long?

    @Suppress("UNCHECKED_CAST")
    fun getAppFunctionDataList(key: String): List<AppFunctionData>? = values[key] as List<AppFunctionData>?

    override fun toString() = "$qualifiedName$values"

    class Builder(private val qualifiedName: String) {
        private val values = LinkedHashMap<String, Any>()

        fun setString(key: String, value: String) = apply { values[key] = value }

        fun setStringList(key: String, value: List<String>) = apply { values[key] = value }

        fun setBoolean(key: String, value: Boolean) = apply { values[key] = value }

        fun setInt(key: String, value: Int) = apply { values[key] = value }

        fun setLong(key: String, value: Long) = apply { values[key] = value }

        fun setAppFunctionDataList(key: String, value: List<AppFunctionData>) = apply { values[key] = value }

        fun build() = AppFunctionData(qualifiedName, LinkedHashMap(values))
    }
}
