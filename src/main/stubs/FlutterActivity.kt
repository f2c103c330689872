// Stands in for Flutter's activity.
package io.flutter.embedding.android

open class FlutterActivity : android.app.Activity() {
    open fun configureFlutterEngine(flutterEngine: io.flutter.embedding.engine.FlutterEngine) {}
}
