/*
 * Builds the per-page list of apps and their notification settings on a background thread, then
 * hands it to registered listeners on the main thread. loadAppList starts an AppListLoadTask,
 * whose background step runs getAllAppList. That step reads the app set, turns each app into an
 * AppItem through buildAppItem, drops items with doFilter and adds usage statistics with
 * fillStatData. For page mode 245 it also starts preload tasks for pages 6 and 7, kept in
 * mPreloadTasks so stopLoading can cancel them. A theme change only sets a flag; the Glide icon
 * cache is then cleared at the start of the next load.
 */
package miui.notification.management;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.ArraySet;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import miui.notification.common.IConfigurationChangedListener;
import miui.notification.common.glide.GlideApp;
import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.Logger;
import miui.notification.common.util.MetadataUtil;
import miui.notification.common.util.SystemUtils;
import miui.notification.common.util.TimeFormater;
import miui.notification.management.activity.CallKitDataProviderUtil;
import miui.notification.management.activity.NotificationAppListActivity;
import miui.notification.management.model.AppItem;
import miui.os.Build;

/**
 * @ClassName: AppListLoader
 * @Description: 加载所有app列表
 */
public class AppListLoader implements IConfigurationChangedListener {
    private static final String TAG = AppListLoader.class.getSimpleName();
    private AppListLoadTask mAppListLoadTask;
    private PackageManager mPm;
    private Context mContext;
    private final List<AppListLoadListener> mLoadListeners = new ArrayList<>();
    private final List<PreloadListener> mPreloadListeners = new ArrayList<>();
    /**
     * Guarded by synchronizing on the map itself, because entries are added from a load task's
     * background thread and cleared from stopLoading.
     */
    final ArrayMap<Integer, PreloadTask> mPreloadTasks = new ArrayMap<>();
    /**
     * Set by forceClearIconCache, then read and reset in the next AppListLoadTask.onPreExecute.
     */
    private boolean mClearIconCache;

    /**
     * Default-mode pages remove these packages through getFilterPredicate; the set is filled only
     * on international builds, so elsewhere no default filter applies.
     */
    public static final Set<String> APP_NOTIFICATIONS_HIDDEN_APPS = new ArraySet<>();

    static {
        if (Build.IS_INTERNATIONAL_BUILD) {
            APP_NOTIFICATIONS_HIDDEN_APPS.add("com.trustonic.telecoms.xti.dpc");
            APP_NOTIFICATIONS_HIDDEN_APPS.add("com.trustonic.telecoms.standard.dpc");
            APP_NOTIFICATIONS_HIDDEN_APPS.add("com.trustonic.telecoms.standard.dlc");
        }
    }

    private AppListLoader(Context context) {
        // The application context is kept, since the singleton lives as long as the process and
        // must not hold an activity.
        mContext = context.getApplicationContext();
        mPm = mContext.getPackageManager();
    }

    public static final String uriString = "content://com.lbe.security.miui.permmgr";
    public static final int GET_ECM_MANAGEMENT = 28;

    public static final String EXTRA_PERMISSION_NAME = "permission_name";
    public static final String EXTRA_PACKAGE = "extra_package";
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_USER_ID = "extra_user_id";

    private static volatile AppListLoader sAppListLoader;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads. Only the first caller's context is used.
     */
    public static AppListLoader getInstance(Context context) {
        if (sAppListLoader == null) {
            synchronized (AppListLoader.class) {
                if (sAppListLoader == null) {
                    sAppListLoader = new AppListLoader(context);
                }
            }
        }
        return sAppListLoader;
    }

