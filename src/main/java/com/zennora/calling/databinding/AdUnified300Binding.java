package com.zennora.calling.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdUnified300Binding implements ViewBinding {
    
    // This binding holds no root view.
    @Override
    public final View getRoot() {
        // Callers must expect null, for example before adding it to a parent.
        return null;
    }
}
