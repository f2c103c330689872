// Stands in for Flutter's engine.
package io.flutter.embedding.engine

class FlutterEngine {
    val dartExecutor = DartExecutor()
}

class DartExecutor {
    val binaryMessenger = io.flutter.plugin.common.BinaryMessenger()
}
