/*
 * Runs the activity under Robolectric and checks what its channel handler answers. Each call
 * configures a fresh engine, takes the handler stored under "MethodChannel", calls it with a
 * method name and keeps the value passed to success. Each test sets a device value first, then
 * expects the handler to report it.
 */
package com.ixrolor.bazdid.bimejam

import android.provider.Settings
import android.telephony.TelephonyManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    private fun call(method: String): Any? {
        val engine = FlutterEngine()
        activity.configureFlutterEngine(engine)
        var answer: Any? = null
        // The !! throws if nothing is stored under that name, and answer stays null unless the
        // handler calls success before returning.
        engine.dartExecutor.binaryMessenger.handlers["MethodChannel"]!!(MethodCall(method), MethodChannel.Result { answer = it })
        return answer
    }

    @Test
    fun imeiAnswersDeviceId() {
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setDeviceId("35")
        assertEquals("35", call("imei"))
    }

    @Test
    fun adbAnswersOneWhenEnabled() {
        Settings.Secure.putInt(activity.contentResolver, Settings.Global.ADB_ENABLED, 1)
        assertEquals(1, call("adb"))
    }
}
