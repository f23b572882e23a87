/*
 * A number pad that passes key presses to a listener. The constructor turns a table of labels into
 * one horizontal row per entry, and each key is a Button whose clicks this view handles. onClick
 * reads the label of the clicked button: DEL becomes a delete event, and any other label is passed
 * on as inserted text.
 */
package com.norvevex.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Number pad built in code: rows 1-3, 4-6, 7-9, then 0 and a delete key.
 */
public class XNumberKeyboardView extends LinearLayout implements View.OnClickListener {

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    private static final String DELETE = "DEL";

    private IOnKeyboardListener listener;

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"0", DELETE}};
        for (String[] keys : rows) {
            LinearLayout row = new LinearLayout(context);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                button.setOnClickListener(this);
                // Width 0 with weight 1 shares each row's width equally among its keys, so the two
                // keys of the last row are each half as wide as the row and the others a third.
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Presses made before a listener is set are dropped.
        if (listener == null) return;
        // The label is the value, so changing a button's text changes what gets inserted.
        String key = ((Button) v).getText().toString();
        if (DELETE.equals(key)) {
            listener.onDeleteKeyEvent();
        } else {
            listener.onInsertKeyEvent(key);
        }
    }
}
