/*
 * Robolectric tests for the broadcasts that drive the system setting ai_notification_setting. A
 * model-download broadcast turns it on only once an account of the tested type exists. An
 * account-change broadcast turns it off for update type 1 and leaves it on for type 2. The setting
 * is read with 0 as the default.
 */
package com.miui.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AiNotificationReceiversTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    private int setting() {
        return Settings.System.getInt(mApp.getContentResolver(), "ai_notification_setting", 0);
    }

    private void send(Intent intent) {
        mApp.sendBroadcast(intent);
        // Receivers run on the main looper. Idling it lets them finish before the assertion reads
        // the setting.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void modelDownloadTurnsTheSettingOnOnlyWithAnAccount() {
        Intent downloaded = new Intent("com.xiaomi.aicr.download.ACTION.llmtask").putExtra("model_name", true);
        send(downloaded);
        assertEquals(0, setting());

        shadowOf(AccountManager.get(mApp)).addAccount(new Account("user", "com.xiaomi"));
        send(downloaded);
        assertEquals(1, setting());
    }

    @Test
    public void accountChangeTurnsTheSettingOff() {
        Settings.System.putInt(mApp.getContentResolver(), "ai_notification_setting", 1);
        send(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED").putExtra("extra_update_type", 2));
        assertEquals(1, setting());
        send(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED").putExtra("extra_update_type", 1));
        assertEquals(0, setting());
    }
}
