/*
 * Opens a full-size view of one gallery work. start() packs the grid position into the Intent, and
 * initViews() turns that position back into a mipmap resource, looked up by name, and shows it.
 */
package com.bellebex.drawpc.activty;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows one of the works, product0 to product29, by its position in Tab3Fragment's grid.
 */
public class ImgDetailActivity extends DrawBaseActivity {

    public static void start(Activity activity, int position) {
        activity.startActivity(new Intent(activity, ImgDetailActivity.class).putExtra("position", position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        // When the extra is absent the position falls back to 0, so product0 is shown.
        int position = getIntent().getIntExtra("position", 0);
        ImageView image = findViewById(R.id.image);
        // The resource name is built at run time, so position 5 gives "product5"; getIdentifier
        // returns 0 when no resource has that name.
        image.setImageResource(getResources().getIdentifier("product" + position, "mipmap", getPackageName()));
    }
}
