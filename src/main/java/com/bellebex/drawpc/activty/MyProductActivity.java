/*
 * Reads the files in the app's external "product" folder once, when the screen is created, and
 * shows each one decoded as a bitmap in a two-column grid. A file saved later appears only when
 * the screen is created again.
 */
package com.bellebex.drawpc.activty;

import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.Arrays;

/**
 * The user's saved drawings: the image files in the app's "product" folder, in a grid.
 */
public class MyProductActivity extends DrawBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        // Reuses activity_select_bg, which must contain the topbar and list views bound below;
        // ButterKnife binds them before initViews() runs.
        return R.layout.activity_select_bg;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的作品");
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        // The listing is taken once here, and the adapter is built directly from this array.
        File[] files = getExternalFilesDir("product").listFiles();
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_image, Arrays.asList(files)) {
            @Override
            protected void convert(BaseViewHolder holder, File file) {
                // Each bind decodes the whole file from disk at its full size.
                holder.setImageBitmap(R.id.image, BitmapFactory.decodeFile(file.getPath()));
            }
        });
    }
}
