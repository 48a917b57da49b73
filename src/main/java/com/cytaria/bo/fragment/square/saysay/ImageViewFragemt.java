/*
 * Shows a set of image paths full screen in a ViewPager with a "current/total" label. The static
 * factory packs nine path slots and a start index into the arguments. onCreate drops the null
 * slots and maps the start index onto the pages that remain, and onCreateView builds the pager and
 * label from that list. The inner adapter makes one ImageView per page, and a tap on any page
 * finishes the hosting activity.
 */
package com.cytaria.bo.fragment.square.saysay;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of up to nine images, paged sideways, opening at the given position. Null
 * paths are skipped; tapping an image closes the viewer.
 */
public class ImageViewFragemt extends BaseShikuFragment {
	private static final String ARG_IMAGES = "images";
	private static final String ARG_POSITION = "position";

	List<String> images = new ArrayList<String>();
	int position;
	TextView indexTv;

	/**
	 * Every slot is stored, nulls included, so the position given here is an index into all nine
	 * slots, not into the pages.
	 */
	public static ImageViewFragemt newInstance(String img1, String img2, String img3, String img4,
			String img5, String img6, String img7, String img8, String img9, int position) {
		ImageViewFragemt fragment = new ImageViewFragemt();
		Bundle args = new Bundle();
		args.putStringArray(ARG_IMAGES, new String[]{img1, img2, img3, img4, img5, img6, img7, img8, img9});
		args.putInt(ARG_POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	public ImageViewFragemt() {
		PopActivity.gShowNavigationBar = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			String[] all = getArguments().getStringArray(ARG_IMAGES);
			int start = getArguments().getInt(ARG_POSITION);
			// The position counts the given paths; nulls before it are not pages.
			for (int i = 0; all != null && i < all.length; i++) {
				// With slots a, null, c and the rest null, and a start of 2, the pages become a
				// and c and position becomes 1, the page of c.
				if (all[i] != null) {
					if (i < start) {
						position++;
					}
					images.add(all[i]);
				}
			}
			// A start past the last page, or one that lands on trailing nulls, falls back to the
			// last page; with no non-null path the list is empty and position stays 0.
			if (position >= images.size()) {
				position = Math.max(0, images.size() - 1);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image_view, container, false);
		ViewPager pager = (ViewPager) v.findViewById(R.id.image_pager);
		indexTv = (TextView) v.findViewById(R.id.image_index);
		pager.setAdapter(new ImagePagerAdapter());
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int i) {
				showIndex(i);
			}
		});
		pager.setCurrentItem(position);
		// setCurrentItem calls onPageSelected only when the page changes, so at position 0 the
		// label would stay blank without this direct call.
		showIndex(position);
		return v;
	}

	void showIndex(int i) {
		// Page index 2 of 5 shows "3/5"; with no images the label is empty rather than "1/0".
		indexTv.setText(images.isEmpty() ? "" : String.format("%d/%d", i + 1, images.size()));
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity check is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int i) {
			ImageView iv = new ImageView(container.getContext());
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The whole hosting activity is closed, not just this fragment, so the tap
					// leaves the viewer entirely.
					getActivity().finish();
				}
			});
			Utils.getImage(getActivity(), iv, images.get(i));
			container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int i, Object object) {
			// Removes the view that instantiateItem added once the pager drops that page.
			container.removeView((View) object);
		}
	}
}
