/*
 * Shows the welcome layout; its enter button records that the first run is over and moves on to
 * the main screen.
 */
package com.cytaria.btc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytaria.bo.R;
import com.cytaria.tframework.utils.SharedPrefsUtil;

/**
 * First-run screen: its button marks the first run as done and opens the main screen.
 */
public class WelComeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved first, and finish takes this screen off the back stack so that
                // Back from the main screen does not return here.
                SharedPrefsUtil.getInstance(WelComeActivity.this).setIsFirstRun(false);
                startActivity(new Intent(WelComeActivity.this, BTCMainActivity.class));
                finish();
            }
        });
    }
}
