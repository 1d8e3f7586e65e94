package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's tab segment (its minified release is served by no registry): a row of text
 * tabs joined to a ViewPager, the selected one drawn in its selected colour, size and typeface.
 */
public class QMUITabSegment extends LinearLayout {
    private final List<a> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new tab builder. */
    public c G() {
        return new c();
    }

    /** Adds a tab; A() makes its view. */
    public void p(a tab) {
        tabs.add(tab);
    }

    /** Makes the tab views anew. */
    public void A() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = new TextView(getContext());
            view.setText(tabs.get(i).text);
            view.setGravity(Gravity.CENTER);
            int index = i;
            view.setOnClickListener(v -> select(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(selected);
    }

    /** Joins the tabs to the pager: a tap on a tab shows its page, a page change selects its tab. */
    public void M(ViewPager viewPager, boolean option) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            a tab = tabs.get(i);
            TextView view = (TextView) getChildAt(i);
            boolean on = i == index;
            view.setTextColor(on ? tab.selectedColor : tab.normalColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? tab.selectedTextSize * tab.selectedScale : tab.normalTextSize);
            view.setTypeface(on ? tab.selectedTypeface : tab.normalTypeface);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
    }
}
