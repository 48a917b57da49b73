package com.cytaria.btc.activity;

import android.os.Bundle;

import com.cytaria.bo.R;
import com.cytaria.btc.fragment.NewTabsFragment;

/**
 * The main screen: the tab bar (NewTabsFragment) in its own slot and the selected tab's content in
 * R.id.fragment_container. Like MainForAVActivity, it opens the live room once the room the user
 * entered is ready.
 */
public class BTCMainActivity extends MainForAVActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btc_main);
        // After a restart the fragment manager brings the tab bar back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.tabs_container, new NewTabsFragment()).commit();
        }
    }
}
