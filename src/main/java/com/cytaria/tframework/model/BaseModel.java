package com.cytaria.tframework.model;

import android.content.Context;

import java.util.ArrayList;

/**
 * Base of the controllers: holds a Context and the listeners of the responses the model handles.
 */
public class BaseModel {

	protected Context mContext;
	protected ArrayList<BusinessResponse> businessResponseArrayList = new ArrayList<BusinessResponse>();

	public BaseModel(Context context) {
		mContext = context;
	}

	public void removeResponseListener(BusinessResponse listener) {
		businessResponseArrayList.remove(listener);
	}
}
