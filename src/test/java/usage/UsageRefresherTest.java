/*
 * Each test clears the usage table, records sends for one package, sets the statistics start time
 * in shared preferences back by a span, refreshes, and reads that package's row back; offMain runs
 * every step and waits for it, so the steps keep their order.
 */
package usage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import miui.notification.service.statistics.db.NotificationUsageDB;
import miui.notification.service.statistics.db.NotificationUsageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The figures' rules: counts, and averages over the begun days and weeks since the statistics began. */
@RunWith(RobolectricTestRunner.class)
public class UsageRefresherTest {
    private static final long DAY = 86400000L;
    private Context context;

    /** Room refuses the main thread; the provider's callers come on binder or work threads. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks until the work ends, and a failure inside it comes back wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing first keeps rows from one test out of the next.
        offMain(() -> NotificationUsageDB.getInstance(context).getUsageDao().clearTableData());
    }

    private NotificationUsageInfo sendAndRefresh(String pkg, int times, long startAgo) throws Exception {
        return offMain(() -> {
            for (int i = 0; i < times; i++) {
                UsageInfoUpdater.INSTANCE.update(pkg, context);
            }
            // This is written after the sends, with the synchronous commit(), and a negative
            // startAgo puts the start in the future.
            context.getSharedPreferences("notification_usage", Context.MODE_PRIVATE).edit()
                    .putLong("statistics_start_time", System.currentTimeMillis() - startAgo).commit();
            UsageRefresher.refresh(context);
            return NotificationUsageDB.getInstance(context).getUsageDao().queryNotificationInfo(pkg);
        });
    }

    @Test
    public void averagesCountABegunDayOrWeekAsWhole() throws Exception {
        // 3 days and an hour: 4 begun days, 1 begun week.
        NotificationUsageInfo info = sendAndRefresh("a.pkg", 8, 3 * DAY + 3600000L);
        // 8 sends over 4 begun days give 2, and over 1 begun week give 8.
        assertEquals(2, info.getAvgSentDaily());
        assertEquals(8, info.getAvgSentWeekly());
    }

    @Test
    public void aQuietAppFallsToTheWeeklyFigureThenToNone() throws Exception {
        // 15 days: 16 days, 3 weeks.
        NotificationUsageInfo info = sendAndRefresh("a.pkg", 8, 15 * DAY);
        // The milliseconds spent running make 15 days reach into a 16th day and a 3rd week, so 8 /
        // 16 truncates to 0 and 8 / 3 to 2.
        assertEquals(0, info.getAvgSentDaily());
        assertEquals(2, info.getAvgSentWeekly());
        info = sendAndRefresh("a.pkg", 0, 70 * DAY);
        // Nothing clears the table between the two calls, and 70 days reach into an 11th week, so
        // the 8 earlier sends give 8 / 11, which truncates to 0.
        assertEquals(0, info.getAvgSentWeekly());
    }

    @Test
    public void aStartInTheFutureBeginsTheStatisticsAgain() throws Exception {
        NotificationUsageInfo info = sendAndRefresh("a.pkg", 5, -DAY);
        // A start one day ahead is expected to be reset to now, so the 5 sends fall in 1 begun day
        // and 1 begun week.
        assertEquals(5, info.getAvgSentDaily());
        assertEquals(5, info.getAvgSentWeekly());
    }
}
