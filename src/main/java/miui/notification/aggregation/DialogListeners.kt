package miui.notification.aggregation

import android.content.DialogInterface
import miui.notification.aggregation.data.CategoryRepository
import miui.notification.aggregation.data.NotificationStatistics
import miui.notification.aggregation.db.SbnEntity

class FeedbackCancelListener(private val activity: NotificationListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** Goes on from the feedback tip to the choice of category. */
class FeedbackConfirmListener(
    private val activity: NotificationListActivity,
    private val sbnEntity: SbnEntity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.showFeedbackTipDialog2(sbnEntity)
    }
}

/** Keeps the title of the category picked in the list. */
class CategorySelectListener(
    private val activity: NotificationListActivity,
    private val categoryNames: Array<String>?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.realCategoryString = categoryNames?.getOrNull(which)
    }
}

/** Moves the notification into the picked category and reports the correction. */
class CategoryConfirmListener(
    private val activity: NotificationListActivity,
    private val sbnEntity: SbnEntity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val category = CategoryRepository.keyOfTitle(activity.realCategoryString)
        NotificationStatistics.reportCategoryFeedback(sbnEntity, category)
        activity.mViewModel.changeCategory(sbnEntity, category)
        dialog.dismiss()
    }
}
