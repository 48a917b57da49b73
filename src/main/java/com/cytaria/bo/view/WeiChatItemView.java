package com.cytaria.bo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cytaria.tframework.model.Item;

/**
 * One comment row under a trend: the commenter's name followed by the comment. A click tells the
 * comment listener and is passed on to the list, whose item listener starts a reply.
 */
public class WeiChatItemView extends TextView implements View.OnClickListener {

	public interface OnCommentListener {
		void onComment(int position);
	}

	private int mPosition;
	private OnCommentListener mCommentListener;

	public WeiChatItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public void setData(Item data) {
		// The name already ends with ":" when the comment answers no one ("A:" + "hi"); a reply
		// reads "A" + "回复B:hi".
		setText(data.getNickName() + data.getContent());
	}

	public void setPosition(int position) {
		mPosition = position;
	}

	public void setCommentListener(OnCommentListener listener) {
		mCommentListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (mCommentListener != null) {
			mCommentListener.onComment(mPosition);
		}
		if (getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) getParent();
			list.performItemClick(this, mPosition, mPosition);
		}
	}
}
