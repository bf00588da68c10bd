package com.tortevia.spaceship.claims.protocol

/** One permission of a claim and whether it is allowed. */
data class PermissionStateEntry(
    val key: String,
    val allowed: Boolean,
)
