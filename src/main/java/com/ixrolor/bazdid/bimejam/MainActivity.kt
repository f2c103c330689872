/*
 * Answers two device queries from Flutter over a method channel: the handler registered at engine
 * setup sends "imei" to the telephony lookup and "adb" to the debugging-setting check, and each
 * replies once with success.
 */
package com.ixrolor.bazdid.bimejam

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    /**
     * The Dart side must open a channel with this same name for its calls to arrive here.
     */
    private val channelName = "MethodChannel"


    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName )

        methodChannel.setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->

            if (call.method == "imei") {
                this.getImei(call, result)
            }
            if (call.method == "adb") {
                this.getAdbStatus(call, result)
            }


        }
    }

    fun getAdbStatus(call: MethodCall, result: MethodChannel.Result) {
        // The fallback is 0, so a missing setting replies 0, and only an exact 1 replies 1.
        val adb = Settings.Secure.getInt(this.contentResolver, Settings.Global.ADB_ENABLED, 0)
        if (adb == 1) {
            return result.success(1)
        }

        return result.success(0)
    }

    fun getImei(call: MethodCall, result: MethodChannel.Result) {

        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // A SecurityException, such as when the phone permission is not granted, becomes null
        // instead of failing the call.
        @SuppressLint("MissingPermission") val imei = try { telephonyManager.deviceId } catch (e: SecurityException) { null }

        if (imei != null) {
            return  result.success(imei)
        }

        // An unavailable identifier replies with an empty string, so Dart always receives a
        // String.
        return  result.success("")


    }
}
