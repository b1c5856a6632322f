/*
 * EditText that forwards every text change to one SearchListener. init registers a TextWatcher in
 * each constructor, and only onTextChanged does anything: it passes the field's whole text to the
 * listener when one is set.
 */
package com.player.iptvplayer.iptvlite.player.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field that reports every change of its text to a SearchListener. Starting the search
 * itself is left to the screen (IME search action).
 */
public class SearchEditTextView extends AppCompatEditText {

    public SearchListener searchListener;

    public SearchEditTextView(Context context) {
        super(context);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Called from all three constructors, so every instance has the watcher however it is
        // inflated.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no listener set, changes are ignored. TextWatcher also fires for setText,
                // so text changed from code is reported as well.
                if (searchListener != null) {
                    // s is the whole current text, not only the inserted part, so the listener can
                    // filter on it directly.
                    searchListener.onSearchTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public interface SearchListener {
        void onSearchTextChanged(CharSequence text);
    }
}
