/*
 * One-to-one chat screen with a single peer: it shows the message history, sends text and gift
 * messages as JSON custom elements, and toggles an emoji pager and a gift grid. onCreate reads the
 * peer id and name, then onCreateView binds views and opens the conversation. initData wires the
 * adapter, the listener and the gift request, and the first getMessage loads history. getMessage
 * is the single refresh path: it refetches the last mLoadMsgNum messages into mDataArrays, which
 * the adapter displays. It runs after sends, on new messages from the peer, and when the list is
 * scrolled to the top. onDestroyView unbinds the views and unregisters the listener.
 */
package com.cytaria.bo.fragment.msg;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnItemClick;
import butterknife.OnTouch;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.Gift_coinAddRequest;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.table.GiftTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.ChatMsgViewAdapter;
import com.cytaria.bo.adapter.FlowersAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.btc.model.ChatMsgEntity;
import com.cytaria.external.emoji.EmojiPagerAdapter;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PrivateLetterFragment extends BaseShikuFragment {
	@InjectView(R.id.gridView1) GridView gridView;
	@InjectView(R.id.emoji_titile_input) EditText mEditTextContent;
	@InjectView(R.id.scrollView) HorizontalScrollView scrollView;
	@InjectView(R.id.listview) ListView mListView;
	@InjectView(R.id.emoji_pager) ViewPager emojiPager;
	@InjectView(R.id.top_menu_text_title) TextView top_menu_text_title;
	@InjectView(R.id.pager_ll) LinearLayout pager_ll;
	/**
	 * Holds mDataArrays itself, so refilling that list and calling notifyDataSetChanged is enough
	 * to redraw.
	 */
	private ChatMsgViewAdapter mAdapter;
	
	private static final String ARG_PEER = "peer";
	private static final String ARG_NAME = "name";
	/**
	 * Null until onCreateView; getMessage skips while it is null, but the send paths call it
	 * directly.
	 */
	TIMConversation conversation;
	String peer;
	String name;
	/**
	 * Filled by the setValue callback; both gift tap handlers index its gift_lists by position.
	 */
	Qq_liveDetailResponse ldResponse;
	
	/**
	 * Cleared and fully rebuilt on every fetch, never appended to.
	 */
	private List<ChatMsgEntity> mDataArrays = new ArrayList<ChatMsgEntity>();
	
	private final int MAX_PAGE_NUM = 20;
	/**
	 * Window size for each fetch: it starts at 20 and grows by 20 each time the list comes to rest
	 * at its top, so fetches go 20, 40, 60 and so on.
	 */
	private int mLoadMsgNum = MAX_PAGE_NUM;
	
	private TIMMessageListener msgListener = new TIMMessageListener() {//消息监听器
        @Override //新消息回调
        public boolean onNewMessages(List<TIMMessage> msgs) {
        	// Stops at the first message from this peer, so a batch with several of them triggers
        	// only one refresh.
        	for(TIMMessage msg : msgs){
            	if(peer.equals(msg.getConversation().getPeer())){
            		getMessage(false);
            		break;
            	}
            }
            return false; //返回false表示消息还将继续被处理，比如进行消息存储和typing状态bypass，返回true表示你将独占消息处理
        }
	};
	private OnFragmentInteractionListener mListener;
	
	public static PrivateLetterFragment newInstance(String peerId, String name) {
		// Clears topRightText before the fragment exists; the arguments are read back in onCreate.
		topRightText = "";
		PrivateLetterFragment fragment = new PrivateLetterFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PEER, peerId);
		args.putString(ARG_NAME, name);
		fragment.setArguments(args);
		return fragment;
	}

	public PrivateLetterFragment() {
		// Required empty public constructor
		PopActivity.gShowNavigationBar = false;
		titleResId = R.string.title_private_letter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			peer = getArguments().getString(ARG_PEER);
			name = getArguments().getString(ARG_NAME);
		}
		// Pans the window instead of resizing it when the keyboard opens.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_private_letter, container,false);
		ButterKnife.inject(this,v);
		top_menu_text_title.setText("私信");
		conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,peer);
		
		// initData must run before getMessage because the fetch callback calls
		// mAdapter.notifyDataSetChanged.
		initData();
		getMessage(false);
		mListView.setSelection(mAdapter.getCount() - 1);
		mEditTextContent.clearFocus();
			
		mListView.setOnScrollListener( new AbsListView.OnScrollListener() {
			
			@Override 
			public void onScrollStateChanged(AbsListView view, int scrollState) { 
			      switch(scrollState) {   
	
		            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:   
		                // 判断ListView已经停止滚动并且第一个可视的条目为第一个条目  
		                if( view.getFirstVisiblePosition()==0 ){
		                	// Example: at 40 messages, reaching the top raises the count to 60,
		                	// and the whole 60 are refetched and shown from item 0.
		                	mLoadMsgNum = mLoadMsgNum + MAX_PAGE_NUM;
		                	getMessage(true);
		                	
		                }
		                  
		                break;   
	
		        }   
		    }   
		       
		    @Override   
		    public void onScroll(AbsListView view, int firstVisibleItem,   
		            int visibleItemCount, int totalItemCount) {
		    
		    }
		} );
		return v;
	}
	
	private void getMessage(final boolean isLoadMore){
		if(conversation!=null){
			conversation.getMessage(mLoadMsgNum, null, new TIMValueCallBack<List<TIMMessage>>() {
				@Override
				public void onError(int code, String desc) {
					
				}
				
				@Override
				public void onSuccess(List<TIMMessage> msgs) {
					
					List<TIMMessage> tmpMsgs = msgs;
					if(msgs.size()>0){
						// Marks the conversation read up to the first message of the returned
						// batch.
						conversation.setReadMessage(msgs.get(0));
		            }
					
		            mDataArrays.clear();
		            for (int i = 0; i < tmpMsgs.size(); ++i) {//消息的内容解析
		            	TIMMessage msg = tmpMsgs.get(i);
		                for(int j = 0; j < msg.getElementCount(); ++j) {
		                	// Skips null elements and messages whose status is HasDeleted. A
		                	// message with several elements yields one entity per Text or Custom
		                	// element, and all other element types are dropped.
		                	if(msg.getElement(j)==null || msg.status() == TIMMessageStatus.HasDeleted){
		                    	continue;
		                    }
		                	
		                	ChatMsgEntity entity = new ChatMsgEntity();
		                	TIMElem te = msg.getElement(j);
							if(te.getType() == TIMElemType.Text){
								TIMTextElem tte =  (TIMTextElem)te;
								entity.setMessage(tte.getText());
								// msgType is true for messages received from the peer and false
								// for the user's own.
								entity.setMsgType(!msg.isSelf());
								entity.setDate(DateUtils.format(msg.timestamp(), "yyyy-MM-dd HH:mm:ss"));
								entity.setName(msg.getSender());
								mDataArrays.add(entity);
							}else if(te.getType() == TIMElemType.Custom){
								TIMCustomElem tce = (TIMCustomElem)te;
								// The raw custom bytes, which for messages sent here are msgJson
								// output, are decoded with the default charset and stored as the
								// message text.
								entity.setMessage(new String(tce.getData()));
								entity.setMsgType(!msg.isSelf());
								entity.setDate(DateUtils.format(msg.timestamp(), "yyyy-MM-dd HH:mm:ss"));
								entity.setName(msg.getSender());
								mDataArrays.add(entity);
							}
		                }
		            }
		            
		            Collections.reverse(mDataArrays);//反向给集合排序
		            // The callback can arrive after reset nulled the views; the data is rebuilt,
		            // but no UI is touched.
		            if(mListView == null){
		            	return;
		            }
		            mAdapter.notifyDataSetChanged();
		            
		            // Load-more keeps the view at the oldest item; every other refresh jumps to
		            // the newest, last row.
		            if(isLoadMore){
		            	mListView.setSelection(0);
		            }else{
		            	mListView.setSelection(mListView.getCount() - 1);
		            }
				}
			});
		}
		
	}

	public void initData() {
		TIMManager.getInstance().addMessageListener(msgListener);
		
		mAdapter = new ChatMsgViewAdapter(getActivity(), mDataArrays);//定义Adapter
		mListView.setAdapter(mAdapter);
		
		mEditTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME Done action sends; returning false leaves the editor's default
				// handling in place.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					send(name, peer);
				}
				return false;
			}
		});
		
		EmojiPagerAdapter adapter = new EmojiPagerAdapter(getChildFragmentManager());
		emojiPager.setAdapter(adapter);
		
		// Starts the asynchronous gift list request that fills the grid.
		setValue();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				getActivity().finish();
				break;
	
			default:
				break;
		}
	}
	
	private void send(final String toUserName, final String toUserId) {
        String contString = mEditTextContent.getText().toString();
        // Empty input sends nothing.
        if (contString.length() > 0) {
        	TIMMessage msg = new TIMMessage();
        	TIMCustomElem elem = new TIMCustomElem();
        	// The text is wrapped as a JSON record of type "text", and the bytes use the default
        	// charset, matching the decoding in getMessage.
        	elem.setData(msgJson("text",contString,toUserName,toUserId).getBytes());
        	try {
				msg.addElement(elem);
			} catch (Exception e1) {
				ToastView.showMessage(getActivity(), "网络不稳定，请稍后重试！");
				e1.printStackTrace();
			}
        	
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            	@Override
				public void onError(int code, String desc) {
            		// Refreshes even on failure, so the list reflects what the SDK actually holds.
            		getMessage(false);
				}
            	@Override
				public void onSuccess(TIMMessage msgs) {
					// Guards against the send finishing after onDestroyView has nulled the views.
					if(mEditTextContent == null){
						return;
					}
					mEditTextContent.setText("");
					mEditTextContent.clearFocus();
					hideView(pager_ll);
					getMessage(false);
				}
			});
        }
    }
	
	private String getDate(){
		// hh is the 12-hour clock, unlike the HH pattern used for message dates.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		return format.format(curDate);
	}
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views are unbound here, but listener refreshes that are still pending can complete
		// later; getMessage checks mListView for null before updating the UI.
		ButterKnife.reset(this);
		TIMManager.getInstance().removeMessageListener(msgListener);
	}

	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}
	
	@Override
	public boolean onBackPressed() {
		return false;
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}
	
	@OnFocusChange(R.id.emoji_titile_input)
	void txtFocus(View v ,boolean hasFocus){
		// Any focus change on the input, gain or loss, hides both panels; the null check covers
		// events after reset.
		if(pager_ll != null){
			hideView(pager_ll);
			hideView(scrollView);
		}
	}
	
	@OnTouch(R.id.listview)
	boolean msgClick(){
		hideView(scrollView);
		hideView(pager_ll);
		hideKeyboard(new Handler(),100,getActivity());
		// Returning false leaves the touch unconsumed, so the list still scrolls and the load-more
		// scroll listener still fires.
		return false;
	}
	
	@OnClick(R.id.gift_send)
	void gift_sendClick(){
		// Showing one panel hides the other, so the gift grid and emoji pager are never visible
		// together.
		scrollView.setVisibility(View.VISIBLE);
		hideView(pager_ll);
		// Hides the keyboard after 100 ms.
		hideKeyboard(new Handler(),100,getActivity());
	}
	
	@OnClick(R.id.btn_send)
	void emoji_ivClick(){
		pager_ll.setVisibility(View.VISIBLE);
		hideView(scrollView);
		hideKeyboard(new Handler(),100,getActivity());
	}
	
	@OnClick(R.id.backbtn)
	void backbtn(){
		getActivity().finish();
	}
	
	private void setValue(){

		// When no user is ready, no request is made and the gift grid stays empty.
		if(UserController.getInstance().isUserReady()){
			
			Qq_liveDetailRequest request = new Qq_liveDetailRequest();
			request.is_push = "1";
			request.uid = UserController.getInstance().getUser().id;

			apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
					ldResponse = response;
					
					List<Boolean> checkList = new ArrayList<Boolean>();
					
					for (int i = 0; i < response.data.gift_lists.size(); i++) {
						checkList.add(false);
					}
					FlowersAdapter adapter = new FlowersAdapter(getActivity(),response.data.gift_lists, 
							checkList,giftClick);
					// Gifts are laid out in two rows. Columns are half the count rounded up, but
					// three or fewer gifts go in one row. Example: 7 gifts give 4 columns, 6 give
					// 3, and 3 give 3.
					int face = adapter.getCount();
					int leng = 0;
					if(face % 2 == 0){
						leng = face / 2;
					}else{
						leng = face / 2 + 1;
					}
					if(face <= 3){
						leng = face;
					}
					gridView.setAdapter(adapter);
					// Each column is a quarter of the window width, and the grid is that width
					// times the column count. On a 1080 px window with 7 gifts this gives 4
					// columns of 270 px in a 1080 px grid, scrolled inside scrollView.
					android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(Utils.getWindowWidth(getActivity())*leng/NUM ,LinearLayout.LayoutParams.WRAP_CONTENT);
					gridView.setLayoutParams(params);
					gridView.setColumnWidth(Utils.getWindowWidth(getActivity())/NUM);
					gridView.setStretchMode(GridView.NO_STRETCH);
					gridView.setNumColumns(leng);
				}
				
			});
		}
		
	}
	
	
	/**
	 * Passed to FlowersAdapter. It reads the gift position from the tag_first tag and sends the
	 * gift chat message directly, without the coin request that onItemClick makes.
	 */
	View.OnClickListener giftClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int position = (Integer) v.getTag(R.id.tag_first);
			GiftTable gt = ldResponse.data.gift_lists.get(position);
			
			TIMMessage msg = new TIMMessage();
        	TIMCustomElem elem = new TIMCustomElem();
        	elem.setData(msgJson("gift",gt.id,name,peer).getBytes());
        	try {
				msg.addElement(elem);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
        	conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            	@Override
				public void onError(int code, String desc) {
            		System.out.println(code+"+++"+desc);
				}
            	@Override
				public void onSuccess(TIMMessage msg) {
            		System.out.println(msg);
					getMessage(false);
				}
			});
		}
	};
	
	/**
	 * Number of gift columns that fit across the window width.
	 */
	private final int NUM = 4;
	@OnItemClick(R.id.gridView1)
	public void onItemClick(AdapterView<?> parent, View view, int position,  
            long id) {  
		// First records one unit of the gift through doGift_coinAdd; the chat message is built and
		// sent only from that request's success callback.
		final GiftTable gt = ldResponse.data.gift_lists.get(position);
		
		Gift_coinAddRequest request = new Gift_coinAddRequest();
		request.gift_id = gt.id;
		request.to_uid = peer;
		request.total = "1";
		apiClient.doGift_coinAdd(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				TIMMessage msg = new TIMMessage();
	        	TIMCustomElem elem = new TIMCustomElem();
	        	elem.setData(msgJson("gift",gt.id,name,peer).getBytes());
	        	msg.addElement(elem);
	        	conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
	            	@Override
					public void onError(int code, String desc) {
	            		System.out.println(code+"+++"+desc);
					}
	            	@Override
					public void onSuccess(TIMMessage msg) {
	            		System.out.println(msg);
						getMessage(false);
					}
				});
			}
		});
		
		
    }
	
	/**
	 * 
	 * @param type 类型：text（文字）、gift（礼物）。
	 * @param content 如果是文字，传文字信息，如果是礼物，传礼物id
	 * @param toUserName 收信人
	 */
	String msgJson(String type,String content, String toUserName, String toUid){
		// If building the JSON throws, the empty result is returned, and callers still send its
		// bytes. The record carries the sender from UserController, the recipient passed in, a
		// local send time and the fixed type "c2c".
		String result = "";
//		type 消息类型，如果是文字消息，为text
//		content如果是text文字内容，如果是礼物消息，为礼物id
//		send_time消息发送时间
//		from_username"发起方帖吧名"
//		from_uid发起方的txUID地址
//		to_username”被接收方帖吧名“
//		to_uid被接收方txUID
		try{
			JSONObject jo = new JSONObject();
			jo.put("type", type);
			jo.put("content", content);
			jo.put("send_time", DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			jo.put("from_username", UserController.getInstance().getUser().username);
			jo.put("from_uid", UserController.getInstance().getUser().id);
			jo.put("to_username", toUserName);
			jo.put("to_uid", toUid);
			jo.put("conversation_type", "c2c");
			result = jo.toString();
		}catch(Exception e){}
		return result;
	}
	
	void hideView(View v){
		v.setVisibility(View.INVISIBLE);
		// The final state is GONE, so the view also gives up its layout space.
		v.setVisibility(View.GONE);
	 }
	
	/**
	 * 延迟隐藏键盘
	 * 
	 * @param handler
	 * @param milliseconds
	 */
	private void hideKeyboard(Handler handler, int milliseconds, final Activity activity) {
		// Runs after the delay on the handler's thread; by then the view may be reset, hence the
		// null check. The input's window token identifies which keyboard to hide.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (mEditTextContent == null) {
					return;
				}
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEditTextContent.getWindowToken(), 0);
			}
		}, milliseconds);
	}
	
	/**
	 * 延迟显示键盘
	 * 
	 * @param handler
	 * @param milliseconds
	 */
	private void openKeyboard(Handler handler, int milliseconds, final Activity activity) {
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggleSoftInput flips the keyboard's current state; the emoji panel is hidden at
				// the same time.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				hideView(pager_ll);
			}
		}, milliseconds);
	}
}
