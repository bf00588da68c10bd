package com.tortevia.spaceship.hunts.protocol

/** The server's hunts overlay update: the panel title and its rows. */
data class HuntsOverlayMsg(
    /** Panel title as a JSON text component; null keeps the default title. */
    val title: String? = null,
    val entries: List<HuntOverlayEntry>? = null,
    /** True asks the client to open the overlay's placement screen. */
    val openPlacement: Boolean = false,
)
