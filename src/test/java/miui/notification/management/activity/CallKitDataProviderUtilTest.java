/*
 * Robolectric tests of CallKitDataProviderUtil. The first test lists call apps through
 * PushSupportProvider: with no provider it gets none; with one registered it gets only the package
 * whose service handles ConnectionService.SERVICE_INTERFACE; on an international build it gets
 * none. The second test shows the settings entry only once the package named by
 * callkit_service_package is installed.
 */
package miui.notification.management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.telecom.ConnectionService;

import com.xiaomi.push.provider.PushSupportProvider;

import java.util.Collections;
import java.util.List;

import miui.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CallKitDataProviderUtilTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * IS_INTERNATIONAL_BUILD is a static flag, so it is set back after each test to keep it from
     * reaching later tests.
     */
    @After
    public void tearDown() {
        Build.IS_INTERNATIONAL_BUILD = false;
    }

    @Test
    public void callAppsComeFromThePushProviderOnDomesticBuildsOnly() {
        // No provider: the failed call gives no apps.
        assertEquals(Collections.emptyList(), CallKitDataProviderUtil.getCallKitApps(mApp));

        // The provider is registered under its authority. Then two services are added:
        // com.example.voip with the ConnectionService filter, and com.example.chat with no filter,
        // which is why chat is missing from the result.
        Robolectric.setupContentProvider(PushSupportProvider.class, PushSupportProvider.AUTHORITY);
        ShadowPackageManager pm = shadowOf(mApp.getPackageManager());
        ComponentName call = new ComponentName("com.example.voip", "com.example.voip.CallService");
        pm.addServiceIfNotPresent(call);
        pm.addIntentFilterForService(call, new IntentFilter(ConnectionService.SERVICE_INTERFACE));
        pm.addServiceIfNotPresent(new ComponentName("com.example.chat", "com.example.chat.Sync"));
        List<String> apps = CallKitDataProviderUtil.getCallKitApps(mApp);
        assertEquals(Collections.singletonList("com.example.voip"), apps);

        // The same registered provider and services now give no apps; only the build flag changed.
        Build.IS_INTERNATIONAL_BUILD = true;
        assertTrue(CallKitDataProviderUtil.getCallKitApps(mApp).isEmpty());
    }

    @Test
    public void callEntryShowsOnlyWhenTheCallServiceIsInstalled() throws Exception {
        assertFalse(CallKitDataProviderUtil.isShowCallKitSettingEntry(mApp));
        PackageInfo info = new PackageInfo();
        // The package to install is the one named by the callkit_service_package resource.
        info.packageName = mApp.getString(miui.notification.management.R.string.callkit_service_package);
        shadowOf(mApp.getPackageManager()).installPackage(info);
        assertTrue(CallKitDataProviderUtil.isShowCallKitSettingEntry(mApp));
    }
}
