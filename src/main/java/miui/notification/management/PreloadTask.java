/*
 * Loads one page of app items in the background through AppListLoader and reports it back on the
 * main thread. The loader is held weakly; if it has been collected, the task returns an empty list
 * and its callbacks do nothing. On success the task removes its page from the loader's
 * mPreloadTasks and then notifies the loader, while on cancel it only removes the page.
 */
package miui.notification.management;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import miui.notification.management.model.AppItem;

class PreloadTask extends AsyncTask<Void, Void, List<AppItem>> {

    private final WeakReference<AppListLoader> mLoader;
    private final int mShowPage;
    private final Set<ApplicationInfo> mAppInfos;

    public PreloadTask(
            AppListLoader loader, int page, Set<ApplicationInfo> appInfos) {
        mLoader = new WeakReference<>(loader);
        mShowPage = page;
        mAppInfos = appInfos;
    }

    @Override
    public List<AppItem> doInBackground(Void... voids) {
        AppListLoader loader = mLoader.get();
        if (loader == null) {
            return new ArrayList<>();
        }
        return loader.getPreloadAppList(mAppInfos, mShowPage);
    }

    @Override
    public void onPostExecute(List<AppItem> appItems) {
        AppListLoader loader = mLoader.get();
        if (loader == null || appItems == null) {
            return;
        }
        loader.mPreloadTasks.remove(Integer.valueOf(mShowPage));
        loader.notifyPreloadSuccess(mShowPage, appItems);
    }

    @Override
    public void onCancelled(List<AppItem> appInfos) {
        AppListLoader loader = mLoader.get();
        if (loader == null) {
            return;
        }
        loader.mPreloadTasks.remove(Integer.valueOf(mShowPage));
    }

}
