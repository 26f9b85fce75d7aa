/*
 * Draws an animated rounded-rectangle highlight for a menu item onto a canvas that another view
 * supplies; the view never draws itself. The press, hover and activate methods store the item
 * bounds, corner radius and state, then animate three Folme values ("alpha", "scaleX", "scaleY")
 * under one key. A shared update listener copies each frame into the public fields and invalidates
 * the parent view, whose drawing is expected to call drawPressBackground. The dismiss, cancel and
 * release methods fade the values back to zero alpha and full scale. setParentView must be called
 * first, or animation frames trigger no redraw.
 */
package miuix.appcompat.internal.view.menu.action;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Collection;

import miuix.animation.Folme;
import miuix.animation.base.AnimConfig;
import miuix.animation.listener.TransitionListener;
import miuix.animation.listener.UpdateInfo;
import miuix.animation.utils.EaseManager;

/**
 * 菜单项按压状态背景View，用于在按压状态改变时绘制圆角矩形背景
 * 使用Folme动画系统实现平滑动画效果
 *
 * 背景色基础alpha（0-255）：
 * - PRESSED(按压): 亮色 #1A, 暗色 #24
 * - HOVER(悬停): 亮色 #0A, 暗色 #14
 * - ACTIVATED(激活): 亮色 #0F, 暗色 #1F
 */
public class MenuItemPressBackgroundView extends View {

    /**
     * 由Folme动画更新的当前值
     */
    public float alphaValue = 0f;
    /**
     * Scale factors are fractions of the bounds width and height, where 1 means full size;
     * alphaValue is a 0 to 1 multiplier on the state's base alpha.
     */
    public float scaleXValue = 1f;
    public float scaleYValue = 1f;

    /** 按压时每边缩入的距离（dp） */
    private static final float INSET_DP = 3f;

    /**
     * The color is opaque black or white, and drawPressBackground sets the actual alpha on each
     * draw.
     */
    public final Paint paint;
    public final RectF bounds = new RectF();
    public float cornerRadius;
    /**
     * This is the key under which Folme holds this instance's three animated values. It is built
     * from the identity hash code.
     */
    public final String targetKey;
    public boolean darkMode = false;
    public View parentView;

    /** 收缩量（px），根据屏幕密度从INSET_DP转换 */
    public final float inset;

    public final AnimConfig normalConfig;
    public final AnimConfig activatedConfig;
    public final AnimConfig releaseConfig;

    public PressState state = PressState.NONE;

