package com.tortevia.spaceship.hunts.protocol

/** One hunt row. The texts are JSON text components, as strings. */
data class HuntOverlayEntry(
    /** Group label; adjacent entries with the same group share one header. */
    val group: String? = null,
    /** Item id of the group's icon. */
    val groupIcon: String? = null,
    val title: String? = null,
    /** Species name for the row's sprite, with its aspects. */
    val species: String? = null,
    val aspects: List<String>? = null,
    /** Requirement lines. */
    val details: List<String>? = null,
    val remainingMillis: Long = 0L,
    val totalMillis: Long = 0L,
    /** Group accent colour as RGB; 0 leaves the theme colour. */
    val accent: Int = 0,
)
