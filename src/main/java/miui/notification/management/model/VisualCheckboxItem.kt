/*
 * List item model whose type code 7 matches VisualCheckBoxVH.
 */
package miui.notification.management.model

class VisualCheckboxItem: BaseItem() {
    override fun getType(): Int {
        return 7
    }
}