    public void loadAppList(int showPage) {
        Logger.log(TAG, "loadAppList time:" + System.currentTimeMillis());
        // Only one full load runs at a time: a still-running previous task is cancelled with
        // interruption. AsyncTask skips onPostExecute for a cancelled task, so its stale list
        // never reaches the listeners.
        if (mAppListLoadTask != null && !mAppListLoadTask.isCancelled()){
            mAppListLoadTask.cancel(true);
        }
        mAppListLoadTask = new AppListLoadTask(this, showPage);
        mAppListLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Listeners are called synchronously on the caller's thread, in registration order.
     */
    public void notifyPreloadSuccess(int showPage, List<AppItem> appItems) {
        for (PreloadListener listener : mPreloadListeners) {
            listener.onPreloadSuccess(showPage, appItems);
        }
    }

    public void stopLoading() {
        if (mAppListLoadTask != null && !mAppListLoadTask.isCancelled()){
            mAppListLoadTask.cancel(true);
        }
        cancelAllPreloadTasks();
    }

    /**
     * Duplicate registrations are ignored, so a listener gets each result once.
     */
    public void registerListLoadListener(AppListLoadListener listener) {
        if (!mLoadListeners.contains(listener)) {
            mLoadListeners.add(listener);
        }
    }

    public void unregisterListLoadListener(AppListLoadListener listener) {
        mLoadListeners.remove(listener);
    }

    public void registerPreloadListener(PreloadListener listener) {
        if (!mPreloadListeners.contains(listener)) {
            mPreloadListeners.add(listener);
        }
    }

    public void unregisterPreloadListener(PreloadListener listener) {
        mPreloadListeners.remove(listener);
    }

    /**
     * The memory cache is cleared on the calling thread; Glide requires disk-cache clearing off
     * the main thread, so that part goes to AsyncTask's serial executor.
     */
    public void clearIconCache(boolean disableCache) {
        Logger.log(TAG, "Clear glide cache");
        GlideApp.get(mContext).clearMemory();
        if (disableCache) {
            AsyncTask.execute(() -> {
                GlideApp.get(mContext).clearDiskCache();
                Logger.log(TAG, "clearDiskCache");
            });
        }
    }

    /**
     * Defers the work: the next loadAppList clears both memory and disk caches before loading.
     */
    public void forceClearIconCache() {
        mClearIconCache = true;
    }

    /**
     * Holds the loader weakly so a pending task does not keep it alive. If the loader is gone, the
     * background step returns an empty list and the result is dropped.
     */
    public static class AppListLoadTask extends AsyncTask<Void, Void, List<AppItem>> {
        private final WeakReference<AppListLoader> mLoader;
        private final int mShowPage;

        public AppListLoadTask(AppListLoader l, int showPage) {
            mLoader = new WeakReference<>(l);
            mShowPage = showPage;
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread before the background work, so the Glide memory clear
            // happens on the thread Glide expects.
            AppListLoader loader = mLoader.get();
            if (loader != null && AppListLoader.getClearIconCache(loader)) {
                // The flag is reset before clearing, so one forceClearIconCache call clears the
                // cache once.
                AppListLoader.setClearIconCache(loader, false);
                loader.clearIconCache(true);
            }
        }

        @Override
        public List<AppItem> doInBackground(Void... params) {
            AppListLoader loader = mLoader.get();
            if (loader == null) {
                return new ArrayList<>();
            }
            return AppListLoader.fetchAllAppList(loader, mShowPage);
        }

        @Override
        public void onPostExecute(List<AppItem> result) {
            AppListLoader loader = mLoader.get();
            if (loader == null || result == null) {
                return;
            }
            AppListLoader.deliverSuccess(loader, result);
        }
    }

    private void preloadAppList(Set<ApplicationInfo> installedApps, int showPage) {
        Logger.log(TAG, "Start preload for page: " + showPage);
        PreloadTask task = new PreloadTask(this, showPage, installedApps);
        // Registered before it starts, so cancelAllPreloadTasks can reach it; a later preload for
        // the same page replaces the map entry.
        synchronized (mPreloadTasks) {
            mPreloadTasks.put(showPage, task);
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onConfigurationChanged(int updates, Configuration newConfiguration) {
        // Only theme resource changes matter here; other configuration updates leave the icon
        // cache alone.
        if (SystemUtils.INSTANCE.isThemeResourcesChanged(updates)) {
            forceClearIconCache();
        }
    }

    private void doPreload(int showPage) {
        // Preloading applies only to masked mode 245. It reads the app set once and shares it
        // between the page 6 preload and, when the call-kit entry is shown, the page 7 preload.
        if (NotificationAppListActivity.getPageModeMasked(showPage) == 245) {
            Set<ApplicationInfo> installedApps = SystemUtils.INSTANCE.getAppInfos(mContext);
            preloadAppList(installedApps, 6);
            if (CallKitDataProviderUtil.isShowCallKitSettingEntry(mContext)) {
                preloadAppList(installedApps, 7);
            }
        }
    }

    /**
     * Removes each item the page's predicate matches from both the list and the package map, so
     * fillStatData skips filtered apps. Removing through the iterator avoids a
     * ConcurrentModificationException. A null predicate leaves both untouched.
     */
    private void doFilter(List<AppItem> appItems, ArrayMap<String, AppItem> itemArrayMap, int showPage) {
        Predicate<AppItem> predicate = getFilterPredicate(showPage);
        if (predicate != null) {
            Iterator<AppItem> iterator = appItems.iterator();
            while (iterator.hasNext()) {
                AppItem appItem = iterator.next();
                if (predicate.test(appItem)) {
                    iterator.remove();
                    itemArrayMap.remove(appItem.getPkgName());
                }
            }
        }
    }

    private void fillStatData(ArrayMap<String, AppItem> itemArrayMap, int showPage) {
        // Statistics are filled only for pages whose masked mode equals that of page 1; every
        // other page keeps the default summary set in buildAppItem.
        if (NotificationAppListActivity.getPageModeMasked(showPage) != NotificationAppListActivity.getPageModeMasked(1)) {
            return;
        }

        String AUTHORITY = "com.miui.notification.notificationUsage";
        String PROVIDER_NAME = "notification_usage";
        String authority ="com.miui.notification.provider";
        // The authority depends on MetadataUtil.isNormalProcess: the notificationUsage authority
        // when it is true, the notification provider authority otherwise.
        Uri CONTENT_URI = Uri.parse("content://" + (MetadataUtil.isNormalProcess() ? AUTHORITY : authority) + "/" + PROVIDER_NAME);

        Cursor cursor = null;
        String[] PROJECT = {"*"};
        // A failed query is logged and leaves the cursor null, so every item keeps its defaults.
        try {
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECT, null, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String pkgName = cursor.getString(cursor.getColumnIndex("pkgName"));
                // Rows for packages not in the map, such as filtered apps, are skipped.
                if (itemArrayMap.get(pkgName) == null) {
                    continue;
                }
                long lastTimeMills = cursor.getLong(cursor.getColumnIndex("latestSentTime"));
                itemArrayMap.get(pkgName).setLatestSendTime(lastTimeMills);
                itemArrayMap.get(pkgName).setTotalCount(cursor.getInt(cursor.getColumnIndex("sentCount")));
                itemArrayMap.get(pkgName).setAvgSentDaily(cursor.getInt(cursor.getColumnIndex("avgSentDaily")));
                itemArrayMap.get(pkgName).setAvgSentWeekly(cursor.getInt(cursor.getColumnIndex("avgSentWeekly")));
                // The default summary is replaced by the formatted last-sent time.
                itemArrayMap.get(pkgName).setDefaultSummary(TimeFormater.formatLastTime(mContext, lastTimeMills));
            }
            cursor.close();
        }
    }

    private List<AppItem> getAllAppList(int showPage) {
        ArrayMap<String, AppItem> appItemArrayMap = new ArrayMap<>();
        List<AppItem> appItems = new ArrayList<>();
        // Mode 245 calls SettingsHelper.callCachedAppsByScope first, before any settings are read
        // for its items.
        if (NotificationAppListActivity.getPageModeMasked(showPage) == 245) {
            SettingsHelper.callCachedAppsByScope(mContext);
        }
        doPreload(showPage);

        // Mode 245 reads the installed-app set, other modes the general app set; a null item is
        // kept out of both the list and the map.
        for (ApplicationInfo ai : getAppInfos(showPage)) {
            AppItem appItem = buildAppItem(ai, showPage);
            if (appItem == null) {
                continue;
            }
            appItems.add(appItem);
            appItemArrayMap.put(ai.packageName, appItem);
        }
        doFilter(appItems, appItemArrayMap, showPage);
        fillStatData(appItemArrayMap, showPage);
        return appItems;
    }

    /**
     * Static accessors let the nested static task read and reset the private flag.
     */
    public static boolean getClearIconCache(AppListLoader loader) {
        return loader.mClearIconCache;
    }

    public static void setClearIconCache(AppListLoader loader, boolean clearIconCache) {
        loader.mClearIconCache = clearIconCache;
    }

    /**
     * Returns a predicate that is true for items to remove, or null when nothing is filtered.
     * Example: in mode 245, an app for which canShowFocus gave -1 keeps focus -1 and is removed.
     */
    private Predicate<AppItem> getFilterPredicate(int showPage) {
        switch (NotificationAppListActivity.getPageModeMasked(showPage)) {
            case 245:
                return (appItem) -> appItem.getFocus() == -1;
            case 246:
                return (appItem) -> appItem.getFocusMedia() == -1;
            case 247:
                // The call-kit app list is fetched once here and captured by the lambda, so the
                // provider is not queried per item.
                final ArrayList<String> allAppsWithCallKitPermission = new ArrayList<>();
                allAppsWithCallKitPermission.addAll(CallKitDataProviderUtil.getCallKitApps(mContext));
                return (appItem) -> appItem.getFocusCallKit() == -1 || !allAppsWithCallKitPermission.contains(appItem.getPkgName());
            default:
                if (APP_NOTIFICATIONS_HIDDEN_APPS.isEmpty()) {
                    return null;
                }
                return (appItem) -> APP_NOTIFICATIONS_HIDDEN_APPS.contains(appItem.getPkgName());
        }
    }

    private Set<ApplicationInfo> getAppInfos(int showPage) {
        int pageMode = NotificationAppListActivity.getPageModeMasked(showPage);
        if (pageMode == 245) {
            return SystemUtils.INSTANCE.getInstallAppInfos(mContext);
        }
        return SystemUtils.INSTANCE.getAppInfos(mContext);
    }

    /**
     * Runs the same build, filter and statistics steps as getAllAppList, but over a
     * caller-supplied app set and without the settings helper call or further preloads.
     */
    public List<AppItem> getPreloadAppList(Set<ApplicationInfo> installedApps, int showPage) {
        ArrayMap<String, AppItem> appItemArrayMap = new ArrayMap<>();
        List<AppItem> appItems = new ArrayList<>();

        for (ApplicationInfo ai : installedApps) {
            AppItem appItem = buildAppItem(ai, showPage);
            if (appItem == null) {
                continue;
            }
            appItems.add(appItem);
            appItemArrayMap.put(ai.packageName, appItem);
        }
        doFilter(appItems, appItemArrayMap, showPage);
        fillStatData(appItemArrayMap, showPage);
        return appItems;
    }

    /**
     * Reads only the settings the page shows; every other field keeps its default: notifications
     * enabled, flags false, focus values -1, focus type 0.
     */
    private AppItem buildAppItem(ApplicationInfo ai, int showPage) {
        boolean enableNotification = true;
        int focus = -1;
        int focusMedia = -1;
        int focusCallKit = -1;
        boolean showOnKeyguard = false;
        boolean floatable = false;
        boolean showBadge = false;

        // focus type stays 0 for pages without focus settings
        int focusType = 0;

        String pkgName = ai != null ? ai.packageName : "";
        int pageMode = NotificationAppListActivity.getPageModeMasked(showPage);
        switch (pageMode) {
            case 242:
                showOnKeyguard = SettingsHelper.canShowKeyguard(mContext, pkgName);
                enableNotification = SettingsHelper.areNotificationsEnabled(mContext, pkgName);
                break;
            case 243:
                floatable = SettingsHelper.canFloat(mContext, pkgName);
                enableNotification = SettingsHelper.areNotificationsEnabled(mContext, pkgName);
                break;
            case 244:
                showBadge = SettingsHelper.canShowBadge(mContext, pkgName);
                enableNotification = SettingsHelper.areNotificationsEnabled(mContext, pkgName);
                break;
            case 245:
                focus = SettingsHelper.canShowFocus(mContext, pkgName);
                focusType = 5;
                // Notification state is read only when the app has a focus value; otherwise it
                // stays true and the item is later removed by the mode 245 filter.
                if (focus != -1) {
                    enableNotification = SettingsHelper.areNotificationsEnabled(mContext, pkgName);
                }
                break;
            case 246:
                focusMedia = SettingsHelper.canShowFocusMedia(mContext, pkgName);
                focusType = 6;
                break;
            case 247:
                focusCallKit = SettingsHelper.canShowFocusCallKit(mContext, pkgName);
                // A -1 result becomes 1 for this mode.
                if (focusCallKit == -1) {
                    focusCallKit = 1;
                }
                focusType = 7;
                break;
            default:
                enableNotification = SettingsHelper.areNotificationsEnabled(mContext, pkgName);
                break;
        }

        // String.trim removes only characters up to U+0020, so non-breaking spaces are turned into
        // plain spaces first. A null info gives an empty label and uid -1.
        String label = ai != null ? ai.loadLabel(mPm).toString().replaceAll("\\u00A0", " ").trim() : "";
        int uid = ai != null ? ai.uid : -1;
        // An app is non-blockable if either non-block package list contains it; that, or a system
        // uid, marks the item as a system app.
        boolean miuiNonBlock = SettingsHelper.isNonBlockApp(SettingsHelper.getMiuiNonBlockPkgs(mContext), pkgName)
                || SettingsHelper.isNonBlockApp(SettingsHelper.getNonBlockPkgs(mContext), pkgName);

        return new AppItem.Build()
                .setPkgName(pkgName)
                .setLabel(label)
                .setEnableNotification(enableNotification)
                .setShowOnKeyguard(enableNotification && showOnKeyguard)
                .setCanFloat(enableNotification && floatable)
                .setShowBadge(enableNotification && showBadge)
                .setFocusType(focusType)
                .setFocus(focus)
                .setFocusMedia(focusMedia)
                .setFocusCallKit(focusCallKit)
                .setDefaultSummary(
                        mContext.getResources().getString(miui.notification.common.R.string.not_sent_recently)
                ).setUid(uid)
                .setSystemApp(SystemUtils.INSTANCE.isUidSystem(uid) || miuiNonBlock)
                .setEcmManagement(isEcmManagement(pkgName))
                .build();
    }

    /**
     * Asks the permission provider, through method code 28, whether POST_NOTIFICATIONS for this
     * package is under ECM management, and only when the new architecture is supported. A null
     * bundle, a missing key or any exception yields false.
     */
    public boolean isEcmManagement(String pkgName) {
        if (MetadataUtil.supportNewArchitectureVersion()) {
            try {
                Bundle extra = new Bundle();
                extra.putString(EXTRA_PERMISSION_NAME, "android.permission.POST_NOTIFICATIONS");
                extra.putString(EXTRA_PACKAGE, pkgName);
                Bundle res = mContext.getContentResolver().call(Uri.parse(uriString),
                        String.valueOf(GET_ECM_MANAGEMENT), null, extra);
                if (res != null) {
                    return res.getBoolean(EXTRA_DATA);
                }
            } catch (Exception e) {
                Log.e(TAG, "isEcmManagement: ", e);
            }
        }
        return false;
    }

    /**
     * Called from onPostExecute on the main thread; every listener gets the same list instance.
     */
    private void notifySuccess(List<AppItem> appItems) {
        for (AppListLoadListener listener : mLoadListeners) {
            listener.onSuccess(appItems);
        }
    }

    /**
     * Static bridges that let the nested task reach private instance methods; the raw List types
     * pass through unchecked.
     */
    public static void deliverSuccess(AppListLoader loader, List appItems) {
        loader.notifySuccess(appItems);
    }

    public static List fetchAllAppList(AppListLoader loader, int showPage) {
        return loader.getAllAppList(showPage);
    }

    public interface PreloadListener {
        void onPreloadSuccess(int showPage, List<AppItem> appItems);
    }

    public interface AppListLoadListener {
        void onSuccess(List<AppItem> appItems);
    }

    /**
     * Cancels with interruption each task not already cancelled, then empties the map under the
     * same lock preloadAppList uses.
     */
    private void cancelAllPreloadTasks() {
        synchronized (mPreloadTasks) {
            for (PreloadTask task : mPreloadTasks.values()) {
                if (task != null && !task.isCancelled()) {
                    task.cancel(true);
                }
            }
            mPreloadTasks.clear();
        }
    }
}
