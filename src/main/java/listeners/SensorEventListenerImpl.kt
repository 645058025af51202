/*
 * Starts or stops the clipper sound from proximity readings once MainActivity registers this
 * listener. A reading below the sensor's maximum range starts the player and shows the chosen
 * skin, and it vibrates for a second if the "vibration" flag is set. Any other reading shows the
 * off skin and swaps mediaPlayer for a new, unstarted one.
 */
package listeners

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.bumptech.glide.Glide
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity
import com.lanvetra.hairprank.clippersound.shavehead.R

class SensorEventListenerImpl(val mainActivity: MainActivity) :
    SensorEventListener {
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val distance = sensorEvent!!.values[0]
        // Vật ở gần cảm biến: bật máy cạo, ngược lại thì tắt
        if (distance < mainActivity.proximitySensor!!.maximumRange) {
            mainActivity.mediaPlayer.start()
            mainActivity.updateMachineImage()
            val vibration = mainActivity.tinnyDb.getValue("vibration")
            if (vibration) {
                mainActivity.vibrationBtn.setImageResource(R.drawable.vib_on)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as
                            Vibrator).vibrate(
                        VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    (mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as
                            Vibrator).vibrate(1000)
                }
            } else {
                mainActivity.vibrationBtn.setImageResource(R.drawable.vib_off)
            }
        } else {
            Glide.with(mainActivity)
                                .load(R.drawable.skin_off)
                                .into(mainActivity.machineImage)
            mainActivity.mediaPlayer.stop()
            mainActivity.mediaPlayer.release()
            // A fresh player is needed so the next near reading can start it; this runs on every
            // far reading, even when nothing was playing.
            mainActivity.mediaPlayer = MediaPlayer.create(mainActivity, R.raw.clippersound)
        }
    }

    /**
     * Accuracy changes need no handling here.
     */
    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}

}
