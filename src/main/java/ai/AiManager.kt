package ai

import android.content.Context

import miui.notification.common.util.AppUtil

/**
 * The flag that the AI internal-test page shows and sets: 0 none, 1 or 2 the two flagged states.
 * It is kept in the app's preferences, so it lasts across starts.
 */
object AiManager {
    private const val PREFS_NAME = "ai_internal_test"
    private const val KEY_STATE = "ai_state"

    fun setAiState(context: Context, number: Int) {
        prefs(context).edit().putInt(KEY_STATE, number).apply()
    }

    fun isStateOne(): Boolean = state() == 1

    fun isStateTwo(): Boolean = state() == 2

    private fun state(): Int = prefs(AppUtil.getContext()).getInt(KEY_STATE, 0)

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
