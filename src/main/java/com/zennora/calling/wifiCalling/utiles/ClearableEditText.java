/*
 * Extends EditText so a search icon sits at the left and a clear icon shows at the right only
 * while the field holds text. Each constructor runs init, which sizes both drawables and installs
 * them. It also attaches a text watcher that keeps the right slot in step with the content, and a
 * touch listener that treats a tap on the right edge as a clear request. Clearing empties the
 * text, drops focus, hides the keyboard and removes the icon.
 */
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
    /**
     * Kept so the touch listener can look up the input method service.
     */
    Context context;
     /**
      * Field initializers run after the super constructor returns but before each constructor
      * body, so both drawables exist by the time init uses them.
      */
     final Drawable clearIcon = getResources().getDrawable(R.drawable.ic_clear);
     final Drawable searchIcon = getResources().getDrawable(R.drawable.ic_search);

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
        // Reads the other three slots back so that only the right slot changes.
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                clearIcon,
                this.getCompoundDrawables()[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {

        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // intrinsic size before either icon is installed.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());

        // searchIcon always fills the left slot; manageClearButton sets the right slot just after.
        this.setCompoundDrawables(searchIcon,
                this.getCompoundDrawables()[1],
                this.getCompoundDrawables()
                        [2],
                this.getCompoundDrawables()[3]);
        manageClearButton();


        // A tap on the right-hand drawable clears the text and hides the keyboard
        this.setOnTouchListener((v, event) -> {

            // With no clear icon showing, every touch passes through to normal handling.
            if (getCompoundDrawables()[2] == null) {
                return false;
            }
            // Acting only on ACTION_UP clears once per tap rather than also on down and move
            // events.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            // A tap counts only if it lands within clearIcon's width, measured in from the right
            // padding edge.
            if (event.getX() > this.getWidth() - this
                    .getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                this.setText("");
                this.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                removeClearButton();
            }
            // Returning false even after clearing still lets EditText handle the event itself.
            return false;
        });


        this.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including a programmatic setText, so the icon tracks the
                // text whatever changed it.
                manageClearButton();
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start,
                                                int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
    }

    public void manageClearButton() {
        // An empty field hides the icon; any character, even a single space, shows it.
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
