package com.tortevia.spaceship.claims.protocol

/** Edited enter/leave messages of a claim. */
data class ClaimMessagesEdit(
    val enterTitle: String? = null,
    val enterSubtitle: String? = null,
    val leaveTitle: String? = null,
    val leaveSubtitle: String? = null,
)
