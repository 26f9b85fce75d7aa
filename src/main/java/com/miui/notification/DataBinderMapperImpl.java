/*
 * Data binding mapper that creates no bindings itself: both getDataBinder overloads only check the
 * view tag and return null. Its lookup tables translate binding ids to names and layout tags to
 * ids, and collectDependencies hands back the mappers of the other modules.
 */
package com.miui.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with a positive value in the table needs a tagged root view; with the table
    // empty, get returns 0 and the call falls through to null.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same tag check on the first view only; a null or empty array skips it.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miui.notification.aggregate.DataBinderMapperImpl());
    result.add(new miui.notification.management.DataBinderMapperImpl());
    result.add(new miui.notification.service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.KEYS.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null tag, maps to 0.
    Integer layoutId = LayoutIdLookup.KEYS.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  public abstract static class LayoutIdLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }

  public abstract static class BrIdLookup {
    /**
     * The index is the binding id, and 0 is reserved for _all.
     */
    public static final SparseArray<String> KEYS = new SparseArray<>(8);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "clickListener");
      KEYS.put(2, "label");
      KEYS.put(3, "preference");
      KEYS.put(4, "showArrow");
      KEYS.put(5, "showDivider");
      KEYS.put(6, "showSummary");
      KEYS.put(7, "summary");
    }
  }
}
