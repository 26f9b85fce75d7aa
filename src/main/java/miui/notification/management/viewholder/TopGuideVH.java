/*
 * Builds a swipeable guide pager once, in the constructor. It sets the ScreenView to scroll whole
 * screens and, on non-pad devices, places its indicator at the bottom center. It then inflates one
 * page per guide entry: three on phones, one on pads. Every page takes its text from guide_des.
 * Pad pages use a single pad drawable plus extra padding. Other devices pick each page's image
 * from a table indexed by large-fold state, broad-device setting and page index. setData adds
 * nothing to the base binding, so the pages do not change with the bound item.
 */
package miui.notification.management.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import miui.notification.common.helper.SettingsHelper;
import miui.notification.common.util.SystemUtils;
import miui.notification.management.ListItemAdapter;
import miui.notification.management.R;
import miui.notification.management.model.BaseItem;
import miui.notification.management.widget.view.screenview.ScreenView;

import miuix.animation.Folme;

public class TopGuideVH extends BaseVH {
    /**
     * Indexed [fold][broad][page]: the first index is 1 on large folds, the second is 1 on broad
     * devices, and the third is the page 0 to 2.
     */
    private static final int[][][] GUIDE_IMAGE_RESOURCES = {
            {
                    {R.drawable.dynamic_guide_1, R.drawable.dynamic_guide_2, R.drawable.dynamic_guide_3},
                    {R.drawable.dynamic_guide_broad_1, R.drawable.dynamic_guide_broad_2, R.drawable.dynamic_guide_broad_3}
            },
            {
                {R.drawable.dynamic_guide_bigfold_1, R.drawable.dynamic_guide_bigfold_2, R.drawable.dynamic_guide_bigfold_3},
                {R.drawable.dynamic_guide_broad_fold_1, R.drawable.dynamic_guide_broad_fold_2, R.drawable.dynamic_guide_broad_fold_3}
            }
    };

    public TopGuideVH(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        ScreenView screenView = itemView.findViewById(R.id.screen_view);
        screenView.setScrollWholeScreen(true);
        screenView.setScreenTransitionType(1);
        if(!SystemUtils.isPadDevice()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            lp.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.screen_ball_margin_bottom);
            screenView.setSeekBarPosition(lp);
        }

        // The pager is reported as enabled but not clickable, so accessibility services do not
        // offer it as a tap target.
        screenView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setEnabled(true);
                info.setClickable(false);
            }
        });

        // Three pages on phones and one on pads; guide_des, and on phones guide_des_description,
        // must have at least that many entries, or the indexing below throws.
        int size = 3;
        ViewGroup.LayoutParams screenLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears any screens already in the view before adding pages, so the pages always start
        // from an empty list.
        screenView.removeAllScreens();
        if(SystemUtils.isPadDevice()) {
            size = 1;
        }
        for (int i = 0; i < size; i++) {
            View guideItem = View.inflate(context, R.layout.preference_guide_item, null);
            // Adding at index i keeps the page order the same as the string array order.
            screenView.addView(guideItem, i, screenLp);

            TextView guideDes = guideItem.findViewById(R.id.guide_des);
            guideDes.setText(context.getResources().getStringArray(R.array.guide_des)[i]);

            ImageView guideImg = guideItem.findViewById(R.id.guide_img);
            if (SystemUtils.isPadDevice()) {
                ((View)guideItem.findViewById(R.id.ll_content)).setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.guide_padding_top),
                        0, mContext.getResources().getDimensionPixelSize(R.dimen.guide_padding_bottom_pad));
                guideImg.setImageResource(R.drawable.dynamic_guide_pad);
                guideItem.setContentDescription(context.getResources().getStringArray(R.array.guide_des)[i]);
            } else {
                guideImg.setImageResource(getGuideImageResource(SettingsHelper.BROAD_DEVICE, i));
                // The format gets a one-based page number and the page count; for example, the
                // second phone page gets 2 and 3.
                guideItem.setContentDescription(String.format(context.getResources()
                                .getStringArray(R.array.guide_des_description)[i],
                        (i + 1), size));
            }
        }

        // The pager always opens on the first page.
        screenView.setCurrentScreen(0);
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void setData(BaseItem data, int pageType, int headerCount, int groupIndex, ListItemAdapter.OnItemEventListener eventListener) {
        super.setData(data, pageType, headerCount, groupIndex, eventListener);
    }

    private void touchAnim(View view){
        Folme.useAt(view).touch()
                .setScale(1.f)
                .handleTouchOf(view);

    }

    /**
     * Example: on a large fold that is not a broad device, screenIndex 2 reads [1][0][2], which is
     * dynamic_guide_bigfold_3.
     */
    private int getGuideImageResource(boolean broadDevice, int screenIndex) {
        int foldIndex = 0;
        if (SystemUtils.isFoldLarge()) {
            foldIndex = 1;
        }
        int broadIndex = 0;
        if (broadDevice) {
            broadIndex = 1;
        }
        // Out-of-range indexes fall back to page 0; the bound is the length of the first row, 3,
        // and every row has three entries.
        if (screenIndex < 0 || screenIndex >= GUIDE_IMAGE_RESOURCES[0][0].length) {
            screenIndex = 0;
        }

        return GUIDE_IMAGE_RESOURCES[foldIndex][broadIndex][screenIndex];
    }
}
