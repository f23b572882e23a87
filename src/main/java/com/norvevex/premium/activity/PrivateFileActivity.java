/*
 * An alternative PIN screen built on GridPasswordView. It reads the "isfrist" flag from
 * PreferenceHelper and shows the input_password prompt when a PIN already exists. The
 * forgot-password text goes to SetPasswordClickListener and password changes go to
 * PasswordInputListener; both are built with this activity. The passwordStore, passwordView,
 * firstRun and password fields are package-visible, where those listeners can reach them.
 */
package com.norvevex.premium.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.PreferenceHelper;

import gridpasswordview.GridPasswordView;

public class PrivateFileActivity extends AppCompatActivity {


    private Toolbar toolbar;
    PreferenceHelper passwordStore;
    GridPasswordView passwordView;
    private TextView resetButton;
    private TextView passwordInfo;
    boolean firstRun;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private);
        toolbar = findViewById(R.id.toolbar);
        passwordView = findViewById(R.id.password);
        passwordStore = new PreferenceHelper(this);

        resetButton = findViewById(R.id.txt_forgot_password);
        passwordInfo = findViewById(R.id.tv_passwordinfo);
        // Uses the same "isfrist" key and default as PassWordActivity, so both screens agree on
        // whether a PIN has been set.
        firstRun = passwordStore.getBoolean("isfrist", true);
        if (!firstRun) {
            passwordInfo.setText(getString(R.string.input_password));
        }

        resetButton.setOnClickListener(new SetPasswordClickListener(this));

        passwordView.setOnPasswordChangedListener(new PasswordInputListener(this));

        toolbar.setTitle(getString(R.string.privatefile));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with a slide-out-right exit animation. The event is still passed
        // on to super.onKeyDown afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            overridePendingTransition(0, R.anim.slide_out_right);
        }
        return super.onKeyDown(keyCode, event);
    }

}
