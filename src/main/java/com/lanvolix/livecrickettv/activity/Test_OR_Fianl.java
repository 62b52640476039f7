/*
 * Launcher screen with three handlers that each start Splash_Activity: test mode, normal mode, and
 * normal mode with the "is_ad" extra false, which Splash_Activity uses to turn ads off.
 */
package com.lanvolix.livecrickettv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvolix.livecrickettv.R;

public class Test_OR_Fianl extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test__o_r__fianl);
    }

    /**
     * Each handler takes a View, which matches the signature used for click handlers named in a
     * layout.
     */
    public void testapp(View view) {
        Intent startapp=new Intent(Test_OR_Fianl.this,Splash_Activity.class);
        startapp.putExtra("is_test",true);
        startActivity(startapp);

    }
    public void orignalapp(View view) {
        Intent startapp=new Intent(Test_OR_Fianl.this,Splash_Activity.class);
        startapp.putExtra("is_test",false);
        startActivity(startapp);

    }
/**
 * Only this entry sets "is_ad". The others leave it absent, and its default of true keeps ads on.
 */
public void orinalnoad(View view) {
        Intent startapp=new Intent(Test_OR_Fianl.this,Splash_Activity.class);
        startapp.putExtra("is_test",false);
        startapp.putExtra("is_ad",false);
        startActivity(startapp);

    }
}
