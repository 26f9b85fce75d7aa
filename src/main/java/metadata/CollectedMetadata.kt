package metadata

import com.google.android.appfunctions.schema.devicestate.v1.ItemizationType
import com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata

/**
 * What a collector found: the screens with their items, and the keys (itemization types) that
 * those items' values are listed by.
 */
data class CollectedMetadata(
    val items: List<PerScreenMetadata>,
    val keys: List<ItemizationType>,
) {
    companion object {
        fun empty() = CollectedMetadata(emptyList(), emptyList())
    }
}
