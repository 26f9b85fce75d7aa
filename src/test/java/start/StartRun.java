package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** What the start command does on the Robolectric device: see {@link Start} for the options. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartRun {
    static final String ARGS = "start.args";
    private static final String PACKAGE = "com.miui.notification";

    /** The system parts the app talks to, as stand-ins (stubs/), by authority. */
    private static final Map<String, String> SYSTEM_PROVIDERS = new LinkedHashMap<>();
    static {
        SYSTEM_PROVIDERS.put("statusbar.notification",
                "com.android.systemui.statusbar.notification.StatusBarNotificationProvider");
        SYSTEM_PROVIDERS.put("com.xiaomi.aicr.provider.OpenCapabilityProvider",
                "com.xiaomi.aicr.provider.OpenCapabilityProvider");
        SYSTEM_PROVIDERS.put("com.xiaomi.push.provider.PUSH_SUPPORT",
                "com.xiaomi.push.provider.PushSupportProvider");
    }

    private static final List<String> FRAMEWORK_LOG_TAGS = List.of("SystemFonts", "OverlayConfig");

    private Application mApp;
    private Activity mActivity;
    private int mLogPrinted;
    private int mUid = 10100;
    private final Map<String, Service> mServices = new LinkedHashMap<>();
    private NotificationListenerService mListener;

    @Test
    public void run() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        registerProviders(SYSTEM_PROVIDERS);
        createAppProviders();
        out("application " + mApp.getClass().getName() + " created in process " + processName());
        settle();
        String property = System.getProperty(ARGS, "");
        List<String> args = property.isEmpty() ? Collections.emptyList()
                : List.of(property.split("\u0000", -1));
        for (int i = 0; i < args.size(); i++) {
            String option = args.get(i);
            String value = i + 1 < args.size() ? args.get(i + 1) : null;
            switch (option) {
                case "--app": installApp(value); i++; break;
                case "--process": startProcess(value); i++; break;
                case "--activity": i = launch(args, i + 1); break;
                case "--click": click(value); i++; break;
                case "--long-click": longClick(value); i++; break;
                case "--type": type(value); i++; break;
                case "--toggle": toggle(value); i++; break;
                case "--swipe": swipe(value, args.get(i + 2)); i += 2; break;
                case "--broadcast": i = broadcast(args, i + 1); break;
                case "--service": startService(new Intent().setClassName(mApp, className(value))); i++; break;
                case "--query": query(Uri.parse(value)); i++; break;
                case "--call": i = call(args, i + 1); break;
                case "--connect": mListener.onListenerConnected(); out("listener connected"); break;
                case "--post": post(value, true); i++; break;
                case "--remove": post(value, false); i++; break;
                case "--account": addAccount(value); i++; break;
                case "--feature":
                    miui.util.FeatureParser.setBoolean(value, true);
                    out("the device has the feature " + value);
                    i++;
                    break;
                case "--international":
                    miui.os.Build.IS_INTERNATIONAL_BUILD = true;
                    out("an international build");
                    break;
                case "--wait":
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(value)));
                    out("waited " + value + " s");
                    i++;
                    if (mActivity != null) {
                        printWindow();
                    }
                    break;
                case "--password":
                    shadowOf(mApp.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
                    out("the lock screen has a password");
                    break;
                case "--function": i = function(args, i + 1); break;
                case "--channel": out(AppFunctionHost.addChannel(value)); i++; break;
                default: throw new IllegalArgumentException("unknown option " + option + " (see Start.java)");
            }
            settle();
        }
    }

    private static void out(String line) {
        System.out.println(line);
    }

    private String processName() {
        ActivityManager am = mApp.getSystemService(ActivityManager.class);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return "?";
    }

    private void registerProviders(Map<String, String> providers) {
        for (Map.Entry<String, String> provider : providers.entrySet()) {
            try (ContentProviderClient client =
                    mApp.getContentResolver().acquireContentProviderClient(provider.getKey())) {
                if (client != null) {
                    continue;
                }
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> cls =
                        (Class<? extends ContentProvider>) Class.forName(provider.getValue());
                Robolectric.setupContentProvider(cls, provider.getKey());
            } catch (ClassNotFoundException e) {
                out("provider " + provider.getKey() + " not in this build");
            }
        }
    }

    /**
     * The app's own providers, as its manifest gives them: the device creates them on the main thread
     * when it creates the application, before the app's code asks for them.
     */
    private void createAppProviders() throws Exception {
        PackageInfo info = mApp.getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(cls, provider.authority);
        }
    }

    /** --account TYPE[,NAME] */
    private void addAccount(String spec) {
        String[] parts = spec.split(",");
        Account account = new Account(parts.length > 1 ? parts[1] : "user", parts[0]);
        shadowOf(AccountManager.get(mApp)).addAccount(account);
        out("account " + account.type + " " + account.name + " signed in");
    }

    /** --app PACKAGE[,LABEL][,launcher][,post][,meta] */
    private void installApp(String spec) {
        String[] parts = spec.split(",");
        String pkg = parts[0];
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.uid = mUid++;
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        ai.enabled = true;
        ai.nonLocalizedLabel = parts.length > 1 && !isFlag(parts[1]) ? parts[1] : pkg;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        List<String> flags = List.of(parts);
        if (flags.contains("post")) {
            pi.requestedPermissions = new String[] {Manifest.permission.POST_NOTIFICATIONS};
        }
        if (flags.contains("meta")) {
            ai.metaData = new Bundle();
            ai.metaData.putBoolean("miui.notification.NOTIFICATION_MANAGER", true);
        }
        shadowOf(mApp.getPackageManager()).installPackage(pi);
        // A plain icon of the app's own colour, as the launcher would show it.
        shadowOf(mApp.getPackageManager()).setApplicationIcon(pkg,
                new android.graphics.drawable.ColorDrawable(0xFF000000 | (pkg.hashCode() & 0x7F7F7F)));
        // The system UI knows the app can show focus (media, call) notifications, off until turned on.
        for (String[] kind : new String[][] {{"focus", "canShowFocus"}, {"media", "canShowFocusMedia"},
                {"call", "canShowFocusCallKit"}}) {
            if (flags.contains(kind[0])) {
                mApp.getContentResolver().notifyChange(Uri.parse("content://statusbar.notification/" + kind[1])
                        .buildUpon().appendQueryParameter("package", pkg)
                        .appendQueryParameter(kind[1], "false").build(), null);
            }
        }
        if (flags.contains("call")) {
            // A calling app declares a connection service.
            ComponentName service = new ComponentName(pkg, pkg + ".CallService");
            shadowOf(mApp.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(mApp.getPackageManager()).addIntentFilterForService(service,
                    new IntentFilter(android.telecom.ConnectionService.SERVICE_INTERFACE));
        }
        if (flags.contains("launcher")) {
            ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
            shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
        out("installed " + pkg + " \"" + ai.nonLocalizedLabel + "\" " + String.join(",", flags.stream().filter(StartRun::isFlag).toList()));
    }

    private static boolean isFlag(String part) {
        return part.equals("launcher") || part.equals("post") || part.equals("meta")
                || part.equals("focus") || part.equals("media") || part.equals("call");
    }

    /** The device runs the application again in its service process. */
    private void startProcess(String name) throws Exception {
        String process = name.equals("main") ? PACKAGE : PACKAGE + ":" + name;
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                process, Process.myPid(), new String[] {PACKAGE});
        shadowOf(mApp.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
        Application app = (Application) Class.forName(mApp.getClass().getName())
                .getDeclaredConstructor().newInstance();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, mApp.getBaseContext());
        createAppProviders();
        app.onCreate();
        out("application " + app.getClass().getName() + " created in process " + processName());
    }

    private int launch(List<String> args, int i) throws Exception {
        Intent intent = new Intent().setClassName(mApp, className(args.get(i)));
        i = readExtras(args, i + 1, intent);
        show(intent);
        return i;
    }

    private void show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        out("activity " + cls.getName() + " " + intent.getExtras());
        printWindow();
    }

    /** The window in front: a dialog or a pop-up menu that shows over the activity, else the activity's. */
    private View frontWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        android.widget.PopupWindow popup = shadowOf(mApp).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        return mActivity.getWindow().getDecorView();
    }

    private void click(String text) throws Exception {
        View view = find(frontWindow(), text);
        if (view == null) {
            throw new IllegalArgumentException("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView
                    && !(view.getParent() instanceof android.widget.AbsSpinner)) {
                // A list's row: the list hands the click to its item listener.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                view = null;
                break;
            }
            view = (View) view.getParent();
        }
        if (view != null) {
            view.performClick();
        }
        settle();
        out("clicked \"" + text + "\"");
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        if (started == null) {
            printWindow();
        } else if (started.getComponent() != null && PACKAGE.equals(started.getComponent().getPackageName())) {
            // One of the app's own pages: the device opens it.
            show(started);
        } else {
            out("started activity " + started);
        }
    }

    /** A long press on the view that shows TEXT, or on the nearest one around it that takes a long press. */
    private void longClick(String text) throws Exception {
        View view = find(frontWindow(), text);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing that shows \"" + text + "\" takes a long press");
        }
        view.performLongClick();
        settle();
        out("long-clicked \"" + text + "\"");
        printWindow();
    }

    /** Puts TEXT into the focused text field of the front window (the search input in search mode). */
    private void type(String text) throws Exception {
        View field = frontWindow().findFocus();
        if (!(field instanceof android.widget.EditText)) {
            throw new IllegalArgumentException("no text field has the focus");
        }
        ((TextView) field).setText(text);
        settle();
        out("typed \"" + text + "\"");
        printWindow();
    }

    /**
     * Swipes the pages that show TEXT to the left (next page) or to the right (previous page), or else the
     * list row that shows it.
     */
    private void swipe(String text, String direction) throws Exception {
        View view = find(frontWindow(), text);
        int dir = direction.equals("left") ? 1 : -1;
        while (view != null && !view.canScrollHorizontally(dir) && !hasPageBeyond(view, dir)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        float from;
        float to;
        float y;
        boolean pages = view != null;
        if (view == null) {
            // Nothing pages: swipe the list row that shows TEXT across its list.
            View row = find(frontWindow(), text);
            while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row == null) {
                throw new IllegalArgumentException("nothing that shows \"" + text + "\" swipes " + direction);
            }
            view = (View) row.getParent();
            from = row.getLeft() + row.getWidth() / 2f;
            to = from - dir * view.getWidth() * 0.7f;
            y = row.getTop() + row.getHeight() / 2f;
        } else {
            from = view.getWidth() * (dir > 0 ? 0.8f : 0.2f);
            to = view.getWidth() * (dir > 0 ? 0.2f : 0.8f);
            y = view.getHeight() / 2f;
        }
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, to, y, 0));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            view.computeScroll();
        }
        settle();
        out("swiped " + direction + " \"" + text + "\""
                + (pages ? ": now at page " + (view.getScrollX() / Math.max(1, view.getWidth()) + 1) : ""));
        printWindow();
    }

    /** Whether a child of the view lies past its edge on that side (pages laid out side by side). */
    private static boolean hasPageBeyond(View view, int dir) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (dir > 0 ? child.getLeft() >= view.getScrollX() + view.getWidth()
                    : child.getRight() <= view.getScrollX()) {
                return true;
            }
        }
        return false;
    }

    /** Flips the switch or check box in the row that shows TEXT. */
    private void toggle(String text) throws Exception {
        View view = find(frontWindow(), text);
        View box = null;
        while (view != null && (box = findCheckable(view)) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (box == null) {
            throw new IllegalArgumentException("no switch beside \"" + text + "\"");
        }
        box.performClick();
        settle();
        out("toggled \"" + text + "\"");
        printWindow();
    }

    private static View findCheckable(View view) {
        if (view instanceof Checkable && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCheckable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            // An empty field shows its hint.
            TextView textView = (TextView) view;
            CharSequence shown = textView.length() == 0 && textView.getHint() != null ? textView.getHint() : textView.getText();
            if (text.contentEquals(shown)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void printWindow() throws Exception {
        View root = frontWindow();
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        for (String line : lines) {
            out("  " + line);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, mActivity.getClass().getSimpleName() + ".png");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out("screenshot " + file.getPath());
        }
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Checkable && !(view instanceof TextView && ((TextView) view).length() > 0)) {
            lines.add("[" + (((Checkable) view).isChecked() ? "on" : "off") + "]");
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            String state = view instanceof Checkable
                    ? "[" + (((Checkable) view).isChecked() ? "on" : "off") + "] " : "";
            lines.add(state + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private int broadcast(List<String> args, int i) {
        Intent intent = new Intent(args.get(i));
        i++;
        if (i + 1 < args.size() && args.get(i).equals("--to")) {
            intent.setClassName(mApp, className(args.get(i + 1)));
            i += 2;
        }
        i = readExtras(args, i, intent);
        mApp.sendBroadcast(intent);
        out("broadcast " + intent);
        return i;
    }

    /** A service that runs already gets the start command again, as on the device. */
    private void startService(Intent intent) throws Exception {
        Service running = mServices.get(intent.getComponent().getClassName());
        if (running != null) {
            running.onStartCommand(intent, 0, 1);
            out("service " + running.getClass().getName() + " started again");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        Service service = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
        mServices.put(cls.getName(), service);
        if (service instanceof NotificationListenerService) {
            mListener = (NotificationListenerService) service;
        }
        out("service " + cls.getName() + " started");
    }

    /** --post / --remove PACKAGE,ID[,TITLE]: the system hands the started listener a notification. */
    private void post(String spec, boolean posted) throws Exception {
        String[] parts = spec.split(",");
        int id = Integer.parseInt(parts[1]);
        Notification notification = new Notification.Builder(mApp, "default")
                .setContentTitle(parts.length > 2 ? parts[2] : parts[0]).build();
        int uid = mApp.getPackageManager().getApplicationInfo(parts[0], 0).uid;
        StatusBarNotification sbn = new StatusBarNotification(parts[0], parts[0], id, null, uid, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        NotificationListenerService.RankingMap ranking =
                new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]);
        if (posted) {
            mListener.onNotificationPosted(sbn, ranking);
        } else {
            mListener.onNotificationRemoved(sbn, ranking, NotificationListenerService.REASON_APP_CANCEL);
        }
        out((posted ? "posted " : "removed ") + sbn.getKey());
    }

    /**
     * Another process's query or call reaches a provider on a binder thread; the provider was
     * installed on its process's main thread before.
     */
    private <T> T fromBinderThread(Uri uri, Callable<T> work) throws Exception {
        ContentProviderClient client = mApp.getContentResolver().acquireContentProviderClient(uri);
        if (client != null) {
            client.close();
        }
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void query(Uri uri) throws Exception {
        try (Cursor cursor = fromBinderThread(uri, () -> mApp.getContentResolver().query(uri, null, null, null, null))) {
            if (cursor == null) {
                out("query " + uri + ": no cursor");
                return;
            }
            out("query " + uri + ": " + cursor.getCount() + " rows " + String.join(",", cursor.getColumnNames()));
            while (cursor.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int c = 0; c < cursor.getColumnCount(); c++) {
                    row.add(cursor.getString(c));
                }
                out("  " + row);
            }
        }
    }

    private int call(List<String> args, int i) throws Exception {
        Uri uri = Uri.parse(args.get(i));
        String method = args.get(i + 1);
        i += 2;
        String arg = null;
        if (i + 1 < args.size() && args.get(i).equals("--arg")) {
            arg = args.get(i + 1);
            i += 2;
        }
        Intent holder = new Intent();
        i = readExtras(args, i, holder);
        Bundle extras = holder.getExtras() == null ? new Bundle() : holder.getExtras();
        String argument = arg;
        Bundle result = fromBinderThread(uri, () -> mApp.getContentResolver().call(uri, method, argument, extras));
        out("call " + uri + " " + method + ": " + (result == null ? "null" : describe(result)));
        return i;
    }

    /** --function ID [--extra KEY=VALUE]... (AppFunctionHost) */
    private int function(List<String> args, int i) throws Exception {
        String id = args.get(i);
        Intent holder = new Intent();
        i = readExtras(args, i + 1, holder);
        Bundle extras = holder.getExtras() == null ? new Bundle() : holder.getExtras();
        out("function " + id + ": " + AppFunctionHost.run(mApp, id, extras));
        return i;
    }

    private static String describe(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(bundle.get(key));
        }
        return text.append('}').toString();
    }

    /** Reads "--extra KEY=VALUE" pairs from i on; returns the index of the last one read. */
    private static int readExtras(List<String> args, int i, Intent intent) {
        while (i + 1 < args.size() && args.get(i).equals("--extra")) {
            String[] pair = args.get(i + 1).split("=", 2);
            String value = pair[1];
            // BUNDLE/KEY puts the value into the bundle extra named BUNDLE.
            int slash = pair[0].indexOf('/');
            Bundle into = new Bundle();
            String key = slash < 0 ? pair[0] : pair[0].substring(slash + 1);
            if (value.startsWith("i:")) {
                into.putInt(key, Integer.parseInt(value.substring(2)));
            } else if (value.startsWith("l:")) {
                into.putLong(key, Long.parseLong(value.substring(2)));
            } else if (value.startsWith("b:")) {
                into.putBoolean(key, Boolean.parseBoolean(value.substring(2)));
            } else {
                into.putString(key, value);
            }
            if (slash < 0) {
                intent.putExtras(into);
            } else {
                String name = pair[0].substring(0, slash);
                Bundle bundle = intent.getBundleExtra(name);
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putAll(into);
                intent.putExtra(name, bundle);
            }
            i += 2;
        }
        return i - 1;
    }

    /** A simple name is looked up among the manifest's components. */
    private String className(String name) {
        if (name.contains(".")) {
            return name;
        }
        PackageManager pm = mApp.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(PACKAGE, PackageManager.GET_ACTIVITIES
                    | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS);
            List<android.content.pm.ComponentInfo> all = new ArrayList<>();
            if (info.activities != null) all.addAll(List.of(info.activities));
            if (info.receivers != null) all.addAll(List.of(info.receivers));
            if (info.services != null) all.addAll(List.of(info.services));
            if (info.providers != null) all.addAll(List.of(info.providers));
            for (android.content.pm.ComponentInfo component : all) {
                if (component.name.endsWith("." + name)) {
                    return component.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no component named " + name);
    }

    /** Lets the main looper, the app's background work and the services it started run out. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            Intent started;
            while ((started = shadowOf(mApp).getNextStartedService()) != null) {
                startService(started);
            }
        }
        ShadowLooper.idleMainLooper();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; mLogPrinted < logs.size(); mLogPrinted++) {
            ShadowLog.LogItem item = logs.get(mLogPrinted);
            if (FRAMEWORK_LOG_TAGS.contains(item.tag)) {
                continue;
            }
            out("log " + item.tag + ": " + item.msg + (item.throwable != null ? " (" + item.throwable + ")" : ""));
        }
    }
}
