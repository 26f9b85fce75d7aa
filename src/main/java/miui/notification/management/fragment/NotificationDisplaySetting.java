/*
 * Builds the notification display preference screen. It loads the preference XML, removes the fold
 * entry, the settings guide and the AON checkbox when they do not apply, and wires the remaining
 * entries to their actions. After its initial read, the AON checkbox changes only through
 * updateAonSettings, which runs after a confirmation dialog, a face-enrolment prompt or a
 * switch-off. The fragment is registered for configuration changes from onCreate to onDestroy so
 * it can refresh the style entry, and it refreshes the fold summary on every resume.
 */
package miui.notification.management.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import java.util.concurrent.TimeUnit;

import miui.notification.common.IConfigurationChangedListener;
import miui.notification.common.helper.AggregateSettingHelper;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.ConfigurationChangedController;
import miui.notification.management.R;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.activity.settings.FoldSettingActivity;
import miui.notification.management.widget.view.AodPreferenceChangeListener;

import miuix.appcompat.app.AlertDialog;
import miuix.preference.CheckBoxPreference;
import miuix.preference.PreferenceFragment;
import miuix.preference.TextPreference;

public class NotificationDisplaySetting extends PreferenceFragment implements IConfigurationChangedListener {
    public static final String TAG = NotificationDisplaySetting.class.getSimpleName();
    private static final String KEY_NOTIFICATION_STYLE = "notification_style";
    private static final String KEY_AON_SENSITIVE = "notification_aon_sensitive";
    private static final String SUPPORT_AON_ON_LAND_DEV = "support_aon_on_landscape_dev";
    private static final String FONT_FEATURE_SETTINGS = "tnum";
    private static final String KEY_NOTIFICATION_FOLD = "notification_fold";
    private static final String KEY_SETTINGS_GUIDE = "settings_guide";
    private CheckBoxPreference mAonSensitive = findPreference(KEY_AON_SENSITIVE);
    private SettingsDescription mNotificationStyle = findPreference(KEY_NOTIFICATION_STYLE);
    /**
     * Filled once in onCreatePreferences: the landscape flag is true only when the global setting
     * support_aon_on_landscape_dev is 1. Together with the owner flag it picks both the dialog
     * message and the checkbox summary.
     */
    private boolean mIsSupportAONOnLandDev;
    /**
     * Body text for the enable dialog, fixed in onCreatePreferences; it stays null if no context
     * was available then.
     */
    private String mAonMessage;
    private boolean mIsSupportOwnerIdentification;
    /**
     * Null when folding is unsupported and the entry was removed; updateNotificationFold checks
     * for this before using it.
     */
    private TextPreference mNotificationFold;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreatePreferences, which has already looked up mAonSensitive and set the
        // AON flags that this setup reads.
        setupAonSensitive();
    }

    /**
     * On devices without the AON feature the checkbox is removed and the field is nulled, so later
     * code must treat mAonSensitive as optional. Otherwise this sets the summary, reads the
     * current feature state into the box, and routes a switch-on through tryConfirmEnableAon and a
     * switch-off straight to updateAonSettings(false).
     */
    private void setupAonSensitive() {
        if (!SystemUtils.INSTANCE.isAONFeaturedDevice()) {
            getPreferenceScreen().removePreference(mAonSensitive);
            mAonSensitive = null;
            return;
        }
        if (mAonSensitive == null) return;
        if (mIsSupportAONOnLandDev) {
            mAonSensitive.setSummary(R.string.notification_aon_land_support_dev_summary);
        }
        // This summary is set after the landscape one, so when both flags hold, the owner summary
        // wins. If the feature is on but no owner face is enrolled, it is switched off here,
        // before the checkbox reads the state below.
        if (mIsSupportOwnerIdentification) {
            mAonSensitive.setSummary(R.string.notification_aon_summary_owner);
            if (SystemUtils.INSTANCE.isAonFeatureOn(getContext())) {
                if (!SystemUtils.INSTANCE.hasOwnerFaces(getContext().getApplicationContext())) {
                    updateAonSettings(false);
                }
            }
        }
        mAonSensitive.setChecked(SystemUtils.INSTANCE.isAonFeatureOn(getContext()));
        mAonSensitive.setOnPreferenceChangeListener(new AodPreferenceChangeListener() {
            @Override
            public boolean AodOnPreferenceChange(Preference preference, Object newValue) {
                if ((boolean) newValue) {
                    tryConfirmEnableAon(getContext());
                } else {
                    updateAonSettings(false);
                }
                // Returning false rejects the automatic toggle, so the box changes only when
                // updateAonSettings runs.
                return false;
            }
        });
    }

    /**
     * Must run after addPreferencesFromResource so that findPreference can see the entry. Removing
     * the entry leaves the field null, which turns updateNotificationFold into a no-op.
     */
    private void setupNotificationFold() {
        mNotificationFold = findPreference(KEY_NOTIFICATION_FOLD);
        if (!AggregateSettingHelper.isSupportFold()) {
            getPreferenceScreen().removePreference(mNotificationFold);
            mNotificationFold = null;
            return;
        }
        mNotificationFold.setOnPreferenceClickListener(preference -> {
            startNotificationFoldSettings(getContext());
            return true;
        });
    }

    /**
     * Reads display_type from the host activity's extras as either a String or an Integer. It asks
     * for removal when NotificationAppListActivity.getPageModeMasked returns that same value
     * unchanged.
     */
    private boolean shouldDisableSettingsGuide() {
        boolean shouldDisable = false;
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            // Stays 0 when the extra is absent, has another type, or is a String that fails to
            // parse; the parse exception is printed and swallowed.
            int displayType = 0;
            try {
                Object obj = activity.getIntent().getExtras().get("display_type");
                if (obj instanceof String) {
                    displayType = Integer.parseInt((String) obj);
                }
                if (obj instanceof Integer) {
                    displayType = (Integer) obj;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (displayType == NotificationAppListActivity.getPageModeMasked(displayType)) {
                shouldDisable = true;
            }
        }
        return shouldDisable;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Without a context the AON flags keep their default of false and mAonMessage stays null.
        Context context = getContext();
        if (context != null) {
            mIsSupportAONOnLandDev = Settings.Global.getInt(
                    context.getContentResolver(), SUPPORT_AON_ON_LAND_DEV, 0) == 1;
            mIsSupportOwnerIdentification = SystemUtils.INSTANCE.isAONFeaturedOwnerFacesAvailable();
            // The landscape message takes precedence: with the global flag at 1 it is used
            // whatever the owner support is. Otherwise owner support picks aon_message_owner over
            // aon_message.
            mAonMessage = mIsSupportAONOnLandDev
                    ? getString(R.string.notification_aon_land_support_dev_message) :
                    getString(mIsSupportOwnerIdentification
                            ? R.string.aon_message_owner : R.string.aon_message);
        }
        addPreferencesFromResource(R.xml.preference_notification_display_setting);
        setupNotificationFold();
        if (shouldDisableSettingsGuide()) {
            getPreferenceScreen().removePreference(findPreference(KEY_SETTINGS_GUIDE));
        }
        // Looked up again now that the XML is loaded. The entry is only hidden here;
        // setupAonSensitive removes it later on unsupported devices.
        mAonSensitive = findPreference(KEY_AON_SENSITIVE);
        if (mAonSensitive != null) {
            mAonSensitive.setVisible(SystemUtils.INSTANCE.isAONFeaturedDevice());
        }
        mNotificationStyle = findPreference(KEY_NOTIFICATION_STYLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the controller stops calling back once the
        // fragment is destroyed.
        ConfigurationChangedController.registerConfigListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigurationChangedController.unregisterConfigListener(this);
    }


    /**
     * The positive button stays locked during a 5-second countdown and only then can switch AON
     * on; the negative button writes it off.
     */
    private void enableAon(Context context) {
        String message = null;
        if (SystemUtils.INSTANCE.isAONFeaturedOwnerFacesAvailable()) {
            // isAONOwnerIdentification
            message = context.getString(R.string.aon_message_owner_comment);
        }

        // For example, 5000 ms gives an initial button label of 5 seconds, and ticks every 1000 ms
        // count it down.
        long timeMillis = 5000;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.aon_title)
                .setMessage(mAonMessage)
                .e(message)
                .setPositiveButton(getResources().getQuantityString(R.plurals.aon_on_confirm,
                                (int) TimeUnit.MILLISECONDS.toSeconds(timeMillis),
                                TimeUnit.MILLISECONDS.toSeconds(timeMillis)),
                        (clickedDialog, which) -> {
                            // Ignores the click unless the dialog still reports itself as showing.
                            if (!((AlertDialog) clickedDialog).isShowing()) return;
                            updateAonSettings(true);
                        })
                .setNegativeButton(R.string.aon_on_cancel, (cancelDialog, which) -> NotificationDisplaySetting.this.updateAonSettings(false))
                .create();

        // The timer starts only once the dialog is shown, because the positive button is fetched
        // from the shown dialog.
        dialog.setOnShowListener(shownDialog -> {
            final Button btnOk = ((AlertDialog) shownDialog).getButton(AlertDialog.BUTTON_POSITIVE);
            new CountDownTimer(timeMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips the update once the fragment is detached, since getResources would
                    // then throw.
                    if (!isAdded()) return;
                    btnOk.setEnabled(false);
                    // Tabular figures give every digit the same width, so the label does not shift
                    // as the count changes.
                    btnOk.setFontFeatureSettings(FONT_FEATURE_SETTINGS);
                    // toSeconds truncates, so 3999 ms remaining shows as 3.
                    btnOk.setText(getResources().getQuantityString(R.plurals.aon_on_confirm,
                            (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    // Leaves the button alone if the dialog was already dismissed; otherwise it
                    // re-enables the button with the time-out label.
                    if (!((AlertDialog) shownDialog).isShowing()) return;
                    btnOk.setText(R.string.aon_on_confirm_time_out);
                    btnOk.setEnabled(true);
                }
            }.start();
        });
        dialog.show();
    }

    /**
     * Opens the system Settings face-data input screen by explicit class name with request extras;
     * a missing activity is only logged.
     */
    private void startFaceUnlockSettings(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.android.settings",
                "com.android.settings.faceunlock.MiuiFaceDataInput");
        intent.putExtra("face_request_code", 101);
        intent.putExtra("need_to_manager", false);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "cannot open face settings");
        }
    }

    /**
     * Starts the fold settings activity with FLAG_ACTIVITY_CLEAR_TOP; if the activity cannot be
     * found, the exception is dropped and nothing happens.
     */
    public static void startNotificationFoldSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, FoldSettingActivity.class);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // ignore
        }
    }

    @Override
    public void onConfigurationChanged(int mask, Configuration newConfig) {
        // The style entry is refreshed only for a change whose mask has bit 0x800 set, and only if
        // that entry was found.
        if (mNotificationStyle != null && (mask & 0x800) != 0) {
            mNotificationStyle.update();
        }
    }

    /**
     * With owner identification, a missing face enrolment first brings up a prompt that leads
     * either to face setup or to turning AON off, while an enrolled owner goes on to enableAon.
     * The multiple-faces variant goes straight to enableAon, and any other device only logs an
     * error, leaving the box unchanged.
     */
    private void tryConfirmEnableAon(Context context) {
        if (SystemUtils.INSTANCE.isAONFeaturedOwnerFacesAvailable()) {
            // isAONOwnerIdentification
            if (!SystemUtils.INSTANCE.hasOwnerFaces(context.getApplicationContext())) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.aon_need_set_face_title)
                        .setMessage(R.string.aon_need_set_face_message)
                        .setPositiveButton(R.string.aon_need_set_face_to_settings,
                                (dialog, which) -> startFaceUnlockSettings(context))
                        .setNegativeButton(R.string.aon_need_set_face_cancel, (dialog, which) -> NotificationDisplaySetting.this.updateAonSettings(false))
                        .create().show();
                // Returning here keeps enableAon from running while no owner face is enrolled.
                return;
            }
            enableAon(context);
        } else if (SystemUtils.INSTANCE.isAONFeaturedMultipleFaces()) {
            enableAon(context);
        } else {
            Log.e(TAG, "error on aon feature");
        }
    }

    /**
     * Writes heads_up_hide_sensitive_feature as 1 or 0 and mirrors the value on the checkbox; with
     * no context, neither happens.
     */
    private void updateAonSettings(boolean enable) {
        Context context = getContext();
        if (context == null) return;
        Settings.Global.putInt(context.getContentResolver(), "heads_up_hide_sensitive_feature", enable ? 1 : 0);
        mAonSensitive.setChecked(enable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the summary picks up changes made in the fold settings
        // screen.
        updateNotificationFold();
    }

    /**
     * Picks R.string.on when AggregateSettingHelper.isUseFold reports folding in use, else
     * R.string.off. Skipped when the entry was removed or the fragment has no activity.
     */
    private void updateNotificationFold() {
        if (mNotificationFold != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                int result = R.string.off;
                if (AggregateSettingHelper.isUseFold(activity)) {
                    result = R.string.on;
                }
                mNotificationFold.y(result);
            }
        }
    }
}
