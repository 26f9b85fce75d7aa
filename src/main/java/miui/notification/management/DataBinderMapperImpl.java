/*
 * Resolves data-binding objects for nine layouts of this module and answers the reverse lookups.
 * getDataBinder turns a layout resource ID into a local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the inflated root view's tag against the one string that layout accepts and
 * constructs the matching binding class. getLayoutId goes the other way, from such a tag string to
 * the resource ID, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable
 * index into its name through InnerBrLookup. collectDependencies hands back the two other mappers
 * this one depends on.
 */
package miui.notification.management;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import miui.notification.management.databinding.ActivityAggregateSettingsBindingImpl;
import miui.notification.management.databinding.ActivityAppNotificationRuleBindingImpl;
import miui.notification.management.databinding.ActivityNotificationDisplaySettingsBindingImpl;
import miui.notification.management.databinding.LayoutAppItemBindingImpl;
import miui.notification.management.databinding.LayoutCheckboxPreferenceBindingImpl;
import miui.notification.management.databinding.LayoutEmptyBindingImpl;
import miui.notification.management.databinding.LayoutTopCardBindingImpl;
import miui.notification.management.databinding.LayoutValuePreferenceBindingImpl;
import miui.notification.management.databinding.LayoutValueSpinnerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes run from 1 to 9 and never use 0, because SparseIntArray.get returns 0 for a
     * key it lacks; getDataBinder relies on that to tell a layout of this module (index above 0)
     * from any other layout ID.
     */
    private static final int LAYOUT_ACTIVITYAGGREGATESETTINGS = 1;
    private static final int LAYOUT_ACTIVITYAPPNOTIFICATIONRULE = 2;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONDISPLAYSETTINGS = 3;
    private static final int LAYOUT_LAYOUTAPPITEM = 4;
    private static final int LAYOUT_LAYOUTCHECKBOXPREFERENCE = 5;
    private static final int LAYOUT_LAYOUTEMPTY = 6;
    private static final int LAYOUT_LAYOUTTOPCARD = 7;
    private static final int LAYOUT_LAYOUTVALUEPREFERENCE = 8;
    private static final int LAYOUT_LAYOUTVALUESPINNER = 9;
    /**
     * Keyed by R.layout resource ID and valued by the local index above; sized for the nine
     * entries filled in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aggregate_settings, LAYOUT_ACTIVITYAGGREGATESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_notification_rule, LAYOUT_ACTIVITYAPPNOTIFICATIONRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_display_settings, LAYOUT_ACTIVITYNOTIFICATIONDISPLAYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_item, LAYOUT_LAYOUTAPPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_preference, LAYOUT_LAYOUTCHECKBOXPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_card, LAYOUT_LAYOUTTOPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_value_preference, LAYOUT_LAYOUTVALUEPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_value_spinner, LAYOUT_LAYOUTVALUESPINNER);
    }
    /**
     * Returns null when layoutId is not one of the nine layouts here. For a known layout the view
     * must carry a tag, or a RuntimeException is thrown, and the tag must equal exactly the string
     * tested in that layout's case, or an IllegalArgumentException naming the layout is thrown.
     * Example: R.layout.layout_empty maps to index 6, so the view's tag must be
     * "layout/layout_empty_0" to get a LayoutEmptyBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with String.equals, so a tag of another type or with
            // different text falls through to that case's IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAGGREGATESETTINGS: {
                    if ("layout/activity_aggregate_settings_0".equals(tag)) {
                        return new ActivityAggregateSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_aggregate_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPNOTIFICATIONRULE: {
                    if ("layout/activity_app_notification_rule_0".equals(tag)) {
                        return new ActivityAppNotificationRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_notification_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATIONDISPLAYSETTINGS: {
                    if ("layout/activity_notification_display_settings_0".equals(tag)) {
                        return new ActivityNotificationDisplaySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_display_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTAPPITEM: {
                    if ("layout/layout_app_item_0".equals(tag)) {
                        return new LayoutAppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_app_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHECKBOXPREFERENCE: {
                    if ("layout/layout_checkbox_preference_0".equals(tag)) {
                        return new LayoutCheckboxPreferenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_checkbox_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMPTY: {
                    if ("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOPCARD: {
                    if ("layout/layout_top_card_0".equals(tag)) {
                        return new LayoutTopCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_top_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVALUEPREFERENCE: {
                    if ("layout/layout_value_preference_0".equals(tag)) {
                        return new LayoutValuePreferenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_value_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVALUESPINNER: {
                    if ("layout/layout_value_spinner_0".equals(tag)) {
                        return new LayoutValueSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_value_spinner is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null or empty array and for layout IDs not in the lookup. For one of the
     * nine known layouts only the first view's tag is read, and it must be non-null or a
     * RuntimeException is thrown; every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
    /**
     * Inverse of the tag check in getDataBinder: a null or unknown tag gives 0, and a known one
     * gives its resource ID, e.g. "layout/layout_top_card_0" gives R.layout.layout_top_card.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name stored for a binding variable index; indexes outside 0 to 7 give null,
     * since SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list with two new mapper instances on each call; nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new miui.notification.service.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variable names by index from 0 to 7, with index 0 holding "_all" and the rest in
     * alphabetical order. The private constructor keeps the class from being instantiated, so only
     * the static map is used.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "label");
            sKeys.put(3, "preference");
            sKeys.put(4, "showArrow");
            sKeys.put(5, "showDivider");
            sKeys.put(6, "showSummary");
            sKeys.put(7, "summary");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag strings to resource IDs. Each key must stay identical to the string tested for the
         * same layout in getDataBinder, or getLayoutId and getDataBinder would disagree about
         * which tag belongs to a layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_aggregate_settings_0", R.layout.activity_aggregate_settings);
            sKeys.put("layout/activity_app_notification_rule_0", R.layout.activity_app_notification_rule);
            sKeys.put("layout/activity_notification_display_settings_0", R.layout.activity_notification_display_settings);
            sKeys.put("layout/layout_app_item_0", R.layout.layout_app_item);
            sKeys.put("layout/layout_checkbox_preference_0", R.layout.layout_checkbox_preference);
            sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
            sKeys.put("layout/layout_top_card_0", R.layout.layout_top_card);
            sKeys.put("layout/layout_value_preference_0", R.layout.layout_value_preference);
            sKeys.put("layout/layout_value_spinner_0", R.layout.layout_value_spinner);
        }

        private InnerLayoutIdLookup() {}
    }
}
