/*
 * Maps data-binding layout tags and variable ids for this module, but registers no layouts, so tag
 * lookups give 0 and binder requests give null once the tag rule has been checked. The
 * base-adapters library mapper is returned as the one dependency for lookups this mapper cannot
 * answer.
 */
package miui.notification.service;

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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // While tagRequiredIds holds no entries, get returns SparseIntArray's default 0 for every id,
    // so this check does not throw.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
      return null;
  }

  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check instead of
    // failing.
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
      return null;
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


    public static abstract class LayoutIdMap {
        public static final HashMap layoutIds = new HashMap<String, Integer>(0);
    }    
    
    public static abstract class BrIdMap {
        public static final SparseArray brIdNames = new SparseArray<String>(1);
        static {
            // Id 0 names "_all", the data-binding id for the whole bound object; any other id
            // reads back as null in convertBrIdToString.
            brIdNames.put(0, "_all");
        }
    }
    
    // Layout ids whose root view is required to carry a tag.
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    
  
  
  @Override
  public int getLayoutId(String tag) {
      // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
      // apart.
      if (tag == null) {
          return 0;
      }
      Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
      return (String) BrIdMap.brIdNames.get(localId);
  }

}
