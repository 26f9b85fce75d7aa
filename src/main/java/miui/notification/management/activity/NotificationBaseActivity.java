package miui.notification.management.activity;

import android.view.MenuItem;

import miuix.appcompat.app.AppCompatActivity;

/** The base of the notification settings pages: the action bar's back arrow leaves the page. */
public class NotificationBaseActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
