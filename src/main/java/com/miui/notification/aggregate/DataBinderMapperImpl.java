/*
 * Turns a view of the module's single data-binding layout into its binding. getDataBinder maps the
 * layout resource id to an internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds a NotificationSettingMenuBindingImpl; any other layout gets null.
 * getLayoutId and convertBrIdToString translate tag strings and variable ids through the two
 * nested tables, and collectDependencies adds the base-adapters mapper.
 */
package com.miui.notification.aggregate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miui.notification.aggregate.databinding.NotificationSettingMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the aggregate module's one data-binding layout, notification_setting_menu.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NOTIFICATIONSETTINGMENU = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting_menu, LAYOUT_NOTIFICATIONSETTINGMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it lacks, so an unknown layout fails the check below
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_NOTIFICATIONSETTINGMENU) {
        // The root view must carry this exact layout tag; any other non-null tag throws instead of
        // binding.
        if ("layout/notification_setting_menu_0".equals(tag)) {
          return new NotificationSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_setting_menu is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root view is passed on; the other views are not looked at.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, gives 0, the same value that getDataBinder treats as an
    // unknown layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than _all (0) and menuState (1).
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.menuState, "menuState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/notification_setting_menu_0", R.layout.notification_setting_menu);
    }
  }
}
