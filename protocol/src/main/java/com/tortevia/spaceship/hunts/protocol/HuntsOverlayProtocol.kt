package com.tortevia.spaceship.hunts.protocol

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Decodes the JSON that the server sends into the protocol types. */
object HuntsOverlayProtocol {
    private val gson = Gson()

    /** The decoded object, or null when the JSON is malformed or empty. */
    fun <T> decode(json: String, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
}
