/*
 * Screen for playing a video from an address the user types. onCreate sets up the toolbar with an
 * up arrow handled by NetworkVideoBackListener, and takes the EditText from the TextInputLayout.
 * It then attaches UrlTextWatcher to the text field and PlayClickListener to the play button; both
 * helpers receive this activity. The back key finishes the activity directly.
 */
package com.norvevex.premium.activity;

import android.os.Bundle;
import android.text.Selection;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.norvevex.premium.R;

public class NetworkVideoActivity extends AppCompatActivity{


    /**
     * Package-private, so the listeners in this package that receive the activity can reach it. It
     * comes from textInputLayout.getEditText(), which returns null when the layout holds no
     * EditText.
     */
    EditText urlInput;

    private String defaultUrl = "http://baobab.wandoujia.com/api/v1/playUrl?vid=2614&editionType=normal";
    private Button playButton;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_video);


        toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(getString(R.string.network_video));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NetworkVideoBackListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // url输入框
        TextInputLayout textInputLayout = findViewById(R.id.url_input_layout);
        urlInput = textInputLayout.getEditText();
        urlInput.setTextColor(getResources().getColor(R.color.colorPrimary));
        textInputLayout.setHint(getString(R.string.text_url));
        // Places the cursor at the end of whatever text the field already holds.
        Selection.setSelection(urlInput.getText(), urlInput.getText().length());

        urlInput.addTextChangedListener(new UrlTextWatcher(this));

        playButton = findViewById(R.id.btn_play_network_video);
        playButton.setOnClickListener(new PlayClickListener(this));

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) this.finish();

        return super.onKeyDown(keyCode, event);

    }
}
