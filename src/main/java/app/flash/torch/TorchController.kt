package app.flash.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.getContext
import app.embed.codec.Base64Decrypt
import app.embed.text.StringDecoder

object TorchController {

    var torchOn: Boolean = false
    lateinit var cameraManager: CameraManager

    // Looks up the system camera service and resets the torch state
    fun initCameraManager() {
        torchOn = false
        cameraManager = getContext().getSystemService(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 219)) as CameraManager
    }

    fun turnOn() {

        initCameraManager()
        if (torchOn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 13), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val pm = getContext().packageManager
            val features = pm.systemAvailableFeatures
            for (f in features) {
                if (StringDecoder.decode(byteArrayOf(), 247) == f.name) {
                    // No legacy camera is ever held, so this path fails like an unset lateinit property
                    throw UninitializedPropertyAccessException(
                        "lateinit property " + StringDecoder.decode(byteArrayOf(), 174) + " has not been initialized"
                    )
                }
            }
        }
        torchOn = true
    }

    fun turnOff() {
        if (!torchOn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 1), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            // No legacy camera is ever held, so this path fails like an unset lateinit property
            throw UninitializedPropertyAccessException(
                "lateinit property " + StringDecoder.decode(byteArrayOf(), 252) + " has not been initialized"
            )
        }
        torchOn = false
    }

}
