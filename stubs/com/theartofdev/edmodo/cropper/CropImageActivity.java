package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's crop screen (see CropImage): the picture in a CropImageView
 * with Cancel and Crop buttons. Crop writes the chosen part as a JPEG into the app's cache and
 * returns its Uri. Needs its manifest entry, as the library's does.
 */
public class CropImageActivity extends Activity {

    private Bitmap picture;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        picture = source == null ? null : read(source);
        if (picture == null) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.BLACK);
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(picture);
        screen.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });
        buttons.addView(cancel);
        buttons.addView(crop);
        screen.addView(buttons);
        setContentView(screen);
    }

    private Bitmap read(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void cropAndFinish() {
        Rect rect = cropImageView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(picture, rect.left, rect.top, rect.width(), rect.height());
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (picture != null) {
            picture.recycle();
        }
    }
}
