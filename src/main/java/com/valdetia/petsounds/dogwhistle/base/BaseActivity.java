package com.valdetia.petsounds.dogwhistle.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so its texts are in it.
        SystemUtil.setLocale(this);
        binding = getBinding();
        setContentView(binding.getRoot());
        initView();
        bindView();
    }

    public abstract VB getBinding();

    public abstract void initView();

    public abstract void bindView();

    /** What the system back does on this screen. */
    public abstract void onBack();

    @Override
    public void onBackPressed() {
        onBack();
    }

    /** Starts cls with the bundle's extras (none when bundle is null). */
    public void startNextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
