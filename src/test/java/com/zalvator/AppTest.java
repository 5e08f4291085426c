/*
 * Robolectric tests that drive the app the way a user does: launch the picker screen from the
 * launcher intent, choose a key and a taal on its two spinners, tap Next, then build the player
 * screen from the Intent that Next sent. The helpers launch, next and player chain in that order,
 * and each test starts from launch. The parallel tables give, for each spinner position, the
 * expected label, the Intent extra and the label shown on the player. The @Before hook must run
 * before any player screen is built, so that its three shadow MediaPlayers can prepare.
 */
package com.zalvator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * KEYS and TANPURA line up by index, for example position 3 is "A" and sends "a";
     * assertArrayEquals also pins KEYS to the spinner's exact order.
     */
    static final String[] KEYS = {"C#", "B", "C", "A", "D", "D#", "E", "F#", "G"};
    static final String[] TANPURA = {"cs", "b", "c", "a", "d", "ds", "e", "fs", "g"};
    /**
     * TAALS are the spinner labels, TABLA the extras sent, and TAAL_SHOWN the labels the player
     * screen is expected to show; only the last entry of TAAL_SHOWN differs from TAALS.
     */
    static final String[] TAALS = {"Teentaal", "Ektaal", "Jhaptaal", "Deepchandi", "Rupak", "Dadra", "Keherwa"};
    static final String[] TABLA = {"teentaal", "ektaal", "jhaptaal", "deepchandi", "rupak", "dadra", "keherva"};
    static final String[] TAAL_SHOWN = {"Teentaal", "Ektaal", "Jhaptaal", "Deepchandi", "Rupak", "Dadra", "Keherva"};

    /**
     * A preparation delay of 0 lets each shadow player reach PREPARED at once, which the PREPARED
     * checks rely on.
     */
    @Before
    public void decoder() {
        // The host's stand-in for the device's decoder: every raw track opens as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the app as the launcher does, from the manifest's MAIN / LAUNCHER entry. */
    static FirstActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvator");
        // setup() runs create, start and resume and makes the views visible, so the spinners and
        // the Next button are live when the test gets the activity.
        return Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
    }

    /** Taps Next and returns the Intent it sent. */
    static Intent next(FirstActivity first) {
        first.findViewById(R.id.next).performClick();
        // getNextStartedActivity takes the most recent started Intent off the shadow's queue, so
        // each call returns only what this click started.
        return shadowOf(first).getNextStartedActivity();
    }

    static MainActivity player(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MediaPlayer[] players(MainActivity main) {
        // The order mp1, mp2, mp3 must match the slider order sitar, tanpura, tabla used in
        // eachSliderSetsOnlyItsOwnPlayer.
        return new MediaPlayer[] {main.mp1, main.mp2, main.mp3};
    }

    static String[] items(Spinner spinner) {
        String[] items = new String[spinner.getCount()];
        for (int i = 0; i < items.length; i++) items[i] = (String) spinner.getItemAtPosition(i);
        return items;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsThePickerAndNextSendsTheDefaults() {
        // Positions 0 of both spinners are the defaults, so an untouched Next must send "cs" and
        // "teentaal".
        FirstActivity first = launch();
        assertArrayEquals(KEYS, items(first.Tanpura));
        assertArrayEquals(TAALS, items(first.Tabla));

        Intent intent = next(first);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cs", intent.getStringExtra("TanpuraAudio"));
        assertEquals("teentaal", intent.getStringExtra("TablaAudio"));
    }

    @Test
    public void everyChoiceReachesThePlayerWithItsKeyLabelAndTracks() {
        FirstActivity first = launch();
        for (int i = 0; i < KEYS.length; i++) {
            // There are nine keys but only seven taals, so t stops at the last taal; for example i
            // = 8 gives t = 6, which pairs G with Keherwa.
            int t = Math.min(i, TAALS.length - 1);
            first.Tanpura.setSelection(i);
            first.Tabla.setSelection(t);
            // This runs the selection callbacks that the spinners post to the main looper, so the
            // activity has taken the new choice before Next reads it.
            ShadowLooper.idleMainLooper();
            Intent intent = next(first);
            assertEquals(TANPURA[i], intent.getStringExtra("TanpuraAudio"));
            assertEquals(TABLA[t], intent.getStringExtra("TablaAudio"));

            // Each pass builds a fresh player screen from that pass's Intent.
            MainActivity main = player(intent);
            assertEquals(KEYS[i], text(main, R.id.tanpuraplaying));
            assertEquals(TAAL_SHOWN[t], text(main, R.id.tablaaplaying));
            for (MediaPlayer mp : players(main)) {
                assertEquals(State.PREPARED, shadowOf(mp).getState());
            }
        }
    }

    @Test
    public void playStartsAllThreeLoopingTheNextTapPausesThemAndARotationReleasesThem() {
        // The controller is kept so that recreate() can later destroy this instance and build a
        // new one.
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, next(launch())).setup();
        MainActivity main = screen.get();
        MediaPlayer[] players = players(main);
        assertEquals("Play", main.play.getText().toString());

        main.play.performClick();
        assertEquals("Pause", main.play.getText().toString());
        for (MediaPlayer mp : players) {
            assertTrue(mp.isPlaying());
            assertTrue(mp.isLooping());
        }

        main.play.performClick();
        assertEquals("Play", main.play.getText().toString());
        for (MediaPlayer mp : players) {
            assertEquals(State.PAUSED, shadowOf(mp).getState());
        }

        // A rotation recreates the screen while it plays: the old tracks are released.
        main.play.performClick();
        // players still holds the first instance's MediaPlayers, so END here shows that the
        // destroyed screen released them.
        screen.recreate();
        for (MediaPlayer mp : players) {
            assertEquals(State.END, shadowOf(mp).getState());
        }
    }

    @Test
    public void eachSliderSetsOnlyItsOwnPlayer() {
        MainActivity main = player(next(launch()));
        SeekBar[] sliders = {main.seekBarSitar, main.seekBarTanpura, main.seekBarTabla};
        MediaPlayer[] players = players(main);
        int[] shown = {R.id.sitarmax, R.id.tanpuramax, R.id.tablamax};
        // This is the volume the players have before any slider moves. It is used as the expected
        // value for every player whose slider has not been moved yet.
        float untouched = shadowOf(main.mp1).getLeftVolume();
        for (int s = 0; s < sliders.length; s++) {
            // The sliders are set to 20, 30 and 40 in turn.
            int progress = 10 * (s + 2);
            sliders[s].setProgress(progress);
            assertEquals(progress + "/100", text(main, shown[s]));
            for (int p = 0; p < players.length; p++) {
                // After slider s moves, every player up to s has its own slider value and the rest
                // keep the first volume. For example, s = 1 expects 0.2, 0.3 and the untouched
                // value; the delta of 0 requires exact float equality.
                float expected = p <= s ? (10 * (p + 2)) / 100f : untouched;
                assertEquals(expected, shadowOf(players[p]).getLeftVolume(), 0f);
                assertEquals(expected, shadowOf(players[p]).getRightVolume(), 0f);
            }
        }
    }

    @Test
    public void backStopsThePlayersAndFinishes() {
        FirstActivity first = launch();
        MainActivity main = player(next(first));
        // Back on the player must stop all three tracks rather than release them, and it must
        // finish the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        for (MediaPlayer mp : players(main)) {
            assertEquals(State.STOPPED, shadowOf(mp).getState());
        }

        // The picker is still alive because the player screen was built separately, so its own
        // back press is tested here.
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }
}
