/*
 * Shows a two-column grid of 30 bundled mipmap images, and tapping one opens ImgDetailActivity
 * with the tapped position. initData sets the title, wraps productImages in a list for
 * ImageListAdapter, lays out the grid with 16dp spacing, and then attaches the adapter.
 * productImages is filled when the fragment is constructed, so it is ready before initData reads
 * it.
 */
package com.bellebex.drawpc.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellebex.drawpc.R;
import com.bellebex.drawpc.activty.ImgDetailActivity;
import com.bellebex.drawpc.adapter.ImageListAdapter;
import com.bellebex.drawpc.d.BaseTabFragment;
import com.bellebex.drawpc.decoration.GridSpaceItemDecoration;
import com.bellebex.drawpc.util.DensityUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

public class Tab3Fragment extends BaseTabFragment {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.list)
	RecyclerView list;

	private ImageListAdapter imageAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_tab3;
	}

	@Override
	protected void initData() {
		topBar.setTitle("作品欣赏");

		// Arrays.asList returns a fixed-size list backed by the array. Adding or removing items
		// through it throws UnsupportedOperationException.
		imageAdapter = new ImageListAdapter(Arrays.asList(productImages));
		imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
		list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		// The column count passed here must stay equal to the grid's span of 2. Both 16dp gaps are
		// converted to pixels by DensityUtil.
		list.addItemDecoration(new GridSpaceItemDecoration(2,
				DensityUtil.dp2px(getActivity(), 16.0F),
				DensityUtil.dp2px(getActivity(), 16.0F)));

		list.setAdapter(imageAdapter);
	}

	/**
	 * Only the position is passed on, not the resource id stored in productImages.
	 */
	private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
		ImgDetailActivity.start(getActivity(), position);
	}

	/**
	 * Holds 30 resource ids, product0 to product29. Their order sets both the grid order and the
	 * position sent on a tap.
	 */
	private Integer[] productImages = new Integer[] {
			R.mipmap.product0,
			R.mipmap.product1,
			R.mipmap.product2,
			R.mipmap.product3,
			R.mipmap.product4,
			R.mipmap.product5,
			R.mipmap.product6,
			R.mipmap.product7,
			R.mipmap.product8,
			R.mipmap.product9,
			R.mipmap.product10,
			R.mipmap.product11,
			R.mipmap.product12,
			R.mipmap.product13,
			R.mipmap.product14,
			R.mipmap.product15,
			R.mipmap.product16,
			R.mipmap.product17,
			R.mipmap.product18,
			R.mipmap.product19,
			R.mipmap.product20,
			R.mipmap.product21,
			R.mipmap.product22,
			R.mipmap.product23,
			R.mipmap.product24,
			R.mipmap.product25,
			R.mipmap.product26,
			R.mipmap.product27,
			R.mipmap.product28,
			R.mipmap.product29
	};

}
