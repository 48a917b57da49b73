/*
 * Binds a list of TrendTable posts to list rows. Each row shows the author avatar, a follow heart,
 * a like icon, an optional image grid, location, a relative time and a nested comment list backed
 * by a fresh WeiChatAdapter. Most clicks go to listeners the host supplies through the constructor
 * and setters; the adapter only attaches them and stores the data they need as view tags, such as
 * the user object, trend id or coordinates. The like toggle is handled here: it calls the API
 * through the row's ApiClient, flips is_like on the model at once, and changes the icon when the
 * server replies.
 */
package com.cytaria.bo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.Trend_likeAddRequest;
import com.cytaria.api.request.Trend_likeDeleteRequest;
import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.Trend_commentTable;
import com.cytaria.bo.R;
import com.cytaria.bo.controller.UserController;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.model.Item;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.MyGridView;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Held by reference, not copied. getCount reads its size on every call, so callers that change
	 * it must notify the adapter.
	 */
	List<TrendTable > mList;
	private Activity mContext;
	/**
	 * Receives avatar clicks; the clicked view's tag is the post's user object.
	 */
	private View.OnClickListener listener;
	private View.OnClickListener morelistener;
	private View.OnClickListener seeListener;
	private View.OnClickListener focusListener;
	private View.OnClickListener msgClickListener;
	private View.OnClickListener reportListener;
	private AdapterView.OnItemClickListener imageClickListener;
    private AdapterView.OnItemClickListener backMsgListener;
	private View.OnClickListener mapListener;
	/**
	 * Passed unchanged to every nested WeiChatAdapter built in getView.
	 */
	View mCommentView;
	// 屏幕的宽和高
	int width, height;
	/**
	 * Created once per inflated row and reused whenever Android recycles that row. It also owns
	 * the row's ApiClient and comment footer, so neither is rebuilt on rebinding.
	 */
	static class ViewHolder {
		MyGridView square_grid;
		ImageView heard_img;
		ListView msg_list;
		ImageView write_st_iv;
		ImageView arraw;
		ImageView report_iv;
				
		TextView uname;
		TextView content;
		TextView pos_title;
		TextView time_tv;
		TextView more;
		ImageView focus;
		ApiClient apiClient;

		ImageView like;
		TextView like_tv;
		TextView favs_tv;
		View footView;

		
	}

	

	public SquareAdapter(Activity context, View.OnClickListener listener,
			final View commentView, List<TrendTable > ttList) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		this.listener = listener;
		this.mCommentView = commentView;
		mList = ttList;
		WindowManager manager = context.getWindowManager();
		Display display = manager.getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
	}

	/**
	 * The setters only store the listener. getView reads the fields at bind time, so a listener
	 * set later reaches a row only when that row is next bound.
	 */
	public void setMoreListener(View.OnClickListener mmorelistener) {
		this.morelistener = mmorelistener;
	}

    public void setFocusListener(View.OnClickListener mfocusListener){

        this.focusListener = mfocusListener;
    }

    public void setReportListener(View.OnClickListener mreportListener){
        this.reportListener = mreportListener;
    }

	public void setImageClickListener(AdapterView.OnItemClickListener imageClickListener){
		this.imageClickListener = imageClickListener;
	}
    public void setBackMsgListener(AdapterView.OnItemClickListener backMsgListener){
        this.backMsgListener = backMsgListener;
    }
	public void setMsgClickListener(View.OnClickListener msgClickListener) {
		this.msgClickListener = msgClickListener;
	}

	public void setMapListener(View.OnClickListener mmaplistener) {
		this.mapListener = mmaplistener;
	}

	@Override
	public int getCount() {
		// mList must be non-null, because it is dereferenced without a check.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// Inflates and looks up children only when no recycled view is offered; otherwise the
		// holder comes back from the view tag.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_square, parent, false);
			holder.square_grid = (MyGridView) view
					.findViewById(R.id.square_grid);
			holder.heard_img = (ImageView) view.findViewById(R.id.heard_img);
			holder.msg_list = (ListView) view.findViewById(R.id.msg_list);
			holder.write_st_iv = (ImageView) view
					.findViewById(R.id.write_st_iv);
			holder.uname = (TextView) view.findViewById(R.id.uname);
			holder.content = (TextView) view.findViewById(R.id.content);
			holder.pos_title = (TextView) view.findViewById(R.id.pos_title);
			holder.time_tv = (TextView) view.findViewById(R.id.time_tv);
			holder.focus = (ImageView) view.findViewById(R.id.focus);
			holder.like = (ImageView) view.findViewById(R.id.like);
			holder.like_tv =  (TextView) view.findViewById(R.id.like_tv);
			holder.favs_tv = (TextView) view.findViewById(R.id.favs_tv);//关注
			holder.arraw = (ImageView) view.findViewById(R.id.arraw);
			holder.report_iv = (ImageView) view.findViewById(R.id.report_iv);

			// afterAjaxPost runs for every request made through this client. A null response or a
			// status of 0 ends in a toast, showing the server's "result" text for status 0.
			// Success work is done by the OnSuccessListener given with each call. getToken reads
			// the session token when a request is made, not when the row is built.
			holder.apiClient = new ApiClient(mContext,
					new ApiClient.OnApiClientListener() {

						@Override
						public void beforeAjaxPost(JSONObject requestData,
								String controller, boolean needToken) {

						}

						@Override
						public String getToken() {
							return SESSION.getInstance().token;
						}

						@Override
						public void afterAjaxPost(JSONObject responseData,
								String controller, boolean show) {
							
							try {
								if (responseData == null) {
									ToastView.showMessage(mContext, "网络错误，请检查网络设置");
									return;
								}

								if (responseData.getInt("status") == 0) {
									ToastView.showMessage(mContext,
											responseData.getString("result"));
									return;
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public String getApiUrl() {
							// The base URL comes from the "api.url" system property, with the
							// literal as the default.
							return System.getProperty("api.url", "https://api.sample.example/index.php/api");
						}
					});
			// Inflated without a parent and kept in the holder, so that the same footer instance
			// can be removed and re-added on each bind.
			holder.footView = LayoutInflater.from(mContext).inflate(R.layout.layout_wchat_foot, null);
			holder.more = (TextView)holder.footView.findViewById(R.id.more_txt);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		final TrendTable tt = mList.get(position);
		// The grid appears only for a non-empty image list. Its tag holds that list so
		// imageClickListener can look up the tapped image.
		if (tt.img_list != null && !tt.img_list.isEmpty()) {
			ImageAdapter ia = new ImageAdapter(mContext, tt.img_list);
			holder.square_grid.setAdapter(ia);
			holder.square_grid.setVisibility(View.VISIBLE);
			holder.square_grid.setTag(tt.img_list);
			holder.square_grid.setOnItemClickListener(imageClickListener);
		} else {
			holder.square_grid.setVisibility(View.GONE);
		}
		Utils.getImage(mContext, holder.heard_img, tt.user.img);
		holder.heard_img.setTag(tt.user);
		holder.heard_img.setOnClickListener(listener);

		holder.focus.setTag(tt.user);
//		0代表未收藏  1代表已收藏
		if(tt.user.is_favs.equals("1")){
			holder.focus.setImageResource(R.drawable.heart_pink);
		}else{
			holder.focus.setImageResource(R.drawable.heart_line_icon);
		}
		holder.focus.setOnClickListener(focusListener);

		
		//预期喜欢 
		holder.like.setTag(tt);
		// The like view's tag is the post itself; the click handler reads the post from the tag
		// rather than the captured tt, so a recycled row acts on the post it currently shows.
		if(tt.is_like.equals("1")){
			holder.like.setImageResource(R.drawable.zan_ed);
		}else{
			holder.like.setImageResource(R.drawable.zan);
		}
		
		final ViewHolder viewHolder = holder;
		holder.like.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// With no logged-in user, a toast is shown and no request is sent.
						if(!UserController.getInstance().isUserReady()){
							ToastView.showMessage(mContext, "请登录！");
							return;
						}
						
						final TrendTable tt = (TrendTable) v.getTag();
						
						// is_like is flipped straight after the request is queued, while the icon
						// changes only in the success callback. A second tap therefore sends the
						// opposite request even before the first reply arrives.
						if(tt.is_like.equals("1")){

							Trend_likeDeleteRequest request = Trend_likeDeleteRequest.getInstance();
							request.trend_id = tt.id;
							
							viewHolder.apiClient.doTrend_likeDelete(request,new ApiClient.OnSuccessListener() {
								
								@Override
								public void callback(JSONObject data) {
									// By the time the reply arrives the row may have been recycled
									// for another post. The identity check on the tag keeps the
									// icon change on the post that was tapped.
									if (viewHolder.like.getTag() == tt) {
										viewHolder.like.setImageResource(R.drawable.zan);
									}
								}
							});
							
							tt.is_like = "0";
							
						}else{
							Trend_likeAddRequest request = Trend_likeAddRequest.getInstance();
							request.trend_id = tt.id;
							
							viewHolder.apiClient.doTrend_likeAdd(request,new ApiClient.OnSuccessListener() {
								
								@Override
								public void callback(JSONObject data) {
									if (viewHolder.like.getTag() == tt) {
										viewHolder.like.setImageResource(R.drawable.zan_ed);
									}
								}
							});
							tt.is_like = "1";
						}
						
						
					}
				});
		
		// The comment items and their adapter are rebuilt on every bind, so a recycled row never
		// shows another post's comments.
		ArrayList<Item> itemDatas = getData(tt.comment_list);
		WeiChatAdapter wca = new WeiChatAdapter(mContext, itemDatas,
				mCommentView, tt.comment_list, tt.id);
		
		holder.msg_list.setAdapter(wca);
		holder.msg_list.setOnItemClickListener(backMsgListener);

		// The footer is removed before it is added again, so a row rebound several times holds at
		// most one copy.
		if (tt.comment_list != null && tt.comment_list.size() > 0) {
			holder.msg_list.removeFooterView(holder.footView);
			
			holder.msg_list.setVisibility(View.VISIBLE);
			holder.msg_list.addFooterView(holder.footView);
			holder.arraw.setVisibility(View.VISIBLE);
		} else {
			holder.arraw.setVisibility(View.GONE);
			holder.msg_list.setVisibility(View.GONE);
			holder.msg_list.removeFooterView(holder.footView);
		}
		// msgClickListener gets the author uid, trend id, comment items, nested list and its
		// adapter from these tags, so it can add a comment and refresh just this row.
		holder.write_st_iv.setTag(R.id.tag_first, tt.uid);
		holder.write_st_iv.setTag(R.id.tag_second, tt.id);
		holder.write_st_iv.setTag(R.id.tag_third, itemDatas);
		holder.write_st_iv.setTag(R.id.tag_forth, holder.msg_list);
		holder.write_st_iv.setTag(R.id.tag_five, wca);
		holder.write_st_iv.setOnClickListener(msgClickListener);
		holder.uname.setText(tt.user.username);
		holder.content.setText(tt.content);
		holder.pos_title.setText(tt.pos_title);
		
		
		
		// mapListener reads the latitude and longitude back from these two tags.
		holder.pos_title.setTag(R.id.tag_first, tt.pos_lat);
		holder.pos_title.setTag(R.id.tag_second, tt.pos_lng);
		holder.pos_title.setOnClickListener(mapListener);
		holder.time_tv.setText(DateUtils.formatFriendly(Utils.tryParseDate(tt.add_time)));
		// The "more" footer carries the trend id for morelistener.
		holder.more.setTag(tt.id);
		holder.more.setOnClickListener(morelistener);

		// Tapping a text label replays a click on the matching icon, so the same handler runs
		// either way.
		holder.like_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.like.performClick();
			}
		});
		holder.favs_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.focus.performClick();
			}
		});

		// reportListener gets the trend id and the author's user id.
		holder.report_iv.setTag(R.id.tag_first, tt.id);
		holder.report_iv.setTag(R.id.tag_second, tt.user.id);
		holder.report_iv.setOnClickListener(reportListener);

		return view;
	}

	/**
	 * Builds one Item per comment, and returns an empty list for a null input. Reply example: A
	 * replying to B with "hi" gives Item("A", "回复B:hi"). Without a reply target it gives
	 * Item("A:", "hi").
	 */
	private ArrayList<Item> getData(List<Trend_commentTable> list) {

		ArrayList<Item> data = new ArrayList<Item>();
		if (list == null) {
			return data;
		}
		for (Trend_commentTable t : list) {
			if(t.comment_user!=null&&t.comment_user.username!=null){
				data.add(new Item(t.user.username, "回复"+t.comment_user.username+":"+t.content));
			}else
				data.add(new Item(t.user.username+":", t.content));
		}
		return data;
	}

	private void openKeyboard(Handler mHandler, int s, final Activity c) {
		// s is the delay in milliseconds. toggleSoftInput flips the keyboard state, so it hides a
		// keyboard that is already showing.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) c
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, s);
	}

	public void setSeeListener(View.OnClickListener mSee) {
		seeListener = mSee;

	}

}
