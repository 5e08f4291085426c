/*
 * Lets the user pick a tanpura key and a tabla rhythm from two spinners, then opens MainActivity
 * with the choice. One selection callback serves both spinners and turns each chosen label into a
 * short audio key kept in tanpuraaudio or tablaaudio. Next passes both keys to MainActivity as
 * string extras. The ad SDK is started and a splash screen is requested in onCreate, and the
 * interstitial ad object is kept in step with resume, pause and back events.
 */
package com.zalvator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FirstActivity extends Activity implements AdapterView.OnItemSelectedListener {
    /**
     * Interstitial ad object tied to this activity; the lifecycle methods below forward to it and
     * Next asks it to show.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;

    Button next;
    /**
     * The defaults are the keys for the first entry of each array ("C#" and "Teentaal"), so Next
     * sends a valid pair even before any selection callback runs.
     */
    String tanpuraaudio = "cs";
    String tablaaudio = "teentaal";
    /**
     * Array order only sets the spinner position; onItemSelected maps by label, so reordering
     * entries needs no change there.
     */
    String[]  arraySpinnerTanpura = new String[] {
        "C#", "B", "C","A","D","D#","E","F#","G"
    };
    String[]  arraySpinnerTabla = new String[] {
        "Teentaal", "Ektaal", "Jhaptaal","Deepchandi","Rupak","Dadra","Keherwa"
    };

    TextView SitarView,TanpuraView,TablaView;
    Spinner Tanpura,Tabla;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        next = findViewById(R.id.next);

        // SDK initialization
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // show splash ad
         StartAppAd.showSplash(this, savedInstanceState,
                 new SplashConfig()
                         .setTheme(SplashConfig.Theme.ASHEN_SKY )
                         .setAppName("Tanpura With Tabla & Sitar")
                         .setLogo(R.drawable.icon) //resource ID
                         .setOrientation(SplashConfig.Orientation.PORTRAIT)

         );


        Tanpura = findViewById(R.id.tanpura);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, arraySpinnerTanpura);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Tanpura.setAdapter(adapter);
        // Both spinners use this activity as their listener, so onItemSelected receives selections
        // from either one.
        Tanpura.setOnItemSelectedListener(this);

        Tabla = findViewById(R.id.tabla);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, arraySpinnerTabla);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Tabla.setAdapter(adapter1);
        Tabla.setOnItemSelectedListener(this);


        SitarView = findViewById(R.id.sitarmax);

        TanpuraView = findViewById(R.id.tanpuramax);

        TablaView = findViewById(R.id.tablamax);

    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("Alex", "Value: i am in onitem ");
        if(parent.getItemAtPosition(position) == "C#") {
            tanpuraaudio = "cs";
        }
        if(parent.getItemAtPosition(position) == "A") {
            tanpuraaudio = "a";
            Log.d("Alex", "Value: A Playing ");
        }
        if(parent.getItemAtPosition(position) == "B") {
            tanpuraaudio = "b";
        }
        if(parent.getItemAtPosition(position) == "C") {
            tanpuraaudio = "c";
        }
        if(parent.getItemAtPosition(position) == "D") {
            tanpuraaudio = "d";
        }
        if(parent.getItemAtPosition(position) == "D#") {
            tanpuraaudio = "ds";
        }
        if(parent.getItemAtPosition(position) == "E") {
            tanpuraaudio = "e";
        }
        if(parent.getItemAtPosition(position) == "F#") {
            tanpuraaudio = "fs";
        }
        if(parent.getItemAtPosition(position) == "G") {
            tanpuraaudio = "g";
        }
        if(parent.getItemAtPosition(position) == "Teentaal") {
            tablaaudio = "teentaal";
            Log.d("Alex", "Value: Teentaal Playing ");
        }
        if(parent.getItemAtPosition(position) == "Ektaal") {
            tablaaudio = "ektaal";
            Log.d("Alex", "Value: Ektaal Playing ");
        }
        if(parent.getItemAtPosition(position) == "Jhaptaal") {
            tablaaudio = "jhaptaal";
        }
        if(parent.getItemAtPosition(position) == "Deepchandi") {
            tablaaudio = "deepchandi";
        }
        if(parent.getItemAtPosition(position) == "Rupak") {
            tablaaudio = "rupak";
        }
        if(parent.getItemAtPosition(position) == "Dadra") {
            tablaaudio = "dadra";
        }
        if(parent.getItemAtPosition(position) == "Keherwa") {
            // The key is spelled "keherva", which is the spelling MainActivity checks when it
            // loads the tabla resource.
            tablaaudio = "keherva";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The extra names "TanpuraAudio" and "TablaAudio" must match the names MainActivity reads. The
     * player screen is started before the ad is asked to show.
     */
    public void Next(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TanpuraAudio",tanpuraaudio);
        intent.putExtra("TablaAudio",tablaaudio);
        startActivity(intent);
        startAppAd.showAd();

    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // The ad SDK gets the back event before the activity handles it.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }


}
