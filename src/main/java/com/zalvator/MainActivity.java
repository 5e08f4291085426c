/*
 * Plays three looping tracks together, a fixed sitar track plus the tanpura and tabla tracks
 * chosen on the previous screen, each with its own volume. onCreate reads the two audio keys from
 * the intent extras and loads the matching raw resource into mp2 and mp3. It also sets text labels
 * for both tracks and attaches a listener to each of three seekbars that sets the volume of one
 * player. Play pauses or starts every player, a back press stops them, and onDestroy releases
 * them. The interstitial ad object receives resume, pause and back events.
 */
package com.zalvator;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity{

    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;

    TextView TanpuraView,SitarView, TablaView,Tablaplaying,Tanpuraplaying;
    SeekBar seekBarSitar,seekBarTanpura,seekBarTabla;
    /**
     * mp1 holds the sitar track, mp2 the tanpura key and mp3 the tabla rhythm. The seekbar
     * listeners and Play read these fields at call time, so they act on whatever players onCreate
     * assigned.
     */
    MediaPlayer mp1;
    MediaPlayer mp2;
    MediaPlayer mp3;
    Button play;
    /**
     * These defaults are overwritten in onCreate by the intent extras.
     */
    String tanpuraAudio = "cs";
    String tablaAudio = "teentaal" ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // SDK initialization
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        Tanpuraplaying = findViewById(R.id.tanpuraplaying);
        Tablaplaying = findViewById(R.id.tablaaplaying);
        Intent intent = getIntent();
        // The expected keys are the ones FirstActivity sends, such as "cs", "fs" or "keherva".
        tanpuraAudio = intent.getStringExtra("TanpuraAudio");
        tablaAudio = intent.getStringExtra("TablaAudio");
        Log.d("Alex tanpura", "Value: " + tanpuraAudio);
        Log.d("Alex tabla", "Value: " + tablaAudio);

        play = findViewById(R.id.play) ;
        play.setText("Play");

        seekBarSitar =findViewById(R.id.seekBarSitar);
        seekBarTanpura =findViewById(R.id.seekBarTanpura);
        seekBarTabla =findViewById(R.id.seekBarTabla);

        SitarView = findViewById(R.id.sitarmax);

        TanpuraView = findViewById(R.id.tanpuramax);

        TablaView = findViewById(R.id.tablamax);
        // mp2 and mp3 start as players with no source. Each is then reassigned by whichever key
        // check below matches.
        mp2 = new MediaPlayer();
        mp3 = new MediaPlayer();
        mp1 = MediaPlayer.create(this,R.raw.sitar);
        // These label texts are overwritten by the matching branch below; for example, key "cs"
        // changes the tanpura label to "C#".
        Tanpuraplaying.setText("CS#");


        Tablaplaying.setText("Teentaal");


        // Each key equals at most one of these strings, so at most one branch creates the tanpura
        // player and sets its label.
        if (tanpuraAudio.equals("a")) {
            mp2 = MediaPlayer.create(this,R.raw.a);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("A");
        }
        if (tanpuraAudio.equals("b")) {
            mp2 = MediaPlayer.create(this,R.raw.b);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("B");
        }
        if (tanpuraAudio.equals("c")) {
            mp2 = MediaPlayer.create(this,R.raw.c);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("C");
        }
        if (tanpuraAudio.equals("cs")) {
            mp2 = MediaPlayer.create(this,R.raw.cs);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("C#");
        }
        if (tanpuraAudio.equals("d")) {
            mp2 = MediaPlayer.create(this,R.raw.d);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("D");
        }
        if (tanpuraAudio.equals("ds")) {
            mp2 = MediaPlayer.create(this,R.raw.ds);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("D#");
        }
        if (tanpuraAudio.equals("e")) {
            mp2 = MediaPlayer.create(this,R.raw.e);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("E");
        }
        if (tanpuraAudio.equals("fs")) {
            mp2 = MediaPlayer.create(this,R.raw.fs);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("F#");
        }

        if (tanpuraAudio.equals("g")) {
            mp2 = MediaPlayer.create(this,R.raw.g);
            Log.d("Alex tanpura", "Value: " + tanpuraAudio);
            Tanpuraplaying.setText("G");
        }
        // The tabla checks work the same way on tablaAudio; for key "keherva", mp3 loads
        // R.raw.keherva and the label reads "Keherva".
        if (tablaAudio.equals("dadra")) {
            mp3 = MediaPlayer.create(this,R.raw.dadra);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Dadra");
        }
        if (tablaAudio.equals("deepchandi")) {
            mp3 = MediaPlayer.create(this,R.raw.deepchandi);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Deepchandi");
        }
        if (tablaAudio.equals("ektaal")) {
            mp3 = MediaPlayer.create(this,R.raw.ektaal);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Ektaal");
        }
        if (tablaAudio.equals("jhaptaal")) {
            mp3 = MediaPlayer.create(this,R.raw.jhaptaal);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Jhaptaal");
        }
        if (tablaAudio.equals("keherva")) {
            mp3 = MediaPlayer.create(this,R.raw.keherva);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Keherva");
        }
        if (tablaAudio.equals("rupak")) {
            mp3 = MediaPlayer.create(this,R.raw.rupak);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Rupak");
        }
        if (tablaAudio.equals("teentaal")) {
            mp3 = MediaPlayer.create(this,R.raw.teentaal);
            Log.d("Alex tabla", "Value: " + tablaAudio);
            Tablaplaying.setText("Teentaal");
        }
        // Each seekbar moves the volume of a single player and shows the progress against the
        // bar's maximum, for example "50/" followed by the max.
        seekBarSitar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            int sitar=0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sitar=progress;
                SitarView.setText(progress+"/"+seekBar.getMax());

                // The cast comes before the division, so the result is a float; integer division
                // would give 0 for every progress below 100. For example, progress 50 gives 0.5f
                // on both channels.
                float sitarlevel = (float) progress/100;
                mp1.setVolume(sitarlevel,sitarlevel);

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        seekBarTanpura.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            int tanpura=0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tanpura=progress;
                TanpuraView.setText(progress+"/"+seekBar.getMax());

                float tanpuralevel = (float) progress/100;
                // Uses mp2 at call time, so it always controls the tanpura player that onCreate
                // chose.
                mp2.setVolume(tanpuralevel,tanpuralevel);

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        seekBarTabla.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            int tabla=0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tabla=progress;
                TablaView.setText(progress+"/"+seekBar.getMax());

                float tablalevel = (float) progress/100;
                Log.d("Alex", "Value: " + tablalevel);
                mp3.setVolume(tablalevel,tablalevel);


            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * The button text is set before any player changes. It reads "Play" only when all three
     * players were playing, because they are about to be paused; otherwise it reads "Pause".
     */
    public void Play(View view) {

        if(mp1.isPlaying() && mp2.isPlaying() && mp3.isPlaying() ) {
            play.setText("Play");
        }
        else {
            play.setText("Pause");
        }

        // Each player is switched on its own playing state. setLooping after start makes the track
        // repeat until it is paused or stopped.
        if (mp1.isPlaying()) {
            mp1.pause();
        }
        else {
            mp1.start();
            mp1.setLooping(true);
        }
        if (mp2.isPlaying()) {
            mp2.pause();
        }
        else {
            mp2.start();
            mp2.setLooping(true);
        }
        if (mp3.isPlaying()) {
            mp3.pause();
        }
        else {
            mp3.start();
            mp3.setLooping(true);
        }

    }
    /**
     * The players are stopped, not released, so they stay allocated until onDestroy releases them.
     */
    private void StopPlaying() {

        if (mp1 != null) mp1.stop();

        if (mp2 != null) mp2.stop();
        if (mp3 != null) mp3.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the ad object; onPause below does the same for pause.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // Audio is stopped first, so the tracks do not keep playing while the ad SDK and the
        // activity handle the back event.
        StopPlaying();
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Whether finished or recreated, this screen's players are released, so none keeps playing.
        if (mp1 != null) mp1.release();
        if (mp2 != null) mp2.release();
        if (mp3 != null) mp3.release();
    }




}
