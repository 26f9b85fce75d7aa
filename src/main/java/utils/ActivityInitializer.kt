package utils

import miui.notification.common.util.SystemUtils

import miuix.appcompat.app.AppCompatActivity

/**
 * The app's common setup of a settings page, as its other pages do it in onCreate: the fixed small
 * title, the tablet's extra side padding and the fold's cutout mode.
 */
object ActivityInitializer {
    fun initialize(activity: AppCompatActivity) {
        SystemUtils.setFixedSmallTitle(activity.appCompatActionBar)
        SystemUtils.setExtraHorizontalPadding(activity)
        SystemUtils.adaptationFoldDevice(activity)
    }
}
