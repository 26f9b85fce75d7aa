package miui.notification.aggregation.data

import com.miui.notification.R
import miui.notification.common.util.AppContext

/**
 * The categories that aggregated notifications are sorted into, in the order the list shows them.
 * A notification moved out of all of them gets OTHER_KEY.
 */
object CategoryRepository {
    const val OTHER_KEY = "OTHER"

    class Category(private val key: String, private val title: String) {
        fun getKey() = key
        fun getTitle() = title
    }

    class CategoryConfig(private val categories: List<Category>) {
        fun getCategories() = categories
    }

    private var config: CategoryConfig? = null

    @JvmStatic
    fun getConfig(): CategoryConfig? {
        if (config == null) {
            val context = AppContext.getContext()
            config = CategoryConfig(
                listOf(
                    Category("CONTENT", context.getString(R.string.category_content)),
                    Category("PROMOTION", context.getString(R.string.category_promotion))
                )
            )
        }
        return config
    }

    /** The key of the category with this title; any other title is OTHER_KEY. */
    @JvmStatic
    fun keyOfTitle(title: String?): String =
        getConfig()?.getCategories()?.firstOrNull { it.getTitle() == title }?.getKey() ?: OTHER_KEY
}