    public MenuItemPressBackgroundView(Context context) {
        super(context);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 检测初始暗色模式
        android.content.res.Configuration config = context.getResources().getConfiguration();
        // Night mode is read from the configuration only once, here; later changes must come
        // through setDarkMode.
        darkMode = (config.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        updatePaintColor();

        // 收缩量：dp → px，根据屏幕密度转换
        float density = context.getResources().getDisplayMetrics().density;
        // For example, a density of 3 gives an inset of 9 px.
        inset = INSET_DP * density;

        // 初始化Folme动画系统
        targetKey = "MenuPressBg_" + System.identityHashCode(this);

        TransitionListener commonUpdate = new TransitionListener() {
            @Override
            public void onUpdate(Object target, Collection<UpdateInfo> updateList) {
                // An update may carry only some of the properties, so a missing name leaves its
                // field at the last value.
                UpdateInfo alphaInfo = UpdateInfo.findByName(updateList, "alpha");
                if (alphaInfo != null) {
                    alphaValue = alphaInfo.getFloatValue();
                }
                UpdateInfo scaleXInfo = UpdateInfo.findByName(updateList, "scaleX");
                if (scaleXInfo != null) {
                    scaleXValue = scaleXInfo.getFloatValue();
                }
                UpdateInfo scaleYInfo = UpdateInfo.findByName(updateList, "scaleY");
                if (scaleYInfo != null) {
                    scaleYValue = scaleYInfo.getFloatValue();
                }
                // The parent is invalidated rather than this view, because the parent does the
                // drawing.
                invalidateParent();
            }
        };

        // 正常动画（用于press/hover/dismiss/cancel）
        normalConfig = new AnimConfig()
                .setEase(1, 200f)
                .addListeners(commonUpdate);

        // 激活动画：用于activate
        activatedConfig = new AnimConfig()
                .setEase(EaseManager.getStyle(-2, 1f, 0.2f))
                .addListeners(commonUpdate);

        // 释放动画：用于release，结束时状态复位为NONE
        releaseConfig = new AnimConfig()
                .setEase(EaseManager.getStyle(-2, 0.95f, 0.35f))
                .addListeners(commonUpdate, new TransitionListener() {
                    @Override
                    public void onComplete(Object target) {
                        // The state is reset only when the release animation completes, so the
                        // fade-out keeps the previous state's base alpha.
                        state = PressState.NONE;
                    }
                });

        // 初始化Folme值
        Folme.useValue(targetKey)
                .setTo("alpha", 0f, "scaleX", 1f, "scaleY", 1f);
    }

    /**
     * 根据暗色模式更新画笔颜色
     */
    public final void updatePaintColor() {
        paint.setColor(darkMode ? 0xFFFFFFFF : 0xFF000000);
    }

    /**
     * 获取当前状态的基础alpha值
     */
    private int getBaseAlpha() {
        switch (state) {
            case PRESSED:
                // 按压: 亮色 #1A, 暗色 #24
                return darkMode ? 0x24 : 0x1A;
            case ACTIVATED:
                // 激活: 亮色 #0F, 暗色 #1F
                return darkMode ? 0x1F : 0x0F;
            case HOVER:
                // 悬停: 亮色 #0A, 暗色 #14
                return darkMode ? 0x14 : 0x0A;
            default:
                // NONE falls here, which happens during dismiss or cancel fade-outs because they
                // set NONE before animating, so those fade-outs use the pressed alpha.
                return darkMode ? 0x24 : 0x1A;
        }
    }

    /**
     * 在给定画布上绘制按压背景
     */
    public void drawPressBackground(Canvas canvas) {
        // The bounds stay empty until press, hover or activate has been called, so nothing is
        // drawn before then.
        if (alphaValue > 0f && !bounds.isEmpty()) {
            // 应用alpha值：baseAlpha * dynamicAlpha
            int finalAlpha = (int) (getBaseAlpha() * alphaValue);

            paint.setAlpha(finalAlpha);

            // 以中心为原点，按scaleX/scaleY缩小绘制范围
            float cx = bounds.centerX();
            float cy = bounds.centerY();
            // The rectangle shrinks around its center; for example, a width of 100 at scale 0.82
            // gives a half-width of 41.
            float halfW = bounds.width() * 0.5f * scaleXValue;
            float halfH = bounds.height() * 0.5f * scaleYValue;
            // 圆角按较小的缩放比例缩放
            float minScale = Math.min(scaleXValue, scaleYValue);
            // The radius follows the smaller scale, so a strongly shrunk axis also shrinks the
            // corners.
            float scaledRadius = cornerRadius * minScale;
            canvas.drawRoundRect(cx - halfW, cy - halfH, cx + halfW, cy + halfH, scaledRadius, scaledRadius, paint);
        }
    }

    /**
     * 消失动画
     */
    public void dismiss() {
        state = PressState.NONE;
        Folme.useValue(targetKey).to(
                "alpha", 0f, "scaleX", 1f, "scaleY", 1f,
                normalConfig);
    }

    /**
     * 释放按压（alpha归零，scale恢复为1）
     */
    public void release() {
        // Unlike dismiss and cancel, release leaves the state unchanged until releaseConfig's
        // completion listener resets it.
        Folme.useValue(targetKey).to(
                "alpha", 0f, "scaleX", 1f, "scaleY", 1f,
                releaseConfig);
    }

    /**
     * 取消动画
     */
    public void cancel() {
        state = PressState.NONE;
        Folme.useValue(targetKey).to(
                "alpha", 0f, "scaleX", 1f, "scaleY", 1f,
                normalConfig);
    }

    /**
     * 通知父View重绘
     */
    public final void invalidateParent() {
        // Without a parent reference, animation frames update the fields but nothing redraws.
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    /**
     * 按压状态
     */
    public enum PressState {
        NONE,      // 无状态
        PRESSED,   // 按压
        HOVER,     // 悬停
        ACTIVATED  // 激活
    }

    /**
     * 激活状态：alpha=1, scale=1
     */
    public void activate(float left, float top, float right, float bottom, float cornerRadius) {
        this.bounds.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        this.state = PressState.ACTIVATED;
        Folme.useValue(targetKey).to("alpha", 1f, "scaleX", 1f, "scaleY", 1f, activatedConfig);
    }

    /**
     * 按压状态：alpha=1, scaleX/Y使每边缩入inset
     */
    public void press(float left, float top, float right, float bottom, float cornerRadius) {
        this.bounds.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        this.state = PressState.PRESSED;
        float w = right - left;
        float h = bottom - top;
        // The target scale pulls each side in by the inset; for example, an inset of 9 and a width
        // of 100 give 1 - 18/100 = 0.82. A width of zero or less keeps a scale of 1 and avoids
        // dividing by zero.
        float tsx = w > 0 ? (1f - inset * 2 / w) : 1f;
        float tsy = h > 0 ? (1f - inset * 2 / h) : 1f;
        Folme.useValue(targetKey).to("alpha", 1f, "scaleX", tsx, "scaleY", tsy, normalConfig);
    }

    /**
     * Hover状态：alpha=1, scale=1
     */
    public void hover(float left, float top, float right, float bottom, float cornerRadius) {
        this.bounds.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        this.state = PressState.HOVER;
        Folme.useValue(targetKey).to("alpha", 1f, "scaleX", 1f, "scaleY", 1f, normalConfig);
    }

    /**
     * 设置暗色模式
     */
    public void setDarkMode(boolean dark) {
        // The paint is recolored only when the mode changes; alpha is applied again at draw time
        // anyway.
        if (this.darkMode != dark) {
            this.darkMode = dark;
            updatePaintColor();
        }
    }

    /**
     * 设置父View引用，用于invalidate通知
     */
    public void setParentView(View parent) {
        this.parentView = parent;
    }
}
