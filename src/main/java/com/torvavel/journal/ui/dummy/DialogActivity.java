/*
 * Shows the dialog_anim layout as an activity that finishes when touched outside, and gives its
 * yes button a listener built from this activity and the value 3.
 */
package com.torvavel.journal.ui.dummy;

import android.os.Bundle;
import android.widget.Button;

import com.applovin.mediation.nativeAds.a_2;
import com.torvavel.journal.R;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogActivity extends AppCompatActivity {
    public static final int resultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_anim);

        setFinishOnTouchOutside(true);

        Button yesBtn = findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(new a_2(this, 3));

    }
}
