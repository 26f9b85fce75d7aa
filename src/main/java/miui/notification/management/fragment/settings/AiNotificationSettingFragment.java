/*
 * Drives the AI notification switch. Turning it on requires an account login, then acceptance of a
 * privacy dialog, and writes the setting on only when the llmtask model reports ready, otherwise
 * requesting a download; turning it off writes 0 at once. Because the change listener returns
 * false, the box is set only by the initial read and by a content observer on the System setting
 * ai_notification_setting, which is registered in onCreatePreferences and unregistered in
 * onDestroy. mPendingTurnOn carries a turn-on request across the trip to the login screen and
 * across saved state, so onResume can show the privacy dialog after login.
 */
package miui.notification.management.fragment.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import miui.notification.common.util.SystemUtils;
import miui.notification.management.R;
import miui.notification.management.widget.view.AiDescription;

import miuix.appcompat.app.AlertDialog;
import miuix.preference.CheckBoxPreference;
import miuix.preference.PreferenceFragment;

public class AiNotificationSettingFragment extends PreferenceFragment {
    private static final String KEY_AI_NOTIFICATION = "notification_ai_setting";
    private static final String MI_ACCOUNT_PKG = "com.xiaomi.account";
    private static final String MI_ACCOUNT_ACTION = "android.intent.action.MAIN";
    private static final String MI_ACCOUNT_CATEGORY = "android.intent.category.DEFAULT";
    private static final String PENDING_TURN_ON = "pendingTurnOn";

    /**
     * Receiver class name passed to the model download request, together with this app's package
     * name.
     */
    private static final String AI_RECEIVER_NAME = "com.miui.notification.DownloadModelCompletedReceiver";

    private CheckBoxPreference mAINotificationSetting;
    /**
     * Set when the user asks to switch on; cleared in onResume and whenever the privacy dialog is
     * dismissed.
     */
    private boolean mPendingTurnOn = false;
    private AlertDialog mConfirmPrivacyDialog;
    /**
     * Rebuilt by initView before each privacy dialog.
     */
    private View dialogCustom;

