/*
 * Runs a four-tab bottom bar that swaps content fragments into fragment_container and highlights
 * the chosen tab. onCreateView inflates and binds the bar, then shows tab one. A click goes to
 * onSelectTab, which recolors every tab and calls selectTab. selectTab replaces the content and
 * refreshes the tab-four badge from the UserUcenterResponse singleton. The home and club fragments
 * are cached in fields, while the square and user fragments are built anew on each selection.
 */
package com.cytaria.btc.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.cytaria.api.response.UserUcenterResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.fragment.HomeSwitchFragment;
import com.cytaria.bo.fragment.UserFragment;
import com.cytaria.bo.fragment.club.ClubFragment;
import com.cytaria.bo.fragment.square.SquareSwitchFragment;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class NewTabsFragment extends Fragment {
    @InjectViews({R.id.tab_one_image, R.id.tab_two_image, R.id.tab_three_image, R.id.tab_four_image})
    List<ImageView> mTabImages;
    @InjectViews({R.id.tab_one_text, R.id.tab_two_text, R.id.tab_three_text, R.id.tab_four_text})
    List<TextView> mTabTexts;
    /**
     * Index i belongs to tab i. Both arrays must stay the same length and order as mTabImages and
     * mTabTexts.
     */
    int[] mTabImageIds = new int[]{R.drawable.ic_home, R.drawable.ic_category, R.drawable.ic_cart, R.drawable.ic_user_center};
    int[] mTabImageIdsSelected = new int[]{R.drawable.ic_home_selected, R.drawable.ic_category_selected, R.drawable.ic_cart_selected, R.drawable.ic_user_center_selected};

    /**
     * Created lazily by selectTab and reused on later selections, so their instances persist
     * between tab switches.
     */
    HomeSwitchFragment homeSwitchFragment;
    ClubFragment clubFragment;
    SquareSwitchFragment squareSwitchFragment;
    UserFragment profileFragment;

    @InjectView(R.id.tab_four_point)
    TextView tab_four_point;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.tf_toolbar_new, container, false);
        ButterKnife.inject(this, mainView);
        // Only the content is switched here. Tab one's highlighting comes from the layout, not
        // from onSelectTab's recoloring.
        selectTab(R.id.tab_one);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    @TargetApi(11)
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this instance, and with it the cached tab fragments, across configuration changes.
        // onCreateView still runs again and reselects tab one.
        setRetainInstance(true);
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four})
    public void onSelectTab(View view) {
        final int tabId = view.getId();
        ButterKnife.apply(mTabTexts, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                // A text counts as selected when its parent's id equals the clicked container id,
                // so each text must sit directly inside its tab container. For example, clicking
                // tab_two gives index 1 the ic_category_selected image in pink, while indices 0, 2
                // and 3 return to normal icons in black.
                boolean isSelected = ((ViewGroup) view.getParent()).getId() == tabId ? true : false;
                if (isSelected) {
                    mTabImages.get(index).setImageResource(mTabImageIdsSelected[index]);
                    mTabTexts.get(index).setTextColor(getActivity().getResources().getColor(R.color.main_color_pink));
                } else {
                    mTabImages.get(index).setImageResource(mTabImageIds[index]);
                    mTabTexts.get(index).setTextColor(getActivity().getResources().getColor(R.color.black));
                }
            }
        });
        selectTab(tabId);
    }

    /**
     * Uses getFragmentManager(), not the child manager, to replace fragment_container. An id
     * outside the four tabs replaces nothing but still refreshes the badge.
     */
    void selectTab(int tabId) {
        FragmentTransaction localFragmentTransaction;
        switch (tabId) {
            case R.id.tab_one:
                if (homeSwitchFragment == null) {
                    homeSwitchFragment = new HomeSwitchFragment();
                }
                localFragmentTransaction = getFragmentManager()
                        .beginTransaction();
                localFragmentTransaction.replace(R.id.fragment_container,
                        homeSwitchFragment, "tab_one");
                localFragmentTransaction.commit();
                break;


            case R.id.tab_two:
                if (clubFragment == null) {
                    clubFragment = new ClubFragment();
                }
                localFragmentTransaction = getFragmentManager()
                        .beginTransaction();
                localFragmentTransaction.replace(R.id.fragment_container,
                        clubFragment, "tab_two");
                localFragmentTransaction.commit();
                break;

            case R.id.tab_three:
                // Built anew on every selection, so this tab always starts with fresh state.
                squareSwitchFragment = new SquareSwitchFragment();
                localFragmentTransaction = getFragmentManager()
                        .beginTransaction();
                localFragmentTransaction.replace(R.id.fragment_container,
                        squareSwitchFragment, "tab_three");
                localFragmentTransaction.commit();
                break;

            case R.id.tab_four:
                profileFragment = new UserFragment();
                localFragmentTransaction = getFragmentManager()
                        .beginTransaction();
                localFragmentTransaction.replace(R.id.fragment_container,
                        profileFragment, "tab_four");
                localFragmentTransaction.commit();
                break;

            default:
                break;
        }


        // Counts that are missing or empty stay at 0, and tryParseInteger also gives 0 for text it
        // cannot parse. For example, system "3" and order "" give sys=3 and order=0, so the badge
        // is shown. Zero or negative values in both hide it.
        int sys = 0;
        if (UserUcenterResponse.getInstance().data != null && !Utils.isEmpty(UserUcenterResponse.getInstance().data.system_message_not_read_num)) {
            sys = Utils.tryParseInteger(UserUcenterResponse.getInstance().data.system_message_not_read_num, 0);
        }
        int order = 0;
        if (UserUcenterResponse.getInstance().data != null && !Utils.isEmpty(UserUcenterResponse.getInstance().data.order_paid_num)) {
            order = Utils.tryParseInteger(UserUcenterResponse.getInstance().data.order_paid_num, 0);
        }
        if (sys <= 0 && order <= 0) {
            tab_four_point.setVisibility(View.GONE);
        } else {
            tab_four_point.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
