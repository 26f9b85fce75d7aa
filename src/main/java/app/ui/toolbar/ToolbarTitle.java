/*
 * Builds and manages a two-line toolbar title: a vertical LinearLayout that holds a title and a
 * subtitle ColorTransitionTextView. createViews must run first, because most methods use container
 * or the text views and several do not check for null. The title size follows the subtitle:
 * updateTextSize picks one of two dimensions by whether the subtitle text is empty, unless
 * setTextSize has fixed the size. Every container visibility request goes through the visible
 * flag, which turns VISIBLE into INVISIBLE.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.DimenRes;
import app.resources.IdRes;
import app.resources.StyleRes;

import miuix.appcompat.internal.view.ColorTransitionTextView;

import theme.ThemeUtils;

public class ToolbarTitle {
    public Context context;
    public LinearLayout container;
    public ColorTransitionTextView titleView;
    public ColorTransitionTextView subtitleView;
    public boolean visible = true; // when false, the container is kept invisible
    public boolean interactive = true;
    /**
     * Last highlight state applied, so setHighlighted passes on only real changes.
     */
    public boolean highlighted = false;

    // text size property
    public boolean textSizeSet = false;
    /**
     * Used only while textSizeSet is true, and nothing here sets that flag back to false once
     * setTextSize has run.
     */
    public int textSizeUnit = 0;
    public float textSize;

    /**
     * -2 is WRAP_CONTENT for both width and height. A new object is made per call because each
     * child keeps its own params.
     */
    public final LinearLayout.LayoutParams createLayoutParams() {
        return new LinearLayout.LayoutParams(-2, -2);
    }

    /**
     * Does nothing until both views exist. getDimension returns pixels, hence COMPLEX_UNIT_PX. A
     * size set through setTextSize applies only to the title.
     */
    public final void updateTextSize() {
        if (titleView != null && subtitleView != null) {
            if (textSizeSet) {
                titleView.setTextSize(textSizeUnit, textSize);
                return;
            }
            // Example: with an empty subtitle this picks titleTextSize, and after setSubtitle with
            // text it picks titleTextSizeWithSubtitle.
            int id = TextUtils.isEmpty(subtitleView.getText()) ? DimenRes.titleTextSize : DimenRes.titleTextSizeWithSubtitle;
            float size = context.getResources().getDimension(id);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Only the context is stored, and createViews builds the views later.
     */
    public ToolbarTitle(Context context, int firstOption, int secondOption) {
        this.context = context;
    }

    public View getView() {
        return container;
    }

    /**
     * Throws NullPointerException if createViews has not run.
     */
    public int getVisibility() {
        return container.getVisibility();
    }

    public void createViews() {
        Resources resources = context.getResources();
        container = new LinearLayout(context);
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        titleView = new ColorTransitionTextView(context, null, StyleRes.titleStyle);
        titleView.setVerticalScrollBarEnabled(false);
        titleView.setHorizontalScrollBarEnabled(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView.setSingleLine(true);
        titleView.setMaxLines(1);

        subtitleView = new ColorTransitionTextView(context, null, StyleRes.subtitleStyle);
        subtitleView.setVerticalScrollBarEnabled(false);
        subtitleView.setHorizontalScrollBarEnabled(false);
        subtitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Deferred through post, which runs once the container is attached and the message queue
        // reaches it.
        container.post(() -> container.setBackground(ThemeUtils.resolveDrawable(context, android.R.attr.actionBarItemBackground)));

        titleView.setId(IdRes.title);
        container.addView(titleView, createLayoutParams());

        subtitleView.setId(IdRes.subtitle);
        // Starts hidden, and setSubtitle shows it only for non-empty text.
        subtitleView.setVisibility(View.GONE);
        container.addView(subtitleView, createLayoutParams());

        // These are the params that addView attached, so the margins are edited in place on the
        // subtitle's own object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        layoutParams.topMargin = resources.getDimensionPixelOffset(DimenRes.subtitleMarginTop);
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(DimenRes.subtitleMarginBottom);
        // Both views now exist, so the first title size is applied here.
        updateTextSize();
    }

    public void onConfigurationChanged(Configuration configuration) {
        // Dimensions are read again because resources may resolve differently under the new
        // configuration.
        updateTextSize();
    }

    public void setContainerEnabled(boolean enabled) {
        container.setEnabled(enabled);
    }

    public void setTitleClickListener(View.OnClickListener listener, boolean clickable) {
        titleView.setOnClickListener(listener);
        // Posted so that the container has been laid out first, since its width and height would
        // be 0 before layout. The rect covers the whole container, so a tap anywhere in it goes to
        // the title. The rect is not recomputed if the container later changes size.
        titleView.post(() -> {
            Rect rect = new Rect(0, 0, container.getWidth(), container.getHeight());
            TouchDelegate delegate = new TouchDelegate(rect, titleView);
            container.setTouchDelegate(delegate);
        });

        titleView.setClickable(clickable);
    }

    public void setSubtitle(CharSequence s) {
        subtitleView.setText(s);
        // Example: empty or null text gives GONE, and updateTextSize then sets the title back to
        // the no-subtitle size.
        setSubtitleVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateTextSize();
    }

    public void setSubtitleClickable(boolean clickable) {
        if (subtitleView != null) {
            subtitleView.setClickable(clickable);
        }
    }

    public void setSubtitleClickListener(View.OnClickListener listener, boolean clickable) {
        if (subtitleView != null) {
            subtitleView.setOnClickListener(listener);
            subtitleView.setClickable(clickable);
        }
    }

    public void setSubtitleVisibility(int visibility) {
        subtitleView.setVisibility(visibility);
    }

    public void setHighlighted(boolean highlight, int option) {
        // Repeated calls with the same value do nothing.
        if (highlighted != highlight) {
            highlighted = highlight;
            if (titleView != null) {
                titleView.e(highlighted, false);
            }
            if (subtitleView != null) {
                subtitleView.e(highlighted, false);
            }
        }
    }

    public void setTitle(CharSequence s) {
        // The text, enabled state and visibility change only when the text differs. An empty title
        // disables the container but does not hide it.
        if (!TextUtils.equals(s, titleView.getText())) {
            titleView.setText(s);
            setContainerEnabled(!TextUtils.isEmpty(s));
            if (!TextUtils.isEmpty(s)) {
                titleView.setVisibility(View.VISIBLE);
                // Goes through setContainerVisibility, so while visible is false the container
                // becomes INVISIBLE instead.
                setContainerVisibility(View.VISIBLE);
            }
        }
        // Runs even when the text is unchanged, so the size always matches the current subtitle
        // state.
        updateTextSize();
    }

    public void setTitleClickable(boolean clickable) {
        if (titleView != null) {
            titleView.setClickable(clickable);
        }
    }

    public void setTextSize(int unit, float size) {
        textSizeSet = true;
        textSizeUnit = unit;
        textSize = size;
        updateTextSize();
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setContainerVisibility(int visibility) {
        // Only VISIBLE is changed; GONE and INVISIBLE pass through even when visible is false.
        if (!visible && visibility == View.VISIBLE) {
            container.setVisibility(View.INVISIBLE);
        }
        else {
            container.setVisibility(visibility);
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            // Sets visibility directly, so setVisible(true) also shows a container that
            // setContainerVisibility left GONE.
            container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
