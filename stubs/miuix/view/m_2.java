/*
 * Stand-in for the maker's miuix search action mode (renamed m_2): an ActionMode that shows a search
 * field over the page's search view. The activity (miuix.appcompat.app.AppCompatActivity) starts it for
 * a b_2 callback. Members as the app calls them: g(anchor), c(animated view), b/a(add/remove animation
 * listener), f() the search field.
 */
package miuix.view;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * start() asks the callback first, then adds a single-line field to the activity's content view,
 * hides the anchor and focuses the field; finish() acts once, clearing and removing the field,
 * showing the anchor again and telling the callback. Listeners hear onStart and onStop back to
 * back, with no animation in between.
 */
public class m_2 extends ActionMode {

    /** The callback of a search mode. */
    public interface b_2 extends ActionMode.Callback {
    }

    private final Activity mActivity;
    private final ActionMode.Callback mCallback;
    private final EditText mInput;
    private final List<a_2> mListeners = new ArrayList<>();
    private View mAnchor;
    private View mAnimatedView;
    private boolean mFinished;

    public m_2(Activity activity, ActionMode.Callback callback) {
        mActivity = activity;
        mCallback = callback;
        mInput = new EditText(activity);
        mInput.setSingleLine(true);
    }

    /** Shows the search field and tells the callback; false when the callback refuses. */
    public boolean start() {
        if (!mCallback.onCreateActionMode(this, null)) {
            return false;
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mInput, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mAnchor != null) {
            mAnchor.setVisibility(View.INVISIBLE);
        }
        for (a_2 l : new ArrayList<>(mListeners)) {
            l.onStart(true);
            l.onStop(true);
        }
        mInput.requestFocus();
        return true;
    }

    public void g(View anchor) {
        mAnchor = anchor;
    }

    /**
     * The animated view is only stored; nothing in this stub animates it.
     */
    public void c(View animatedView) {
        mAnimatedView = animatedView;
    }

    public void b(a_2 listener) {
        mListeners.add(listener);
    }

    public void a(a_2 listener) {
        mListeners.remove(listener);
    }

    public EditText f() {
        return mInput;
    }

    @Override
    public void finish() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        mInput.setText("");
        ViewGroup parent = (ViewGroup) mInput.getParent();
        if (parent != null) {
            parent.removeView(mInput);
        }
        if (mAnchor != null) {
            mAnchor.setVisibility(View.VISIBLE);
        }
        mCallback.onDestroyActionMode(this);
        for (a_2 l : new ArrayList<>(mListeners)) {
            l.onStart(false);
            l.onStop(false);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setTitle(int resId) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
    }

    @Override
    public void setSubtitle(int resId) {
    }

    @Override
    public void setCustomView(View view) {
    }

    @Override
    public void invalidate() {
        mCallback.onPrepareActionMode(this, null);
    }

    @Override
    public Menu getMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getSubtitle() {
        return null;
    }

    @Override
    public View getCustomView() {
        return mInput;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mActivity.getMenuInflater();
    }
}
