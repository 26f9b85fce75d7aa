/*
 * Holds a search bar's floating-look helpers and an overlay-mask painter, creating each one on
 * first use. The material and shadow helpers both act on the view returned by
 * getMaterialTargetParent, which is the first child here, while the mask helper paints over this
 * view in onDraw. setFloatingMode turns on one helper, chosen by the theme preference, or turns
 * off whichever helpers report enabled. Any getter or setter that touches a helper creates it
 * first, so reading a state also builds the helper.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import material.ThemeUtils;

public class SearchModeStubView extends LinearLayout {

    /**
     * Stays null until a material getter or setter runs ensureMaterialImpl.
     */
    public SearchViewMaterialImpl materialImpl;
    public SearchViewShadowImpl shadowImpl;
    public OverlayMaskHelper maskHelper; // 蒙层绘制器

    public SearchModeStubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Precondition for this and ensureShadowImpl: the target parent must already exist, because
     * the helper constructors call methods on it right away.
     */
    public final void ensureMaterialImpl() {
        if (materialImpl == null) {
            materialImpl = new SearchViewMaterialImpl(getMaterialTargetParent());
        }
    }

    public final void ensureShadowImpl() {
        if (shadowImpl == null) {
            shadowImpl = new SearchViewShadowImpl(getMiShadowTargetParent());
        }
    }

    public final void ensureMaskHelper() {
        if (maskHelper == null) {
            maskHelper = new OverlayMaskHelper(this);
        }
    }
    /**
     * The first child must be a ViewGroup or the cast fails. With no children, getChildAt returns
     * null.
     */
    public ViewGroup getMaterialTargetParent() {
        return (ViewGroup) getChildAt(0);
    }

    /**
     * Delegates to getMaterialTargetParent, so overriding that one method moves both helpers to
     * the same target.
     */
    public ViewGroup getMiShadowTargetParent() {
        return getMaterialTargetParent();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The mask exists only after a mask setter has run. It is drawn after the view's own
        // content, so it sits on top.
        if (maskHelper != null) {
            maskHelper.draw(canvas);
        }
    }

    public boolean isMaterialEnabled() {
        ensureMaterialImpl();
        return materialImpl.isEnabled();
    }

    public boolean isMiShadowEnabled() {
        ensureShadowImpl();
        return shadowImpl.isEnabled();
    }



    /**
     * Turning on enables only the preferred helper and leaves the other as it was. Turning off
     * checks each helper first, which creates both of them, and then disables only those that
     * report enabled.
     */
    public void setFloatingMode(boolean isFloatingMode) {
        if (isFloatingMode) {
            if (ThemeUtils.isMaterialPreferred(getContext())) {
                setMaterialEnabled(true);
            } else {
                setMiShadowEnabled(true);
            }
        } else {
            if (isMaterialEnabled()) {
                setMaterialEnabled(false);
            }
            if (isMiShadowEnabled()) {
                setMiShadowEnabled(false);
            }
        }
    }


    /**
     * Each mask setter creates the helper first, so values given before the first draw are kept.
     */
    public void setMaskExtraHeight(float height) {
        ensureMaskHelper();
        maskHelper.setMaskExtraHeight(height);
    }

    public void setMaskColor(int color) {
        ensureMaskHelper();
        maskHelper.setMaskColor(color);
    }

    public void setMaterialEnabled(boolean enabled) {
        ensureMaterialImpl();
        materialImpl.setEnabled(enabled);
    }

    /**
     * The shadow helper's enabled state is its blend flag, so this routes to setBlendEnabled.
     */
    public void setMiShadowEnabled(boolean enabled) {
        ensureShadowImpl();
        shadowImpl.setBlendEnabled(enabled);
    }

    /**
     * 蒙层
     * @param overlayMaskConfig {@link OverlayMaskConfig}
     */
    public void setOverlayMaskConfig(OverlayMaskConfig overlayMaskConfig) {
        ensureMaskHelper();
        maskHelper.setConfig(overlayMaskConfig);
    }

    /**
     * 蒙层
     * @param enable 是否启用
     */
    public void setOverlayMaskEnabled(boolean enable) {
        ensureMaskHelper();
        maskHelper.setEnabled(enable);
    }
}
