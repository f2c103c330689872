// Stands in for Flutter's channels.
package io.flutter.plugin.common

class MethodCall(val method: String)

class BinaryMessenger {
    /**
     * Keyed by channel name; a later handler for the same name replaces the earlier one.
     */
    val handlers = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>()
}

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    fun interface Result { fun success(result: Any?) }

    /**
     * Stores the handler in the messenger's map, where callers look it up by name.
     */
    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) { messenger.handlers[name] = handler }
}
