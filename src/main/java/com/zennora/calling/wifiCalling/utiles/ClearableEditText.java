package com.zennora.calling.wifiCalling.utiles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zennora.calling.R;

public class ClearableEditText extends EditText {
    Context context;
     /**
      * Field initializers run after super() and before the constructor body, so both drawables
      * exist by the time init() is called.
      */
     final Drawable imgX = getResources().getDrawable(R.drawable.ic_clear);
     final Drawable imgY = getResources().getDrawable(R.drawable.ic_search);

    public ClearableEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void addClearButton() {
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                imgX,
                this.getCompoundDrawables()[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {

        // setCompoundDrawables draws nothing useful without explicit bounds, so each drawable is
        // sized to its intrinsic size here.
        imgX.setBounds(0, 0, imgX.getIntrinsicWidth(), imgX.getIntrinsicHeight());
        imgY.setBounds(0, 0, imgY.getIntrinsicWidth(), imgY.getIntrinsicHeight());

        // imgY always fills the left slot; the right slot is set by manageClearButton just after.
        this.setCompoundDrawables(imgY,
                this.getCompoundDrawables()[1],
                this.getCompoundDrawables()
                        [2],
                this.getCompoundDrawables()[3]);
        manageClearButton();


        // A tap on the right-hand drawable clears the text and hides the keyboard
        this.setOnTouchListener((v, event) -> {

            // With no clear button showing, the touch is ignored.
            if (getCompoundDrawables()[2] == null) {
                return false;
            }
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            // A tap counts only if it lands within imgX's width, measured in from the right
            // padding edge.
            if (event.getX() > this.getWidth() - this
                    .getPaddingRight() - imgX.getIntrinsicWidth()) {
                this.setText("");
                this.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                removeClearButton();
            }
            // Always false, so the EditText still handles the touch itself, such as cursor
            // placement and focus.
            return false;
        });


        this.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the clear button follows the text, including after
                // setText("").
                manageClearButton();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start,
                                                int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable arg0) {
            }
        });
    }

    public void manageClearButton() {
        // Only empty text hides the button; a single space still shows it.
        if (getText().toString().equals(""))
            removeClearButton();
        else addClearButton();
    }

    public void removeClearButton() {
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                null,
                this.getCompoundDrawables()[3]);
    }
}
