package com.tortevia.spaceship.claims.protocol

/** A claim's box, from its min to its max corner (block coordinates). */
data class BoxInfo(
    val minX: Int,
    val minY: Int,
    val minZ: Int,
    val maxX: Int,
    val maxY: Int,
    val maxZ: Int,
)
