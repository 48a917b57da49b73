/*
 * Lists a bar's set meals of one booking type next to a parallel list of check flags, one flag per
 * meal. The adapter draws the flags and checkListener edits them. onCreateView asks for the meals
 * and refills both lists together when the reply arrives. The confirm button takes the checked
 * meal and finishes the activity with it as the result. lookDetail fetches a meal's SKUs and shows
 * them in a PopSetMeal centred on the tapped view.
 */
package com.cytaria.bo.fragment.setmeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Bar_itemDetailRequest;
import com.cytaria.api.request.Bar_itemListsRequest;
import com.cytaria.api.response.Bar_itemDetailResponse;
import com.cytaria.api.response.Bar_itemListsResponse;
import com.cytaria.api.table.Bar_itemTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.SetMealAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.view.PopSetMeal;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Picks one set meal of a bar for a booking of the given type. "确定" returns the picked meal's id
 * and title as the extras "id" and "title" of the activity's result; a meal's detail opens in a
 * popup.
 */
public class SetMealFragment extends BaseShikuFragment {
	private static final String ARG_BAR_ID = "bar_id";
	private static final String ARG_TYPE = "type";

	String barId;
	String type;
	ListView meal_list;
	/**
	 * mList and checkList must keep the same length and order. The adapter, checkListener and
	 * onClick all index both lists by the same position.
	 */
	List<Bar_itemTable> mList = new ArrayList<Bar_itemTable>();
	List<Boolean> checkList = new ArrayList<Boolean>();
	SetMealAdapter adapter;

	public static SetMealFragment newInstance(String barId, String type) {
		// Clears the shared static top-right text so this screen's bar shows none.
		topRightText = "";
		SetMealFragment fragment = new SetMealFragment();
		Bundle args = new Bundle();
		args.putString(ARG_BAR_ID, barId);
		args.putString(ARG_TYPE, type);
		fragment.setArguments(args);
		return fragment;
	}

	public SetMealFragment() {
		PopActivity.gShowNavigationBar = true;
		// These statics are shared. Setting them in the constructor applies them whether the
		// fragment comes from newInstance or is recreated by the system.
		titleResId = R.string.title_set_meal;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			barId = getArguments().getString(ARG_BAR_ID);
			type = getArguments().getString(ARG_TYPE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_set_meal, container, false);
		meal_list = (ListView) v.findViewById(R.id.meal_list);
		v.findViewById(R.id.meal_sure_btn).setOnClickListener(this);
		adapter = new SetMealAdapter(getActivity(), mList, checkList);
		adapter.setClickListener(checkListener);
		adapter.setLookDetail(lookDetail);
		meal_list.setAdapter(adapter);

		Bar_itemListsRequest request = new Bar_itemListsRequest();
		request.bar_id = barId;
		request.type = type;
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		// A single request for up to 100 meals; no further pages are asked for.
		request.pageParams.perPage = "100";
		apiClient.doBar_itemLists(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				Bar_itemListsResponse response = new Bar_itemListsResponse(object);
				// Both lists are cleared before refilling, so a repeated reply replaces the meals
				// instead of appending them. Every meal starts unchecked.
				mList.clear();
				checkList.clear();
				if (response.data != null) {
					mList.addAll(response.data.list);
				}
				for (int i = 0; i < mList.size(); i++) {
					checkList.add(false);
				}
				adapter.notifyDataSetChanged();
			}
		});
		return v;
	}

	/**
	 * One meal at most: checking a box clears the others; unchecking clears all.
	 */
	View.OnClickListener checkListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tapped view's tag must hold its row position as an Integer. With flags
			// [false,true,false], tapping row 0 gives [true,false,false], while tapping row 1
			// gives [false,false,false].
			int position = (Integer) v.getTag();
			boolean checked = !checkList.get(position);
			for (int i = 0; i < checkList.size(); i++) {
				checkList.set(i, false);
			}
			checkList.set(position, checked);
			adapter.notifyDataSetChanged();
		}
	};

	View.OnClickListener lookDetail = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			Bar_itemDetailRequest request = new Bar_itemDetailRequest();
			// The detail view's tag must hold the meal's id as a String.
			request.id = (String) v.getTag();
			apiClient.doBar_itemDetail(request, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					Bar_itemDetailResponse response = new Bar_itemDetailResponse(object);
					PopSetMeal pop = new PopSetMeal(getActivity(),
							response.data != null ? response.data.bar_item_sku_list : null);
					// v is final so the callback can anchor the popup on the tapped view after the
					// reply arrives.
					pop.showAtLocation(v, Gravity.CENTER, 0, 0);
				}
			});
		}
	};

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.meal_sure_btn) {
			// indexOf(true) gives the first checked meal, or -1 when none is checked;
			// checkListener keeps at most one flag set.
			int checked = checkList.indexOf(true);
			if (checked < 0) {
				ToastView.showMessage(getActivity(), "请选择套餐！");
				return;
			}
			Bar_itemTable item = mList.get(checked);
			Intent data = new Intent();
			data.putExtra("id", item.id);
			data.putExtra("title", item.title);
			// The screen that started this one gets RESULT_OK with the id and title in its
			// onActivityResult.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}

	@Override
	public boolean onBackPressed() {
		// False lets Back reach the activity; leaving that way sets no result here.
		return false;
	}
}
