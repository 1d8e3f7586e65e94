/*
 * Builds a video-lesson screen from bundled raw-resource videos, shown in two lists: a horizontal
 * strip and a two-column grid. initData sets the top bar title and then calls initVideoLists,
 * which fills both adapters with fixed titles and raw ids and attaches click listeners. Tapping an
 * item in either list turns its raw id into an android.resource URI and opens SimplePlayer with
 * that URI and the item's title. topBar, list1 and list2 must already be bound when initData runs,
 * because it uses them directly.
 */
package com.bellebex.drawpc.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellebex.drawpc.R;
import com.bellebex.drawpc.activty.SimplePlayer;
import com.bellebex.drawpc.b.BaseFragment;
import com.bellebex.drawpc.c.ThumbAdapter;
import com.bellebex.drawpc.c.VideoAdapter;
import com.bellebex.drawpc.decoration.GridSpaceItemDecoration;
import com.bellebex.drawpc.entity.VideoInfo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends BaseFragment {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.list1)
	RecyclerView list1;
	@BindView(R.id.list2)
	RecyclerView list2;

	/**
	 * Kept as fields so the click handlers can look up the tapped item by position.
	 */
	private VideoAdapter videoAdapter;
	private ThumbAdapter thumbAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_tab2;
	}

	@Override
	protected void initData() {
		topBar.setTitle("视频教学");
		initVideoLists();
	}

	@Override
	protected void initListener() {
		list1.post(() -> {

		});
	}

	/**
	 * Looks the item up in videoAdapter by position and ignores the adapter and view arguments, so
	 * it is only correct for clicks coming from list1.
	 */
	private void playVideo(BaseQuickAdapter adapter, View view, int position) {
		VideoInfo videoInfo = videoAdapter.getItem(position);
		String url = "android.resource://" + getContext().getPackageName() + "/" + videoInfo.getRawId();
		SimplePlayer.launchPlayer(getActivity(), videoInfo.getTitle(), url);
	}

	@Override
	protected void onLazyLoad() {

	}

	private void initVideoLists() {
		List<VideoInfo> videos = new ArrayList<>();
		videos.add(new VideoInfo("儿童卡通简笔画，可爱的水杯，亲子手绘", R.raw.v1));
		videos.add(new VideoInfo("儿童卡通简笔画，蘑菇屋和小树，萌萌哒的房子", R.raw.v2));
		videos.add(new VideoInfo("儿童卡通简笔画，直升飞机", R.raw.v3));
		videos.add(new VideoInfo("手绘儿童Q版简笔画，相片转卡通画，盘腿的小女孩，亲子绘画", R.raw.v4));
		videos.add(new VideoInfo("跳跃的小女孩，儿童卡通简笔画，亲子绘画", R.raw.v5));
		videoAdapter = new VideoAdapter(videos);
		videoAdapter.setOnItemClickListener((adapter, view, position) -> playVideo(adapter, view, position));
		// Scrolls horizontally, and the final false keeps the items in their normal order.
		list1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		list1.setAdapter(videoAdapter);
		// Keeps up to five off-screen item views, the same as the number of videos added above.
		list1.setItemViewCacheSize(5);

		List<VideoInfo> thumbs = new ArrayList<>();
		thumbs.add(new VideoInfo("创意儿童画：立夏", R.raw.t1));
		thumbs.add(new VideoInfo("创意儿童画：美味的冰淇淋", R.raw.t2));
		thumbs.add(new VideoInfo("创意儿童画：母亲节送给妈妈的花", R.raw.t3));
		thumbs.add(new VideoInfo("创意儿童画：丝瓜", R.raw.t4));
		thumbs.add(new VideoInfo("创意儿童画：向日葵", R.raw.t5));
		thumbs.add(new VideoInfo("创意儿童画——七星瓢虫", R.raw.t6));
		thumbs.add(new VideoInfo("儿童创意美术｜线描画｜儿童画帆船", R.raw.t7));
		thumbs.add(new VideoInfo("儿童创意水粉画白桦林手绘教程", R.raw.t8));

		thumbAdapter = new ThumbAdapter(thumbs);
		thumbAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				// Builds the URI the same way as playVideo, but reads the item from thumbAdapter,
				// the adapter behind list2.
				VideoInfo videoInfo = thumbAdapter.getItem(position);
				String url = "android.resource://" + getContext().getPackageName() + "/" + videoInfo.getRawId();
				SimplePlayer.launchPlayer(getActivity(), videoInfo.getTitle(), url);
			}
		});
		// The decoration's column count (2) must match the GridLayoutManager span. Both 12dp gaps
		// are converted to pixels for this device's screen density.
		list2.setLayoutManager(new GridLayoutManager(requireContext(), 2));
		list2.addItemDecoration(new GridSpaceItemDecoration(2,
				QMUIDisplayHelper.dp2px(requireContext(), 12),
				QMUIDisplayHelper.dp2px(requireContext(), 12)));
		list2.setAdapter(thumbAdapter);
	}

}
