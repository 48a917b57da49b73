/*
 * Shows a user's profile fetched by uid, with a cover image, like count, name, location,
 * description and a grid of trend images, and lets the viewer like, favourite or unfavourite,
 * share, or close the page. newInstance stores two string arguments, onCreate reads them, and
 * onCreateView injects the views and requests the live detail for mParam1. When the reply arrives,
 * initUI fills the views and sets the state fields is_zan, zan_num, is_favs, id and shareData,
 * which the click handlers later read and update. Tapping an image in the trend grid opens
 * ImageViewFragemt with nine image slots.
 */
package com.cytaria.bo.fragment.anchor;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.data.Qq_liveDetailData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.request.User_favsDeleteRequest;
import com.cytaria.api.request.User_likeAddRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.table.Trend_imgTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.AnchorWaitingAdapter;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AnchorWaitingFragment extends BaseShikuFragment {

    /**
     * Bundle keys under which newInstance stores the arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @InjectView(R.id.recommend_gv)
    GridView recommend_gv;
    @InjectView(R.id.dynamic_list)
    GridView dynamic_list;
    @InjectView(R.id.back_iv)
    ImageView back_iv;
    @InjectView(R.id.anchor_head_iv)
    ImageView anchor_head_iv;
    @InjectView(R.id.like_tv)
    TextView like_tv;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.age)
    TextView age;
    @InjectView(R.id.pro)
    TextView pro;
    @InjectView(R.id.city)
    TextView city;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.zan_iv)
    ImageView zan_iv;
    @InjectView(R.id.like_iv)
    ImageView like_iv;
    @InjectView(R.id.anchor_head_rl)
    RelativeLayout anchor_head_rl;

    /**
     * These four fields hold server state and are only filled by initUI, so id stays empty and the
     * flags stay false until the detail reply arrives.
     */
    boolean is_zan = false;
    int zan_num = 0;
    String id = "";
    boolean is_favs = false;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Holds the whole detail reply; share_ivClikc returns early while it is still null.
     */
    Qq_liveDetailData shareData;

    public static AnchorWaitingFragment newInstance(String param1, String param2) {
        AnchorWaitingFragment fragment = new AnchorWaitingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AnchorWaitingFragment() {
        // This static flag on PopActivity is cleared whenever the fragment object is constructed,
        // including when the framework re-creates it.
        PopActivity.gShowNavigationBar=false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null, and that null is what the detail request sends as
        // uid.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_anchor_waiting, container, false);
        // Injection must come before the request so that the callback finds the view fields bound.
        ButterKnife.inject(this,v);

        // The request object comes from getInstance rather than new, and its uid is overwritten on
        // each view creation.
        Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
        request.uid = mParam1;

        apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The reply can arrive after onDestroyView has run ButterKnife.reset, which nulls
                // every view field. Checking this one field stands for all of them, and returning
                // skips initUI so nothing writes to a cleared view.
                if(anchor_head_iv == null){
                    return;
                }
                Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
                initUI(response.data);
            }
        });

        return v;
    }

    void initUI(Qq_liveDetailData data){
        // 头像
        if(!Utils.isEmpty(data.user.cover)){
            Utils.getImage(getActivity(),anchor_head_iv,data.user.cover);
        }
        else{
            Utils.getImage(getActivity(),anchor_head_iv,data.user.img);
        }
        //设置 3:2 比例
        anchor_head_iv.setLayoutParams(Utils.get3to2LayoutParam(getActivity(),anchor_head_iv));
        anchor_head_rl.setLayoutParams(Utils.get3to2LayoutParam(getActivity(),anchor_head_rl));
        // likes is inserted as received, so "12" shows as "12人喜欢".
        like_tv.setText(String.format("%s人喜欢",data.user.likes)) ;


        name.setText(data.user.username);
        pro.setText(data.user.city);
        city.setText(data.user.area);

        // An empty abst leaves content with whatever text the layout gave it.
        if(!Utils.isEmpty(data.user.abst)){
            content.setText(data.user.abst);
        }

        // 动态adapter
        AnchorWaitingAdapter awa = new AnchorWaitingAdapter(getActivity(),data.trend_list,imgItemClick);
        dynamic_list.setAdapter(awa);
        // 是否点赞
        if(data.user.is_like.equals("1")){
            is_zan=true;
            zan_iv.setImageResource(R.drawable.zan_ed);
        }
        // The count is parsed from the same likes string that is shown, falling back to 0 when it
        // is not a number, so a first like then displays 1.
        zan_num = Utils.tryParseInteger(data.user.likes,0);

        // 是否喜欢
        if(data.user.is_favs.equals("1")){
            is_favs = true;
            like_iv.setImageResource(R.drawable.heart_pink);
        }
        id = data.user.id;

        // Assigned last, so sharing becomes possible only once every other field has been set.
        shareData = data;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // reset nulls the view fields, which the null check in the detail callback relies on.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed(){
        return false;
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


    /**
     * 图片被点击
     */
    AdapterView.OnItemClickListener imgItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped grid's tag must hold the trend's image list; each entry contributes its
            // img string.
            ArrayList<Trend_imgTable> list = (ArrayList<Trend_imgTable>)parent.getTag();
            List<String> imagList = new ArrayList<String>(9);
            for(int i=0;i<list.size();i++){
                imagList.add(list.get(i).img);
            }

            // This pads the list with nulls up to nine entries so that the nine indexed reads
            // below stay in range. For example, with 3 images, indexes 3 to 8 become null. With
            // more than nine images, only the first nine are passed.
            for(int i=0;i<9;i++){
                if(i>=list.size()){
                    imagList.add(null);
                }
            }

            // position is passed along as the index of the tapped image.
            ImageViewFragemt ift = ImageViewFragemt.newInstance(imagList.get(0),imagList.get(1),imagList.get(2),imagList.get(3),imagList.get(4),imagList.get(5),imagList.get(6),imagList.get(7),imagList.get(8),position);
            startActivityWithFragment(ift);
        }
    };

    @OnClick(R.id.back_iv)
    void backClick(){
        // Finishing the activity closes the whole host screen, not just this fragment.
        getActivity().finish();
    }


    @OnClick(R.id.zan_iv)
    void zan_ivClick(){
        // A like is one-way: once is_zan is true, no request is sent and a tap only shows a
        // message.
        if(is_zan){
            ToastView.showMessage(getActivity(),"你已经喜欢过了");
        }
        else{
            User_likeAddRequest request = new User_likeAddRequest();
            request.like_uid = id;
            apiClient.doUser_likeAdd(request,new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // The icon, count and flag change only after the server replies. zan_num is
                    // incremented and formatted, so 12 becomes "13人喜欢".
                    zan_iv.setImageResource(R.drawable.zan_ed);
                    zan_num++;
                    like_tv.setText(String.format("%s人喜欢",zan_num)) ;
                    is_zan = true;
                }
            });
        }
    }

    @OnClick(R.id.like_iv)
    void like_ivClick(){
        // The tap toggles between delete and add based on is_favs. The flag flips only in the
        // success callback, so a second tap before the reply sends the same request again.
        if(is_favs){
            User_favsDeleteRequest request = new User_favsDeleteRequest();
            request.favs_uid = id;
            apiClient.doUser_favsDelete(request,new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    like_iv.setImageResource(R.drawable.heart_white_icon);
                    is_favs= false;
                }
            });
        }
        else{
            User_favsAddRequest request = new User_favsAddRequest();
            request.favs_uid = id;
            apiClient.doUser_favsAdd(request,new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    like_iv.setImageResource(R.drawable.heart_pink);
                    is_favs= true;
                }
            });
        }
    }

    @OnClick(R.id.share_iv)
    void share_ivClikc(){
        // Sharing does nothing until the detail reply has been stored.
        if(shareData == null){
            return;
        }
        String imgurl = "";
        UMengShareHelper uh= new UMengShareHelper(getActivity());
        // The image uses the same cover-then-img choice as initUI, and the text falls back from
        // abst to username.
        if(Utils.isEmpty(shareData.user.cover)){
            imgurl = shareData.user.img;
        }
        else{
            imgurl = shareData.user.cover;
        }

        String content = "";
        if(Utils.isEmpty(shareData.user.abst)){
            content = shareData.user.username;
        }
        else{
            content = shareData.user.abst;
        }

        // The user id is formatted into the bo_share_url string from SettingController to build
        // the shared link.
        uh.share(shareData.user.username, content
                ,String.format(SettingController.getInstance().bo_share_url,shareData.user.id),imgurl);
    }



    /**
     * The host can receive a Uri through onButtonPressed, which forwards it only while mListener
     * is non-null; onDetach clears it.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
