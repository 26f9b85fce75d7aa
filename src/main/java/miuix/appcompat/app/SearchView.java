/*
 * A search bar built on the stub. It holds references to a text field, icons and a button in
 * public fields, and exposes getters and visibility setters for them. It overrides the material
 * target to be this view, so both floating helpers style its own direct children. It adds a text
 * watcher to the edit text on attach and removes it on detach. Each watcher callback only looks up
 * the search callback.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import miuix.androidbasewidget.widget.ClearableEditText;

public class SearchView extends SearchModeStubView {

    /**
     * Replaced on every attach. Detach removes the instance from the latest attach, so matched
     * attach and detach calls leave at most one watcher registered.
     */
    public TextWatcher textWatcher;
    // No callback is kept, so this always returns null.
    public static SearchActionCallback getSearchActionCallback(SearchView view) {
        return null;
    }
    public ClearableEditText editText;
    public AppCompatImageView searchIconView;
    public Button searchButton;
    public AppCompatImageView backIconView;
    public AppCompatImageView backIconViewEnd;

    /**
     * None of the view fields below are assigned in this class; they must be set before attach or
     * the setters run.
     */
    protected SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPopupManager(PopupManager popupManager) {
    }
    /**
     * getMiShadowTargetParent delegates here, so the shadow helper also targets this view.
     * Building either helper turns off child and padding clipping on this view.
     */
    @Override
    public ViewGroup getMaterialTargetParent() {
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Built inside onAttachedToWindow, which needs editText to be non-null by then. Otherwise
        // addTextChangedListener throws.
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getSearchActionCallback(SearchView.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                getSearchActionCallback(SearchView.this);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSearchActionCallback(SearchView.this);
            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the same instance that the matching attach registered. A watcher from an earlier
        // attach would stay registered.
        editText.removeTextChangedListener(textWatcher);
    }

    public void setOnSearchActionCallback(SearchActionCallback searchActionCallback) {
    }

    public void setSearchButtonText(CharSequence text) {
        // Null or empty text hides the button with GONE, which frees its layout space. The text is
        // still applied, so the button is ready when shown again.
        searchButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        searchButton.setText(text);
    }

    public ClearableEditText getEditText() {
        return editText;
    }

    /**
     * Goes through getEditText, so a subclass that overrides the getter redirects setText and
     * setHint as well.
     */
    public void setText(CharSequence text) {
        getEditText().setText(text);
    }

    public void setHint(CharSequence text) {
        getEditText().setHint(text);
    }

    public AppCompatImageView getBackIconView() {
        return backIconView;
    }

    /**
     * This and the other icon setters use GONE, not INVISIBLE, so a hidden icon takes no room in
     * the layout.
     */
    public void setBackIconStartVisible(boolean visible) {
        getBackIconView().setVisibility(visible ? VISIBLE : GONE);
    }

    public AppCompatImageView getSearchIconView() {
        return searchIconView;
    }

    public void setSearchIconVisible(boolean visible) {
        getSearchIconView().setVisibility(visible ? VISIBLE : GONE);
    }

    public AppCompatImageView getBackIconViewEnd() {
        return backIconViewEnd;
    }

    public void setBackIconEndVisible(boolean visible) {
        getBackIconViewEnd().setVisibility(visible ? VISIBLE : GONE);
    }

    public Button getSearchButton() {
        return searchButton;
    }
}
