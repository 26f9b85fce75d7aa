package miui.notification.aggregation

import android.content.Context
import miui.notification.aggregation.data.CategoryRepository
import miui.notification.aggregation.db.SbnEntity

/** Newest first. */
class SbnTimeComparator : Comparator<SbnEntity> {
    override fun compare(a: SbnEntity, b: SbnEntity) = b.getPostTime().compareTo(a.getPostTime())
}

/** In the order of the configured categories; a category not configured comes last. */
class SbnCategoryComparator(context: Context) : Comparator<SbnEntity> {
    private val order = CategoryRepository.getConfig()?.getCategories()?.map { it.getKey() } ?: emptyList()

    private fun rank(sbn: SbnEntity) = order.indexOf(sbn.getCategory()).let { if (it < 0) order.size else it }

    override fun compare(a: SbnEntity, b: SbnEntity) = rank(a).compareTo(rank(b))
}
