package gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for GridPasswordView, with the shrunk names the app uses: a numeric password field of at
 * most 4 digits that tells its a_2 listener each change (a) and the complete 4-digit entry (b);
 * a() clears it.
 */
public class GridPasswordView extends EditText {
    private static final int LENGTH = 4;
    private a_2 listener;

    public interface a_2 {
        void a(String psw);

        void b(String psw);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String psw = s.toString();
                listener.a(psw);
                if (psw.length() == LENGTH) {
                    listener.b(psw);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        setText("");
    }
}
