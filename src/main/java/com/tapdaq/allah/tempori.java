/*
 * Shows one wallpaper image from the raw resources, chosen by the "pit" extra, and sets it as the
 * device wallpaper when the button is pressed. Its Back handler raises the static ni1 flag that
 * MainActivity.onResume reads to decide whether to show an ad.
 */
package com.tapdaq.allah;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

public class tempori extends AppCompatActivity {
    ImageView im;
    /**
     * Set only on Back and cleared by MainActivity.onResume.
     */
    public static boolean ni1 = false;
    Button butt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.te);

        im = findViewById(R.id.img);
        butt = findViewById(R.id.but);
        final String value = getIntent().getStringExtra("pit");
        // Builds the raw resource name from the extra, e.g. a "pit" of "5" looks up a5.
        int idname = getResources().getIdentifier("a" + value, "raw", getPackageName());
        im.setImageResource(idname);
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                final int picture =getResources().getIdentifier("a" + value, "raw", getPackageName());
                try {
                    myWallpaperManager.setResource(picture);
                    Toast.makeText(tempori.this, "Set as Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // On failure only the stack trace is printed, and no toast appears.
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        ni1 = true;
        super.onBackPressed();
    }

}
