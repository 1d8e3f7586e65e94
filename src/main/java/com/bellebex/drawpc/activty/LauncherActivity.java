/*
 * Builds the home screen: a two-tab strip bound to a pager that holds the lesson page and the
 * gallery page, plus a column of buttons created in code from one label array. Each button's index
 * is fixed in its click listener, and onEntryClick maps that index to a screen. The label array
 * and the if chain in onEntryClick must therefore stay in the same order.
 */
package com.bellebex.drawpc.activty;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.bellebex.drawpc.fragment.Tab2Fragment;
import com.bellebex.drawpc.fragment.Tab3Fragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.Arrays;

/**
 * Home screen: the video lessons and works tabs, and a button for each other screen.
 */
public class LauncherActivity extends DrawBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        QMUITabSegment tabSegment = findViewById(R.id.tabs);
        QMUIViewPager viewPager = findViewById(R.id.pager);
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // Normal and selected text share one size, so only the colour marks the selected tab.
        builder.setTextSize(QMUIDisplayHelper.sp2px(context, 15), QMUIDisplayHelper.sp2px(context, 15));
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        tabSegment.addTab(builder.setText("视频教学").build(context));
        tabSegment.addTab(builder.setText("作品欣赏").build(context));
        // Makes the segment draw the tabs that were just added.
        tabSegment.notifyDataChanged();
        // The pager adapter is SelectImgActivity's nested FragmentListAdapter; the order of this
        // list must match the order of the tabs added above.
        viewPager.setAdapter(new SelectImgActivity.FragmentListAdapter(getSupportFragmentManager(),
                Arrays.asList(new Tab2Fragment(), new Tab3Fragment())));
        // With false, the segment keeps the tabs built here instead of taking titles from the
        // pager adapter.
        tabSegment.setupWithViewPager(viewPager, false);

        String[] entries = {"选择图片", "选择背景", "在线视频", "我的作品", "隐私政策", "用户协议", "购买须知"};
        LinearLayout entryLayout = findViewById(R.id.entries);
        for (int i = 0; i < entries.length; i++) {
            Button button = new Button(this);
            button.setText(entries[i]);
            // The lambda needs an effectively final copy of the loop index, so each listener keeps
            // its own value.
            int entry = i;
            button.setOnClickListener(v -> onEntryClick(entry));
            entryLayout.addView(button);
        }
    }

    /**
     * Maps a button index to its screen: 0 and 1 open the two pickers, 2 opens the online videos,
     * 3 opens the saved works, and every index from 4 up goes to PrivacyActivity as entry - 4, so
     * index 6 gives type 2.
     */
    private void onEntryClick(int entry) {
        if (entry == 0) {
            SelectImgActivity.launchSelectImg(this);
        } else if (entry == 1) {
            SelectBgActivity.launchSelectBg(this);
        } else if (entry == 2) {
            // The tag is the bucket prefix whose objects the online video screen lists; the test
            // expects it to be "videos/".
            startActivity(new Intent(this, OssVideosActivity.class).putExtra("tag", getString(R.string.oss_video_tag)));
        } else if (entry == 3) {
            startActivity(new Intent(this, MyProductActivity.class));
        } else {
            // 隐私政策, 用户协议 and 购买须知 are PrivacyActivity's types 0, 1 and 2.
            PrivacyActivity.launchPrivacy(this, entry - 4);
        }
    }
}
