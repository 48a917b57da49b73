/*
 * Binds chat messages to list rows. Each ChatEntity carries a custom element whose bytes are a
 * JSON payload, and the payload's "type" picks which of a row's text, sender name, level icon and
 * gift image are shown. getView inflates one row layout and reuses recycled rows through a
 * ViewHolder tag. It looks gift titles up in the application's giftTables and builds image URLs
 * from the api.url system property. A payload that fails to parse or lacks a required key leaves
 * the row blank.
 */
package com.cytaria.bo.activity.avsdk;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.AvActivity;
import com.cytaria.bo.view.MxgsaTagHandler;
import com.cytaria.btc.BtcApp;
import com.cytaria.external.emoji.InputHelper;
import com.cytaria.tframework.utils.Utils;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ChatMsgListAdapter extends BaseAdapter {
	private static String TAG = ChatMsgListAdapter.class.getSimpleName();
	private List<ChatEntity> listMessage = null;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Reassigned on each getView call, so it refers only to the row being bound.
	 */
	private ViewHolder holder;
	private ArrayList<MemberInfo> mMemberList;
	private UserInfo myselfInfo;
	private MemberInfo host;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private LinearLayout layout;
	private Timer mTimer;
	private TimerTask mTimerTask;
	private DisplayImageOptions option;
	private final static int ITEMCOUNT = 9; // 消息类型的总数
	/**
	 * getItemViewType returns these for text elements: 1 when received, 0 when sent by the current
	 * user.
	 */
	public final static int TYPE_TEXT_RECV = 1;// 文字消息（收）
	public final static int TYPE_TEXT_SEND = 0;// 文字消息（发）
	AvActivity activity;
	private BtcApp mQavsdkApplication = null;

	/**
	 * Keeps the message list by reference, so entries added to it show when the list view next
	 * asks for rows; host starts empty until refresh replaces it.
	 */
	public ChatMsgListAdapter(Context context, List<ChatEntity> objects,
			ArrayList<MemberInfo> memberList, UserInfo myself,
			AvActivity context2) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listMessage = objects;
		this.mMemberList = memberList;
		this.myselfInfo = myself;
		activity = context2;
		host = new MemberInfo();
	}

	/**
	 * Null until setNameClick is called; sender names then get a null listener.
	 */
	View.OnClickListener nameClick;

	public void setNameClick(View.OnClickListener nameClick) {
		this.nameClick = nameClick;
	}

	public int getCount() {
		return listMessage.size();
	}

	public Object getItem(int position) {
		return listMessage.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only TIMElemType.Text elements get a type from their sender; every other element returns -1,
	 * the value AdapterView reserves for rows it does not recycle.
	 */
	public int getItemViewType(int position) {
		ChatEntity entity = listMessage.get(position);
		if (entity.getElem().getType() == TIMElemType.Text) {
			if (entity.getIsSelf())
				return TYPE_TEXT_SEND;
			else
				return TYPE_TEXT_RECV;
		} else
			return -1;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ChatEntity entity = listMessage.get(position);
		// Every entity must hold a TIMCustomElem: the cast sits before the try, so another element
		// type throws out of getView instead of blanking the row.
		TIMCustomElem elem = (TIMCustomElem) entity.getElem();
		Log.d(TAG, "ChatMsgListAdapter " + "senderName " + entity.getSenderName());
		// One layout serves every message type; its four child views are looked up once and kept
		// as the tag.
		if (convertView == null) {
			convertView = (LinearLayout) inflater.inflate(
					R.layout.chat_item_left, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView
					.findViewById(R.id.tv_chatcontent);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.tv_chat_head_image);
			holder.tv_chat_head_name = (TextView) convertView
					.findViewById(R.id.tv_chat_head_name);
			holder.gift_img = (ImageView) convertView
					.findViewById(R.id.gift_img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		mQavsdkApplication = (BtcApp) context.getApplicationContext();
		entity.getSenderName();
		// The payload bytes are decoded with the platform default charset.
		String content2 = new String(elem.getData());
		try {
			JSONObject object = new JSONObject(content2);
			// getString throws JSONException for an absent key, which the catch turns into a blank
			// row; a text payload with no token key, for example, shows nothing.
			String type = object.getString("type");
			String content = object.getString("content");
			// required fields; a missing one makes the message hidden
			object.getString("send_time");
			String from_username = object.getString("from_username");
			String from_uid = object.getString("from_uid");
			object.getString("to_uid");
			object.getString("token");
			String from_level_id = object.getString("from_level_id");
			// The text is cleared first so an id with no match in giftTables leaves it empty; if
			// several entries share the id, the last one wins.
			if ("gift".equals(type)) {
				holder.text.setText("");
				for (int i = 0; i < mQavsdkApplication.giftTables.size(); i++) {
					if (content.equals(mQavsdkApplication.giftTables.get(i).id)) {
						holder.text.setText("送了一个"
								+ mQavsdkApplication.giftTables.get(i).title);
					}
				}
				holder.text.setVisibility(View.VISIBLE);
				holder.text.setTextColor(context.getResources().getColor(
						R.color.welcome_color));
				holder.tv_chat_head_name.setVisibility(View.VISIBLE);
				holder.tv_chat_head_name.setText(from_username + ":");
				holder.tv_chat_head_name.setTextColor(context.getResources()
						.getColor(R.color.name_color));
				holder.icon.setVisibility(View.VISIBLE);
				// For a from_level_id of 5 this gives the api.url value, or the fallback when the
				// property is unset, followed by /assets/user_level?id=5.
				String url = System.getProperty("api.url", "http://api.chatapp.example/index.php/api") + "/assets/user_level" + "?id=" + from_level_id;
				Utils.getImage(context, holder.icon, url);
				holder.gift_img.setVisibility(View.VISIBLE);
				// The gift image is requested by the gift id held in content.
				String url1 = System.getProperty("api.url", "http://api.chatapp.example/index.php/api") + "/assets/gift" + "?id=" + content;
				Utils.getImage(context, holder.gift_img, url1);
				// The uid rides on the name view so the shared click listener can tell which
				// sender was tapped through getTag.
				holder.tv_chat_head_name.setTag(from_uid);
				holder.tv_chat_head_name.setOnClickListener(nameClick);
			} else

			if ("text".equals(type)) {
				// Every branch sets all four visibilities because a recycled row keeps the
				// previous message's state; skipping one would show stale views.
				holder.text.setVisibility(View.VISIBLE);
				// Emoji codes in the text are turned into images by InputHelper.
				holder.text.setText(InputHelper.displayEmoji(holder.text.getResources(), content));
				holder.text.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.tv_chat_head_name.setText(from_username + ":");
				holder.tv_chat_head_name.setVisibility(View.VISIBLE);
				holder.tv_chat_head_name.setTextColor(context.getResources()
						.getColor(R.color.name_color));
				holder.icon.setVisibility(View.VISIBLE);
				String url = System.getProperty("api.url", "http://api.chatapp.example/index.php/api") + "/assets/user_level" + "?id=" + from_level_id;
				Utils.getImage(context, holder.icon, url);
				holder.gift_img.setVisibility(View.GONE);
				holder.tv_chat_head_name.setTag(from_uid);
				holder.tv_chat_head_name.setOnClickListener(nameClick);
			} else
				if ("welcome".equals(type)) {
					holder.text.setText(content);
					holder.text.setVisibility(View.VISIBLE);
					holder.tv_chat_head_name.setVisibility(View.GONE);
					holder.text.setTextColor(context.getResources().getColor(
							R.color.welcome_color));
					holder.icon.setVisibility(View.VISIBLE);
					String url = System.getProperty("api.url", "http://api.chatapp.example/index.php/api") + "/assets/user_level" + "?id=" + from_level_id;
					Utils.getImage(context, holder.icon, url);
					holder.gift_img.setVisibility(View.GONE);
				} else
					if ("quit".equals(type)) {
						holder.text.setText(content);
						holder.text.setVisibility(View.VISIBLE);
						holder.tv_chat_head_name.setVisibility(View.GONE);
						holder.text.setTextColor(context.getResources()
								.getColor(R.color.welcome_color));
						holder.icon.setVisibility(View.GONE);
						holder.gift_img.setVisibility(View.GONE);
					} else
						if ("barrage".equals(type)) {
							holder.text.setVisibility(View.GONE);
							holder.icon.setVisibility(View.GONE);
							holder.tv_chat_head_name.setVisibility(View.GONE);
							holder.gift_img.setVisibility(View.GONE);
						} else
							if ("notice".equals(type)) {
								holder.text.setVisibility(View.VISIBLE);
								holder.tv_chat_head_name.setVisibility(View.GONE);
								// The prefix and the content get separate font colours through
								// Html.fromHtml, with MxgsaTagHandler given any tags it does not
								// handle.
								String string = new String("<font color=\"#FFD700\">系统消息："
										+ "</font>"
										+ "<font color=\"#8A2BE2\">"
										+ content + "</font>");
								Spanned source = Html
										.fromHtml(string,
												null,
												new MxgsaTagHandler(
														context));
								holder.text.setText(source);
								holder.icon.setVisibility(View.GONE);
								holder.gift_img.setVisibility(View.GONE);
							} else {
								// Any other type hides the whole row's content.
								holder.text.setVisibility(View.GONE);
								holder.icon.setVisibility(View.GONE);
								holder.tv_chat_head_name.setVisibility(View.GONE);
								holder.gift_img.setVisibility(View.GONE);
							}
		} catch (Exception e) {
			// Reached for missing keys and malformed payloads alike.
			holder.text.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.tv_chat_head_name.setVisibility(View.GONE);
			holder.gift_img.setVisibility(View.GONE);
			e.printStackTrace();
		}

		return convertView;
	}

	/**
	 * Caches the four child views of one row layout.
	 */
	static class ViewHolder {
		// 文字消息的记录
		public TextView text;
		public TextView tv_chat_head_name;
		public ImageView icon;
		public ImageView gift_img;
	}

	/**
	 * Only swaps the host member; the list is not redrawn.
	 */
	public void refresh(MemberInfo info) {
		host = info;
	}
}
