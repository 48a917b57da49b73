/*
 * Shows favourited users two per row: row n displays entries 2n and 2n+1, each with an image sized
 * to half the screen width, a name, a city and a like count. The row count is half the list size
 * rounded up, so an odd-length list leaves the last row with only a left entry, whose right half
 * getView hides. Tapping either image invokes the listener set through setMClick, with the
 * favourited user's id as the clicked view's tag.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytaria.api.table.User_favsTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class UserFavsAdapter extends BaseAdapter {

		

        Context mContext;
        View.OnClickListener mListener;
        /**
         * Held by reference. getCount and getView read it live, so changes need a data-set
         * notification.
         */
        List<User_favsTable> mAdlist;

        public UserFavsAdapter(Context c,List<User_favsTable> adlist) {
                mContext = c;
                mAdlist = adlist;

        }

        /**
         * Must be set before rows are bound, because getView attaches whatever value the field has
         * at bind time.
         */
        public void setMClick(View.OnClickListener listener) {
                mListener = listener;

        }

        @Override
        public int getCount() {
                // Rounds up by adding the remainder: 5 entries give 5/2 + 5%2 = 2 + 1 = 3 rows. A
                // null list reports the fixed count 8.
                return mAdlist!=null?(mAdlist.size() / 2 +  mAdlist.size() % 2):8;
        }

        @Override
        public Object getItem(int position) {
                return mAdlist!=null?mAdlist.get(position):null;
        }

        @Override
        public long getItemId(int position) {
                return position;
        }

        

        /**
         * Holds both halves of a row, so one lookup per inflated view serves every later rebind.
         */
        static class ViewHolder {
                ImageView imageView_1,imageView_2;
                LinearLayout ll_right,trans_text_ll;
                RelativeLayout rl_right,ll_left,right_rl;
                TextView tag_left_tv,tag_right_tv,like_left_tv,like_right_tv,loc_left_tv,loc_right_tv,title_left_tv,title_right_tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                final ViewHolder holder;
                if (convertView == null) {
                        holder = new ViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(
                                        R.layout.item_main_page_grid, parent, false);
                        holder.imageView_1 = (ImageView) convertView
                                        .findViewById(R.id.main_img_1);

                        holder.imageView_2 = (ImageView) convertView
                                        .findViewById(R.id.main_img_2);
                        holder.ll_right = (LinearLayout) convertView.findViewById(R.id.ll_right);
                       
                        holder.rl_right = (RelativeLayout) convertView.findViewById(R.id.rl_right);
                        holder.ll_left = (RelativeLayout) convertView.findViewById(R.id.ll_left);
                        holder.trans_text_ll = (LinearLayout) convertView.findViewById(R.id.trans_text_ll);
                        holder.right_rl = (RelativeLayout) convertView.findViewById(R.id.right_rl);

                        holder.tag_left_tv = (TextView) convertView.findViewById(R.id.tag_left_tv);
                        holder.title_left_tv = (TextView) convertView.findViewById(R.id.title_left_tv);
                        holder.loc_left_tv = (TextView) convertView.findViewById(R.id.loc_left_tv);
                        holder.like_left_tv = (TextView) convertView.findViewById(R.id.like_left_tv);

                        holder.tag_right_tv = (TextView) convertView.findViewById(R.id.tag_right_tv);
                        holder.title_right_tv = (TextView) convertView.findViewById(R.id.title_right_tv);
                        holder.loc_right_tv = (TextView) convertView.findViewById(R.id.loc_right_tv);
                        holder.like_right_tv = (TextView) convertView.findViewById(R.id.like_right_tv);

                        convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
                // each row shows two entries: left at 2*position, right at 2*position+1
                User_favsTable leftItem = mAdlist.get(position * 2);
                // Screen width minus the 15-dip conversion, halved with integer division. If
                // pxFromDip returns 45 on a 1080-pixel-wide screen, width is (1080-45)/2 = 517.
                int width = (Utils.getWindowWidth(mContext) - Utils
                                .pxFromDip(mContext, 15)) / 2;

                holder.imageView_1.setLayoutParams(Utils.get3to2LayoutParam(
                                mContext, width));
                
                // The listener identifies the tapped user from this tag, the favourited user's id.
                holder.imageView_1.setTag(leftItem.favs_user.id);
                holder.imageView_1.setOnClickListener(mListener);
                // The tag text is cleared on every bind, so recycled rows carry no stale label.
                holder.tag_left_tv.setText("");
                holder.title_left_tv.setText(leftItem.favs_user.username);
                holder.loc_left_tv.setText(leftItem.favs_user.city);
                holder.like_left_tv.setText(leftItem.favs_user.likes);

                Utils.getImage(mContext, holder.imageView_1,
                leftItem.favs_user.img);
	             
                // The right slot exists only when its index is in range. With 5 entries, row 2 has
                // left index 4 and right index 5, which fails 5 < 5, so the else branch runs.
                if (position * 2 + 1 < mAdlist.size()) {
                        User_favsTable rightItem = mAdlist.get(position * 2 + 1);
                        holder.imageView_2.setLayoutParams(Utils
                                        .get3to2LayoutParam(mContext, width));
                        
                        Utils.getImage(mContext, holder.imageView_2,
                        		rightItem.favs_user.img);
                        holder.tag_right_tv.setText("");
                        holder.title_right_tv.setText(rightItem.favs_user.username);
                        holder.loc_right_tv.setText(rightItem.favs_user.city);
                        holder.like_right_tv.setText(rightItem.favs_user.likes);
                        holder.ll_right.setVisibility(View.VISIBLE);

                        holder.imageView_2.setTag(rightItem.favs_user.id);
                        holder.imageView_2.setOnClickListener(mListener);
                        holder.trans_text_ll.setVisibility(View.VISIBLE);
                } else {
                        
                	// The right image keeps its size so the row keeps its layout, but its bitmap
                	// is cleared and the right-side containers hidden. This stops a recycled row
                	// from showing the previous right entry.
                	holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(
                            mContext, width));
                	holder.imageView_2.setImageBitmap(null);
                	holder.ll_right.setVisibility(View.GONE);
                    holder.tag_right_tv.setVisibility(View.GONE);
                    holder.trans_text_ll.setVisibility(View.GONE);
                }

                return convertView;
        }

}
