/*
 * Runs a screen that plays a clipper sound with a picture, optional vibration and optional
 * proximity triggering. onCreate finds the views, the proximity sensor, a first MediaPlayer and
 * the TinyDb store, and shows the saved "vibration" and "sensor" flags on their buttons. It then
 * gives each button a ControlClickListener whose action code picks its behaviour. Both listener
 * classes work directly on this activity's public fields and replace mediaPlayer after each stop.
 * onPause releases the player and unregisters the proximity listener; onResume makes a new player
 * and registers again when the "sensor" flag is set.
 */
package com.lanvetra.hairprank.clippersound.shavehead

import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import listeners.ControlClickListener
import listeners.SensorEventListenerImpl
import callbacks.AdLoadListener

import util.AdUtils

import interstitial.InterstitialAd

import ads.AdRequest

import builders.RequestBuilder

import storage.TinyDb

class MainActivity : AppCompatActivity() {
    
    lateinit var machineImage: ImageView
    var sensorManager: SensorManager? = null
    var proximitySensor: Sensor? = null
    /**
     * Not reused after a stop: every stop is followed by release, and a new player comes from
     * MediaPlayer.create before the next start, because a stopped player cannot start again until
     * it is prepared.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var sensorEventListener: SensorEventListenerImpl
    lateinit var tinnyDb: TinyDb
    lateinit var toggleBtn: ImageView
    lateinit var vibrationBtn: ImageView
    lateinit var sensorBtn: ImageView
    /**
     * Written only by ControlClickListener's playback actions; it tells a toggle tap whether to
     * stop or start the sound.
     */
    var isPlaying = false
    
    companion object {
        const val STATE_INIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        machineImage = findViewById(R.id.iv_machine)
        toggleBtn = findViewById(R.id.iv_toggle_btn)
        vibrationBtn = findViewById(R.id.iv_vib)
        sensorBtn = findViewById(R.id.iv_sensor)
        
        // Khởi tạo SensorManager
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        // onResume, which always follows onCreate, releases this player before creating its own.
        mediaPlayer = MediaPlayer.create(this, R.raw.clippersound) as MediaPlayer
        tinnyDb = TinyDb(this)
        
        // When AdUtils.canLoadAds(this) is false, no ad request is made and AdUtils.onAdsRequested is
        // not called.
        if (AdUtils.canLoadAds(this)) {
            Log.d("adsss", "loadAd: " + tinnyDb.getInterstitialId())
            val adRequestBuilder = RequestBuilder(25)
            InterstitialAd.load(
                this, tinnyDb.getInterstitialId(), AdRequest(adRequestBuilder), AdLoadListener(
                    this, 0
                )
            )
            AdUtils.onAdsRequested(this@MainActivity)
        }
        
        // Khởi tạo Vibration
        val vibration = tinnyDb.getValue("vibration")
        if (vibration) {
            vibrationBtn.setImageResource(R.drawable.vib_on)
        } else {
            vibrationBtn.setImageResource(R.drawable.vib_off)
        }
        
        sensorEventListener = SensorEventListenerImpl(this)
        
        // Thiết lập listener cho nút bật/tắt âm thanh
        toggleBtn.setOnClickListener(ControlClickListener(this, STATE_INIT))
        
        // Khởi tạo Sensor
        val sensor = tinnyDb.getValue("sensor")
        if (sensor) {
            sensorBtn.setImageResource(R.drawable.sensor_on)
            // The int argument is a sampling period in microseconds, so 2000000 asks for proximity
            // events roughly every 2 s.
            sensorManager!!.registerListener(sensorEventListener, proximitySensor, 2000000)
        } else {
            sensorBtn.setImageResource(R.drawable.sensor_off)
            // With the sensor flag off, the STATE_INIT listener set just before is replaced by one
            // with action 1; both codes run the same start and stop steps.
            toggleBtn.setOnClickListener(ControlClickListener(this, 1))
        }
        
        sensorBtn.setOnClickListener(ControlClickListener(this, 2))
        vibrationBtn.setOnClickListener(ControlClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // A new player is needed on every resume because onPause has released the previous one;
        // the one onCreate made is released here.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.clippersound)
        val sensor = tinnyDb.getValue("sensor")
        if (sensor) {
            sensorManager!!.registerListener(sensorEventListener, proximitySensor, 2000000)
        }
        Log.d("TAG", "onResume: " + tinnyDb.preferences.getString("machine", "machine_1"))

    }
    
    /**
     * Called by both listeners whenever playback starts. With no stored "machine" value, the
     * default "machine_1" shows skin_1, and an unknown value returns without touching the image.
     */
    fun updateMachineImage() {
        when (tinnyDb.preferences.getString("machine", "machine_1")) {
            "machine_1" -> Glide.with(this).load(R.drawable.skin_1)
                    .into(machineImage)
            "machine_2" -> Glide.with(this).load(R.drawable.skin_2)
                    .into(machineImage)
            "machine_3" -> Glide.with(this).load(R.drawable.skin_3)
                    .into(machineImage)
            "machine_4" -> Glide.with(this).load(R.drawable.skin_4)
                    .into(machineImage)
            else -> return
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The next player is created in onResume, so nothing should use mediaPlayer between these
        // two callbacks.
        mediaPlayer.stop()
        mediaPlayer.release()
        val sensor = tinnyDb.getValue("sensor")
        // Unregisters under the same flag check that onResume uses to register.
        if (sensor) {
            sensorManager!!.unregisterListener(sensorEventListener, proximitySensor)
        }
    }
}
