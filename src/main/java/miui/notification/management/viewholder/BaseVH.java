/*
 * Base class for every list row holder, plus the factory that builds holders from an integer view
 * type. createVH inflates a data-binding layout for types 0, 1, 2, 5, 6 and 9. Other types fall
 * back to createThemedVH, which inflates plain views under a theme wrapper for types 3, 4, 7 and 8
 * and returns null for any other type. Of the two setData overloads, the list form records the
 * following item and delegates to the single-item form, which sets the row background. The shown
 * subclasses return from getType the type they are created under.
 */
package miui.notification.management.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ThemeAttrs;

import java.util.List;

import androidx.appcompat.view.ContextThemeWrapper;

import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.model.BaseItem;
import miui.notification.management.model.CategoryTitleItem;
import miui.notification.management.model.TopGuideItem;
import miui.notification.management.model.VisualCheckboxItem;

import miuix.preference.g0_2;

import v8.ThemeUtils;

public abstract class BaseVH extends RecyclerView.ViewHolder {
    protected Context mContext;

    private BaseItem nextItem;

    public BaseVH(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<BaseItem> data, int pageMode, int displayType, int position,
            ListItemAdapter.OnItemEventListener onItemEventListener) {
        // The last position, or any beyond it, gets null. With 4 items, positions 0 to 2 see their
        // successor and position 3 sees none; data.get(position) below still throws for an
        // out-of-range position.
        nextItem = position >= data.size() - 1 ? null : data.get(position + 1);
        setData(data.get(position), pageMode, displayType, position, onItemEventListener);
    }

    public abstract int getType();

    /**
     * Delegates to the View constructor, so mContext comes from the binding's root view.
     */
    public BaseVH(ViewDataBinding viewDataBinding){
        this(viewDataBinding.getRoot());
    }

    /**
     * Returns null here; the shown holders built from a data-binding layout override it to return
     * their binding.
     */
    public ViewDataBinding getDataBinding() {
        return null;
    }

    public void setData(BaseItem item, int pageMode, int displayType, int position,
                        ListItemAdapter.OnItemEventListener onItemEventListener) {
        // Subclasses call this first, so the background is set even when the item is of the wrong
        // class.
        setBackground(item,position);
    }

    /**
     * Empty hook; holders that need view-load callbacks override it.
     */
    public void setViewLoadedListener(ListItemAdapter.OnViewLoadedListener viewLoadedListener){
    }

    private static BaseVH createThemedVH(ViewGroup parent, int viewType) {
        // Inflating through this wrapper applies the g0_2.f theme on top of the parent's context.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), g0_2.f);
        View view;
        switch(viewType) {
            // Types 3 and 4 inflate the same category layout and differ only in the holder class
            // built below.
            case 3 -> view =
                    LayoutInflater.from(contextThemeWrapper)
                            .inflate(R.layout.layout_miuix_preference_category, parent, false);
            case 4 -> view =
                    LayoutInflater.from(contextThemeWrapper)
                            .inflate(R.layout.layout_miuix_preference_category, parent, false);
            case 7 -> view =
                    LayoutInflater.from(contextThemeWrapper)
                            .inflate(R.layout.lockscreen_notification_style, parent, false);
            case 8 -> view =
                    LayoutInflater.from(contextThemeWrapper)
                            .inflate(R.layout.layout_top_guide, parent, false);
            default -> {
                return null;
            }
        }
        return switch (viewType) {
            case 8 ->
                    new TopGuideVH(view);
            case 7 ->
                    new VisualCheckBoxVH(view);
            case 4 ->
                    new SpinnerCategoryTitleVH(view);
            case 3 ->
                    new CategoryTitleVH(view);
            default -> null;
        };
    }

    /**
     * Binding-backed types are handled here; every other type goes to createThemedVH.
     */
    public static BaseVH createVH(ViewGroup parent, int viewType) {
        switch(viewType){
            case 5 ->
                    {
                        return new AppItemVH(
                                inflateBinding(parent, R.layout.layout_app_item));
                    }
            case 2 ->
                    {
                        return new CheckboxPreferenceVH(
                                inflateBinding(parent, R.layout.layout_checkbox_preference));
                    }
            case 1 ->
                    {
                        return new ValuePreferenceVH(
                                inflateBinding(parent, R.layout.layout_value_preference));
                    }
            case 9 ->
                    {
                        return new ValueSpinnerVH(
                                inflateBinding(parent, R.layout.layout_value_spinner));
                    }
            case 6 ->
                    {
                        return new TopCardVH(
                                inflateBinding(parent, R.layout.layout_top_card));
                    }
            case 0 ->
                    {
                        return new EmptyVH(
                                inflateBinding(parent, R.layout.layout_empty));
                    }
        }
        return createThemedVH(parent, viewType);
    }


    private static ViewDataBinding inflateBinding(ViewGroup parent, int layoutResId) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
    }

    private void setBackground(BaseItem item, int position) {

        // Category titles, visual checkboxes and the top guide get the card drawable; every other
        // item gets the theme's rounded dark shape.
        Drawable background = (item instanceof CategoryTitleItem
                || item instanceof VisualCheckboxItem
                || item instanceof TopGuideItem)
                ?
                mContext.getDrawable(R.drawable.preference_bg_card)
                : ThemeUtils.resolveDrawable(mContext, ThemeAttrs.roundedBackgroundDarkShape);

        itemView.setBackground(background);
    }
}
