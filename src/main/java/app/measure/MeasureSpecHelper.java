/*
 * Implements MeasureHelper over Android MeasureSpecs with an icon picker that checks flags in
 * priority order and two spec adjusters that change only AT_MOST specs, returning any other spec
 * unchanged.
 */
package app.measure;

import android.util.TypedValue;
import android.view.View;

import miuix.appcompat.app.e0_2;

public class MeasureSpecHelper implements MeasureHelper {

    /**
     * Checks run in order: a null item gives null, then hasActionBarVisible picks a(), then
     * isSplitTab or a maxWidth of 500 or more picks c(), else b(); e.g. false, false, 600 yields
     * c().
     */
    @Override
    public TypedValue selectIcon(boolean hasActionBarVisible, boolean isSplitTab, int maxWidth, e0_2.f_2 visibleItem) {
        if (visibleItem == null) {
            return null;
        }
        if (hasActionBarVisible) {
            return visibleItem.a();
        }
        if (isSplitTab) {
            return visibleItem.c();
        }
        if (maxWidth >= 500) {
            return visibleItem.c();
        }
        return visibleItem.b();
    }


    @Override
    public int measureSize(int spec, int measuredValue, int minValue, int maxValue, boolean isSplitState) {
        int mode = View.MeasureSpec.getMode(spec);

        // AT_MOST 模式才进行 clamp 处理
        if (mode == View.MeasureSpec.AT_MOST) {
            if (measuredValue > 0) {
                // 重新构造精确 spec
                return View.MeasureSpec.makeMeasureSpec(measuredValue, View.MeasureSpec.EXACTLY);
            } else {
                // In split state the bound is maxValue, otherwise the smaller of minValue and
                // maxValue; e.g. AT_MOST 800, measuredValue 0, min 300, max 500, not split gives
                // AT_MOST 300, while a bound of 0 or less returns spec unchanged.
                int bound = isSplitState ? maxValue : minValue;
                bound = Math.min(bound, maxValue);
                if (bound > 0) {
                    bound = Math.min(bound, View.MeasureSpec.getSize(spec));
                    return View.MeasureSpec.makeMeasureSpec(bound, View.MeasureSpec.AT_MOST);
                }
            }
        }

        return spec;
    }

    @Override
    public int clampMeasureSpec(int spec, int measuredSize, int maxSize) {
        int mode = View.MeasureSpec.getMode(spec);
        if (mode == View.MeasureSpec.AT_MOST) {
            // A positive measuredSize becomes an exact spec; otherwise a positive maxSize caps the
            // size, e.g. AT_MOST 400 with maxSize 600 stays AT_MOST 400, and maxSize 0 returns
            // spec as is.
            if (measuredSize > 0) {
                return View.MeasureSpec.makeMeasureSpec(measuredSize, View.MeasureSpec.EXACTLY);
            } else if (maxSize > 0) {
                int size = Math.min(maxSize, View.MeasureSpec.getSize(spec));
                return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
            }
        }
        return spec;
    }
}
