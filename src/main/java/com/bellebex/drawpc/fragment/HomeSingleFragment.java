/*
 * Shows one row of PICTURES in a three-column grid. A tap posts a SelectImgEvent with the tapped
 * id to the default EventBus, so the hosting picker hears it without holding a reference to this
 * page. The "tag" argument selects the row and must be set before the view is created.
 */
package com.bellebex.drawpc.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.adapter.ImageListAdapter;
import com.bellebex.drawpc.d.BaseTabFragment;
import com.bellebex.drawpc.entity.SelectImgEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * One category of pictures to pick, chosen by the "tag" argument (0 to 5, in the order of
 * SelectImgActivity's tabs); a tap posts a SelectImgEvent.
 */
public class HomeSingleFragment extends BaseTabFragment {
    /**
     * Row order is fruit, animal, plant, shape, person, other. The values are boxed as Integer so
     * that Arrays.asList yields the List<Integer> the adapter takes.
     */
    private static final Integer[][] PICTURES = {
            {R.mipmap.fruit1, R.mipmap.fruit2, R.mipmap.fruit3},
            {R.mipmap.animal1, R.mipmap.animal2, R.mipmap.animal3},
            {R.mipmap.plant1, R.mipmap.plant2, R.mipmap.plant3},
            {R.mipmap.shape1, R.mipmap.shape2, R.mipmap.shape3},
            {R.mipmap.person1, R.mipmap.person2, R.mipmap.person3},
            {R.mipmap.other1, R.mipmap.other2, R.mipmap.other3}};

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_single;
    }

    @Override
    protected void initData() {
        // For example, tag 4 selects the person row, and tapping position 1 posts
        // R.mipmap.person2. If the arguments are absent or the tag is outside 0 to 5, this line
        // throws.
        ImageListAdapter adapter = new ImageListAdapter(Arrays.asList(PICTURES[getArguments().getInt("tag")]));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                EventBus.getDefault().post(new SelectImgEvent(adapter.getItem(position))));
        // getView() is already set here, because initData() runs from onViewCreated.
        RecyclerView list = getView().findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
    }
}
