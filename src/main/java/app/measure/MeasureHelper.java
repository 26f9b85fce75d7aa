package app.measure;

import android.util.TypedValue;

import miuix.appcompat.app.e0_2;

/**
 * Spec helpers leave the spec unchanged unless its mode is AT_MOST.
 */
public interface MeasureHelper {
    /**
     * 按条件从 visibleItem 中选取对应的 TypedValue，visibleItem 为 null 时返回 null
     */
    TypedValue selectIcon(boolean hasActionBarMenu, boolean isSplitTab, int index, e0_2.f_2 visibleItem);

    /**
     * AT_MOST 时：measuredValue > 0 返回 EXACTLY，否则按 minValue/maxValue 收紧上限；其余情况原样返回 spec
     */
    int measureSize(int spec, int measuredValue, int minValue, int maxValue, boolean isSplitState);

    /**
     * AT_MOST 时：measuredSize > 0 返回 EXACTLY，否则按 maxSize 收紧上限；其余情况原样返回 spec
     */
    int clampMeasureSpec(int spec, int measuredSize, int maxSize);
}
