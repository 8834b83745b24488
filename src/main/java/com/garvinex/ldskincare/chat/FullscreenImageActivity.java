/*
 * Shows one image full screen, loaded by Glide from the "link" extra that the chat page's link
 * handler passes in; back simply finishes the screen.
 */
package com.garvinex.ldskincare.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garvinex.ldskincare.databinding.ActivityFullscreenimageBinding;

public class FullscreenImageActivity extends AppCompatActivity {

    private ActivityFullscreenimageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        Glide.with(this)
                .load(getIntent().getStringExtra("link"))
                .into(binding.fullscreenimage);

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