    public AiNotificationSettingFragment() {
        mAINotificationSetting = findPreference(KEY_AI_NOTIFICATION);
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        addPreferencesFromResource(R.xml.preference_ai_notification_setting);
        initView();
        // Runs before setupAiNotification, so a missing or unready model forces the setting to 0
        // before the checkbox reads it.
        checkAiModelState();
        setupAiNotification();
        // Restores a request made before the state was saved, so onResume can still finish it.
        if (savedInstanceState != null) {
            mPendingTurnOn = savedInstanceState.getBoolean(PENDING_TURN_ON);
        }
        // Also notifies for descendant URIs; the observer filters for the exact setting URI.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor("ai_notification_setting"),
                true, mContentObserver
        );
    }

    @Override
    public void onDestroy() {
        getContext().getContentResolver().unregisterContentObserver(mContentObserver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Continues only when a switch-on was started and the user is now logged in, for example
        // on returning from the login screen. The flag is cleared either way, so a user who comes
        // back without logging in must switch on again.
        if (mPendingTurnOn) {
            if (SystemUtils.INSTANCE.isMiAccountLogin(context)) {
                confirmPrivacy(context);
            }
        }
        mPendingTurnOn = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_TURN_ON, mPendingTurnOn);
    }

    private void setupAiNotification() {
        mAINotificationSetting = findPreference(KEY_AI_NOTIFICATION);
        Context context = getContext();
        if (mAINotificationSetting == null || context == null) {
            return;
        }
        mAINotificationSetting.setChecked(SystemUtils.INSTANCE.isAiNotificationSettingOn(context));
        mAINotificationSetting.setOnPreferenceChangeListener((preference, newValue) -> {
            if ((boolean) newValue) {
                mPendingTurnOn = true;
                if (SystemUtils.INSTANCE.isMiAccountLogin(context)) {
                    confirmPrivacy(context);
                } else {
                    loginMiAccount(context);
                }
            } else {
                updateAiNotificationSetting(false);
            }
            return false;
        });
    }

    /**
     * Inflates the privacy dialog body and fills it with an HTML string formatted with the current
     * locale name, such as en_US. The spans go through AiDescription.Companion.removeUnderLine,
     * and LinkMovementMethod makes the links clickable.
     */
    @SuppressLint("StringFormatInvalid")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        dialogCustom = inflater.inflate(R.layout.layout_ai_notification_dialog, null);
        TextView customTextView = dialogCustom.findViewById(R.id.privacy_dialog_custom_text);
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(Html.fromHtml(getResources().getString(R.string.dialog_privacy_text_with_link, Locale.getDefault().toString())));
        AiDescription.Companion.removeUnderLine(spannableStr, getContext());
        customTextView.setText(spannableStr);
        customTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void confirmPrivacy(Context context) {
        // Skips when a privacy dialog is already showing, so the change listener and onResume
        // cannot stack two of them.
        if (mConfirmPrivacyDialog == null || !mConfirmPrivacyDialog.isShowing()) {
            // A fresh view each time: an earlier dialog still holds the previous one as its child.
            initView();
            mConfirmPrivacyDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.ai_dialog_title)
                    .setIcon(R.drawable.dw_ai_dialog_icon)
                    .w(dialogCustom)
                    .setPositiveButton(getResources().getString(R.string.ai_dialog_postive_button_text), (dialog, which) ->
                            AiNotificationSettingFragment.this.checkNeedDownloadModel())
                    .setNegativeButton(getResources().getString(R.string.ai_dialog_negative_button_text), (dialog, which) ->
                            updateAiNotificationSetting(false))
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Any dismissal, whether by a button or otherwise, ends the pending
                            // request.
                            mPendingTurnOn = false;
                        }
                    })
                    .create();
            mConfirmPrivacyDialog.show();
        }
    }

    /**
     * Positive-button path: a model status of true turns the setting on, while false or null
     * requests a download of the llmtask model and leaves the setting as it is.
     */
    private void checkNeedDownloadModel() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Boolean modelStatus = SystemUtils.INSTANCE.getModelStatus("llmtask", context);
        if (modelStatus != null ? modelStatus : false) {
            updateAiNotificationSetting(true);
        } else {
            SystemUtils.INSTANCE.checkAndDownloadModel("llmtask", context.getPackageName(), AI_RECEIVER_NAME, 9000, true, context);
        }
    }

    private void updateAiNotificationSetting(boolean isOn) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        SystemUtils.INSTANCE.updateAiNotificationSetting(context, isOn ? 1 : 0);
    }

    /**
     * The Handler without a Looper argument binds to the looper of the thread that constructs the
     * fragment, and onChange runs there.
     */
    private ContentObserver mContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            Context context = getContext();
            if (uri == null || context == null) {
                return;
            }
            // Only the exact ai_notification_setting URI updates the box; descendant URIs are
            // ignored.
            if (uri.equals(Settings.System.getUriFor("ai_notification_setting"))) {
                updateChecked(SystemUtils.INSTANCE.isAiNotificationSettingOn(context));
            }
        }
    };

    /**
     * A null status counts as not ready: null takes the true branch and writes 0, so the setting
     * cannot stay on without a ready model.
     */
    private void checkAiModelState() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Boolean modelStatus = SystemUtils.INSTANCE.getModelStatus("llmtask", context);
        if (modelStatus != null ? !modelStatus : true) {
            SystemUtils.INSTANCE.updateAiNotificationSetting(context, 0);
        }
    }

    /**
     * Offers only a login button. mPendingTurnOn stays set so that onResume can continue once the
     * user is logged in.
     */
    private void loginMiAccount(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.mi_account_login_dialog_title)
                .setMessage(R.string.mi_account_login_dialog_text)
                .setPositiveButton(getResources().getString(R.string.mi_account_login_dialog_button_text),
                        (dialog, which) -> startMiAccountLoginActivity())
                .create().show();
    }

    /**
     * Opens the account app's main entry, chosen by package, action and category.
     */
    private void startMiAccountLoginActivity() {
        Intent intent = new Intent();
        intent.setPackage(MI_ACCOUNT_PKG);
        intent.setAction(MI_ACCOUNT_ACTION);
        intent.addCategory(MI_ACCOUNT_CATEGORY);
        startActivity(intent);
    }

    /**
     * Called by the content observer with the current setting value.
     */
    public void updateChecked(boolean isOn) {
        mAINotificationSetting.setChecked(isOn);
    }
}
