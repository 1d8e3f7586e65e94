/*
 * Shows a fixed set of background images in a two-column staggered grid; tapping one returns its
 * resource id to the caller and closes the screen.
 */
package com.bellebex.drawpc.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellebex.drawpc.R;
import com.bellebex.drawpc.adapter.ImageListAdapter;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

public class SelectBgActivity extends DrawBaseActivity {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private ImageListAdapter imageAdapter;
    /**
     * Integer rather than int, so Arrays.asList yields a List<Integer> of ids instead of a
     * single-element list holding the array.
     */
    private Integer[] bgResIds = {R.mipmap.fs0, R.mipmap.fs1, R.mipmap.fs2, R.mipmap.fs3, R.mipmap.fs4, R.mipmap.fs5, R.mipmap.fs6};

    /**
     * Started for a result with request code 103; the result intent carries the tapped id under
     * "imgResId" with RESULT_OK.
     */
    public static void launchSelectBg(Activity context) {
        Intent intent = new Intent(context, SelectBgActivity.class);
        context.startActivityForResult(intent, 103);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bg;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("选择背景");
        imageAdapter = new ImageListAdapter(Arrays.asList(bgResIds));
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                // The item is an Integer resource id, which putExtra stores as a Serializable.
                intent.putExtra("imgResId", imageAdapter.getItem(position));
                // setResult comes before finish so the result is delivered when the activity
                // closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Two vertical columns; the staggered layout lets images of different heights pack without
        // row gaps.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(imageAdapter);
        initData();
    }
}
