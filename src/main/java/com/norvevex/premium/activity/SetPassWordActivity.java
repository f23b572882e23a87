/*
 * A screen for choosing a PIN with a GridPasswordView. onCreate loads the layout, creates the
 * PreferenceHelper store and hands password changes to SetPasswordInputListener. That listener is
 * built with this activity and can reach the package-visible passwordStore. The toolbar's up
 * button simply finishes the screen.
 */
package com.norvevex.premium.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.PreferenceHelper;

import gridpasswordview.GridPasswordView;

public class SetPassWordActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private GridPasswordView passwordView;
    PreferenceHelper passwordStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpassward);
        toolbar = findViewById(R.id.toolbar);
        passwordStore = new PreferenceHelper(SetPassWordActivity.this);
        passwordView = findViewById(R.id.password);
        // passwordStore is assigned before the listener is attached, so it is already set when the
        // first input event arrives.
        passwordView.setOnPasswordChangedListener(new SetPasswordInputListener(this));
        toolbar.setTitle(getString(R.string.privatefile));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }



}
