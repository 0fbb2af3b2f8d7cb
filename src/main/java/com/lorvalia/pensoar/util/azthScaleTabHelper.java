/*
 * Scales tab titles so the selected one appears enlarged, both while the user drags the ViewPager
 * and when a tab is tapped. The title views must exist before bindListeners runs, because it
 * scales title 0 and then hooks the tab and page listeners. A tab tap animates two titles over 200
 * ms and sets pageSelected. That flag makes onPageScrolled skip its per-frame scaling until the
 * pager goes idle. A drag instead sets scales directly from the scroll offset, comparing against
 * lastPosition and lastOffset from the previous frame.
 */
package com.lorvalia.pensoar.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;

public class azthScaleTabHelper {
    public static final float SCALE_NORMAL = 1F;//正常比例
    public azthScaleSlidingTabLayout tabLayout;
    public azthShipViewPager viewPager;
    public boolean scrolling = false;//为true才需要显示放大效果
    /**
     * Offset from the previous onPageScrolled frame; it is compared with the new offset to tell
     * the drag direction.
     */
    public float lastOffset = 0f;
    /**
     * Page from the previous frame; it starts at 0 to match the page set in bindListeners.
     */
    public int lastPosition;
    public boolean pageSelected;//为true就不需要处理放大效果
    public float selectedScale = 1.2f;//放大的比例
    public float scaleDelta = 0.2f;//从1到selectedScale的放大比例

    public azthScaleTabHelper(azthScaleSlidingTabLayout tabLayout, azthShipViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * 执行动画
     */
    public final void animateTitleScale(int index, float... scale) {
        // Animates both axes from the first given value to the last over 200 ms; for example,
        // (1.2, 1) shrinks a title back to normal.
        TextView textView = tabLayout.getTitleView(index);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(textView, "scaleX", scale);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(textView, "scaleY", scale);
        animatorX.setDuration(200);
        animatorY.setDuration(200);
        animatorX.start();
        animatorY.start();
    }

    /**
     * 绑定监听器
     */
    public void bindListeners() {
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Set before the animations so the pager scroll that follows the tap leaves these
                // titles alone.
                pageSelected = true;
                // The title the layout reports as current shrinks, and the tapped one grows.
                animateTitleScale(tabLayout.getCurrentTab(), selectedScale, SCALE_NORMAL);
                animateTitleScale(position, SCALE_NORMAL, selectedScale);
            }

            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The page is set before the page listener is added, so this jump triggers no scaling;
        // initFirstTitle scales title 0 by hand instead.
        viewPager.setCurrentItem(0);
        initFirstTitle();//初始化第一个标题的样式
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //如果pageselect 就不用执行动画
                if (pageSelected || (position == 0 && positionOffset == 0 && positionOffsetPixels == 0)) {
                    // At position 0 with no offset, the first title already has its selected scale
                    // from initFirstTitle. Returning here also leaves lastPosition and lastOffset
                    // unchanged.
                    return;
                }
                // The pager skipped forward: each title from lastPosition up to position - 1 is
                // reset, so moving from 0 to 3 resets titles 0, 1 and 2. Title position then gets
                // selectedScale.
                if (position > lastPosition) {//下一页
                    for (int i = 0; i < position - lastPosition; i++) {
                        setTitleScale(lastPosition + i, SCALE_NORMAL);
                    }
                    setTitleScale(position, selectedScale);
                } else if (position == lastPosition) {//当前页
                    // On the same page, the current title shrinks and the next one grows in step
                    // with the offset. With scaleDelta 0.2 and offset 0.25 they get 1.15 and 1.05.
                    // Both branches set the same values, only in a different order.
                    if (positionOffset > lastOffset) {//从右往左滑
                        setTitleScale(position, SCALE_NORMAL + (1 - positionOffset) * scaleDelta);
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, SCALE_NORMAL + positionOffset * scaleDelta);
                        }
                    } else {//从左往右滑
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, SCALE_NORMAL + positionOffset * scaleDelta);
                        }
                        setTitleScale(position, SCALE_NORMAL + (1 - positionOffset) * scaleDelta);
                    }
                } else if (lastPosition - position == 1) {//从左往右滚动
                    if (lastOffset == 0f) {//别的页面过来，不需要处理
                        // When lastOffset is 0, the scale changes only while scrolling is true,
                        // that is, between onPageSelected and the next idle state.
                        if (scrolling) {//滚动的时候才需要执行动画
                            // 当前页向右滚动，当前页缩小，前一页放大
                            setTitleScale(position, SCALE_NORMAL + (1 - positionOffset) * scaleDelta);
                            setTitleScale(lastPosition, SCALE_NORMAL);
                        }
                    } else {
                        setTitleScale(lastPosition, SCALE_NORMAL);
                        setTitleScale(position, SCALE_NORMAL + (1 - positionOffset) * scaleDelta);
                    }
                } else {//向前跳过多页
                    // Jumped back by more than one page: titles from lastPosition down to position
                    // + 1 are reset, so moving from 4 to 1 resets titles 4, 3 and 2.
                    for (int i = 0; i < lastPosition - position; i++) {
                        setTitleScale(lastPosition - i, SCALE_NORMAL);
                    }
                    setTitleScale(position, selectedScale);
                }
                // These are stored only on frames that were not skipped by the early return.
                lastOffset = positionOffset;
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {// viewpager 滑动完毕，需要重置状态
                    scrolling = false;
                    if (pageSelected) {//自动滑动完毕还原值
                        pageSelected = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Marks a page change as in progress; it is cleared when the pager goes idle.
                scrolling = true;
            }
        });
    }

    /**
     * 设置放大的比例
     * 默认放大比例1.2f
     * 默认从1开始放大
     *
     * @param selectedScale 最大值文字缩放大小
     * @param scaleDelta    相对于最大放大比例，只要数值
     */
    public void setScales(float selectedScale, float scaleDelta) {
        // At offset 0 a dragged title gets SCALE_NORMAL + scaleDelta, so passing selectedScale - 1
        // keeps drag scales matching tap and jump scales, e.g. 1.5f and 0.5f.
        this.selectedScale = selectedScale;
        this.scaleDelta = scaleDelta;
    }

    public final void initFirstTitle() {
        // Title 0 gets the selected scale, the selected text color and fake bold; no other method
        // here changes color or boldness.
        TextView title = tabLayout.getTitleView(0);
        title.setScaleX(selectedScale);
        title.setScaleY(selectedScale);
        title.setTextColor(tabLayout.getTextSelectColor());
        title.getPaint().setFakeBoldText(true);
    }

    public final void setTitleScale(int index, float scale) {
        // Applies at once, without animation, so the scale can follow the drag frame by frame.
        View view = tabLayout.getTitleView(index);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
