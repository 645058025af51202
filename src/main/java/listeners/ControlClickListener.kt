/*
 * Handles taps on the activity's three buttons, with the constructor's action code choosing the
 * behaviour. Codes STATE_INIT (0) and 1 run identical steps. If the clip is playing, they show the
 * off skin, stop it and put a new player in mediaPlayer. Otherwise they vibrate for a second when
 * the vibration flag is set, show the chosen skin and start the clip. Code 2 flips the stored
 * "sensor" flag and registers or unregisters the proximity listener to match, and any other code
 * flips the stored "vibration" flag. All state lives in MainActivity's fields and TinyDb.
 */
package listeners

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import com.bumptech.glide.Glide
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity
import com.lanvetra.hairprank.clippersound.shavehead.R

class ControlClickListener(mainActivity: MainActivity, action: Int) :
        View.OnClickListener {
    val mainActivity: MainActivity
    /**
     * Fixed at construction; MainActivity passes 0 or 1 for the toggle, 2 for the sensor button
     * and 3 for the vibration button.
     */
    val action: Int
    override fun onClick(v: View?) {
        when (action) {
            MainActivity.STATE_INIT -> {
                // isPlaying picks the direction and is flipped in both paths, so each tap does the
                // opposite of the one before.
                if (mainActivity.isPlaying) {
                    mainActivity.isPlaying = false
                    Glide.with(mainActivity)
                        .load(R.drawable.skin_off)
                        .into(mainActivity.machineImage)
                    mainActivity.mediaPlayer.stop()
                    // Release followed by create leaves a prepared player, which the next tap's
                    // start() needs, since a stopped MediaPlayer cannot start until it is prepared
                    // again.
                    mainActivity.mediaPlayer.release()
                    mainActivity.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.clippersound
                    )
                } else {
                    // The flag is read fresh at each start, so a change made with the vibration
                    // button takes effect on the next start; the icon is refreshed from it too.
                    val vibration = mainActivity.tinnyDb.getValue("vibration")
                    if (vibration) {
                        mainActivity.vibrationBtn.setImageResource(R.drawable.vib_on)
                        // From API 26 (O) on, vibrate takes a one-shot VibrationEffect of 1000 ms; older
                        // versions use the millisecond overload, which here means 1000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).
                                        vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).
                                        vibrate(1000)
                        }
                    } else {
                        mainActivity.vibrationBtn.setImageResource(R.drawable.vib_off)
                    }
                    // Replaces the skin_off image set by the stop path with the stored skin.
                    mainActivity.updateMachineImage()
                    mainActivity.isPlaying = true
                    mainActivity.mediaPlayer.start()
                }
            }
            else -> if (action == 1) {
                // Same steps as the STATE_INIT branch; MainActivity gives the toggle code 1 when
                // the sensor flag was off at creation.
                if (mainActivity.isPlaying) {
                    mainActivity.isPlaying = false
                    Glide.with(mainActivity)
                        .load(R.drawable.skin_off)
                        .into(mainActivity.machineImage)
                    mainActivity.mediaPlayer.stop()
                    mainActivity.mediaPlayer.release()
                    mainActivity.mediaPlayer =
                        MediaPlayer.create(mainActivity, R.raw.clippersound)
                } else {
                    val vibration = mainActivity.tinnyDb.getValue("vibration")
                    if (vibration) {
                        mainActivity.vibrationBtn.setImageResource(R.drawable.vib_on)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                                .vibrate(
                                    VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
                                )
                        } else {
                            (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(1000)
                        }
                    } else {
                        mainActivity.vibrationBtn.setImageResource(R.drawable.vib_off)
                    }
                    mainActivity.updateMachineImage()
                    mainActivity.isPlaying = true
                    mainActivity.mediaPlayer.start()
                }
            } else {
                when (action) {
                    2 -> {
                        // The stored flag and the listener registration change together, because
                        // onPause and onResume read this flag to decide whether to unregister and
                        // register.
                        val sensor = mainActivity.tinnyDb.getValue("sensor")
                        if (sensor) {
                            mainActivity.sensorBtn.setImageResource(R.drawable.sensor_off)
                            mainActivity.tinnyDb.setValue("sensor", false)
                            mainActivity.sensorManager!!.unregisterListener(
                                mainActivity.sensorEventListener, mainActivity.proximitySensor)
                        } else {
                            mainActivity.sensorBtn.setImageResource(R.drawable.sensor_on)
                            mainActivity.tinnyDb.setValue("sensor", true)
                            // The 2000000 µs sampling period matches the one MainActivity
                            // requests.
                            mainActivity.sensorManager!!.registerListener(
                                mainActivity.sensorEventListener,
                                mainActivity.proximitySensor, 2000000
                            )
                        }
                    }
                    else -> {
                        // Reached for code 3 and any other unlisted code. The icon shows the new
                        // state before it is saved: a stored true shows vib_off and saves false,
                        // and a stored false shows vib_on and saves true.
                        val vibration = mainActivity.tinnyDb.getValue("vibration")
                        if (vibration) {
                            mainActivity.vibrationBtn.setImageResource(R.drawable.vib_off)
                        } else {
                            mainActivity.vibrationBtn.setImageResource(R.drawable.vib_on)
                        }
                        mainActivity.tinnyDb.setValue("vibration", !vibration)
                    }
                }
            }
        }
    }

    /**
     * Copies the constructor parameters into the fields, which onClick reads.
     */
    init {
        this.action = action
        this.mainActivity = mainActivity
    }
}
