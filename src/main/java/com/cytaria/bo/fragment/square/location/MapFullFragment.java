package com.cytaria.bo.fragment.square.location;

/*
 * Stand-in for the full-screen map. A map is a renderer and is not rebuilt here: this screen only
 * shows the place's coordinates, taken from the arguments "latitude" and "longitude" (doubles).
 */

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.BaseShikuFragment;

public class MapFullFragment extends BaseShikuFragment {

	double latitude;
	double longitude;

	public MapFullFragment() {
		PopActivity.gShowNavigationBar = true;
		titleResId = R.string.title_map_full;
		topRightText = "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			latitude = getArguments().getDouble("latitude");
			longitude = getArguments().getDouble("longitude");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_map_full, container, false);
		((TextView) v.findViewById(R.id.map_coords)).setText(
				String.format("纬度: %.6f\n经度: %.6f", latitude, longitude));
		return v;
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}
}
